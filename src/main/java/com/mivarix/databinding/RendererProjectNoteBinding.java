/*
 * Binds the project note row: a FrameLayout root with date and name text views and a lock image.
 * inflate builds the tree, adds it to a container only when asked and passes the root to bind.
 * bind resolves the three children in order and throws naming the first id not found.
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

public final class RendererProjectNoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  /**
   * The lock image is required, so it must stay in the layout; a layout without it fails in bind,
   * whether or not the image is shown.
   */
  @NonNull
  public final AppCompatImageView privateLock;

  private RendererProjectNoteBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull TextView name, @NonNull AppCompatImageView privateLock) {
    this.rootView = rootView;
    this.date = date;
    this.name = name;
    this.privateLock = privateLock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererProjectNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererProjectNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root bind expects; attaching goes
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.renderer_project_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererProjectNoteBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checked in the order date, name, private_lock; for example, a root lacking only name reports
    // R.id.name and never looks up private_lock.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // pass.
      return new RendererProjectNoteBinding((FrameLayout) rootView, date, name, privateLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
