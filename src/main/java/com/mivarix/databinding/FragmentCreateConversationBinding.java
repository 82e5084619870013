/*
 * Binds the fragment_create_conversation layout, whose root is an ObservableScrollView wrapping a
 * body EditText, a ProjectSelectorView and an AutoresizableEditText title. bind resolves body,
 * then project, then takes the root itself as the scroll view, then resolves title. It throws a
 * NullPointerException with the resource name of the first missing child. The scroll field and
 * getRoot return the same object.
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
import com.mivarix.presentation.view.AutoresizableEditText;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.project.ProjectSelectorView;

public final class FragmentCreateConversationBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final EditText body;

  @NonNull
  public final ProjectSelectorView project;

  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final AutoresizableEditText title;

  /**
   * Private; only bind constructs, after all three child lookups succeed.
   */
  private FragmentCreateConversationBinding(@NonNull ObservableScrollView rootView,
      @NonNull EditText body, @NonNull ProjectSelectorView project,
      @NonNull ObservableScrollView scroll, @NonNull AutoresizableEditText title) {
    this.rootView = rootView;
    this.body = body;
    this.project = project;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as this layout's root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_create_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateConversationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.project;
      ProjectSelectorView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      // This cast runs before title is checked, so a root of the wrong type throws
      // ClassCastException even when title is missing.
      ObservableScrollView scroll = (ObservableScrollView) rootView;

      id = R.id.title;
      AutoresizableEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The second cast repeats the one above and cannot fail once that has passed.
      return new FragmentCreateConversationBinding((ObservableScrollView) rootView, body, project,
          scroll, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
