/*
 * Binds empty_members_list, whose FrameLayout root must contain an AppCompatCachedImageView with
 * id wallpaper. inflate builds the root, and bind checks for that one child before building the
 * binding.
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

public final class EmptyMembersListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatCachedImageView wallpaper;

  private EmptyMembersListBinding(FrameLayout rootView, AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.wallpaper = wallpaper;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static EmptyMembersListBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static EmptyMembersListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; addView below attaches, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.empty_members_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyMembersListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.wallpaper;
      // The cast fails if the view under this id is another type.
      AppCompatCachedImageView wallpaper =
          (AppCompatCachedImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      return new EmptyMembersListBinding((FrameLayout) rootView, wallpaper);
    }
    // Reached only when wallpaper was not found; the id becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
