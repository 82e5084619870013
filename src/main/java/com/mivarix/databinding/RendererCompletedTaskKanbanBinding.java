/*
 * Wraps the renderer_completed_task_kanban layout, exposing only its RelativeLayout root; bind
 * checks for null and casts, with no child lookups.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mivarix.R;

public final class RendererCompletedTaskKanbanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RendererCompletedTaskKanbanBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RendererCompletedTaskKanbanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RendererCompletedTaskKanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // RelativeLayout; a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.renderer_completed_task_kanban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RendererCompletedTaskKanbanBinding bind(@NonNull View rootView) {
    // Needed because nothing else here dereferences rootView: without it, a null root would pass
    // the cast and produce a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RendererCompletedTaskKanbanBinding((RelativeLayout) rootView);
  }
}
