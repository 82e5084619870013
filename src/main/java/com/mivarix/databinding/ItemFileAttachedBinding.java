/*
 * Wraps the item_file_attached layout, a LinearLayout holding an AppCompatImageView, a TextView
 * and an AppCompatImageButton, in a holder with one public final field per child. Callers inflate
 * through either overload or pass an existing view to bind. All paths meet in bind, which resolves
 * the three ids in order and builds the holder only when every one is found.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class ItemFileAttachedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemFileAttachedImage;

  @NonNull
  public final TextView itemFileAttachedName;

  @NonNull
  public final AppCompatImageButton itemFileAttachedRemove;

  private ItemFileAttachedBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemFileAttachedImage, @NonNull TextView itemFileAttachedName,
      @NonNull AppCompatImageButton itemFileAttachedRemove) {
    this.rootView = rootView;
    this.itemFileAttachedImage = itemFileAttachedImage;
    this.itemFileAttachedName = itemFileAttachedName;
    this.itemFileAttachedRemove = itemFileAttachedRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileAttachedBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileAttachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // afterwards so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_file_attached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileAttachedBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run image, name, remove; e.g. if image and name exist but remove does not, id is
    // R.id.item_file_attached_remove when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.item_file_attached_image;
      AppCompatImageView itemFileAttachedImage = ViewBindings.findChildViewById(rootView, id);
      if (itemFileAttachedImage == null) {
        break missingId;
      }

      id = R.id.item_file_attached_name;
      TextView itemFileAttachedName = ViewBindings.findChildViewById(rootView, id);
      if (itemFileAttachedName == null) {
        break missingId;
      }

      id = R.id.item_file_attached_remove;
      AppCompatImageButton itemFileAttachedRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemFileAttachedRemove == null) {
        break missingId;
      }

      return new ItemFileAttachedBinding((LinearLayout) rootView, itemFileAttachedImage,
          itemFileAttachedName, itemFileAttachedRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
