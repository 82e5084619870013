/*
 * Binds the completed-task column layout for a kanban view: a FrameLayout root with an
 * expand/collapse button, two background frames, a task list container and a title. inflate builds
 * the tree and may attach it to a container before handing the root to bind. bind checks the five
 * child ids in a fixed order and fails on the first one absent. The binding holds these references
 * and has no other behavior.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class RendererProjectCompletedTaskKanbanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton expandCollapseButton;

  /**
   * Both background frames are required children, so a layout that lacks either one makes bind
   * throw, whether or not callers use that frame.
   */
  @NonNull
  public final FrameLayout noBorderedBackground;

  @NonNull
  public final FrameLayout roundBorderedBackground;

  @NonNull
  public final LinearLayout tasklistLayout;

  @NonNull
  public final TextView title;

  private RendererProjectCompletedTaskKanbanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton expandCollapseButton,
      @NonNull FrameLayout noBorderedBackground, @NonNull FrameLayout roundBorderedBackground,
      @NonNull LinearLayout tasklistLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.noBorderedBackground = noBorderedBackground;
    this.roundBorderedBackground = roundBorderedBackground;
    this.tasklistLayout = tasklistLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererProjectCompletedTaskKanbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererProjectCompletedTaskKanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; an attach
    // request needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.renderer_project_completed_task_kanban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererProjectCompletedTaskKanbanBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Ids mix camelCase and snake_case names, such as R.id.expandCollapseButton and
    // R.id.no_bordered_background, and each must match the id spelled in the layout or its lookup
    // fails.
    missingId: {
      id = R.id.expandCollapseButton;
      AppCompatImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.no_bordered_background;
      FrameLayout noBorderedBackground = ViewBindings.findChildViewById(rootView, id);
      if (noBorderedBackground == null) {
        break missingId;
      }

      id = R.id.round_bordered_background;
      FrameLayout roundBorderedBackground = ViewBindings.findChildViewById(rootView, id);
      if (roundBorderedBackground == null) {
        break missingId;
      }

      id = R.id.tasklistLayout;
      LinearLayout tasklistLayout = ViewBindings.findChildViewById(rootView, id);
      if (tasklistLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here after
      // all five lookups succeeded.
      return new RendererProjectCompletedTaskKanbanBinding((FrameLayout) rootView,
          expandCollapseButton, noBorderedBackground, roundBorderedBackground, tasklistLayout,
          title);
    }
    // id holds the last id tried; for example, with the button and no_bordered_background present
    // but round_bordered_background missing, the message names round_bordered_background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
