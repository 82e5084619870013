/*
 * Wraps the render_notification_unassigned layout, whose FrameLayout root has no children bound by
 * id, so the holder carries only that root. Both inflate overloads reach bind, which rejects null
 * and casts the view.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RenderNotificationUnassignedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private RenderNotificationUnassignedBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderNotificationUnassignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderNotificationUnassignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives the root its layout params; attaching is left to attachToParent below.
    View root = inflater.inflate(R.layout.render_notification_unassigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderNotificationUnassignedBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null to FrameLayout would succeed and leave a null root
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here; nothing else about the tree is
    // checked.
    return new RenderNotificationUnassignedBinding((FrameLayout) rootView);
  }
}
