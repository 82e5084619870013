/*
 * Binds the adapter_create_subtask layout, a RelativeLayout root with a check box and a title text
 * view. inflate delegates to bind. bind checks the two children by id and throws
 * NullPointerException with the first missing resource name, or returns the binding. The root
 * appears twice: once as the private field returned by getRoot and once as the public field
 * rootView.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class AdapterCreateSubtaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatCheckBox cbIsResolved;

  /**
   * Holds the same RelativeLayout as rootView_; bind casts the one root view and passes it for
   * both arguments.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private AdapterCreateSubtaskBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatCheckBox cbIsResolved, @NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.cbIsResolved = cbIsResolved;
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterCreateSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCreateSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to parent by hand when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.adapter_create_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCreateSubtaskBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cb_is_resolved;
      AppCompatCheckBox cbIsResolved = ViewBindings.findChildViewById(rootView, id);
      if (cbIsResolved == null) {
        break missingId;
      }

      // This is the root itself cast to RelativeLayout, not a child lookup, so it cannot be
      // missing. A root of another type throws ClassCastException here, after cb_is_resolved is
      // found but before tv_title is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCreateSubtaskBinding((RelativeLayout) rootView, cbIsResolved, rootView2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
