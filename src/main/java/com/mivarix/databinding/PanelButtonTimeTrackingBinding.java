/*
 * Wraps the panel_button_time_tracking layout, whose root view is an AppCompatImageButton exposed
 * both as the root and as addTime. bind does no id lookups; it casts the given view and stores the
 * same object in both fields.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class PanelButtonTimeTrackingBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton addTime;

  private PanelButtonTimeTrackingBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton addTime) {
    this.rootView = rootView;
    this.addTime = addTime;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelButtonTimeTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelButtonTimeTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_button_time_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelButtonTimeTrackingBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the casts below would accept null and produce a holder whose
    // @NonNull fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type fails this cast with ClassCastException.
    AppCompatImageButton addTime = (AppCompatImageButton) rootView;

    return new PanelButtonTimeTrackingBinding((AppCompatImageButton) rootView, addTime);
  }
}
