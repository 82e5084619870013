/*
 * Binds the include_loading layout, a FrameLayout root exposed both as getRoot() and as loading.
 * The root holds a required child with id wallpaper of type AppCompatCachedImageView. bind casts
 * the root first, then looks up the wallpaper, and builds the object only when it is found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.AppCompatCachedImageView;

public final class IncludeLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final AppCompatCachedImageView wallpaper;

  private IncludeLoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loading,
      @NonNull AppCompatCachedImageView wallpaper) {
    this.rootView = rootView;
    this.loading = loading;
    this.wallpaper = wallpaper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException before the wallpaper is searched for.
      FrameLayout loading = (FrameLayout) rootView;

      AppCompatCachedImageView wallpaper;
      id = R.id.wallpaper;
      wallpaper = ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      return new IncludeLoadingBinding((FrameLayout) rootView, loading, wallpaper);
    }
    // id can only be R.id.wallpaper here, since that is the single lookup that breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
