/*
 * Wraps the hint_notifications layout's LinearLayout root; every entry point ends in bind, which
 * checks and casts the view before the private constructor stores it.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class HintNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HintNotificationsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attachment is decided
    // separately below, so attachToParent false leaves the parent untouched.
    View root = inflater.inflate(R.layout.hint_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintNotificationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This binding looks up no child views, so any non-null root that is a LinearLayout is
    // accepted.
    return new HintNotificationsBinding((LinearLayout) rootView);
  }
}
