/*
 * Binds the include_error_bar layout, whose single MutableMoleBar is the root and is exposed again
 * as errorLoading. Both inflate overloads route to bind, which only null-checks and casts the
 * view, so binding succeeds for any MutableMoleBar regardless of its children.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;
import com.mivarix.widgets.MutableMoleBar;

public final class IncludeErrorBarBinding implements ViewBinding {
  @NonNull
  private final MutableMoleBar rootView;

  @NonNull
  public final MutableMoleBar errorLoading;

  private IncludeErrorBarBinding(@NonNull MutableMoleBar rootView,
      @NonNull MutableMoleBar errorLoading) {
    this.rootView = rootView;
    this.errorLoading = errorLoading;
  }

  @Override
  @NonNull
  public MutableMoleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeErrorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeErrorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps root equal to the bar. addView then
    // attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_error_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeErrorBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MutableMoleBar errorLoading = (MutableMoleBar) rootView;

    return new IncludeErrorBarBinding((MutableMoleBar) rootView, errorLoading);
  }
}
