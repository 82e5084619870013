/*
 * Binds the header_conversation_details layout, which has no child views with ids. Only the
 * LinearLayout root is kept and returned by getRoot.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class HeaderConversationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HeaderConversationDetailsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderConversationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderConversationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, attach is false here and addView is the only attach step, so a
    // non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.header_conversation_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderConversationDetailsBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so this explicit check is the only place a null root is
    // reported, with "rootView" as the message. A non-LinearLayout root fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HeaderConversationDetailsBinding((LinearLayout) rootView);
  }
}
