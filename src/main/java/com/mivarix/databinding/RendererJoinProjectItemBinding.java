/*
 * Binds the renderer_join_project_item layout, a FrameLayout root with join and name TextViews.
 * Both inflate overloads end in bind, which resolves the two children by id and throws, naming the
 * first one missing, so both fields are non-null in every instance.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class RendererJoinProjectItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView name;

  private RendererJoinProjectItemBinding(@NonNull FrameLayout rootView, @NonNull TextView join,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.join = join;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererJoinProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererJoinProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only sets layout params; the layout root is returned and attached
    // separately when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.renderer_join_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererJoinProjectItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // join is looked up before name, so a layout lacking both reports join.
      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new RendererJoinProjectItemBinding((FrameLayout) rootView, join, name);
    }
    // id is the one whose lookup just returned null; getResourceName gives its package-qualified
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
