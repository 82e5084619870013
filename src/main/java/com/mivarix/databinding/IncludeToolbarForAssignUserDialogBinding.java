/*
 * Binds the include_toolbar_for_assign_user_dialog layout, an AppBarLayout root holding a title
 * text and a toolbar, to typed fields. inflate creates the tree and hands its root to bind, which
 * looks up title and then toolbar and throws naming the first one that is missing.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mivarix.R;

/**
 * Unlike several sibling bindings, this one has no separate public field for the root; getRoot is
 * the only way to reach it.
 */
public final class IncludeToolbarForAssignUserDialogBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarForAssignUserDialogBinding(@NonNull AppBarLayout rootView,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarForAssignUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarForAssignUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root for bind, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.include_toolbar_for_assign_user_dialog, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarForAssignUserDialogBinding bind(@NonNull View rootView) {
    // id records the lookup being tried, so after a break it names the missing view, for example
    // R.id.toolbar when the title exists but the toolbar does not.
    int id;
    missingId: {
      id = R.id.title;
      // Searches the views beneath the root; a view of another type with this id fails the implied
      // cast.
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new IncludeToolbarForAssignUserDialogBinding((AppBarLayout) rootView, title, toolbar);
    }
    // getResourceName turns the failed id into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
