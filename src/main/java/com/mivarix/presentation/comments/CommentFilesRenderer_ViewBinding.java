/*
 * Binds the views a CommentFilesRenderer uses for one attachment: a file layout and an image
 * layout, an image preview, a color type indicator, a type label, a loading view and a file name.
 * All seven lookups must succeed for the constructor to finish, and unbind reverses each of them
 * and forgets the target.
 */
package com.mivarix.presentation.comments;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivarix.R;

public class CommentFilesRenderer_ViewBinding implements Unbinder {
  private CommentFilesRenderer target;

  public CommentFilesRenderer_ViewBinding(CommentFilesRenderer target, View source) {
    this.target = target;

    // Both layouts are required, so the layout file must define the file and image variants
    // together.
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_file, "field 'fileLayout'", RelativeLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.relativelayout_image, "field 'imageLayout'", RelativeLayout.class);
    target.imagePreviewImageView = Utils.findRequiredViewAsType(source, R.id.imageview_image_preview, "field 'imagePreviewImageView'", AppCompatImageView.class);
    target.colorIndicatorView = Utils.findRequiredViewAsType(source, R.id.imageview_color_type_indicator, "field 'colorIndicatorView'", AppCompatImageView.class);
    target.typeView = Utils.findRequiredViewAsType(source, R.id.textview_file_type, "field 'typeView'", AppCompatTextView.class);
    // loadingImage is taken as a plain View, so its id may name any view type.
    target.loadingImage = Utils.findRequiredView(source, R.id.loading_image, "field 'loadingImage'");
    target.fileNameTextView = Utils.findRequiredViewAsType(source, R.id.textview_file_name, "field 'fileNameTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommentFilesRenderer target = this.target;
    // Null here means the bindings were cleared already; the exception stops a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileLayout = null;
    target.imageLayout = null;
    target.imagePreviewImageView = null;
    target.colorIndicatorView = null;
    target.typeView = null;
    target.loadingImage = null;
    target.fileNameTextView = null;
  }
}
