/*
 * Binds the include_separator_change_of_values layout, whose whole content is one
 * AppCompatImageView root with no named fields. inflate creates it and calls bind, which checks
 * for null and casts the view. Callers reach the image only through getRoot().
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class IncludeSeparatorChangeOfValuesBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private IncludeSeparatorChangeOfValuesBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSeparatorChangeOfValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSeparatorChangeOfValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_separator_change_of_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSeparatorChangeOfValuesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done, so this cast is the only check on the layout: a different root
    // class throws ClassCastException.
    return new IncludeSeparatorChangeOfValuesBinding((AppCompatImageView) rootView);
  }
}
