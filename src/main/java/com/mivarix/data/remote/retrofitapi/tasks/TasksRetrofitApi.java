/*
 * Talks to the remote task service through one Retrofit TasksEndpoint and runs every call
 * synchronously with execute(). Read methods map replies with TaskResponseMapper. They turn any
 * failed status or IOException into a logged RepositoryOperationError. Write methods build a
 * request object from a Task or from ids and return SUCCESS or an UploadResult derived by
 * ErrorStatusMapper. On a conflict, the date and solved-status writes throw
 * OperationConflictRequiresUserIntentError instead. createTask and moveTask store the mapped reply
 * in lastTask, and getLastTask returns it, so that read has to follow the write on the same
 * instance.
 */
package com.mivarix.data.remote.retrofitapi.tasks;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.remote.retrofitapi.OperationConflictRequiresUserIntentError;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Task;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class TasksRetrofitApi implements TasksApi {

    /**
     * Sent as the archived flag of the list endpoints: getArchivedTasksByTaskList passes ARCHIVED
     * and getOpenTasksByProject passes NOT_ARCHIVED.
     */
    private static final boolean ARCHIVED = true;
    private static final boolean NOT_ARCHIVED = false;
    /**
     * Page size sent with every paged request; a smaller value means more loop passes to gather
     * the same list.
     */
    private static final int RESULTS_PER_PAGE = 1000;
    /**
     * Pages are numbered from 1; each paged loop starts here and increments only after a
     * successful page.
     */
    private static final int INITIAL_PAGE = 1;

    private TasksEndpoint tasksEndpoint;
    /**
     * Task mapped from the last successful createTask or moveTask reply; it is null until one
     * succeeds, and a later failed call leaves it unchanged.
     */
    private Task lastTask;

    /**
     * The endpoint is resolved once here, so every call on this instance goes through the same
     * TasksEndpoint.
     */
    @Inject
    TasksRetrofitApi(EndpointFactory endpointFactory) {
        tasksEndpoint = endpointFactory.getEndpoint(TasksEndpoint.class);
    }

    /**
     * Fetches one task with the field selection from TaskResponse. A failed status logs the error
     * body and throws RepositoryOperationError. Reading that body can itself throw IOException,
     * which lands in the catch and ends the same way, so callers get either the mapped Task or
     * that error.
     */
    @Override
    public Task get(long taskId) {
        try {
            Response<TaskResponse> response = tasksEndpoint.getTask(taskId, TaskResponse.SELECT_FIELDS).execute();
            if (response.isSuccessful()) {
                return TaskResponseMapper.map(response.body());
            } else {
                LogManager.error(this, "get", response.errorBody().string());
                throw new RepositoryOperationError();
            }
        } catch (IOException e) {
            LogManager.error(this, "get", e.getMessage());
            throw new RepositoryOperationError();
        }
    }

    /**
     * Collects the project's non-archived tasks by requesting pages in order until the stop rule
     * below ends the loop. Pages are appended, so server order is kept. Any failed page throws
     * RepositoryOperationError and the tasks gathered so far are dropped.
     */
    @Override
    public List<Task> getOpenTasksByProject(long projectId) {
        List<Task> tasks = new ArrayList<>();
        int currentPage = INITIAL_PAGE;
        boolean nextPage = true;
        Response<List<TaskResponse>> response = null;
        do {
            try {
                response = tasksEndpoint.geTasksByProject(projectId, TaskResponse.SELECT_FIELDS, currentPage, RESULTS_PER_PAGE, NOT_ARCHIVED).execute();
                if (response.isSuccessful()) {
                    tasks.addAll(TaskResponseMapper.map(response.body()));
                    currentPage++;
                    // Without a page-count header, paging continues while pages come back
                    // non-empty, so one extra empty request is what ends the loop.
                    nextPage = (response.body() != null) && !response.body().isEmpty();
                    // When PaginationTotalPages is present it overrides the empty-page rule. With
                    // a value of 3, after page 1 currentPage is 2 and 2 <= 3 continues; after page
                    // 3 it is 4 and the loop stops. A non-numeric value makes Integer.valueOf
                    // throw NumberFormatException, which this catch does not handle.
                    if (response.headers().get("PaginationTotalPages") != null) {
                        nextPage = currentPage <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    LogManager.error(this, "getOpenTasksByProjectId", response.errorBody().string());
                    throw new RepositoryOperationError();
                }

            } catch (IOException e) {
                LogManager.error(this, "getOpenTasksByProjectId", e.getMessage());
                throw new RepositoryOperationError();
            }
        } while (response.isSuccessful() && nextPage);

        return tasks;
    }

    /**
     * Same paging loop as getOpenTasksByProject, keyed by task list and sent with ARCHIVED; the
     * stop rule and failure handling are identical.
     */
    @Override
    public List<Task> getArchivedTasksByTaskList(long taskListId) {
        List<Task> tasks = new ArrayList<>();
        int currentPage = INITIAL_PAGE;
        boolean nextPage = true;
        Response<List<TaskResponse>> response = null;
        do {
            try {
                response = tasksEndpoint.geTasksByTaskList(taskListId, TaskResponse.SELECT_FIELDS, currentPage, RESULTS_PER_PAGE, ARCHIVED).execute();
                if (response.isSuccessful()) {
                    tasks.addAll(TaskResponseMapper.map(response.body()));
                    currentPage++;
                    nextPage = (response.body() != null) && !response.body().isEmpty();
                    if (response.headers().get("PaginationTotalPages") != null) {
                        nextPage = currentPage <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    LogManager.error(this, "getArchivedTasksByTaskList", response.errorBody().string());
                    throw new RepositoryOperationError();
                }
            } catch (IOException e) {
                LogManager.error(this, "getArchivedTasksByTaskList", e.getMessage());
                throw new RepositoryOperationError();
            }
        } while (response.isSuccessful() && nextPage);

        return tasks;
    }

    /**
     * Same paging loop against the organization's my-tasks endpoint, which takes no archived flag.
     */
    @Override
    public List<Task> getMyTasks(long organizationId) {
        List<Task> tasks = new ArrayList<>();
        int currentPage = INITIAL_PAGE;
        boolean nextPage = true;
        Response<List<TaskResponse>> response = null;
        do {
            try {
                response = tasksEndpoint.getMyTasks(organizationId, TaskResponse.SELECT_FIELDS, currentPage, RESULTS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    tasks.addAll(TaskResponseMapper.map(response.body()));
                    currentPage++;
                    nextPage = (response.body() != null) && !response.body().isEmpty();
                    if (response.headers().get("PaginationTotalPages") != null) {
                        nextPage = currentPage <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    LogManager.error(this, "getMyTasks", response.errorBody().string());
                    throw new RepositoryOperationError();
                }
            } catch (IOException e) {
                LogManager.error(this, "getMyTasks", e.getMessage());
                throw new RepositoryOperationError();
            }
        } while (response.isSuccessful() && nextPage);

        return tasks;
    }

    /**
     * Sends only the urgent flag for the task's server id. Unlike the reads, failures are returned
     * rather than thrown: a failed status or an IOException is mapped to an UploadResult and
     * logged.
     */
    @Override
    public UploadResult updateTaskUrgency(Task updatedTask) {
        try {
            TaskUrgencyRequest taskUrgencyRequest = new TaskUrgencyRequest(updatedTask.isUrgent());
            Response<Void> response = tasksEndpoint.changeUrgency(updatedTask.getServerId(), taskUrgencyRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "updateTaskUrgency", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "updateTaskUrgency", e.getMessage());
            return uploadResult;

        }
    }

    /**
     * Sends the task's start and due dates with a fixed "true" argument and an optional
     * move-dependent segment. Only when overrideUserConfirmation is set does the request state
     * whether dependents move, with includeDependent choosing yes or no. Otherwise moveDependent
     * stays null.
     */
    @Override
    public UploadResult changeTaskStartAndDueDate(Task task, boolean overrideUserConfirmation, boolean includeDependent) {
        try {
            ChangeTaskStartAndDueDateRequest changeTaskStartAndDueDateRequest = new ChangeTaskStartAndDueDateRequest(task);
            String moveDependent = null;
            if (overrideUserConfirmation) {
                moveDependent = includeDependent ? "move-dependent/yes" : "move-dependent/no";
            }
            Response<Void> response = tasksEndpoint.changeDueDateWithUserConfirmation(task.getServerId(), changeTaskStartAndDueDateRequest, "true", moveDependent).execute();

            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                // A conflict is thrown as OperationConflictRequiresUserIntentError rather than
                // returned, and it reaches the caller because the catch only takes IOException. A
                // later call with overrideUserConfirmation true sends the move-dependent choice.
                if (uploadResult == UploadResult.ERROR_OPERATION_CONFLICT) {
                    throw new OperationConflictRequiresUserIntentError();
                } else {
                    return uploadResult;
                }
            }

        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeTaskStartAndDueDate", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Sends the solved state. overrideConfirmation adds the resolve-blocked/yes segment; when it
     * is false, the value passed is null.
     */
    @Override
    public UploadResult changeTaskSolvedStatus(Task task, boolean overrideConfirmation) {
        try {
            SolvedTaskRequest solvedTaskRequest = new SolvedTaskRequest(task);
            String includeBlocked = overrideConfirmation ? "resolve-blocked/yes" : null;
            Response<Void> response = tasksEndpoint.changeTaskSolvedStatus(task.getServerId(), solvedTaskRequest, "true", includeBlocked).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeTaskSolvedStatus", response.errorBody().string());
                // As with the date change, a conflict escapes as
                // OperationConflictRequiresUserIntentError, here after the error body has been
                // logged; other failures return their mapped result.
                if (uploadResult == UploadResult.ERROR_OPERATION_CONFLICT) {
                    throw new OperationConflictRequiresUserIntentError();
                } else {
                    return uploadResult;
                }
            }

        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeTaskSolvedStatus", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Sends only the task's name, set directly on the TitleTaskRequest field.
     */
    @Override
    public UploadResult changeTitle(Task task) {
        try {
            TitleTaskRequest titleTaskRequest = new TitleTaskRequest();
            titleTaskRequest.name = task.getName();
            Response<Void> response = tasksEndpoint.changeTaskTitle(task.getServerId(), titleTaskRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeTitle", response.errorBody().string());
                return uploadResult;
            }

        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeTitle", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Sends the description built from the task; the result is SUCCESS or the mapped failure.
     */
    @Override
    public UploadResult changeDescription(Task task) {
        try {
            DescriptionTaskRequest descriptionTaskRequest = new DescriptionTaskRequest(task);
            Response<Void> response = tasksEndpoint.changeTaskDescription(task.getServerId(), descriptionTaskRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeDescription", response.errorBody().string());
                return uploadResult;
            }

        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeDescription", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Deletes by the given id and changes no local state; the outcome comes back only as an
     * UploadResult.
     */
    @Override
    public UploadResult deleteTask(long taskId) {
        try {
            Response<Void> response = tasksEndpoint.deleteTask(taskId).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "deleteTask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteTask", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Reuses the assign endpoint with assigned_user_ids set to null, so clearing assignees and
     * assigning share one request type.
     */
    @Override
    public UploadResult unassignTask(long taskId) {
        AssignTaskRequest assignTaskRequest = new AssignTaskRequest();
        assignTaskRequest.assigned_user_ids = null;
        try {
            Response<Void> response = tasksEndpoint.assignTask(taskId, assignTaskRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "unassignTask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "unassignTask", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Puts the given id array into the request as passed and sends it as the assignee list for the
     * task.
     */
    @Override
    public UploadResult assignTask(long taskId, long[] assignedUserIds) {

        AssignTaskRequest assignTaskRequest = new AssignTaskRequest();
        assignTaskRequest.assigned_user_ids = assignedUserIds;
        try {
            Response<Void> response = tasksEndpoint.assignTask(taskId, assignTaskRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "assignTask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "assignTask", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Sends the tag id array for the task; its log entries use the tag changeTags rather than the
     * method name.
     */
    @Override
    public UploadResult changeTaskTags(long taskId, long[] tags) {
        try {
            TagsTaskRequest tagTaskRequest = new TagsTaskRequest(tags);
            Response<Void> response = tasksEndpoint.changeTaskTags(taskId, tagTaskRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeTags", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeTags", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Posts a new task built from createdTask. The UploadResult carries no task, so on success the
     * mapped server reply is kept in lastTask for getLastTask to return.
     */
    @Override
    public UploadResult createTask(Task createdTask) {
        try {
            CreateTaskRequest createTaskRequest = new CreateTaskRequest(createdTask);
            Response<TaskResponse> response = tasksEndpoint.createTask(createTaskRequest).execute();
            if (response.isSuccessful()) {
                lastTask = TaskResponseMapper.map(response.body());
                return UploadResult.SUCCESS;
            } else {
                UploadResult result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "createTask", response.errorBody().string());
                return result;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "createTask", e.getMessage());
            return result;
        }
    }

    /**
     * Returns the task from whichever of createTask or moveTask last succeeded on this instance,
     * or null if neither has.
     */
    @Override
    public Task getLastTask() {
        return this.lastTask;
    }

    /**
     * Sends the follower ids in a FollowersTaskRequest and returns SUCCESS or the mapped failure,
     * like the other writes.
     */
    @Override
    public UploadResult changeFollowers(long taskId, long[] addedFollowers) {
        try {
            FollowersTaskRequest followersTaskRequest = new FollowersTaskRequest(addedFollowers);

            Response<Void> response = tasksEndpoint.changeTaskFollowers(taskId, followersTaskRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeFollowers", response.errorBody().string());
                return result;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeFollowers", e.getMessage());
            return result;
        }
    }

    /**
     * Moves the task by its server id and, like createTask, stores the mapped reply in lastTask,
     * replacing any task kept by an earlier create.
     */
    @Override
    public UploadResult moveTask(Task task) {
        try {
            MoveTaskRequest moveTaskRequest = new MoveTaskRequest(task);
            Response<TaskResponse> response = tasksEndpoint.moveTask(task.getServerId(), moveTaskRequest).execute();
            if (response.isSuccessful()) {
                lastTask = TaskResponseMapper.map(response.body());
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "moveTask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "moveTask", e.getMessage());
            return uploadResult;
        }
    }

}
