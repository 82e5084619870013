/*
 * Binds empty_notifications_list: a RelativeLayout root with a header TextView, a plain View and
 * an AppCompatCachedImageView. inflate produces the root, and bind resolves the three children in
 * order. It returns a binding only when every child is found and otherwise throws with the first
 * missing id.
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

public final class EmptyNotificationsListBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView emptyHeader;

  public final View parentCenter;

  public final AppCompatCachedImageView wallpaper;

  private EmptyNotificationsListBinding(RelativeLayout rootView, TextView emptyHeader,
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

  public static EmptyNotificationsListBinding inflate(LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  public static EmptyNotificationsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView then attaches on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_notifications_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmptyNotificationsListBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each miss breaks out with id still set to the view just looked up. If empty_header is found
    // and parent_center is absent, parent_center is reported.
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
      // The cast throws if the wallpaper id belongs to a view of another type.
      AppCompatCachedImageView wallpaper =
          (AppCompatCachedImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      return new EmptyNotificationsListBinding((RelativeLayout) rootView, emptyHeader, parentCenter,
          wallpaper);
    }
    // Resolving the resource name gives the message a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
