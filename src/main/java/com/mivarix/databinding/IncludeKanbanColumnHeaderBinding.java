/*
 * Binds the include_kanban_column_header layout, a RelativeLayout root with five required
 * children: two TextViews, an AppCompatButton and two plain Views. bind searches for them in a
 * fixed order (counter, createNewTask, divider, header_divider, title) and stops at the first one
 * that is absent. The error message therefore names only that first missing id. inflate produces
 * the view and defers to bind.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;

public final class IncludeKanbanColumnHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counter;

  @NonNull
  public final AppCompatButton createNewTask;

  /**
   * divider and headerDivider are typed as plain View, so any widget class under those ids is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView title;

  private IncludeKanbanColumnHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView counter, @NonNull AppCompatButton createNewTask, @NonNull View divider,
      @NonNull View headerDivider, @NonNull TextView title) {
    this.rootView = rootView;
    this.counter = counter;
    this.createNewTask = createNewTask;
    this.divider = divider;
    this.headerDivider = headerDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKanbanColumnHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKanbanColumnHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_kanban_column_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKanbanColumnHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView counter;
      id = R.id.counter;
      // Assigning the generic result to TextView casts it, so a child of the wrong class throws
      // ClassCastException instead of the missing-id exception.
      counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      AppCompatButton createNewTask;
      id = R.id.createNewTask;
      createNewTask = ViewBindings.findChildViewById(rootView, id);
      if (createNewTask == null) {
        break missingId;
      }

      View divider;
      id = R.id.divider;
      divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      View headerDivider;
      id = R.id.header_divider;
      headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      TextView title;
      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      // Example: with createNewTask and title both absent, the block breaks at createNewTask and
      // id never reaches R.id.title, so only createNewTask is reported.
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a root that is not a
      // RelativeLayout is detected only when every child is present.
      return new IncludeKanbanColumnHeaderBinding((RelativeLayout) rootView, counter, createNewTask,
          divider, headerDivider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
