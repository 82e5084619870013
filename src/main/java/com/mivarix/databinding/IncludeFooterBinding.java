/*
 * Binds the include_footer layout, a FrameLayout root with no required children, exposed again as
 * footerContainer. The inflate overloads produce the view and call bind, which only checks for
 * null and casts, so bind never fails because of a missing child.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class IncludeFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout footerContainer;

  private IncludeFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout footerContainer) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflater has no parent to build layout params for the root, so
    // they come only from wherever the caller later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // footerContainer and rootView are the same object, so views added through either reference
    // land in one hierarchy.
    FrameLayout footerContainer = (FrameLayout) rootView;

    return new IncludeFooterBinding((FrameLayout) rootView, footerContainer);
  }
}
