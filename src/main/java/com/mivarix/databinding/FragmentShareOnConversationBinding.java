/*
 * Binds the views of the fragment_share_on_conversation layout to typed fields. The inflate
 * factories build the view tree and pass its root to bind, which finds the comment field,
 * conversation selector and project selector by id and stores them with the root. The root is an
 * ObservableScrollView, exposed through both getRoot and the scroll field. The constructor is
 * private, so every instance comes from bind with all three child views present.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.conversation.ConversationSelectorView;
import com.mivarix.presentation.view.project.ProjectSelectorView;

/**
 * Instances are immutable holders: every field is final and set once in the constructor, and no
 * field here is ever null.
 */
public final class FragmentShareOnConversationBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConversationSelectorView conversation;

  @NonNull
  public final ProjectSelectorView project;

  @NonNull
  public final ObservableScrollView scroll;

  private FragmentShareOnConversationBinding(@NonNull ObservableScrollView rootView,
      @NonNull EditText comment, @NonNull ConversationSelectorView conversation,
      @NonNull ProjectSelectorView project, @NonNull ObservableScrollView scroll) {
    this.rootView = rootView;
    this.comment = comment;
    this.conversation = conversation;
    this.project = project;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareOnConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOnConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout parameters resolve; attach is always false here, so
    // the view is added at most once, by the explicit addView below. The parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_on_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOnConversationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.conversation;
      ConversationSelectorView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.project;
      ProjectSelectorView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      // The scroll view is the root itself, so it is taken by a cast rather than a child lookup.
      // scroll and getRoot() return the same object, and a root of another type fails here with
      // ClassCastException.
      ObservableScrollView scroll = (ObservableScrollView) rootView;

      return new FragmentShareOnConversationBinding((ObservableScrollView) rootView, comment,
          conversation, project, scroll);
    }
    // Reached only through a break, so id holds the first missing view. For example, with comment
    // present but conversation absent, it is R.id.conversation, and that resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
