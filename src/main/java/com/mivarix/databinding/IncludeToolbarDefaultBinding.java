/*
 * Binds the include_toolbar_default layout, an AppBarLayout root with a single required toolbar,
 * to typed fields. inflate builds the tree and hands its root to bind, which either returns a
 * complete binding or throws when the toolbar id is absent.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

public final class IncludeToolbarDefaultBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as the private rootView, passed twice by bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarDefaultBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, not a parent, so bind gets the view it expects;
    // a given parent still sets layout params.
    View root = inflater.inflate(R.layout.include_toolbar_default, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent for the addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarDefaultBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a root of another type fails with ClassCastException before
    // a missing toolbar is checked.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    // The block has one lookup; a break skips the return and reaches the throw with id still
    // R.id.toolbar.
    missingId: {
      id = R.id.toolbar;
      // Searches beneath the root, not the root itself.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeToolbarDefaultBinding((AppBarLayout) rootView, appBarLayout, toolbar);
    }
    // getResourceName gives a package:type/entry name for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
