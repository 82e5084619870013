/*
 * Binds the render_notification_urgent layout, a FrameLayout root with one TextView under
 * textview_status, into a holder of final references. inflate builds the tree and bind performs
 * the single lookup. When the view is absent, bind throws a NullPointerException whose message
 * names the id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class RenderNotificationUrgentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textviewStatus;

  private RenderNotificationUrgentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textviewStatus) {
    this.rootView = rootView;
    this.textviewStatus = textviewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderNotificationUrgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderNotificationUrgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. It is attached below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.render_notification_urgent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderNotificationUrgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textview_status;
      // The search covers only the tree beneath this rootView, so a view with the same id in
      // another inflated layout is never picked up.
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a FrameLayout, and it runs
      // only after the child is found.
      return new RenderNotificationUrgentBinding((FrameLayout) rootView, textviewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
