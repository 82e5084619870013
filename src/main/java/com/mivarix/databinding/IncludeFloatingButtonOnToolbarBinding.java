/*
 * Binds the include_floating_button_on_toolbar layout, whose root is a Material
 * FloatingActionButton, unlike the com.getbase button used by IncludeFloatingButtonBinding. bind
 * null-checks and casts the view, and that one view fills both the root and floatingButton.
 * inflate simply produces the view and delegates to bind.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mivarix.R;

public final class IncludeFloatingButtonOnToolbarBinding implements ViewBinding {
  @NonNull
  private final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  private IncludeFloatingButtonOnToolbarBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton floatingButton) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingButtonOnToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingButtonOnToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the button, which bind can cast; attaching
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.include_floating_button_on_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingButtonOnToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type, including the com.getbase FloatingActionButton, throws
    // ClassCastException here.
    FloatingActionButton floatingButton = (FloatingActionButton) rootView;

    return new IncludeFloatingButtonOnToolbarBinding((FloatingActionButton) rootView, floatingButton);
  }
}
