/*
 * Binds the completed task list section: a FrameLayout root with an expand/collapse button, a
 * linear layout that holds the list, and a title. inflate builds the tree and optionally attaches
 * it, then bind resolves the three required children in order and either returns the binding or
 * throws naming the first missing id.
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

public final class RendererProjectCompletedTaskListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton expandCollapseButton;

  /**
   * Only the container is resolved; views later placed inside it are not part of this binding.
   */
  @NonNull
  public final LinearLayout tasklistLayout;

  @NonNull
  public final TextView title;

  private RendererProjectCompletedTaskListBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton expandCollapseButton, @NonNull LinearLayout tasklistLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.tasklistLayout = tasklistLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererProjectCompletedTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererProjectCompletedTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the container, comes back for bind; attaching
    // is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.renderer_project_completed_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererProjectCompletedTaskListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Checked in the order button, list container, title; if the button is present but both later
    // views are absent, id stops at R.id.tasklistLayout and only that one is reported.
    missingId: {
      id = R.id.expandCollapseButton;
      AppCompatImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new RendererProjectCompletedTaskListBinding((FrameLayout) rootView, expandCollapseButton,
          tasklistLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
