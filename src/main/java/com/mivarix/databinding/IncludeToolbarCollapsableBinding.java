/*
 * Binds the include_toolbar_collapsable layout, whose root is an AppBarLayout, to one object with
 * a final field for each required child view. Callers either use inflate, which builds the view
 * tree and hands its root to bind, or pass an already inflated root straight to bind. bind looks
 * up each child by id in a fixed order and throws on the first one it cannot find, so any binding
 * it returns holds only non-null views.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mivarix.R;

public final class IncludeToolbarCollapsableBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same AppBarLayout as rootView, because bind passes the one root view for both
   * arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A ViewStub placeholder; if a caller inflates it, the stub leaves the hierarchy but this field
   * still points to the stub, so the caller must keep the view that inflation returns.
   */
  @NonNull
  public final ViewStub collapsableHeader;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarCollapsableBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ViewStub collapsableHeader,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsableHeader = collapsableHeader;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarCollapsableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarCollapsableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent still supplies layout
    // params while the call returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.include_toolbar_collapsable, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarCollapsableBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not an AppBarLayout fails with
    // ClassCastException before a missing child can be reported.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // Each break leaves this block with id set to the lookup that failed, skipping the return and
    // reaching the throw; for example, if collapsing_toolbar is absent, id holds
    // R.id.collapsing_toolbar and the toolbar is never looked up.
    missingId: {
      id = R.id.collapsable_header;
      // Searches the views below the root, not the root itself; a view found with this id but of
      // another type fails the implied cast with ClassCastException.
      ViewStub collapsableHeader = ViewBindings.findChildViewById(rootView, R.id.collapsable_header);
      if (collapsableHeader == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView,
          R.id.collapsing_toolbar);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeToolbarCollapsableBinding((AppBarLayout) rootView, appBarLayout,
          collapsableHeader, collapsingToolbar, toolbar);
    }
    // getResourceName turns the int id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
