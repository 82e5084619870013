/*
 * Binds empty_my_tasks_list, a RelativeLayout with two TextViews, a plain View and an
 * AppCompatCachedImageView. inflate creates the root and passes it to bind, which looks up four
 * children in a fixed order and stops at the first one absent. A binding is only returned once all
 * four lookups succeed.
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

public final class EmptyMyTasksListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyContent;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyMyTasksListBinding(RelativeLayout rootView, TextView emptyContent,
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

  public static EmptyMyTasksListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  public static EmptyMyTasksListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; the parent just provides layout params. addView does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_my_tasks_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyMyTasksListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups run empty_content, empty_header, parent_center, then wallpaper. If both
    // empty_content and wallpaper are missing, only empty_content is reported, because the break
    // happens at the first miss.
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
      // There is no cast for parent_center, so any view type with this id is accepted.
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

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new EmptyMyTasksListBinding((RelativeLayout) rootView, emptyContent, emptyHeader,
          parentCenter, wallpaper);
    }
    // The numeric id becomes its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
