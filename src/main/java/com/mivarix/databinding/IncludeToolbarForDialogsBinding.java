/*
 * Binds the include_toolbar_for_dialogs layout, an AppBarLayout root with a close button, a title
 * text and a toolbar, to typed fields. inflate builds the tree and passes its root to bind. bind
 * checks close, title and toolbar in that order and returns a binding only when all three exist;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.mivarix.R;

/**
 * The root is reachable only through getRoot; there is no separate public field for it.
 */
public final class IncludeToolbarForDialogsBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private IncludeToolbarForDialogsBinding(@NonNull AppBarLayout rootView,
      @NonNull AppCompatImageButton close, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.close = close;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarForDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarForDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root rather than the parent, which bind relies on; a
    // non-null parent still shapes the layout params.
    View root = inflater.inflate(R.layout.include_toolbar_for_dialogs, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarForDialogsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup so a break carries the failed id to the throw;
      // if close is missing, title and toolbar are never searched.
      id = R.id.close;
      // Searches beneath the root, not the root view itself; a match of the wrong type throws
      // ClassCastException at this assignment.
      AppCompatImageButton close = ViewBindings.findChildViewById(rootView, R.id.close);
      if (close == null) {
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

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // wrong root type.
      return new IncludeToolbarForDialogsBinding((AppBarLayout) rootView, close, title, toolbar);
    }
    // getResourceName renders the failed id as a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
