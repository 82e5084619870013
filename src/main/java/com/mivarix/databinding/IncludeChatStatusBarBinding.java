/*
 * Binds include_chat_status_bar, whose root is itself a ChatStatusMoleBar, so the binding exposes
 * that one view both through getRoot() and as statusBar.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;
import com.mivarix.widgets.ChatStatusMoleBar;

public final class IncludeChatStatusBarBinding implements ViewBinding {
  @NonNull
  private final ChatStatusMoleBar rootView;

  /**
   * The same object as rootView, offered as a public field alongside getRoot().
   */
  @NonNull
  public final ChatStatusMoleBar statusBar;

  private IncludeChatStatusBarBinding(@NonNull ChatStatusMoleBar rootView,
      @NonNull ChatStatusMoleBar statusBar) {
    this.rootView = rootView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ChatStatusMoleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_chat_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatStatusBarBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds, which would otherwise yield a binding with both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root fills the statusBar role itself, so no child lookup is made; a root of any other
    // class throws ClassCastException on this cast.
    ChatStatusMoleBar statusBar = (ChatStatusMoleBar) rootView;

    return new IncludeChatStatusBarBinding((ChatStatusMoleBar) rootView, statusBar);
  }
}
