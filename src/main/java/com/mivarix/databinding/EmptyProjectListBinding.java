/*
 * Binds empty_project_list: a RelativeLayout root with two TextViews, a plain View and an
 * AppCompatCachedImageView. inflate creates the root and calls bind, which finds the four children
 * in a fixed order. It either returns a binding from four successful lookups or throws naming the
 * first missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.AppCompatCachedImageView;

public final class EmptyProjectListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyContent;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyProjectListBinding(RelativeLayout rootView, TextView emptyContent,
      TextView emptyHeader, View parentCenter, AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyHeader = emptyHeader;
    this.parentCenter = parentCenter;
    this.wallpaper = wallpaper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmptyProjectListBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static EmptyProjectListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back directly. addView then attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyProjectListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run empty_content, empty_header, parent_center, then wallpaper. If only
    // parent_center is absent, the first two succeed, id is left at R.id.parent_center, and that
    // name is reported.
    missingId: {
      id = R.id.empty_content;
      TextView emptyContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_header;
      TextView emptyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.parent_center;
      // There is no cast here, so any view type under parent_center is accepted.
      View parentCenter = ViewBindings.findChildViewById(rootView, id);
      if (parentCenter == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      AppCompatCachedImageView wallpaper =
          (AppCompatCachedImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if it is not a RelativeLayout.
      return new EmptyProjectListBinding((RelativeLayout) rootView, emptyContent, emptyHeader,
          parentCenter, wallpaper);
    }
    // The numeric id is resolved to a resource name so the error says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
