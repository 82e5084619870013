/*
 * Binds empty_project_conversations_list, a RelativeLayout holding a header TextView, a plain View
 * and an AppCompatCachedImageView. inflate creates the root and hands it to bind, which looks up
 * the children in order. It returns a binding with all three set, or throws naming the first id it
 * cannot find.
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

public final class EmptyProjectConversationsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyProjectConversationsListBinding(RelativeLayout rootView, TextView emptyHeader,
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

  public static EmptyProjectConversationsListBinding inflate(LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  public static EmptyProjectConversationsListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the addView call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_project_conversations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyProjectConversationsListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The order of lookups decides which id is reported: if all three are absent, the message
    // names empty_header.
    missingId: {
      id = R.id.empty_header;
      TextView emptyHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.parent_center;
      // parent_center is taken as a plain View with no cast.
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

      // A root of a type other than RelativeLayout throws ClassCastException here.
      return new EmptyProjectConversationsListBinding((RelativeLayout) rootView, emptyHeader,
          parentCenter, wallpaper);
    }
    // The id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
