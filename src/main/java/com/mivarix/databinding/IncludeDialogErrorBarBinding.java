/*
 * Binds the include_dialog_error_bar layout, whose root view is a MutableMoleBar that also serves
 * as the errorLoading field. inflate creates the view and passes it to bind, which checks for null
 * and casts. No child lookup is done, so any view of that type can be bound.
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

public final class IncludeDialogErrorBarBinding implements ViewBinding {
  @NonNull
  private final MutableMoleBar rootView;

  @NonNull
  public final MutableMoleBar errorLoading;

  private IncludeDialogErrorBarBinding(@NonNull MutableMoleBar rootView,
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
  public static IncludeDialogErrorBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogErrorBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_dialog_error_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogErrorBarBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView even when a caller ignores
    // the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this same cast view, so getRoot() and errorLoading are always identical.
    MutableMoleBar errorLoading = (MutableMoleBar) rootView;

    return new IncludeDialogErrorBarBinding((MutableMoleBar) rootView, errorLoading);
  }
}
