/*
 * Binds the note details layout: a frame root holding a content frame, a nested scrolling area and
 * a pull-to-refresh container. inflate produces the view tree and routes it to bind; bind locates
 * the three children by id in order and builds the object only when each one exists, throwing
 * otherwise with the missing resource name.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentNoteDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framelayoutContent;

  @NonNull
  public final NestedScrollView lvComments;

  /**
   * Unlike the list layouts that use their root as the refresh container, this one is a child of
   * the frame root and is looked up like the other children.
   */
  @NonNull
  public final SwipeRefreshLayout srlParent;

  private FragmentNoteDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framelayoutContent, @NonNull NestedScrollView lvComments,
      @NonNull SwipeRefreshLayout srlParent) {
    this.rootView = rootView;
    this.framelayoutContent = framelayoutContent;
    this.lvComments = lvComments;
    this.srlParent = srlParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done separately so bind gets the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_note_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoteDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      FrameLayout framelayoutContent = ViewBindings.findChildViewById(rootView, R.id.framelayout_content);
      if (framelayoutContent == null) {
        id = R.id.framelayout_content;
        break missingId;
      }

      NestedScrollView lvComments = ViewBindings.findChildViewById(rootView, R.id.lv_comments);
      if (lvComments == null) {
        id = R.id.lv_comments;
        break missingId;
      }

      // Checked last, so a layout lacking both the content frame and this view reports only
      // framelayout_content.
      SwipeRefreshLayout srlParent = ViewBindings.findChildViewById(rootView, R.id.srl_parent);
      if (srlParent == null) {
        id = R.id.srl_parent;
        break missingId;
      }

      // The FrameLayout cast on the root throws ClassCastException if the layout root is of
      // another type.
      return new FragmentNoteDetailsBinding((FrameLayout) rootView, framelayoutContent, lvComments,
          srlParent);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
