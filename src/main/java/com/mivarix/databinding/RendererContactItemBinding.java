/*
 * Binds the renderer_contact_item layout: a RelativeLayout root with a check icon, a letters text,
 * a photo, a photo placeholder container, and email and name texts. The inflate overloads inflate
 * the tree and delegate to bind, which resolves all six children by id before constructing the
 * binding, so every field is non-null in any instance. A missing child aborts with a
 * NullPointerException naming that child's resource id.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class RendererContactItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatTextView contactLetters;

  /**
   * A plain ImageView, unlike check, which is an AppCompatImageView; bind assigns by type, so a
   * view of the wrong class under contact_photo throws ClassCastException.
   */
  @NonNull
  public final ImageView contactPhoto;

  /**
   * Typed as a FrameLayout, separate from contactPhoto and contactLetters, each found under its
   * own id.
   */
  @NonNull
  public final FrameLayout contactPhotoPlaceholder;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView name;

  private RendererContactItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView check, @NonNull AppCompatTextView contactLetters,
      @NonNull ImageView contactPhoto, @NonNull FrameLayout contactPhotoPlaceholder,
      @NonNull AppCompatTextView email, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.check = check;
    this.contactLetters = contactLetters;
    this.contactPhoto = contactPhoto;
    this.contactPhotoPlaceholder = contactPhotoPlaceholder;
    this.email = email;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the RelativeLayout root that bind casts; the
    // parent argument only shapes its layout params.
    View root = inflater.inflate(R.layout.renderer_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererContactItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The six lookups follow field order and stop at the first null, so the exception names
      // check if it is missing, before any later id is tried.
      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.contact_letters;
      AppCompatTextView contactLetters = ViewBindings.findChildViewById(rootView, id);
      if (contactLetters == null) {
        break missingId;
      }

      id = R.id.contact_photo;
      ImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      id = R.id.contact_photo_placeholder;
      FrameLayout contactPhotoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (contactPhotoPlaceholder == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatTextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a RelativeLayout still
      // throws ClassCastException here.
      return new RendererContactItemBinding((RelativeLayout) rootView, check, contactLetters,
          contactPhoto, contactPhotoPlaceholder, email, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
