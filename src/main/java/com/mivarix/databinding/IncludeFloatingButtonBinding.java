/*
 * Binds the include_floating_button layout: a FrameLayout root, exposed both as getRoot() and as
 * floatingButtonContainer, that must contain a child with id floating_button. bind looks that
 * child up and assigns it to a field typed as the com.getbase FloatingActionButton. It throws a
 * NullPointerException naming the id when the child is missing.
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

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.mivarix.R;

public final class IncludeFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final FrameLayout floatingButtonContainer;

  private IncludeFloatingButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton floatingButton,
      @NonNull FrameLayout floatingButtonContainer) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.floatingButtonContainer = floatingButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FloatingActionButton floatingButton;
      id = R.id.floating_button;
      // findChildViewById is generic, so the result is cast to FloatingActionButton on assignment;
      // a different widget under this id throws ClassCastException here.
      floatingButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingButton == null) {
        break missingId;
      }

      // The container is the root itself, cast a second time, not a separate child view.
      FrameLayout floatingButtonContainer = (FrameLayout) rootView;

      return new IncludeFloatingButtonBinding((FrameLayout) rootView, floatingButton, floatingButtonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
