/*
 * Wraps the panel_button_files_attached layout: a FrameLayout root holding an AppCompatImageButton
 * and a TextView, exposed as buttonAttach and filesAttachedCounter. bind resolves both ids in that
 * order and builds the holder only if both are present; the inflate overloads create the tree and
 * delegate to bind.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class PanelButtonFilesAttachedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonAttach;

  @NonNull
  public final TextView filesAttachedCounter;

  private PanelButtonFilesAttachedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton buttonAttach, @NonNull TextView filesAttachedCounter) {
    this.rootView = rootView;
    this.buttonAttach = buttonAttach;
    this.filesAttachedCounter = filesAttachedCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelButtonFilesAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelButtonFilesAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so that bind always receives the inflated
    // FrameLayout, not the parent group.
    View root = inflater.inflate(R.layout.panel_button_files_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelButtonFilesAttachedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // With the button present but the counter absent, id is R.id.files_attached_counter at the
    // break and that name is reported; if the button is absent, the counter is never searched.
    missingId: {
      id = R.id.button_attach;
      AppCompatImageButton buttonAttach = ViewBindings.findChildViewById(rootView, id);
      if (buttonAttach == null) {
        break missingId;
      }

      id = R.id.files_attached_counter;
      TextView filesAttachedCounter = ViewBindings.findChildViewById(rootView, id);
      if (filesAttachedCounter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's root element must be one.
      return new PanelButtonFilesAttachedBinding((FrameLayout) rootView, buttonAttach,
          filesAttachedCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
