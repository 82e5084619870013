/*
 * Gives typed access to the renderer_project_task_list row. inflate always inflates without
 * attaching and adds the root to parent itself when asked, and bind then finds the expand/collapse
 * button, the options button and the title by id. The root must be a LinearLayout, because bind
 * casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

/**
 * Binds renderer_project_task_list. The root is the tasklistLayout row itself, so tasklistLayout
 * and getRoot() are the same view.
 */
public final class RendererProjectTaskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton expandCollapseButton;

  @NonNull
  public final AppCompatImageButton menuTaskListOptionsButton;

  @NonNull
  public final LinearLayout tasklistLayout;

  @NonNull
  public final TextView title;

  private RendererProjectTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton expandCollapseButton,
      @NonNull AppCompatImageButton menuTaskListOptionsButton,
      @NonNull LinearLayout tasklistLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandCollapseButton = expandCollapseButton;
    this.menuTaskListOptionsButton = menuTaskListOptionsButton;
    this.tasklistLayout = tasklistLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererProjectTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererProjectTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the root's layout_ attributes be read against
    // parent's LayoutParams; the attach is done separately below.
    View root = inflater.inflate(R.layout.renderer_project_task_list, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, because the call goes straight to it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererProjectTaskListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id holding that view's id. For example, without
    // menuTaskListOptionsButton the error names that id, and title is never looked up.
    missingId: {
      id = R.id.expandCollapseButton;
      AppCompatImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.menuTaskListOptionsButton;
      AppCompatImageButton menuTaskListOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (menuTaskListOptionsButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. No lookup is made
      // for tasklistLayout, since the root fills that field.
      return new RendererProjectTaskListBinding((LinearLayout) rootView, expandCollapseButton,
          menuTaskListOptionsButton, (LinearLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
