/*
 * Wraps the renderer_header_item layout, whose root is a single TextView exposed both as the root
 * and as name.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RendererHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView name;

  private RendererHeaderItemBinding(@NonNull TextView rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false, so bind gets the TextView root itself; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.renderer_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererHeaderItemBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so this check is what turns a null root into an exception
    // instead of a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // name is the root itself, so name and getRoot() return the same TextView; a root of another
    // type throws ClassCastException.
    TextView name = (TextView) rootView;
    return new RendererHeaderItemBinding((TextView) rootView, name);
  }
}
