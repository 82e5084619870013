/*
 * Binds the goodmorning_notification layout: an image and five numbered text lines under a
 * RelativeLayout root, which is also exposed as the layout field. inflate creates the tree and
 * hands it to bind. bind resolves the image, then line_0 through line_4, and stops at the first
 * missing id with a NullPointerException naming it.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class GoodmorningNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * The same object as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * The five lines are separate fields numbered from 0, so line0 is the first and line4 the fifth.
   */
  @NonNull
  public final TextView line0;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  private GoodmorningNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout layout, @NonNull TextView line0, @NonNull TextView line1,
      @NonNull TextView line2, @NonNull TextView line3, @NonNull TextView line4) {
    this.rootView = rootView;
    this.image = image;
    this.layout = layout;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodmorningNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodmorningNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching, if requested, happens through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.goodmorning_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodmorningNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout is the root itself, taken by a cast rather than looked up. It runs after the
      // image check but before the lines, so a wrong root type fails here with ClassCastException.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Lines are checked in numeric order. For example, with line_2 and line_4 missing, the
      // exception names line_2.
      id = R.id.line_0;
      TextView line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line_1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      return new GoodmorningNotificationBinding((RelativeLayout) rootView, image, layout, line0,
          line1, line2, line3, line4);
    }
    // Reached only by a break; id then holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
