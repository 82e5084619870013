/*
 * Binds the include_dialog_connectivity_status layout, a FrameLayout root carrying two nested
 * includes: a content loading progress bar and a bar bound as IncludeDialogErrorBarBinding. bind
 * locates each include by id and passes the found view to that include's own bind, which only
 * casts it to the include's root type. Both children must therefore be of the matching widget
 * class. The object is built only after both lookups succeed.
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

public final class IncludeDialogConnectivityStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The included view itself carries the id content_loading_progressbar, so this binding's
   * getRoot() and its contentLoadingProgressbar field are the same view.
   */
  @NonNull
  public final IncludeContentLoadingProgressBarBinding contentLoadingProgressbar;

  /**
   * Bound from the view with id dialog_progress_bar, which IncludeDialogErrorBarBinding.bind
   * requires to be a MutableMoleBar.
   */
  @NonNull
  public final IncludeDialogErrorBarBinding dialogProgressBar;

  private IncludeDialogConnectivityStatusBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeContentLoadingProgressBarBinding contentLoadingProgressbar,
      @NonNull IncludeDialogErrorBarBinding dialogProgressBar) {
    this.rootView = rootView;
    this.contentLoadingProgressbar = contentLoadingProgressbar;
    this.dialogProgressBar = dialogProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_dialog_connectivity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogConnectivityStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View contentLoadingProgressbar;
      id = R.id.content_loading_progressbar;
      contentLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (contentLoadingProgressbar == null) {
        break missingId;
      }
      // A child of the wrong widget type fails here with ClassCastException rather than with the
      // missing-id NullPointerException below.
      IncludeContentLoadingProgressBarBinding binding_contentLoadingProgressbar = IncludeContentLoadingProgressBarBinding.bind(contentLoadingProgressbar);

      View dialogProgressBar;
      id = R.id.dialog_progress_bar;
      dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }
      IncludeDialogErrorBarBinding binding_dialogProgressBar = IncludeDialogErrorBarBinding.bind(dialogProgressBar);

      return new IncludeDialogConnectivityStatusBinding((FrameLayout) rootView, binding_contentLoadingProgressbar, binding_dialogProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
