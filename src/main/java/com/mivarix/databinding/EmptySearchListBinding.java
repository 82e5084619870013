/*
 * Holds typed references to the views of the empty_search_list layout. The one-argument inflate
 * delegates to the three-argument form with no parent. That form inflates the layout detached,
 * optionally adds it to the parent, and hands the root to bind. bind looks up each required child
 * in a fixed order and either builds the holder or throws on the first one absent.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.AppCompatCachedImageView;

public final class EmptySearchListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyHeader;

  @NonNull
  public final View parentCenter;

  @NonNull
  public final AppCompatCachedImageView wallpaper;

  /**
   * Private, so instances come only from bind, which has already checked every field for null.
   */
  private EmptySearchListBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyHeader,
      @NonNull View parentCenter, @NonNull AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.emptyHeader = emptyHeader;
    this.parentCenter = parentCenter;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while deferring attachment lets the inflater create layout params suited to
    // that parent. attachToParent true requires a non-null parent, since addView is then called on
    // it.
    View root = inflater.inflate(R.layout.empty_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.empty_header;
      TextView emptyHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptyHeader == null) {
        break missingId;
      }

      id = R.id.parent_center;
      View parentCenter = ViewBindings.findChildViewById(rootView, id);
      if (parentCenter == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      AppCompatCachedImageView wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes bind
      // throw ClassCastException instead of the NullPointerException below.
      return new EmptySearchListBinding((RelativeLayout) rootView, emptyHeader, parentCenter,
          wallpaper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
