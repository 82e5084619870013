/*
 * Binds a ConnectivityBaseDialogFragment's error view and content progress bar by id and required
 * type with Butter Knife, and nulls both on unbind. Unlike the fragment bindings, it extends no
 * base binding, so these two fields are the only ones it sets or clears.
 */
package com.mivarix.presentation;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.ContentLoadingLinearLayout;

public class ConnectivityBaseDialogFragment_ViewBinding implements Unbinder {
  private ConnectivityBaseDialogFragment target;

  public ConnectivityBaseDialogFragment_ViewBinding(ConnectivityBaseDialogFragment target,
      View source) {
    this.target = target;

    target.errorLoading = Utils.findRequiredViewAsType(source, R.id.error_loading, "field 'errorLoading'", ContentLoadingLinearLayout.class);
    target.contentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.content_loading_progressbar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ConnectivityBaseDialogFragment target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLoading = null;
    target.contentLoadingProgressBar = null;
  }
}
