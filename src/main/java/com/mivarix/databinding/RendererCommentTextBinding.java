/*
 * Binds the renderer_comment_text layout, a LinearLayout root whose children cover a comment's
 * content, creator name, dates, time tracking, an avatar, a file grid and a nested block for a
 * parent comment with its own creator name and date. The inflate overloads build the tree and pass
 * it to bind, which resolves eleven children by id in a fixed order and throws on the first one
 * missing. Because bind returns only after every lookup succeeds, each public field is non-null,
 * including the parent-comment views, which bind requires just like the others.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.avatarview.AvatarView;

public final class RendererCommentTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout framelayoutCommentContent;

  /**
   * Typed as a LinearLayout, while framelayoutParentCommentContentContainer, the other
   * parent-comment view, is a FrameLayout.
   */
  @NonNull
  public final LinearLayout framelayoutParentCommentContent;

  @NonNull
  public final FrameLayout framelayoutParentCommentContentContainer;

  @NonNull
  public final GridLayout gridlayoutFiles;

  /**
   * Held as an AvatarView found under the include_avatar id, so callers use it directly.
   */
  @NonNull
  public final AvatarView includeAvatar;

  @NonNull
  public final LinearLayout nestedClickableView;

  @NonNull
  public final TextView parentCommentTextviewDate;

  @NonNull
  public final TextView textviewCreatorName;

  @NonNull
  public final TextView textviewDate;

  @NonNull
  public final TextView textviewParentCommentCreatorName;

  @NonNull
  public final TextView textviewTimetracking;

  private RendererCommentTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framelayoutCommentContent,
      @NonNull LinearLayout framelayoutParentCommentContent,
      @NonNull FrameLayout framelayoutParentCommentContentContainer,
      @NonNull GridLayout gridlayoutFiles, @NonNull AvatarView includeAvatar,
      @NonNull LinearLayout nestedClickableView, @NonNull TextView parentCommentTextviewDate,
      @NonNull TextView textviewCreatorName, @NonNull TextView textviewDate,
      @NonNull TextView textviewParentCommentCreatorName, @NonNull TextView textviewTimetracking) {
    this.rootView = rootView;
    this.framelayoutCommentContent = framelayoutCommentContent;
    this.framelayoutParentCommentContent = framelayoutParentCommentContent;
    this.framelayoutParentCommentContentContainer = framelayoutParentCommentContentContainer;
    this.gridlayoutFiles = gridlayoutFiles;
    this.includeAvatar = includeAvatar;
    this.nestedClickableView = nestedClickableView;
    this.parentCommentTextviewDate = parentCommentTextviewDate;
    this.textviewCreatorName = textviewCreatorName;
    this.textviewDate = textviewDate;
    this.textviewParentCommentCreatorName = textviewParentCommentCreatorName;
    this.textviewTimetracking = textviewTimetracking;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCommentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCommentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's LinearLayout root even when a
    // parent is supplied for layout params; the cast in bind depends on that.
    View root = inflater.inflate(R.layout.renderer_comment_text, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCommentTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters; the first null stops the
      // chain, so a layout missing both gridlayout_files and textview_timetracking reports only
      // gridlayout_files.
      id = R.id.framelayout_comment_content;
      FrameLayout framelayoutCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutCommentContent == null) {
        break missingId;
      }

      id = R.id.framelayout_parent_comment_content;
      LinearLayout framelayoutParentCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutParentCommentContent == null) {
        break missingId;
      }

      id = R.id.framelayout_parent_comment_content_container;
      FrameLayout framelayoutParentCommentContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutParentCommentContentContainer == null) {
        break missingId;
      }

      id = R.id.gridlayout_files;
      GridLayout gridlayoutFiles = ViewBindings.findChildViewById(rootView, id);
      if (gridlayoutFiles == null) {
        break missingId;
      }

      id = R.id.include_avatar;
      // findChildViewById is generic, so a view with this id that is not an AvatarView fails with
      // ClassCastException at this assignment rather than with the missing-view exception below.
      AvatarView includeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeAvatar == null) {
        break missingId;
      }

      id = R.id.nested_clickable_view;
      LinearLayout nestedClickableView = ViewBindings.findChildViewById(rootView, id);
      if (nestedClickableView == null) {
        break missingId;
      }

      id = R.id.parent_comment_textview_date;
      TextView parentCommentTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (parentCommentTextviewDate == null) {
        break missingId;
      }

      id = R.id.textview_creator_name;
      TextView textviewCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (textviewCreatorName == null) {
        break missingId;
      }

      id = R.id.textview_date;
      TextView textviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewDate == null) {
        break missingId;
      }

      id = R.id.textview_parent_comment_creator_name;
      TextView textviewParentCommentCreatorName = ViewBindings.findChildViewById(rootView, id);
      if (textviewParentCommentCreatorName == null) {
        break missingId;
      }

      id = R.id.textview_timetracking;
      TextView textviewTimetracking = ViewBindings.findChildViewById(rootView, id);
      if (textviewTimetracking == null) {
        break missingId;
      }

      // All eleven children were found when control reaches here; the root cast to LinearLayout is
      // the last check that can still fail.
      return new RendererCommentTextBinding((LinearLayout) rootView, framelayoutCommentContent,
          framelayoutParentCommentContent, framelayoutParentCommentContentContainer,
          gridlayoutFiles, includeAvatar, nestedClickableView, parentCommentTextviewDate,
          textviewCreatorName, textviewDate, textviewParentCommentCreatorName,
          textviewTimetracking);
    }
    // id is the last value assigned before the break, naming the first missing child, and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
