/*
 * Binds the include_toolbar_create_item_with_tabs layout, an AppBarLayout root holding accept and
 * cancel buttons, a tab strip, a title text and a toolbar, to a single object of typed fields.
 * inflate creates the view tree and passes its root to bind. bind checks the children in the order
 * accept, cancel, tabs, title, toolbar, and stops at the first one that is missing. A binding is
 * returned only when all five are found; otherwise a NullPointerException names the missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mivarix.R;

public final class IncludeToolbarCreateItemWithTabsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton accept;

  /**
   * Same instance as rootView; bind supplies the root view for both arguments.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton cancel;

  /**
   * A TabLayout found by id under the root; this binding only holds the reference and adds no
   * tabs.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarCreateItemWithTabsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton accept, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageButton cancel, @NonNull TabLayout tabs, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accept = accept;
    this.appBarLayout = appBarLayout;
    this.cancel = cancel;
    this.tabs = tabs;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarCreateItemWithTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarCreateItemWithTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind; a non-null parent
    // still provides layout params.
    View root = inflater.inflate(R.layout.include_toolbar_create_item_with_tabs, parent, false);
    // Requires a non-null parent when the flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarCreateItemWithTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is set to the view's id so that a break leaves the failed id for
      // the message below.
      id = R.id.accept;
      // Searches the views under the root, not the root itself; a match of the wrong type fails
      // the implied cast with ClassCastException.
      AppCompatImageButton accept = ViewBindings.findChildViewById(rootView, R.id.accept);
      if (accept == null) {
        break missingId;
      }

      // Cast only after accept is found, so a missing accept is reported before a wrong root type
      // would surface.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.cancel;
      AppCompatImageButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      // Reached only when accept and cancel exist; for example, if tabs is absent, the break
      // leaves id as R.id.tabs and title and toolbar are never searched.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again here; rootView and appBarLayout receive the same object.
      return new IncludeToolbarCreateItemWithTabsBinding((AppBarLayout) rootView, accept,
          appBarLayout, cancel, tabs, title, toolbar);
    }
    // getResourceName converts the id left by the break into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
