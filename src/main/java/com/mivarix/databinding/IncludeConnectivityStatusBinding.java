/*
 * Binds include_connectivity_status, a FrameLayout root with two required children, each wrapped
 * in its own nested binding: a content-loading progress bar and an error bar. bind resolves them
 * in that order, hands each found view to the matching nested bind, and returns one object holding
 * the root and both nested bindings; an absent child is reported by resource name instead.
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

import com.mivarix.R;

public final class IncludeConnectivityStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding; callers reach the progress bar's views through it rather than through a
   * plain View field.
   */
  @NonNull
  public final IncludeContentLoadingProgressBarBinding contentLoadingProgressbar;

  @NonNull
  public final IncludeErrorBarBinding errorBar;

  private IncludeConnectivityStatusBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeContentLoadingProgressBarBinding contentLoadingProgressbar,
      @NonNull IncludeErrorBarBinding errorBar) {
    this.rootView = rootView;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.errorBar = errorBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_connectivity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeConnectivityStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.content_loading_progressbar;
      View contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }
      // The nested bind runs before the error bar is looked up, so any exception it throws
      // propagates straight out and the error bar is never checked.
      IncludeContentLoadingProgressBarBinding binding_contentLoadingProgressbar = IncludeContentLoadingProgressBarBinding.bind(contentLoadingProgressbar);

      // Reassigning id here means a missing error_bar is reported by its own name, not
      // content_loading_progressbar's.
      id = R.id.error_bar;
      View errorBar = ViewBindings.findChildViewById(rootView, id);
      if (errorBar == null) {
        break missingId;
      }
      IncludeErrorBarBinding binding_errorBar = IncludeErrorBarBinding.bind(errorBar);

      return new IncludeConnectivityStatusBinding((FrameLayout) rootView,
          binding_contentLoadingProgressbar, binding_errorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
