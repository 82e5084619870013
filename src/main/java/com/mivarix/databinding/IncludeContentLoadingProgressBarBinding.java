/*
 * Wraps the include_content_loading_progress_bar layout, whose root is itself a
 * TintedContentLoadingIndeterminateProgressBar. As a result, getRoot() and the one exposed field
 * refer to the same view. Both inflate overloads end in bind, and callers may also pass an already
 * inflated view straight to bind; no child lookup is done.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;
import com.mivarix.widgets.TintedContentLoadingIndeterminateProgressBar;

public final class IncludeContentLoadingProgressBarBinding implements ViewBinding {
  @NonNull
  private final TintedContentLoadingIndeterminateProgressBar rootView;

  @NonNull
  public final TintedContentLoadingIndeterminateProgressBar contentLoadingProgressbar;

  private IncludeContentLoadingProgressBarBinding(
      @NonNull TintedContentLoadingIndeterminateProgressBar rootView,
      @NonNull TintedContentLoadingIndeterminateProgressBar contentLoadingProgressbar) {
    this.rootView = rootView;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
  }

  @Override
  @NonNull
  public TintedContentLoadingIndeterminateProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeContentLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeContentLoadingProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching stays
    // false and is done with addView below. That way root is the inflated bar itself, not the
    // parent, and bind can cast it. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.include_content_loading_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeContentLoadingProgressBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout's root is this bar type; any other view throws
    // ClassCastException here, before an object is built.
    TintedContentLoadingIndeterminateProgressBar contentLoadingProgressbar = (TintedContentLoadingIndeterminateProgressBar) rootView;

    return new IncludeContentLoadingProgressBarBinding((TintedContentLoadingIndeterminateProgressBar) rootView, contentLoadingProgressbar);
  }
}
