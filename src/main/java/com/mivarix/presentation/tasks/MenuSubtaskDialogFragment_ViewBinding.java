/*
 * Wires the subtask menu dialog by storing its title, assignee and due-date views and three
 * buttons. Rename, promote and delete taps are routed to the fragment's methods. Each button view
 * is also kept in a field of this binding, so unbind can detach the listeners after the fragment's
 * own fields are nulled. The three buttons follow one pattern: find, cast, save, attach a
 * debouncing listener.
 */
package com.mivarix.presentation.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mivarix.R;
import com.mivarix.presentation.view.assigneeview.AssigneeUniqueSelectorView;
import com.mivarix.presentation.view.duedate.DueDateView;

public class MenuSubtaskDialogFragment_ViewBinding implements Unbinder {
  private MenuSubtaskDialogFragment target;

  private View renameButtonView;

  private View promoteSubtaskButtonView;

  private View deleteButtonView;

  public MenuSubtaskDialogFragment_ViewBinding(final MenuSubtaskDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.assigneeSelectorView = Utils.findRequiredViewAsType(source, R.id.assignee, "field 'assigneeSelectorView'", AssigneeUniqueSelectorView.class);
    target.dueOnView = Utils.findRequiredViewAsType(source, R.id.due_on, "field 'dueOnView'", DueDateView.class);
    // One lookup serves both the field and the click handler, so the description names both.
    // castView then checks that the found view is an AppCompatButton.
    view = Utils.findRequiredView(source, R.id.rename_button, "field 'renameButton' and method 'showEditSubtaskDialog'");
    target.renameButton = Utils.castView(view, R.id.rename_button, "field 'renameButton'", AppCompatButton.class);
    // Saved as a plain View so unbind can still reach it after the fragment's renameButton is set
    // to null.
    renameButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showEditSubtaskDialog();
      }
    });
    // Same pattern as rename, but the listener calls promoteSubtask directly instead of opening a
    // dialog.
    view = Utils.findRequiredView(source, R.id.promote_subtask_button, "field 'promoteSubtaskButton' and method 'promoteSubtask'");
    target.promoteSubtaskButton = Utils.castView(view, R.id.promote_subtask_button, "field 'promoteSubtaskButton'", AppCompatButton.class);
    promoteSubtaskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.promoteSubtask();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_button, "field 'deleteButton' and method 'showDeleteSubtaskConfirmationDialog'");
    target.deleteButton = Utils.castView(view, R.id.delete_button, "field 'deleteButton'", AppCompatButton.class);
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDeleteSubtaskConfirmationDialog();
      }
    });
  }

  @Override
  public void unbind() {
    MenuSubtaskDialogFragment target = this.target;
    // A null target means unbind already ran, and calling setOnClickListener on the nulled saved
    // views would fail, so this throws first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.assigneeSelectorView = null;
    target.dueOnView = null;
    target.renameButton = null;
    target.promoteSubtaskButton = null;
    target.deleteButton = null;

    // Listeners are removed through the saved views, which still refer to the buttons even though
    // the fragment's fields were nulled above.
    renameButtonView.setOnClickListener(null);
    renameButtonView = null;
    promoteSubtaskButtonView.setOnClickListener(null);
    promoteSubtaskButtonView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
