/*
 * Wraps the page_emoji_button layout, whose root is a SquareFrameLayout containing one ImageView,
 * emojiButton. bind finds that ImageView and pairs it with the root, and the inflate overloads
 * create the root from the layout and hand it to bind.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.SquareFrameLayout;

public final class PageEmojiButtonBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView emojiButton;

  private PageEmojiButtonBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView emojiButton) {
    this.rootView = rootView;
    this.emojiButton = emojiButton;
  }

  /**
   * The return type is narrowed to SquareFrameLayout so callers get the concrete root type without
   * casting.
   */
  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEmojiButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEmojiButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_emoji_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEmojiButtonBinding bind(@NonNull View rootView) {
    int id = R.id.emoji_button;
    ImageView emojiButton = ViewBindings.findChildViewById(rootView, id);
    if (emojiButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast succeeds only when the layout's root element is a SquareFrameLayout;
    // emojiButton is already known to be non-null here.
    return new PageEmojiButtonBinding((SquareFrameLayout) rootView, emojiButton);
  }
}
