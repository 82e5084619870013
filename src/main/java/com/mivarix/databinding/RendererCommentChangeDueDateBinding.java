/*
 * Wraps the renderer_comment_change_due_date layout as an object with typed handles to its
 * LinearLayout root, the author-and-date view, a due-date container and text views for the date
 * and an urgent label. Either inflate overload builds the tree and passes it to bind, which
 * resolves all four children by id and throws on the first one it cannot find, so no instance
 * exists with a null field.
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
import com.mivarix.presentation.view.DualTextViewText;

public final class RendererCommentChangeDueDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DualTextViewText textviewAuthorAndDate;

  /**
   * Typed as a LinearLayout, not a TextView, and looked up separately from textviewDueDateText
   * under its own id.
   */
  @NonNull
  public final LinearLayout textviewDueDate;

  @NonNull
  public final TextView textviewDueDateText;

  @NonNull
  public final TextView textviewUrgent;

  private RendererCommentChangeDueDateBinding(@NonNull LinearLayout rootView,
      @NonNull DualTextViewText textviewAuthorAndDate, @NonNull LinearLayout textviewDueDate,
      @NonNull TextView textviewDueDateText, @NonNull TextView textviewUrgent) {
    this.rootView = rootView;
    this.textviewAuthorAndDate = textviewAuthorAndDate;
    this.textviewDueDate = textviewDueDate;
    this.textviewDueDateText = textviewDueDateText;
    this.textviewUrgent = textviewUrgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCommentChangeDueDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCommentChangeDueDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflated root receives matching layout params; attachToRoot
    // stays false so bind gets the layout root, and attaching is left to the branch below.
    View root = inflater.inflate(R.layout.renderer_comment_change_due_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCommentChangeDueDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textview_author_and_date;
      DualTextViewText textviewAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthorAndDate == null) {
        break missingId;
      }

      id = R.id.textview_due_date;
      LinearLayout textviewDueDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDueDate == null) {
        break missingId;
      }

      id = R.id.textview_due_date_text;
      TextView textviewDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (textviewDueDateText == null) {
        break missingId;
      }

      id = R.id.textview_urgent;
      TextView textviewUrgent = ViewBindings.findChildViewById(rootView, id);
      if (textviewUrgent == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type; any other root type throws
      // ClassCastException even though every child was found.
      return new RendererCommentChangeDueDateBinding((LinearLayout) rootView, textviewAuthorAndDate,
          textviewDueDate, textviewDueDateText, textviewUrgent);
    }
    // id still holds the value set just before the failing lookup, e.g. textview_urgent when only
    // that view is missing, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
