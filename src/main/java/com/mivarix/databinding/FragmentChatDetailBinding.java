/*
 * Exposes the two child views of the fragment_chat_detail layout, a message list and a mentions
 * view from the app's own view packages, under a FrameLayout root. bind finds the list before the
 * mentions view and throws a NullPointerException with the resource name of the first missing one.
 * Both inflate overloads end in bind.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.ObservableScrollListView;
import com.mivarix.presentation.view.advisorview.AdvisorView;

public final class FragmentChatDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared with the app's list type, so the view at listview_messages must be that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ObservableScrollListView listviewMessages;

  @NonNull
  public final AdvisorView mentions;

  /**
   * Private; bind passes it only non-null views.
   */
  private FragmentChatDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ObservableScrollListView listviewMessages, @NonNull AdvisorView mentions) {
    this.rootView = rootView;
    this.listviewMessages = listviewMessages;
    this.mentions = mentions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind gets its root; adding it to parent afterwards
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.listview_messages;
      ObservableScrollListView listviewMessages = ViewBindings.findChildViewById(rootView, id);
      if (listviewMessages == null) {
        break missingId;
      }

      id = R.id.mentions;
      AdvisorView mentions = ViewBindings.findChildViewById(rootView, id);
      if (mentions == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChatDetailBinding((FrameLayout) rootView, listviewMessages, mentions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
