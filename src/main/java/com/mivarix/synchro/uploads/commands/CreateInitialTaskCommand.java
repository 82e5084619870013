/*
 * Uploads a task created locally inside a project that may itself still have a temporary id.
 * execute first maps the project id to its real server id and picks that project's first tasklist,
 * then creates the task. On success it fetches the server's latest task, assigns it to the current
 * user and stores it locally. It then records the temporary-to-real task id so later task commands
 * can resolve it.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.TaskMapper;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Task;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.cache.IdsCache;

import java.util.List;

import javax.inject.Inject;

public class CreateInitialTaskCommand implements UploadCommand {
    @Inject TasksLocalRepository localRepository;
    @Inject TaskListsLocalRepository taskListsLocalRepository;
    @Inject AssignmentsLocalRepository assignmentsLocalRepository;
    @Inject TasksApi tasksApi;
    @Inject IdsCache idsCache;
    @Inject MeLocalRepository meLocalRepository;

    private Task task;

    public CreateInitialTaskCommand(Task task) {
        this.task = task;

        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        this.task = updateFakeAndMissingData(task);
        // Captured before the upload as the key for the id mapping written on success.
        long taskFakeServerId = task.getServerId();
        UploadResult uploadResult = tasksApi.createTask(task);
        if (uploadResult == UploadResult.SUCCESS) {
            Task lastTask = tasksApi.getLastTask();
            Me me = meLocalRepository.getMe();
            assignmentsLocalRepository.storeAssignment(lastTask.getServerId(), me.getServerId());
            localRepository.storeTask(lastTask);
            idsCache.storeRealServerId(taskFakeServerId, lastTask.getServerId());
        }
        return uploadResult;
    }

    // Resolves the real project id and puts the task into that project's first tasklist.
    private Task updateFakeAndMissingData(Task task){
        long fakeProjectId = task.getProjectId();
        // The project id always goes through getRealServerId without a containsTemporalId check,
        // so the cache is expected to hold a mapping for it.
        long realProjectId = idsCache.getRealServerId(fakeProjectId);
        List<Tasklist> tasklists = taskListsLocalRepository.getTasklistsByProjectId(realProjectId);
        // Takes the first tasklist of the project; a project with no stored tasklists makes get(0)
        // throw IndexOutOfBoundsException.
        long tasklistId = tasklists.get(0).getServerId();
        return TaskMapper.INSTANCE.update(task, realProjectId, tasklistId);
    }
}
