/*
 * Runs subtask operations against the server through SubtasksEndpoint, executing each Retrofit
 * call synchronously on the calling thread. The two list reads page through results 1000 at a
 * time, map them to domain Subtask objects and turn any failure into RepositoryOperationError. The
 * write calls instead map HTTP error codes or IOExceptions to an UploadResult through
 * ErrorStatusMapper and log the error body or message. addSubtask stores the created subtask in
 * lastSubtask, combining server fields with the caller's local id, and getLastSubTask returns it,
 * so those two are called in that order.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SubtasksRetrofitApi implements SubtasksApi {

    /**
     * Built once from the EndpointFactory in the constructor and shared by every call.
     */
    private SubtasksEndpoint subtasksEndpoint;
    /**
     * Set only by a successful addSubtask; it is null until then, and a failed add leaves the
     * earlier value in place.
     */
    private Subtask lastSubtask;

    /**
     * Page size sent as per_page in both list reads.
     */
    private static final int RESULTS_PER_PAGE = 1000;
    /**
     * Pages are counted from 1; both list loops start here.
     */
    private static final int INITIAL_PAGE = 1;

    @Inject
    public SubtasksRetrofitApi(EndpointFactory endpointFactory) {
        this.subtasksEndpoint = endpointFactory.getEndpoint(SubtasksEndpoint.class);
    }

    /**
     * Fetches every subtask of the task with the given server id, requesting pages in turn and
     * appending the mapped results in page order. A non-2xx status or an IOException, including
     * one raised while reading an error body, ends the loop with RepositoryOperationError, so
     * callers never get a partial list.
     */
    @Override
    public List<Subtask> get(long serverTaskId) {
        List<Subtask> items = new ArrayList<>();
        int page = INITIAL_PAGE;
        while (true) {
            try {
                Response<List<SubtaskResponse>> response =
                        subtasksEndpoint.getSubtasks(serverTaskId, SubtaskResponse.SELECT_FIELDS,
                                page, RESULTS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        items.addAll(SubtaskResponseMapper.map(response.body()));
                    }
                    // page now names the next page to request, and the stop test below compares it
                    // with the total.
                    page++;
                } else {
                    LogManager.error(this, "get", response.errorBody().string());
                    throw new RepositoryOperationError();
                }
                // Without a total-pages header, keep paging until an empty page comes back
                boolean load = (response.body() != null && !response.body().isEmpty());
                // When the header is present it alone decides: with 3 total pages, after page 3
                // the counter is 4 and 4 <= 3 is false, so the loop returns even if that page was
                // non-empty.
                if (response.headers().get("PaginationTotalPages") != null) {
                    load = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                }
                if (response.isSuccessful() && load) {
                    continue;
                }
                return items;
            } catch (IOException e) {
                LogManager.error(this, "get", e.getMessage());
                throw new RepositoryOperationError();
            }
        }
    }

    /**
     * Sends only the assignee id to subtasks/{serverId}; a 2xx status gives SUCCESS, and any other
     * status is logged and mapped by its code.
     */
    @Override
    public UploadResult changeSubtaskAssign(Subtask subtask) {
        try {
            Response<Void> response = subtasksEndpoint.changeSubtaskAssign(subtask.getServerId(),
                    new AssignSubtaskRequest(subtask)).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                // If reading the error body throws, the catch block handles it, so the result
                // comes from the exception instead of the status code.
                String errorBody = response.errorBody().string();
                LogManager.error(this, "changeSubtaskAssign", errorBody);
                return ErrorStatusMapper.map(response.code());
            }
        } catch (IOException e) {
            LogManager.error(this, "changeSubtaskAssign", e.getMessage());
            return ErrorStatusMapper.map(e);
        }
    }

    /**
     * The body sends a null assignee.
     */
    @Override
    public UploadResult changeSubtaskUnassign(Subtask subtask) {
        try {
            // Only the server id comes from the subtask; the body is the same on every call.
            Response<Void> response = subtasksEndpoint.changeSubtaskUnassign(subtask.getServerId(),
                    new UnassignSubtaskRequest()).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                String errorBody = response.errorBody().string();
                LogManager.error(this, "changeSubtaskUnassign", errorBody);
                return ErrorStatusMapper.map(response.code());
            }
        } catch (IOException e) {
            LogManager.error(this, "changeSubtaskUnassign", e.getMessage());
            return ErrorStatusMapper.map(e);
        }
    }

    /**
     * Uploads the due date; the subtask must have one, since DueOnSubtaskRequest calls toString()
     * on it.
     */
    @Override
    public UploadResult changeSubtaskDueOn(Subtask subtask) {
        try {
            Response<Void> response = subtasksEndpoint.changeSubtaskDueOn(subtask.getServerId(),
                    new DueOnSubtaskRequest(subtask)).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                // If reading the error body below throws, this mapping is dropped and the catch
                // block returns the exception's mapping.
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeSubtaskDueOn", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult uploadResult = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeSubtaskDueOn", e.getMessage());
            return uploadResult;
        }
    }

    /**
     * Uploads only the resolved flag, with the same result mapping as the other updates.
     */
    @Override
    public UploadResult changeSubtaskSolvedStatus(Subtask subtask) {
        try {
            Response<Void> response = subtasksEndpoint.changeSubtaskSolvedStatus(
                    subtask.getServerId(), new SolvedSubtaskRequest(subtask)).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeSubtaskSolvedStatus",
                        response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeSubtaskSolvedStatus", e.getMessage());
            return result;
        }
    }

    /**
     * Uploads only the name, using the same server-id path and result handling as the other
     * updates.
     */
    @Override
    public UploadResult changeSubtaskName(Subtask subtask) {
        try {
            Response<Void> response = subtasksEndpoint.changeSubtaskName(subtask.getServerId(),
                    new RenameSubtaskRequest(subtask)).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "changeSubtaskName", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeSubtaskName", e.getMessage());
            return result;
        }
    }

    /**
     * Promotes the subtask with a POST to its promote path; only the HTTP status decides the
     * result.
     */
    @Override
    public UploadResult promoteSubtask(Subtask subtask) {
        try {
            Response<Void> response = (subtasksEndpoint.promoteSubtask(subtask.getServerId()))
                    .execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "promoteSubtask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "promoteSubtask", e.getMessage());
            return result;
        }
    }

    /**
     * Takes just the server id, since the DELETE request has no body.
     */
    @Override
    public UploadResult deleteSubtask(long serverId) {
        try {
            Response<Void> response = subtasksEndpoint.deleteSubtask(serverId).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "deleteSubtask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteSubtask", e.getMessage());
            return result;
        }
    }

    /**
     * Creates the subtask on the server and, on success, keeps the server's copy in lastSubtask.
     */
    @Override
    public UploadResult addSubtask(Subtask subtask) {
        try {
            Response<SubtaskResponse> response =
                    subtasksEndpoint.addSubtask(new CreateSubtaskRequest(subtask)).execute();
            if (response.isSuccessful()) {
                // Combines the server-assigned id, timestamps and fields with the caller's local
                // id, e.g. local id 12 and server id 3400 give a Subtask carrying both.
                lastSubtask = SubtaskResponseMapper.map(response.body(), subtask.getId());
                return UploadResult.SUCCESS;
            } else {
                UploadResult uploadResult = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "addSubtask", response.errorBody().string());
                return uploadResult;
            }
        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "addSubtask", e.getMessage());
            return result;
        }
    }

    /**
     * Returns the subtask stored by the latest successful addSubtask on this instance, or null if
     * none has succeeded.
     */
    @Override
    public Subtask getLastSubTask() {
        return lastSubtask;
    }

    /**
     * Fetches the subtasks assigned to the given user across all pages, using the same paging,
     * stop rule and failure handling as get.
     */
    @Override
    public List<Subtask> getMySubtasks(long currentUserServerId) {
        List<Subtask> items = new ArrayList<>();
        int page = INITIAL_PAGE;
        while (true) {
            try {
                Response<List<SubtaskResponse>> response =
                        subtasksEndpoint.getMySubtasks(currentUserServerId,
                                SubtaskResponse.SELECT_FIELDS, page, RESULTS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        items.addAll(SubtaskResponseMapper.map(response.body()));
                    }
                    page++;
                } else {
                    LogManager.error(this, "getMySubtasks", response.errorBody().string());
                    throw new RepositoryOperationError();
                }
                // Without a total-pages header, keep paging until an empty page comes back
                boolean load = (response.body() != null && !response.body().isEmpty());
                // With a total-pages header of 1, the first pass leaves page at 2, and 2 <= 1 ends
                // the loop after a single request.
                if (response.headers().get("PaginationTotalPages") != null) {
                    load = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                }
                if (response.isSuccessful() && load) {
                    continue;
                }
                return items;
            } catch (IOException e) {
                LogManager.error(this, "getMySubtasks", e.getMessage());
                throw new RepositoryOperationError();
            }
        }
    }
}
