/*
 * Binds the collapsable_toolbar_item_details layout, exposing its LinearLayout root and two
 * TextViews, edittextTitle and tvSubtitle. The inflate path creates the tree and calls bind, which
 * returns an instance only when both ids resolve beneath the root.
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

public final class CollapsableToolbarItemDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView edittextTitle;

  @NonNull
  public final TextView tvSubtitle;

  private CollapsableToolbarItemDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView edittextTitle, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.edittextTitle = edittextTitle;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsableToolbarItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsableToolbarItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so parent only shapes layout params. With
    // attachToParent true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.collapsable_toolbar_item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsableToolbarItemDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // edittext_title is checked before tv_subtitle. When both are missing, the thrown message
    // names edittext_title, e.g. com.mivarix:id/edittext_title.
    missingId: {
      id = R.id.edittext_title;
      TextView edittextTitle = ViewBindings.findChildViewById(rootView, id);
      if (edittextTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      return new CollapsableToolbarItemDetailsBinding((LinearLayout) rootView, edittextTitle,
          tvSubtitle);
    }
    // getResourceName turns the failed int id back into its readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
