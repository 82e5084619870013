/*
 * Wraps the panel_button_emoticon layout, whose root is itself an AppCompatImageButton. With no
 * children to find, bind only casts the view it is given. rootView and emoticon end up as the same
 * object, so either field reaches that button.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class PanelButtonEmoticonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageButton rootView;

  @NonNull
  public final AppCompatImageButton emoticon;

  private PanelButtonEmoticonBinding(@NonNull AppCompatImageButton rootView,
      @NonNull AppCompatImageButton emoticon) {
    this.rootView = rootView;
    this.emoticon = emoticon;
  }

  @Override
  @NonNull
  public AppCompatImageButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PanelButtonEmoticonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PanelButtonEmoticonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.panel_button_emoticon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PanelButtonEmoticonBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a holder with null fields, so null is rejected here
    // with a message naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emoticon is the root view itself, not a child found by id.
    AppCompatImageButton emoticon = (AppCompatImageButton) rootView;

    return new PanelButtonEmoticonBinding((AppCompatImageButton) rootView, emoticon);
  }
}
