/*
 * Binds the project conversation row: a FrameLayout root with date and name text views, a lock
 * image and a tags text view. inflate builds the tree, adds it to a container only when asked and
 * passes the root to bind. bind resolves the four children in order and throws naming the first
 * missing id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.awesomeviews.AwesomeTextView;

public final class RendererProjectConversationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * The lock image is a required child, so it has to stay in the layout; removing the view rather
   * than changing its visibility would make bind throw.
   */
  @NonNull
  public final AppCompatImageView privateLock;

  @NonNull
  public final AwesomeTextView tags;

  private RendererProjectConversationBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull AppCompatImageView privateLock,
      @NonNull AwesomeTextView tags) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.privateLock = privateLock;
    this.tags = tags;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererProjectConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererProjectConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens through
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.renderer_project_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererProjectConversationBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first miss; for example, with date and name present but private_lock
    // missing, id is R.id.private_lock and the tags lookup never runs.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.private_lock;
      AppCompatImageView privateLock = ViewBindings.findChildViewById(rootView, id);
      if (privateLock == null) {
        break missingId;
      }

      id = R.id.tags;
      AwesomeTextView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here.
      return new RendererProjectConversationBinding((FrameLayout) rootView, date, name, privateLock,
          tags);
    }
    // Reached only by a break, so id is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
