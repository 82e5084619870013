/*
 * Resolves fragment_file_viewer, a FrameLayout root holding an included loading layout and a
 * WebView. bind resolves loading_layout first, wraps it in IncludeLoadingBinding, then requires
 * webview. If either ID is missing, bind aborts with an exception naming it. Both inflate
 * overloads funnel into bind, so every instance carries a non-null nested loading binding and
 * WebView.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentFileViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as the nested IncludeLoadingBinding, so the include's own views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final IncludeLoadingBinding loadingLayout;

  @NonNull
  public final WebView webview;

  private FragmentFileViewerBinding(@NonNull final FrameLayout rootView,
      @NonNull final IncludeLoadingBinding loadingLayout, @NonNull final WebView webview) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileViewerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.fragment_file_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileViewerBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.loading_layout;
      final View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      // The included root is wrapped before webview is checked, so the nested binding's own
      // requirements apply even when the WebView would be absent.
      final IncludeLoadingBinding binding_loadingLayout = IncludeLoadingBinding.bind(loadingLayout);

      id = R.id.webview;
      final WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      return new FragmentFileViewerBinding((FrameLayout) rootView, binding_loadingLayout, webview);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
