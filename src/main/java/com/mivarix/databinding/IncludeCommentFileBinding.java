/*
 * Binds include_comment_file, a LinearLayout holding seven required views: two image views, a
 * ProgressBar, two RelativeLayout containers and two text views. bind looks each one up by id in a
 * fixed order and stops at the first absent view, reporting its resource name; only when all seven
 * resolve does the private constructor store them. The fields are public and final, so callers
 * read them directly and the set of views never changes after binding.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.ProgressBar;

public final class IncludeCommentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageviewColorTypeIndicator;

  @NonNull
  public final AppCompatImageView imageviewImagePreview;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final RelativeLayout relativelayoutFile;

  @NonNull
  public final RelativeLayout relativelayoutImage;

  @NonNull
  public final AppCompatTextView textviewFileName;

  @NonNull
  public final AppCompatTextView textviewFileType;

  /**
   * Takes every view as a separate argument; bind is the only caller and supplies them in field
   * order.
   */
  private IncludeCommentFileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageviewColorTypeIndicator,
      @NonNull AppCompatImageView imageviewImagePreview, @NonNull ProgressBar loadingImage,
      @NonNull RelativeLayout relativelayoutFile, @NonNull RelativeLayout relativelayoutImage,
      @NonNull AppCompatTextView textviewFileName, @NonNull AppCompatTextView textviewFileType) {
    this.rootView = rootView;
    this.imageviewColorTypeIndicator = imageviewColorTypeIndicator;
    this.imageviewImagePreview = imageviewImagePreview;
    this.loadingImage = loadingImage;
    this.relativelayoutFile = relativelayoutFile;
    this.relativelayoutImage = relativelayoutImage;
    this.textviewFileName = textviewFileName;
    this.textviewFileType = textviewFileType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_comment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommentFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so with several views absent the message names the earliest;
      // e.g. if both imageview_image_preview and textview_file_type are missing, only
      // imageview_image_preview is reported.
      id = R.id.imageview_color_type_indicator;
      // findChildViewById's generic return type is inferred from the variable, so a view of the
      // wrong class fails the assignment with ClassCastException rather than coming back null.
      AppCompatImageView imageviewColorTypeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageviewColorTypeIndicator == null) {
        break missingId;
      }

      id = R.id.imageview_image_preview;
      AppCompatImageView imageviewImagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageviewImagePreview == null) {
        break missingId;
      }

      id = R.id.loading_image;
      // ProgressBar here is com.mivarix.presentation.view.ProgressBar, not the Android widget; a
      // found view of another type fails the assignment cast.
      ProgressBar loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.relativelayout_file;
      RelativeLayout relativelayoutFile = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutFile == null) {
        break missingId;
      }

      id = R.id.relativelayout_image;
      RelativeLayout relativelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (relativelayoutImage == null) {
        break missingId;
      }

      id = R.id.textview_file_name;
      AppCompatTextView textviewFileName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFileName == null) {
        break missingId;
      }

      id = R.id.textview_file_type;
      AppCompatTextView textviewFileType = ViewBindings.findChildViewById(rootView, id);
      if (textviewFileType == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is cast here, so a non-LinearLayout
      // root fails only after every child was found.
      return new IncludeCommentFileBinding((LinearLayout) rootView, imageviewColorTypeIndicator,
          imageviewImagePreview, loadingImage, relativelayoutFile, relativelayoutImage,
          textviewFileName, textviewFileType);
    }
    // Example: if relativelayout_image is absent, control arrives with id equal to
    // R.id.relativelayout_image and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, the same type the other bind methods here throw for a null
    // root, so callers see one failure type for an unusable layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
