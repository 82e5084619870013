/*
 * Inflates or binds the hint_create_task_fab layout and keeps its LinearLayout root, the only view
 * this binding exposes.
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

public final class HintCreateTaskFabBinding implements ViewBinding {
  /**
   * Set once in the private constructor, so getRoot returns the same instance for the life of the
   * binding.
   */
  @NonNull
  private final LinearLayout rootView;

  private HintCreateTaskFabBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintCreateTaskFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintCreateTaskFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the inflated
    // root rather than parent, which inflate with attach true would return instead.
    View root = inflater.inflate(R.layout.hint_create_task_fab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintCreateTaskFabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HintCreateTaskFabBinding((LinearLayout) rootView);
  }
}
