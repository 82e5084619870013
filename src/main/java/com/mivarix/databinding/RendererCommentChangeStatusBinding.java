/*
 * Gives typed access to the renderer_comment_change_status layout: its LinearLayout root, the
 * author-and-date view and one status TextView. The inflate overloads create the tree and delegate
 * to bind, which requires both children and throws, naming the first one missing.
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

public final class RendererCommentChangeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DualTextViewText textviewAuthorAndDate;

  @NonNull
  public final TextView textviewStatus;

  private RendererCommentChangeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull DualTextViewText textviewAuthorAndDate, @NonNull TextView textviewStatus) {
    this.rootView = rootView;
    this.textviewAuthorAndDate = textviewAuthorAndDate;
    this.textviewStatus = textviewStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCommentChangeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCommentChangeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only for layout params here; attachToRoot false makes inflate
    // return the layout root itself, which bind expects.
    View root = inflater.inflate(R.layout.renderer_comment_change_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCommentChangeStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.textview_author_and_date;
      DualTextViewText textviewAuthorAndDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewAuthorAndDate == null) {
        break missingId;
      }

      // Checked only after textview_author_and_date was found, so a layout lacking both reports
      // textview_author_and_date.
      id = R.id.textview_status;
      TextView textviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textviewStatus == null) {
        break missingId;
      }

      return new RendererCommentChangeStatusBinding((LinearLayout) rootView, textviewAuthorAndDate,
          textviewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
