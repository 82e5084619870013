/*
 * Wraps the render_notification_no_due_date layout, whose LinearLayout root has no children bound
 * by id, so the holder carries only that root. inflate creates the tree, and bind checks it for
 * null and casts it.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RenderNotificationNoDueDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RenderNotificationNoDueDateBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderNotificationNoDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderNotificationNoDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching waits for the attachToParent check below.
    View root = inflater.inflate(R.layout.render_notification_no_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderNotificationNoDueDateBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView; without it, casting
    // null would succeed and the holder would store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, so the only other failure is ClassCastException when the root is
    // not a LinearLayout.
    return new RenderNotificationNoDueDateBinding((LinearLayout) rootView);
  }
}
