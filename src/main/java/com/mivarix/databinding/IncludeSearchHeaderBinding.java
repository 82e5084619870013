/*
 * Binds the include_search_header layout, a FrameLayout root that must contain an EditText with id
 * filter. The inflate overloads produce the view and pass it to bind, which searches for the
 * filter. bind either wraps the root and the filter together or throws a NullPointerException
 * naming the missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class IncludeSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText filter;

  private IncludeSearchHeaderBinding(@NonNull FrameLayout rootView, @NonNull EditText filter) {
    this.rootView = rootView;
    this.filter = filter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is not attached during inflation, so the returned view is the FrameLayout, not
    // the parent.
    View root = inflater.inflate(R.layout.include_search_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText filter;
      id = R.id.filter;
      // The generic result is cast to EditText on assignment; a view of another class under this
      // id throws ClassCastException, not the missing-id exception.
      filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      return new IncludeSearchHeaderBinding((FrameLayout) rootView, filter);
    }
    // The message carries the full resource name, such as com.mivarix:id/filter, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
