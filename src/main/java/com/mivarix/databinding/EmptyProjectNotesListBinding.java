/*
 * Binds empty_project_notes_list, a RelativeLayout with a header TextView, a plain View and an
 * AppCompatCachedImageView. inflate builds the root and passes it to bind, which checks the three
 * children in order. bind returns a binding only when all are present and otherwise throws with
 * the first missing id.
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

public final class EmptyProjectNotesListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyProjectNotesListBinding(RelativeLayout rootView, TextView emptyHeader,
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

  public static EmptyProjectNotesListBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent, so there is no attaching and no container layout params.
    return inflate(inflater, null, false);
  }

  public static EmptyProjectNotesListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does so when requested, and that fails on a null
    // parent.
    View root = inflater.inflate(R.layout.empty_project_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyProjectNotesListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The first failed lookup ends the block, so later ids are not checked. If both parent_center
    // and wallpaper are missing, parent_center is named.
    missingId: {
      id = R.id.empty_header;
      TextView emptyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.parent_center;
      View parentCenter = ViewBindings.findChildViewById(rootView, id);
      if (parentCenter == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      // The cast throws if the wallpaper id belongs to another view type.
      AppCompatCachedImageView wallpaper =
          (AppCompatCachedImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Casting the root requires it to be a RelativeLayout, or ClassCastException is thrown.
      return new EmptyProjectNotesListBinding((RelativeLayout) rootView, emptyHeader, parentCenter,
          wallpaper);
    }
    // The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
