/*
 * Holds the RelativeLayout root of the renderer_completed_task_list layout and nothing else;
 * inflate builds the tree, and bind only null-checks and casts it.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RendererCompletedTaskListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RendererCompletedTaskListBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCompletedTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCompletedTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, provides layout params only; the root is attached by the branch below,
    // which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.renderer_completed_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCompletedTaskListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new RendererCompletedTaskListBinding((RelativeLayout) rootView);
  }
}
