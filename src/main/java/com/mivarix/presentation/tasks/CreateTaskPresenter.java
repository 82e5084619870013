/*
 * Turns a validated TaskRequestMVO into a domain Task, runs the create-task use case, invalidates
 * the my-tasks use case's cache, and then tells the fragment to show its message and close.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.entities.Task;
import com.mivarix.domain.usecases.tasks.CreateTaskUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.projects.task.TaskMapper;

import javax.inject.Inject;

public class CreateTaskPresenter extends BasePresenter {

    private final CreateTaskFragment fragment;
    private final CreateTaskUseCase createTaskUseCase;
    private final GetMyTasksUseCase getMyTasksUseCase;

    @Inject
    CreateTaskPresenter(CreateTaskFragment createTaskFragment,
                        CreateTaskUseCase createTaskUseCase,
                        GetMyTasksUseCase getMyTasksUseCase) {
        fragment = createTaskFragment;
        this.createTaskUseCase = createTaskUseCase;
        this.getMyTasksUseCase = getMyTasksUseCase;
    }

    /**
     * The message is shown before closeActivity, while the fragment's activity is still running,
     * and the fragment is closed as soon as execute and invalidateCache return.
     */
    void createTask(TaskRequestMVO taskMVOToCreate) {
        Task taskToCreate = TaskMapper.map(taskMVOToCreate);
        createTaskUseCase.execute(taskToCreate);
        getMyTasksUseCase.invalidateCache();
        fragment.showTaskCreatedMessage();
        fragment.closeActivity();
    }
}
