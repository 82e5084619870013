/*
 * Binds the subtask menu layout, a linear root holding a title, an assignee selector, a due date
 * view and buttons to rename, promote and delete. Either inflate overload creates the views and
 * defers to bind, which finds each child by id beneath the root and passes them to the private
 * constructor. The result is created only after all six are found; the first absent one aborts
 * with an exception carrying its resource name.
 */
package com.mivarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivarix.R;
import com.mivarix.presentation.view.assigneeview.AssigneeUniqueSelectorView;
import com.mivarix.presentation.view.duedate.DueDateView;

public final class FragmentMenuSubtaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssigneeUniqueSelectorView assignee;

  @NonNull
  public final AppCompatButton deleteButton;

  @NonNull
  public final DueDateView dueOn;

  @NonNull
  public final AppCompatButton promoteSubtaskButton;

  @NonNull
  public final AppCompatButton renameButton;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMenuSubtaskBinding(@NonNull LinearLayout rootView,
      @NonNull AssigneeUniqueSelectorView assignee, @NonNull AppCompatButton deleteButton,
      @NonNull DueDateView dueOn, @NonNull AppCompatButton promoteSubtaskButton,
      @NonNull AppCompatButton renameButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.assignee = assignee;
    this.deleteButton = deleteButton;
    this.dueOn = dueOn;
    this.promoteSubtaskButton = promoteSubtaskButton;
    this.renameButton = renameButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; false keeps its return value the new layout root rather than
    // the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_menu_subtask, parent, false);
    // attachToParent true expects a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuSubtaskBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // findChildViewById searches below the root, so the root itself is never matched; each id
      // here must belong to a descendant.
      AssigneeUniqueSelectorView assignee = ViewBindings.findChildViewById(rootView, R.id.assignee);
      if (assignee == null) {
        id = R.id.assignee;
        break missingId;
      }

      AppCompatButton deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete_button);
      if (deleteButton == null) {
        id = R.id.delete_button;
        break missingId;
      }

      DueDateView dueOn = ViewBindings.findChildViewById(rootView, R.id.due_on);
      if (dueOn == null) {
        id = R.id.due_on;
        break missingId;
      }

      AppCompatButton promoteSubtaskButton = ViewBindings.findChildViewById(rootView, R.id.promote_subtask_button);
      if (promoteSubtaskButton == null) {
        id = R.id.promote_subtask_button;
        break missingId;
      }

      AppCompatButton renameButton = ViewBindings.findChildViewById(rootView, R.id.rename_button);
      if (renameButton == null) {
        id = R.id.rename_button;
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The LinearLayout cast matches the root type this class exposes through getRoot; another
      // root type would throw ClassCastException.
      return new FragmentMenuSubtaskBinding((LinearLayout) rootView, assignee, deleteButton, dueOn,
          promoteSubtaskButton, renameButton, title);
    }
    // getResourceName turns the int id into a readable name, so the message names the missing
    // view, for example one ending in id/rename_button.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
