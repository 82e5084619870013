/*
 * Gives the hint_welcome_workspace_view layout a binding that owns only its LinearLayout root,
 * produced by bind from an inflated or supplied view.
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

public final class HintWelcomeWorkspaceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HintWelcomeWorkspaceViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintWelcomeWorkspaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation; the caller is left to place getRoot() into the view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintWelcomeWorkspaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_welcome_workspace_view, parent, false);
    // With attachToParent true a null parent throws NullPointerException here, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintWelcomeWorkspaceViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout ends the call with ClassCastException.
    return new HintWelcomeWorkspaceViewBinding((LinearLayout) rootView);
  }
}
