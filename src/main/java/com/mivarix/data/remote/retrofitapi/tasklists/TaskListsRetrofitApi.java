/*
 * Sends task list requests to the server through TaskListsEndpoint, runs each call synchronously
 * on the caller's thread and maps the responses to domain objects. Reads throw
 * RepositoryOperationError on a non-2xx status or an IOException. Writes catch those cases and
 * return an UploadResult mapped from the status code or the exception. Successful create and
 * rename responses are stored in lastTasklist, so read getLastTasklist right after the write it
 * belongs to. That field is shared by all calls on one instance.
 */
package com.mivarix.data.remote.retrofitapi.tasklists;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Tasklist;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class TaskListsRetrofitApi implements TaskListsApi {

    private static final int INITIAL_PAGE = 1;
    /**
     * With 1000 per page, 2500 task lists are fetched as pages 1, 2 and 3.
     */
    private static final int RESULTS_PER_PAGE = 1000;
    /**
     * Sent as archived=false, so only unarchived lists are requested.
     */
    private static final boolean NOT_ARCHIVED = false;
    private TaskListsEndpoint endpoint;
    /**
     * Set only by a successful create or rename. It stays null until then and is not cleared when
     * a later write fails, so it can hold an older result.
     */
    private Tasklist lastTasklist;

    @Inject
    public TaskListsRetrofitApi(EndpointFactory endpointFactory) {
        // The endpoint proxy is built once per instance and reused by every call.
        this.endpoint = endpointFactory.getEndpoint(TaskListsEndpoint.class);
    }

    @Override
    public Tasklist getTaskList(long tasklistId) {
        try {
            Response<TaskListResponse> response = endpoint.getTaskList(tasklistId, TaskListResponse.SELECT_FIELDS).execute();
            if (!response.isSuccessful()) {
                // errorBody().string() can itself throw IOException. That is caught below and
                // still ends in RepositoryOperationError.
                LogManager.error(this, "getTasklist", response.errorBody().string());
                throw new RepositoryOperationError();
            }
            return TaskListResponseMapper.map(response.body());
        } catch (IOException e) {
            LogManager.error(this, "getTasklist", e.getMessage());
            throw new RepositoryOperationError();
        }
    }

    @Override
    public UploadResult deleteTaskList(long tasklistId) {
        UploadResult result;
        try {
            Response<UploadResult> response = endpoint.deleteTaskList(tasklistId).execute();
            if (response.isSuccessful()) {
                result = UploadResult.SUCCESS;
            } else {
                // A non-2xx status becomes an UploadResult through ErrorStatusMapper instead of an
                // exception.
                result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "deleteTaskList", response.errorBody().string());
            }
        } catch (IOException e) {
            // A network failure is likewise turned into a result rather than rethrown.
            result = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteTaskList", e.getMessage());
        }
        return result;
    }

    @Override
    public UploadResult editTaskListName(Tasklist tasklist) {
        UploadResult result;
        try {
            EditTaskListNameRequest request = new EditTaskListNameRequest(tasklist);
            // The rename is addressed by the server id, so the tasklist must already exist on the
            // server.
            Response<TaskListResponse> response = endpoint.editTaskListName(tasklist.getServerId(), request).execute();
            if (response.isSuccessful()) {
                result = UploadResult.SUCCESS;
                // Keeps the server's copy of the renamed list for getLastTasklist.
                lastTasklist = TaskListResponseMapper.map(response.body());
            } else {
                result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "editTasklistName", response.errorBody().string());
            }
        } catch (IOException e) {
            result = ErrorStatusMapper.map(e);
            LogManager.error(this, "editTasklistName", e.getMessage());
        }
        return result;
    }


    @Override
    public List<Tasklist> getTasklists() {
        List<Tasklist> tasklists = new ArrayList<>();
        int currentPage = INITIAL_PAGE;
        try {
            Response<List<TaskListResponse>> response;
            // Requests pages from 1 upward and appends each page's mapped lists. On a failed page,
            // break leaves that failing response in place for the check after the loop.
            do {
                response = endpoint.getTasklists(TaskListResponse.SELECT_FIELDS, currentPage, RESULTS_PER_PAGE, NOT_ARCHIVED).execute();
                if (!response.isSuccessful()) {
                    break;
                }
                if (response.body() != null) {
                    tasklists.addAll(TaskListResponseMapper.map(response.body()));
                }
                currentPage++;
            } while (isNextPage(response, currentPage) && response.isSuccessful());
            // Reached after a break or a normal exit. A failed final response throws and discards
            // the lists gathered from earlier pages.
            if (!response.isSuccessful()) {
                LogManager.error(this, "getTasklists", response.errorBody().string());
                throw new RepositoryOperationError();
            }
            return tasklists;
        } catch (IOException e) {
            LogManager.error(this, "getTasklists", e.getMessage());
            throw new RepositoryOperationError();
        }
    }

    @Override
    public List<Tasklist> getTaskListByProjectId(long projectId) {
        List<Tasklist> tasklists = new ArrayList<>();
        int currentPage = INITIAL_PAGE;
        try {
            Response<List<TaskListResponse>> response;
            do {
                // Same paging loop as getTasklists, narrowed to one project through project_id.
                response = endpoint.getTaskLists(projectId, TaskListResponse.SELECT_FIELDS, currentPage, RESULTS_PER_PAGE, NOT_ARCHIVED).execute();
                if (!response.isSuccessful()) {
                    break;
                }
                if (response.body() != null) {
                    tasklists.addAll(TaskListResponseMapper.map(response.body()));
                }
                currentPage++;
            } while (isNextPage(response, currentPage) && response.isSuccessful());
            if (!response.isSuccessful()) {
                LogManager.error(this, "getTaskListByProjectId", response.errorBody().string());
                throw new RepositoryOperationError();
            }
            return tasklists;
        } catch (IOException e) {
            LogManager.error(this, "getTaskListByProjectId", e.getMessage());
            throw new RepositoryOperationError();
        }
    }

    // Uses the total page count header when present, otherwise continues while pages are non-empty.
    private boolean isNextPage(Response<List<TaskListResponse>> response, int nextPage) {
        if (response.headers().get("PaginationTotalPages") != null) {
            // A header value that is not an integer makes Integer.valueOf throw
            // NumberFormatException, which the callers' IOException handlers do not catch.
            return nextPage <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
        }
        // Without the header, paging stops at the first empty page. For example, 1500 lists give
        // page 1 with 1000, page 2 with 500, and an empty page 3.
        return response.body() != null && !response.body().isEmpty();
    }

    @Override
    public UploadResult createTaskList(Tasklist tasklist) {
        UploadResult result;
        try {
            CreateTaskListRequest request = new CreateTaskListRequest(tasklist);
            Response<TaskListResponse> response = endpoint.createTaskList(request).execute();
            if (response.isSuccessful()) {
                result = UploadResult.SUCCESS;
                // Stores the created list, including the server-assigned id, for getLastTasklist.
                lastTasklist = TaskListResponseMapper.map(response.body());
            } else {
                result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "createTask", response.errorBody().string());
            }
        } catch (IOException e) {
            result = ErrorStatusMapper.map(e);
            LogManager.error(this, "createTask", e.getMessage());
        }

        return result;
    }

    @Override
    public Tasklist getLastTasklist() {
        // Returns null until a create or rename has succeeded on this instance.
        return lastTasklist;
    }

}
