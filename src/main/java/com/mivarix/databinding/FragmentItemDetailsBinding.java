/*
 * Builds a holder for fragment_item_details: a FrameLayout root containing a SwipeRefreshLayout
 * and a comments RecyclerView, each found by ID. bind checks lv_comments before srl_parent and
 * builds the holder only once both exist. Otherwise it throws with the missing view's resource
 * name.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.RecyclerView;

public final class FragmentItemDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView lvComments;

  /**
   * Found by ID beneath the root, not the root itself; the root stays a separate FrameLayout.
   */
  @NonNull
  public final SwipeRefreshLayout srlParent;

  private FragmentItemDetailsBinding(@NonNull final FrameLayout rootView,
      @NonNull final RecyclerView lvComments, @NonNull final SwipeRefreshLayout srlParent) {
    this.rootView = rootView;
    this.lvComments = lvComments;
    this.srlParent = srlParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemDetailsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only supplies layout params here; attachment is the separate addView step.
    final View root = inflater.inflate(R.layout.fragment_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemDetailsBinding bind(@NonNull final View rootView) {
    // Assigned before each lookup so the error path reports the right ID. For example, with
    // lv_comments present and srl_parent absent, the message names srl_parent.
    int id;
    missingId: {
      id = R.id.lv_comments;
      final RecyclerView lvComments = ViewBindings.findChildViewById(rootView, id);
      if (lvComments == null) {
        break missingId;
      }
      id = R.id.srl_parent;
      final SwipeRefreshLayout srlParent = ViewBindings.findChildViewById(rootView, id);
      if (srlParent == null) {
        break missingId;
      }
      return new FragmentItemDetailsBinding((FrameLayout) rootView, lvComments, srlParent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
