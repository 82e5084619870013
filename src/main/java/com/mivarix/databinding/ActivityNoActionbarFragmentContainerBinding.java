/*
 * Binds the activity_no_actionbar_fragment_container layout: a LinearLayout root holding one
 * FrameLayout and two ViewStubs. inflate creates the tree, adds it to the parent only on request
 * and hands it to bind. bind looks up the three children by id, casts the root and builds the
 * instance, or throws naming the first id it could not find.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class ActivityNoActionbarFragmentContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * A ViewStub removes itself from the hierarchy once inflated, and this field then still points
   * at the detached stub rather than the inflated view.
   */
  @NonNull
  public final ViewStub floatingLayout;

  @NonNull
  public final ViewStub loadingLayout;

  private ActivityNoActionbarFragmentContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ViewStub floatingLayout,
      @NonNull ViewStub loadingLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.floatingLayout = floatingLayout;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoActionbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoActionbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root, not the parent, is returned and can be
    // passed to bind.
    View root = inflater.inflate(R.layout.activity_no_actionbar_fragment_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoActionbarFragmentContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order decides which id is reported when more than one child is missing:
    // content_layout, then floating_layout, then loading_layout.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.floating_layout;
      ViewStub floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ViewStub loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed; any other root type
      // throws ClassCastException here.
      return new ActivityNoActionbarFragmentContainerBinding((LinearLayout) rootView,
          contentLayout, floatingLayout, loadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
