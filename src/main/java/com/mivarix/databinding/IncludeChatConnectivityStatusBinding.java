/*
 * Binds include_chat_connectivity_status, a FrameLayout root holding one required child that is
 * itself wrapped in an IncludeChatStatusBarBinding. bind finds that child by id, delegates to the
 * nested binding, and either returns both wrappers together or throws naming the id it could not
 * find.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class IncludeChatConnectivityStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a plain view, so callers reach the status bar through
   * chatConnectivityStatus.statusBar or its getRoot().
   */
  @NonNull
  public final IncludeChatStatusBarBinding chatConnectivityStatus;

  private IncludeChatConnectivityStatusBinding(@NonNull FrameLayout rootView,
      @NonNull IncludeChatStatusBarBinding chatConnectivityStatus) {
    this.rootView = rootView;
    this.chatConnectivityStatus = chatConnectivityStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatConnectivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_chat_connectivity_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatConnectivityStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_connectivity_status;
      // The lookup is typed View because the nested bind, not this method, decides the child's
      // concrete class.
      View chatConnectivityStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatConnectivityStatus == null) {
        break missingId;
      }
      // IncludeChatStatusBarBinding.bind casts the child to ChatStatusMoleBar, so a child of
      // another class throws ClassCastException here rather than reaching the missing-id report.
      IncludeChatStatusBarBinding binding_chatConnectivityStatus = IncludeChatStatusBarBinding.bind(chatConnectivityStatus);

      return new IncludeChatConnectivityStatusBinding((FrameLayout) rootView, binding_chatConnectivityStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
