/*
 * Turns a filled-in TasklistMVO from the create form into a domain Tasklist, hands it to the
 * create use case and then closes the screen.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.domain.entities.Tasklist;
import com.mivarix.domain.usecases.tasklists.CreateTaskListUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.projects.task.TaskListMapper;

import javax.inject.Inject;

public class CreateTaskListsPresenter extends BasePresenter {

    private final CreateTasklistFragment fragment;
    private final CreateTaskListUseCase createTaskListUseCase;

    @Inject
    CreateTaskListsPresenter(CreateTasklistFragment fragment, CreateTaskListUseCase createTaskListUseCase) {
        this.fragment = fragment;
        this.createTaskListUseCase = createTaskListUseCase;
    }

    void createTasksList(TasklistMVO tasklistMVO) {
        Tasklist tasklist = TaskListMapper.map(tasklistMVO);
        createTaskListUseCase.execute(tasklist);
        // Runs straight after execute returns; no result or error is checked here before the
        // fragment finishes its activity.
        fragment.closeActivity();
    }
}
