/*
 * Holds the card built from the renderer_my_task layout together with references to its eight
 * child views, including a TagsView, an avatar container and three image views. Both inflate
 * overloads create the tree and delegate to bind, so binding an existing view and inflating a
 * fresh one yield the same holder. bind resolves the children in a fixed order and either returns
 * a fully populated holder or throws, so no field of an instance is ever left unset.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.tag.TagsView;

public final class RendererMyTaskBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; every public field below is a view found beneath this card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final TextView breadcrum;

  @NonNull
  public final AppCompatImageView dueDateImageView;

  @NonNull
  public final TextView duedate;

  @NonNull
  public final AppCompatImageView multipleAssigneeImageView;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatImageView urgent;

  private RendererMyTaskBinding(@NonNull CardView rootView, @NonNull LinearLayout avatarLayout,
      @NonNull TextView breadcrum, @NonNull AppCompatImageView dueDateImageView,
      @NonNull TextView duedate, @NonNull AppCompatImageView multipleAssigneeImageView,
      @NonNull TagsView tagsView, @NonNull TextView title, @NonNull AppCompatImageView urgent) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.breadcrum = breadcrum;
    this.dueDateImageView = dueDateImageView;
    this.duedate = duedate;
    this.multipleAssigneeImageView = multipleAssigneeImageView;
    this.tagsView = tagsView;
    this.title = title;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no layout parameters from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done by the explicit addView below, so
    // bind runs on the new root rather than on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.renderer_my_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererMyTaskBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first missing one.
    int id;
    // The order of lookups decides which id is reported: if both tags_view and urgent are absent,
    // the block exits at tags_view and the message names only that id.
    missingId: {
      id = R.id.avatar_layout;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.breadcrum;
      TextView breadcrum = ViewBindings.findChildViewById(rootView, id);
      if (breadcrum == null) {
        break missingId;
      }

      id = R.id.dueDateImageView;
      AppCompatImageView dueDateImageView = ViewBindings.findChildViewById(rootView, id);
      if (dueDateImageView == null) {
        break missingId;
      }

      id = R.id.duedate;
      TextView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }

      id = R.id.multipleAssigneeImageView;
      AppCompatImageView multipleAssigneeImageView = ViewBindings.findChildViewById(rootView, id);
      if (multipleAssigneeImageView == null) {
        break missingId;
      }

      id = R.id.tags_view;
      TagsView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.urgent;
      AppCompatImageView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }

      // Reached only once all eight lookups have returned views; the cast fails with
      // ClassCastException if the root is not a CardView.
      return new RendererMyTaskBinding((CardView) rootView, avatarLayout, breadcrum,
          dueDateImageView, duedate, multipleAssigneeImageView, tagsView, title, urgent);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which the
    // exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
