/*
 * Gives typed access to the page_emoji layout: a LinearLayout root containing one RecyclerView,
 * listEmojis. The inflate overloads build the tree and pass the root to bind, which finds the
 * RecyclerView by R.id.list_emojis and builds the holder. bind can also wrap a view inflated
 * elsewhere.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class PageEmojiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listEmojis;

  private PageEmojiBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listEmojis) {
    this.rootView = rootView;
    this.listEmojis = listEmojis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached; use the three-argument form to add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageEmojiBinding bind(@NonNull View rootView) {
    int id = R.id.list_emojis;
    RecyclerView listEmojis = ViewBindings.findChildViewById(rootView, id);
    // A null result means the id is not among the root's descendants; the message uses
    // getResourceName so it shows the full package-qualified name.
    if (listEmojis == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PageEmojiBinding((LinearLayout) rootView, listEmojis);
  }
}
