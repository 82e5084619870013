/*
 * Binds the include_toolbar_with_tabs layout, an AppBarLayout root holding a tab strip and a
 * toolbar, to typed fields. inflate builds the tree and passes its root to bind, which casts the
 * root, looks up tabs and then the toolbar, and throws a NullPointerException naming the first id
 * it cannot find.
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
import com.google.android.material.tabs.TabLayout;
import com.mivarix.R;

public final class IncludeToolbarWithTabsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * A TabLayout found by id under the root; the binding does not add tabs or attach a pager.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarWithTabsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TabLayout tabs, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent, which bind needs; a given
    // parent still sets layout params.
    View root = inflater.inflate(R.layout.include_toolbar_with_tabs, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarWithTabsBinding bind(@NonNull View rootView) {
    // The cast comes before the lookups, so a root that is not an AppBarLayout throws
    // ClassCastException first.
    AppBarLayout appBarLayout = (AppBarLayout) rootView;

    int id;
    missingId: {
      // If tabs is missing, the break leaves id as R.id.tabs and the toolbar is never searched.
      id = R.id.tabs;
      // Searches the views under the root, not the root itself.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new IncludeToolbarWithTabsBinding((AppBarLayout) rootView, appBarLayout, tabs, toolbar);
    }
    // getResourceName turns the failed id into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
