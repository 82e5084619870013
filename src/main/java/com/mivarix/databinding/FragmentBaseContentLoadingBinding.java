/*
 * Wraps the fragment_base_content_loading layout, a FrameLayout with a content container and a
 * ViewStubCompat placeholder. Inflation follows a fixed route: inflate detached, optionally
 * attach, then bind. bind resolves the content container before the stub and throws, naming
 * whichever is absent first.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ViewStubCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class FragmentBaseContentLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseFragmentContentLayout;

  /**
   * Refers to the stub itself; after it is inflated the stub is removed from the hierarchy, so
   * callers must keep the view that inflation returns to reach the inflated layout.
   */
  @NonNull
  public final ViewStubCompat baseFragmentLoadingLayout;

  private FragmentBaseContentLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseFragmentContentLayout,
      @NonNull ViewStubCompat baseFragmentLoadingLayout) {
    this.rootView = rootView;
    this.baseFragmentContentLayout = baseFragmentContentLayout;
    this.baseFragmentLoadingLayout = baseFragmentLoadingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseContentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseContentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_base_content_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseContentLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.base_fragment_content_layout;
      FrameLayout baseFragmentContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentContentLayout == null) {
        break missingId;
      }

      id = R.id.base_fragment_loading_layout;
      ViewStubCompat baseFragmentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseFragmentLoadingLayout == null) {
        break missingId;
      }

      // The FrameLayout cast on the root throws ClassCastException if bind is given a tree with a
      // different root type.
      return new FragmentBaseContentLoadingBinding((FrameLayout) rootView, baseFragmentContentLayout,
          baseFragmentLoadingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
