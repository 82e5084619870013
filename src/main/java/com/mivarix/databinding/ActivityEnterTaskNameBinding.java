/*
 * Gives typed access to the enter-task-name screen: a RelativeLayout root with a task-name field,
 * its error text and a title. The inflate overloads build the tree from
 * R.layout.activity_enter_task_name and pass the root to bind. bind finds all three children or
 * throws naming the first missing id; the root also fills layoutEnterTaskName.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.widgets.ErrorTextView;
import com.mivarix.widgets.RichTextView;

public final class ActivityEnterTaskNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout layoutEnterTaskName;

  @NonNull
  public final AppCompatEditText taskName;

  @NonNull
  public final ErrorTextView taskNameError;

  @NonNull
  public final RichTextView title;

  private ActivityEnterTaskNameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutEnterTaskName, @NonNull AppCompatEditText taskName,
      @NonNull ErrorTextView taskNameError, @NonNull RichTextView title) {
    this.rootView = rootView;
    this.layoutEnterTaskName = layoutEnterTaskName;
    this.taskName = taskName;
    this.taskNameError = taskNameError;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterTaskNameBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterTaskNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the new root, not the parent, so bind inspects the right tree.
    View root = inflater.inflate(R.layout.activity_enter_task_name, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterTaskNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before any lookup.
      @NonNull
      RelativeLayout layoutEnterTaskName = (RelativeLayout) rootView;

      id = R.id.task_name;
      AppCompatEditText taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_name_error;
      ErrorTextView taskNameError = ViewBindings.findChildViewById(rootView, id);
      if (taskNameError == null) {
        break missingId;
      }

      id = R.id.title;
      RichTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityEnterTaskNameBinding((RelativeLayout) rootView, layoutEnterTaskName,
          taskName, taskNameError, title);
    }
    // Example: a layout lacking task_name leaves id at R.id.task_name, and the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
