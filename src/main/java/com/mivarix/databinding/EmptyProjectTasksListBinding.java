/*
 * Binds empty_project_tasks_list: a RelativeLayout root holding a header TextView, a plain View
 * and an AppCompatCachedImageView. inflate inflates the layout and hands the root to bind, which
 * resolves the three children in order. bind yields a binding with the views it found, or throws
 * naming the first absent id.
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

public final class EmptyProjectTasksListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyProjectTasksListBinding(RelativeLayout rootView, TextView emptyHeader,
      View parentCenter, AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.emptyHeader = emptyHeader;
    this.parentCenter = parentCenter;
    this.wallpaper = wallpaper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmptyProjectTasksListBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static EmptyProjectTasksListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params; addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.empty_project_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyProjectTasksListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is updated before each lookup. If wallpaper is absent and the other two are present, id
    // stays at R.id.wallpaper and that name is reported.
    missingId: {
      id = R.id.empty_header;
      TextView emptyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.parent_center;
      // parent_center is accepted as any View, so this lookup cannot fail a cast.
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

      // All lookups succeeded; a root that is not a RelativeLayout throws ClassCastException here.
      return new EmptyProjectTasksListBinding((RelativeLayout) rootView, emptyHeader, parentCenter,
          wallpaper);
    }
    // getResourceName gives the thrown message the view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
