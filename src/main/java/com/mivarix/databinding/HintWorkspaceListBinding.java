/*
 * Wraps the LinearLayout root of hint_workspace_list; the two inflate overloads and bind all end
 * by passing that root to the private constructor.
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

public final class HintWorkspaceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor only stores the view; checking and casting are done by bind before it is
   * called.
   */
  private HintWorkspaceListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintWorkspaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintWorkspaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hint_workspace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintWorkspaceListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null to LinearLayout would succeed, so without this check a binding with a null
      // root could be built.
      throw new NullPointerException("rootView");
    }

    return new HintWorkspaceListBinding((LinearLayout) rootView);
  }
}
