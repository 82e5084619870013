/*
 * Provides typed access to the five required children of the adapter_own_chat_message layout, over
 * a FrameLayout root. It follows the same flow as the other-sender row: inflate creates the tree
 * and delegates to bind, which resolves each id in order. bind returns a binding with every field
 * non-null, or throws NullPointerException naming the first absent id. Compared with that row it
 * has no avatar field and a layoutMessageBlock in place of chatDetailOtherBlock.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.awesomeviews.AwesomeEditText;

public final class AdapterOwnChatMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutMessageBlock;

  @NonNull
  public final LinearLayout layoutTextBlock;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final AwesomeEditText textviewMessage;

  @NonNull
  public final View viewPaddingOfFirstMessage;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private AdapterOwnChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutMessageBlock, @NonNull LinearLayout layoutTextBlock,
      @NonNull TextView textviewDate, @NonNull AwesomeEditText textviewMessage,
      @NonNull View viewPaddingOfFirstMessage) {
    this.rootView = rootView;
    this.layoutMessageBlock = layoutMessageBlock;
    this.layoutTextBlock = layoutTextBlock;
    this.textviewDate = textviewDate;
    this.textviewMessage = textviewMessage;
    this.viewPaddingOfFirstMessage = viewPaddingOfFirstMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOwnChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOwnChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so bind gets the inflated root. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_own_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOwnChatMessageBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order; the first null child ends the block, and id still holds that
    // child's id.
    missingId: {
      id = R.id.layout_message_block;
      LinearLayout layoutMessageBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageBlock == null) {
        break missingId;
      }

      id = R.id.layout_text_block;
      LinearLayout layoutTextBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextBlock == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_message;
      AwesomeEditText textviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessage == null) {
        break missingId;
      }

      id = R.id.view_padding_of_first_message;
      View viewPaddingOfFirstMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewPaddingOfFirstMessage == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five children are found, so a mismatched
      // root type throws ClassCastException here.
      return new AdapterOwnChatMessageBinding((FrameLayout) rootView, layoutMessageBlock,
          layoutTextBlock, textviewDate, textviewMessage, viewPaddingOfFirstMessage);
    }
    // The numeric id becomes a package-qualified resource name, so the exception names the view,
    // such as view_padding_of_first_message, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
