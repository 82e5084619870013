/*
 * Binds the fragment_task_details layout: a FrameLayout root holding a comment list, a
 * SwipeRefreshLayout and, in some layout variants, a NestedScrollView header. bind looks each view
 * up by id and fails on the first missing required one. The header is optional and may be null.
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
import com.mivarix.widgets.RecyclerView;

public final class FragmentTaskDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null when the inflated layout has no header_in_landscape view, so callers must check it before
   * use.
   */
  @Nullable
  public final NestedScrollView headerInLandscape;

  /**
   * This is the project's own RecyclerView type from com.mivarix.widgets, not the androidx one.
   */
  @NonNull
  public final RecyclerView lvComments;

  @NonNull
  public final SwipeRefreshLayout srlParent;

  private FragmentTaskDetailsBinding(@NonNull FrameLayout rootView,
      @Nullable NestedScrollView headerInLandscape, @NonNull RecyclerView lvComments,
      @NonNull SwipeRefreshLayout srlParent) {
    this.rootView = rootView;
    this.headerInLandscape = headerInLandscape;
    this.lvComments = lvComments;
    this.srlParent = srlParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the addView call is the only attach step, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional view; may be null.
      id = R.id.header_in_landscape;
      NestedScrollView headerInLandscape = ViewBindings.findChildViewById(rootView, id);

      // A missing header_in_landscape never breaks out; id is simply overwritten here. The error
      // message can therefore only name lv_comments or srl_parent.
      id = R.id.lv_comments;
      RecyclerView lvComments = ViewBindings.findChildViewById(rootView, id);
      if (lvComments == null) {
        break missingId;
      }

      id = R.id.srl_parent;
      SwipeRefreshLayout srlParent = ViewBindings.findChildViewById(rootView, id);
      if (srlParent == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout whose root has another type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentTaskDetailsBinding((FrameLayout) rootView, headerInLandscape, lvComments,
          srlParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
