/*
 * Binds the render_notification_due_date layout, a LinearLayout root with one TextView child, into
 * a holder whose only public field is that text view. Both inflate overloads end in bind, so a
 * tree from either path gets the same lookup and the same failure when the child is absent.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class RenderNotificationDueDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textviewDueDateText;

  private RenderNotificationDueDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textviewDueDateText) {
    this.rootView = rootView;
    this.textviewDueDateText = textviewDueDateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderNotificationDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderNotificationDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done separately below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.render_notification_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderNotificationDueDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single required child, this is the only id that can reach the exception below.
      id = R.id.textview_due_date_text;
      TextView textviewDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (textviewDueDateText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new RenderNotificationDueDateBinding((LinearLayout) rootView, textviewDueDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
