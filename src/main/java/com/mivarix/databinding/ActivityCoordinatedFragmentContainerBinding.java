/*
 * Binds the activity_coordinated_fragment_container layout to typed fields: a CoordinatorLayout
 * root, one FrameLayout content container and five ViewStubs, one of them the toolbar container.
 * inflate builds the tree, optionally attaches it, and passes the root to bind. bind searches for
 * six children by id in a fixed order and reuses the root as the coordinatorLayout field. It
 * throws a NullPointerException naming the first id not found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class ActivityCoordinatedFragmentContainerBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ViewStub floatingLayout;

  @NonNull
  public final ViewStub floatingOnElementLayout;

  @NonNull
  public final ViewStub footerLayout;

  @NonNull
  public final ViewStub loadingLayout;

  /**
   * Typed as a ViewStub, not a container view; bind leaves it uninflated.
   */
  @NonNull
  public final ViewStub toolbarContainer;

  private ActivityCoordinatedFragmentContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ViewStub floatingLayout, @NonNull ViewStub floatingOnElementLayout,
      @NonNull ViewStub footerLayout, @NonNull ViewStub loadingLayout,
      @NonNull ViewStub toolbarContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.floatingLayout = floatingLayout;
    this.floatingOnElementLayout = floatingOnElementLayout;
    this.footerLayout = footerLayout;
    this.loadingLayout = loadingLayout;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoordinatedFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoordinatedFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent is used only for the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_coordinated_fragment_container, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoordinatedFragmentContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the missing child and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Cast without a lookup because the root is the layout's outer view; another root type
      // throws ClassCastException here, before any stub is searched.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.floating_layout;
      ViewStub floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      // The stub lookups that follow expect each stub to still sit in the tree, as it does in a
      // freshly inflated layout.
      id = R.id.floating_on_element_layout;
      ViewStub floatingOnElementLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingOnElementLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ViewStub footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      ViewStub loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ViewStub toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      return new ActivityCoordinatedFragmentContainerBinding((CoordinatorLayout) rootView,
          contentLayout, coordinatorLayout, floatingLayout, floatingOnElementLayout, footerLayout,
          loadingLayout, toolbarContainer);
    }
    // For example, a layout without footer_layout leaves id at R.id.footer_layout, whose resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
