/*
 * Binds the render_tag layout: a RelativeLayout root that holds an AppCompatImageView and a nested
 * layout found under tag_layout. bind finds both in order, then passes the nested view to
 * TagBinding.bind, so the holder exposes that part as its own binding object rather than as a
 * plain View. inflate creates the tree and delegates to bind.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class RenderTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView selected;

  @NonNull
  public final TagBinding tagLayout;

  private RenderTagBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView selected,
      @NonNull TagBinding tagLayout) {
    this.rootView = rootView;
    this.selected = selected;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenderTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenderTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done below only on request and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.render_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenderTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.selected;
      AppCompatImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      // Kept as a plain View because the typed wrapping is done by TagBinding.bind below, not by
      // this lookup.
      View tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }
      // Runs only after tag_layout is found, so a null never reaches TagBinding.bind from here.
      TagBinding binding_tagLayout = TagBinding.bind(tagLayout);

      return new RenderTagBinding((RelativeLayout) rootView, selected, binding_tagLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
