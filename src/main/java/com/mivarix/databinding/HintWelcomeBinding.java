/*
 * Holds the LinearLayout root of hint_welcome, created through bind whether the caller inflates
 * fresh or passes a view it already has.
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

public final class HintWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so bind is the only way to build the binding.
   */
  private HintWelcomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent the root's layout_ attributes get no container to produce params from, so
    // params are supplied only when it is attached later.
    View root = inflater.inflate(R.layout.hint_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintWelcomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HintWelcomeBinding((LinearLayout) rootView);
  }
}
