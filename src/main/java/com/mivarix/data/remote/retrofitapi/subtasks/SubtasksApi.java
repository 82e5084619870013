/*
 * Declares the remote operations on subtasks: two list reads that return domain Subtask objects,
 * write calls that each report an UploadResult, and getLastSubTask, which in SubtasksRetrofitApi
 * returns the subtask built by the latest successful addSubtask.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface SubtasksApi {

    List<Subtask> get(long taskId);

    UploadResult changeSubtaskAssign(Subtask subtask);

    UploadResult changeSubtaskUnassign(Subtask subtask);

    UploadResult changeSubtaskDueOn(Subtask subtask);

    UploadResult changeSubtaskSolvedStatus(Subtask subtask);

    UploadResult changeSubtaskName(Subtask subtask);

    UploadResult promoteSubtask(Subtask subtask);

    UploadResult deleteSubtask(long serverId);

    UploadResult addSubtask(Subtask subtask);

    Subtask getLastSubTask();

    List<Subtask> getMySubtasks(long currentUserServerId);
}
