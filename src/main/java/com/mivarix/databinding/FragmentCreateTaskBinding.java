/*
 * Holds typed references to the views of the fragment_create_task layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves eight required children by ID in a fixed order and fails at the first one that is
 * absent. bind can also be called directly on a view inflated elsewhere. Every field is final and
 * set once, so an instance reflects exactly the hierarchy it was bound to.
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
import com.mivarix.presentation.view.AutoresizableEditText;
import com.mivarix.presentation.view.ObservableScrollView;
import com.mivarix.presentation.view.assigneeview.AssigneeSelectorView;
import com.mivarix.presentation.view.duedate.StartAndDueDateView;
import com.mivarix.presentation.view.project.ProjectSelectorView;
import com.mivarix.presentation.view.tag.TagSelectorView;
import com.mivarix.presentation.view.tasklist.TasklistSelectorView;
import com.mivarix.presentation.view.urgent.UrgencyView;

/**
 * getRoot returns the ObservableScrollView type rather than plain View, so callers need no cast to
 * reach the scroll-specific API.
 */
public final class FragmentCreateTaskBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final AssigneeSelectorView assignee;

  @NonNull
  public final EditText description;

  @NonNull
  public final StartAndDueDateView duedate;

  @NonNull
  public final ProjectSelectorView project;

  /**
   * Not searched for by ID: bind assigns the root view itself here, so scroll and getRoot() return
   * the same instance.
   */
  @NonNull
  public final ObservableScrollView scroll;

  @NonNull
  public final TagSelectorView tagsView;

  @NonNull
  public final TasklistSelectorView tasklist;

  @NonNull
  public final AutoresizableEditText title;

  @NonNull
  public final UrgencyView urgent;

  private FragmentCreateTaskBinding(@NonNull final ObservableScrollView rootView,
      @NonNull final AssigneeSelectorView assignee, @NonNull final EditText description,
      @NonNull final StartAndDueDateView duedate, @NonNull final ProjectSelectorView project,
      @NonNull final ObservableScrollView scroll, @NonNull final TagSelectorView tagsView,
      @NonNull final TasklistSelectorView tasklist, @NonNull final AutoresizableEditText title,
      @NonNull final UrgencyView urgent) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.description = description;
    this.duedate = duedate;
    this.project = project;
    this.scroll = scroll;
    this.tagsView = tagsView;
    this.tasklist = tasklist;
    this.title = title;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent
    // supplies layout params, and the root is added by addView in the next step. parent must be
    // non-null whenever attachToParent is true, since addView is called on it directly.
    final View root = inflater.inflate(R.layout.fragment_create_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateTaskBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if assignee and description exist but duedate is
    // absent, id equals R.id.duedate when the block is left, and the later lookups never run.
    missingId: {
      id = R.id.assignee;
      final AssigneeSelectorView assignee = ViewBindings.findChildViewById(rootView, id);
      if (assignee == null) {
        break missingId;
      }
      id = R.id.description;
      final EditText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.duedate;
      final StartAndDueDateView duedate = ViewBindings.findChildViewById(rootView, id);
      if (duedate == null) {
        break missingId;
      }
      id = R.id.project;
      final ProjectSelectorView project = ViewBindings.findChildViewById(rootView, id);
      if (project == null) {
        break missingId;
      }
      // The root itself serves as scroll, so a root that is not an ObservableScrollView fails here
      // with ClassCastException rather than with the missing-view error.
      final ObservableScrollView scroll = (ObservableScrollView) rootView;

      id = R.id.tags_view;
      final TagSelectorView tagsView = ViewBindings.findChildViewById(rootView, id);
      if (tagsView == null) {
        break missingId;
      }
      id = R.id.tasklist;
      final TasklistSelectorView tasklist = ViewBindings.findChildViewById(rootView, id);
      if (tasklist == null) {
        break missingId;
      }
      id = R.id.title;
      final AutoresizableEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.urgent;
      final UrgencyView urgent = ViewBindings.findChildViewById(rootView, id);
      if (urgent == null) {
        break missingId;
      }
      return new FragmentCreateTaskBinding((ObservableScrollView) rootView, assignee, description, duedate, project, scroll, tagsView, tasklist, title, urgent);
    }
    // getResourceName turns the int ID into its full resource name for the message. Throwing here
    // instead of returning null keeps the @NonNull contract of bind.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
