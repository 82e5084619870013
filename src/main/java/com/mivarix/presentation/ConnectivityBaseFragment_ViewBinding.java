/*
 * Binds the error view and content progress bar of a ConnectivityBaseFragment on top of the
 * content and loading views handled by BaseFragment_ViewBinding. The super constructor runs first,
 * so a missing base view fails before these lookups. unbind clears these two fields and then calls
 * the base unbind.
 */
package com.mivarix.presentation;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.widgets.ContentLoadingLinearLayout;

public class ConnectivityBaseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ConnectivityBaseFragment target;

  public ConnectivityBaseFragment_ViewBinding(ConnectivityBaseFragment target, View source) {
    super(target, source);

    this.target = target;

    target.errorLoading = Utils.findRequiredViewAsType(source, R.id.error_loading, "field 'errorLoading'", ContentLoadingLinearLayout.class);
    target.contentLoadingProgressBar = Utils.findRequiredViewAsType(source, R.id.content_loading_progressbar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
  }

  @Override
  public void unbind() {
    ConnectivityBaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLoading = null;
    target.contentLoadingProgressBar = null;

    super.unbind();
  }
}
