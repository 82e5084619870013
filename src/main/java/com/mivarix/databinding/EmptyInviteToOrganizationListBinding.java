/*
 * Binds empty_invite_to_organization_list: a FrameLayout root with one required
 * AppCompatCachedImageView. inflate creates the root and hands it to bind, which either returns a
 * binding with a non-null wallpaper or throws naming the missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.AppCompatCachedImageView;

public final class EmptyInviteToOrganizationListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatCachedImageView wallpaper;

  private EmptyInviteToOrganizationListBinding(FrameLayout rootView,
      AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.wallpaper = wallpaper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EmptyInviteToOrganizationListBinding inflate(LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  public static EmptyInviteToOrganizationListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root. Attaching, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_invite_to_organization_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyInviteToOrganizationListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // id is set before the lookup so the message below can name the view if it is absent.
      id = R.id.wallpaper;
      AppCompatCachedImageView wallpaper =
          (AppCompatCachedImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new EmptyInviteToOrganizationListBinding((FrameLayout) rootView, wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
