/*
 * Holds typed references to the accept and cancel buttons, the toolbar and the AppBarLayout root
 * of the include_toolbar_create_item layout. inflate builds the view tree and passes its root to
 * bind. bind checks each required child by id, in the order accept, cancel, toolbar, and either
 * returns a complete binding or throws a NullPointerException that names the first id it could not
 * find.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

public final class IncludeToolbarCreateItemBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton accept;

  /**
   * Same object as the private rootView, exposed for callers.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton cancel;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarCreateItemBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton accept, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageButton cancel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accept = accept;
    this.appBarLayout = appBarLayout;
    this.cancel = cancel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarCreateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarCreateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs, while a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.include_toolbar_create_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarCreateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found,
      // for example R.id.cancel when accept exists but cancel does not.
      id = R.id.accept;
      AppCompatImageButton accept = ViewBindings.findChildViewById(rootView, R.id.accept);
      if (accept == null) {
        break missingId;
      }

      // This cast runs only after accept is found, so a root without accept reports that missing
      // id even when the root is not an AppBarLayout either.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.cancel;
      AppCompatImageButton cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both arguments reference the one
      // view.
      return new IncludeToolbarCreateItemBinding((AppBarLayout) rootView, accept, appBarLayout,
          cancel, toolbar);
    }
    // Reached only through a break; id holds the failed lookup, and getResourceName turns it into
    // a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
