/*
 * Binds FileViewerFragment's loading view and WebView from the inflated layout after the base
 * fragment binding has run, and clears both again on unbind.
 */
package com.mivarix.presentation.fileviewer;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.BaseFragment_ViewBinding;

public class FileViewerFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FileViewerFragment target;

  public FileViewerFragment_ViewBinding(FileViewerFragment target, View source) {
    super(target, source);

    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading_layout, "field 'loadingView'");
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    FileViewerFragment target = this.target;
    // A second unbind throws because the first one set target to null. This binding's fields are
    // cleared before super.unbind(), so the base binding releases its views last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingView = null;
    target.webView = null;

    super.unbind();
  }
}
