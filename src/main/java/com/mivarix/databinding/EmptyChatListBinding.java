/*
 * Binds empty_chat_list, a RelativeLayout holding a header TextView, a plain View and an
 * AppCompatCachedImageView. inflate builds the root and passes it to bind, which looks up the
 * three children in order. A binding is returned only when all three exist; otherwise bind throws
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

public final class EmptyChatListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyChatListBinding(RelativeLayout rootView, TextView emptyHeader, View parentCenter,
      AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.emptyHeader = emptyHeader;
    this.parentCenter = parentCenter;
    this.wallpaper = wallpaper;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static EmptyChatListBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static EmptyChatListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself. attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.empty_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyChatListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.empty_header;
      TextView emptyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      // parent_center is kept as a plain View, so no cast can fail here.
      id = R.id.parent_center;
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

      // All three lookups succeeded; casting the root throws if it is not a RelativeLayout.
      return new EmptyChatListBinding((RelativeLayout) rootView, emptyHeader, parentCenter,
          wallpaper);
    }
    // If header and parent_center are present but wallpaper is absent, id is left as
    // R.id.wallpaper and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
