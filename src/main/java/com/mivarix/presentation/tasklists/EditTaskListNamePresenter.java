/*
 * Carries out a rename for the edit dialog: records an analytics event, maps the TasklistMVO and
 * new title into a domain Tasklist, and runs the rename use case.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.usecases.tasklists.EditTaskListNameUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.EditTasklistNameEvent;
import com.mivarix.presentation.projects.task.TaskListMapper;

import javax.inject.Inject;

public class EditTaskListNamePresenter {

    private final EditTaskListNameUseCase editTaskListNameUseCase;
    private final TrackingManager trackingManager;

    @Inject
    EditTaskListNamePresenter(
            EditTaskListNameUseCase editTaskListNameUseCase,
            TrackingManager trackingManager) {
        this.editTaskListNameUseCase = editTaskListNameUseCase;
        this.trackingManager = trackingManager;
    }

    public void editTaskListName(TasklistMVO taskList, String title) {
        // The event is sent first, so it is recorded even if mapping or the use case then throws.
        trackingManager.sendEvent(new EditTasklistNameEvent());
        Tasklist destinationTaskList = TaskListMapper.map(taskList, title);
        editTaskListNameUseCase.execute(destinationTaskList);
    }
}
