/*
 * Connects the subtask menu fragment to the subtask use cases. retrieveData loads a subtask by
 * local id and either renders it in the fragment or closes the fragment. The four change methods
 * each forward an id, and a value where there is one, to a single use case and never touch the
 * fragment. The presenter keeps the fragment it was built with, so results always go back to that
 * one instance.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskAssignUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskNoDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskUnassignUseCase;
import com.mivarix.domain.usecases.tasks.GetSubtaskByLocalIdUseCase;
import com.mivarix.presentation.users.UserMVO;

import javax.inject.Inject;

public class MenuSubtaskDialogPresenter {

  /**
   * The presenter holds this reference for its whole lifetime, and the load callback writes to it.
   */
  private final MenuSubtaskDialogFragment fragment;
  private final GetSubtaskByLocalIdUseCase getSubtaskByLocalIdUseCase;
  private final ChangeSubtaskAssignUseCase changeSubtaskAssignUseCase;
  private final ChangeSubtaskUnassignUseCase changeSubtaskUnassignUseCase;
  private final ChangeSubtaskDueOnUseCase changeSubtaskDueOnUseCase;
  private final ChangeSubtaskNoDueOnUseCase changeSubtaskNoDueOnUseCase;

  @Inject
  MenuSubtaskDialogPresenter(
      MenuSubtaskDialogFragment fragment,
      GetSubtaskByLocalIdUseCase getSubtaskByLocalIdUseCase,
      ChangeSubtaskAssignUseCase changeSubtaskAssignUseCase,
      ChangeSubtaskUnassignUseCase changeSubtaskUnassignUseCase,
      ChangeSubtaskDueOnUseCase changeSubtaskDueOnUseCase,
      ChangeSubtaskNoDueOnUseCase changeSubtaskNoDueOnUseCase) {
    this.fragment = fragment;
    this.getSubtaskByLocalIdUseCase = getSubtaskByLocalIdUseCase;
    this.changeSubtaskAssignUseCase = changeSubtaskAssignUseCase;
    this.changeSubtaskUnassignUseCase = changeSubtaskUnassignUseCase;
    this.changeSubtaskDueOnUseCase = changeSubtaskDueOnUseCase;
    this.changeSubtaskNoDueOnUseCase = changeSubtaskNoDueOnUseCase;
  }

  /**
   * Only onSubtaskReady is overridden here. A subtask that could not be read arrives as null and
   * closes the menu, which has nothing to act on.
   */
  void retrieveData(long subtaskLocalId) {
    getSubtaskByLocalIdUseCase.execute(subtaskLocalId, new GetSubtaskByLocalIdUseCase.Callback() {
      @Override
      public void onSubtaskReady(Subtask subtask) {
        if (subtask == null) {
          // dismissAllowingStateLoss still works after the fragment's state has been saved, where
          // a plain dismiss would throw IllegalStateException. This matters because the callback
          // can arrive after the dialog has left the foreground.
          fragment.dismissAllowingStateLoss();
          return;
        }
        // Only non-null subtasks reach the fragment, and that is the point where the fragment
        // stores the subtask its handlers depend on.
        fragment.renderSubtask(subtask);
      }
    });
  }

  void assignSubtask(long subtaskId, UserMVO assignedUser) {
    // Only the user id is forwarded, and the rest of the UserMVO is dropped. assignedUser has to
    // be non-null here.
    changeSubtaskAssignUseCase.execute(subtaskId, assignedUser.getUserId());
  }

  void unassignSubtask(long subtaskId) {
    changeSubtaskUnassignUseCase.execute(subtaskId);
  }

  void dueOnSubtask(long subtaskId, long date) {
    // The date is passed on exactly as the due-date view reported it, with no conversion.
    changeSubtaskDueOnUseCase.execute(subtaskId, date);
  }

  void notDueOnSubtask(long subtaskId) {
    changeSubtaskNoDueOnUseCase.execute(subtaskId);
  }

}
