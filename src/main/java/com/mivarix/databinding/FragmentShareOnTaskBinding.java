/*
 * Binds the views of the fragment_share_on_task layout: a comment field and selectors for project,
 * task list and task, all inside an ObservableScrollView root. inflate builds the tree and
 * delegates to bind, which looks the children up in a fixed order and fails on the first one
 * missing. The root also doubles as the scroll field, so it and getRoot() are one object.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.project.ProjectSelectorView;
import com.mivarix.presentation.view.task.TaskSelectorView;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;

/**
 * Every field is final and non-null once construction succeeds, and instances are only created by
 * bind.
 */
public final class FragmentShareOnTaskBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ProjectSelectorView project;

  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final TasklistSelectorView tasklist;

  @NonNull
  public final TaskSelectorView tasks;

  private FragmentShareOnTaskBinding(@NonNull ObservableScrollView rootView,
      @NonNull EditText comment, @NonNull ProjectSelectorView project,
      @NonNull ObservableScrollView scroll, @NonNull TasklistSelectorView tasklist,
      @NonNull TaskSelectorView tasks) {
    this.rootView = rootView;
    this.comment = comment;
    this.project = project;
    this.scroll = scroll;
    this.tasklist = tasklist;
    this.tasks = tasks;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareOnTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareOnTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call; attaching happens only through addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_share_on_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareOnTaskBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.project;
      ProjectSelectorView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }

      // This cast runs before tasklist and tasks are looked up. A root that is not an
      // ObservableScrollView therefore throws ClassCastException even if those two views are also
      // missing.
      ObservableScrollView scroll = (ObservableScrollView) rootView;

      id = R.id.tasklist;
      TasklistSelectorView tasklist = ViewBindings.findChildViewById(rootView, id);
      if (tasklist == null) {
        break missingId;
      }

      id = R.id.tasks;
      TaskSelectorView tasks = ViewBindings.findChildViewById(rootView, id);
      if (tasks == null) {
        break missingId;
      }

      return new FragmentShareOnTaskBinding((ObservableScrollView) rootView, comment, project,
          scroll, tasklist, tasks);
    }
    // id is the first missing view in lookup order. For example, with tasklist and tasks both
    // absent, the message names only tasklist, because that break happens first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
