/*
 * Converts server subtask responses into domain Subtask objects through Subtask.Builder. The list
 * overload maps each element with the private single-item overload, which never sets a local id.
 * The two-argument overload copies the same fields but also sets a given local id, so a newly
 * created subtask keeps its local identity while taking the server's id, timestamps and fields.
 */
package com.mivarix.data.remote.retrofitapi.subtasks;

import com.mivarix.domain.entities.Subtask;

import java.util.ArrayList;
import java.util.List;

class SubtaskResponseMapper {

    /**
     * Keeps the input order and returns an empty list for an empty input; a null list throws, so
     * callers check the body first.
     */
    static List<Subtask> map(List<SubtaskResponse> response) {
        List<Subtask> subtasks = new ArrayList<>(response.size());
        for (SubtaskResponse subtaskResponse : response) {
            subtasks.add(map(subtaskResponse));
        }
        return subtasks;
    }

    private static Subtask map(SubtaskResponse subtaskResponse) {
        Subtask.Builder builder = new Subtask.Builder();
        builder.setCreatedAt(subtaskResponse.created_at)
               .setUpdatedAt(subtaskResponse.updated_at)
               .setServerId(subtaskResponse.id)
               .setName(subtaskResponse.name)
               .setResolved(subtaskResponse.resolved)
               .setPosition(subtaskResponse.row_order)
               .setTaskId(subtaskResponse.task_id)
               .setAssignedUserId(subtaskResponse.assigned_user_id)
               .setDueOn(subtaskResponse.due_on);
        return builder.build();
    }

    /**
     * As in the private overload, id becomes the server id and row_order becomes the position.
     */
    static Subtask map(SubtaskResponse response, long localId) {
        Subtask.Builder builder = new Subtask.Builder();
        builder.setId(localId)
               .setCreatedAt(response.created_at)
               .setUpdatedAt(response.updated_at)
               .setServerId(response.id)
               .setName(response.name)
               .setResolved(response.resolved)
               .setPosition(response.row_order)
               .setTaskId(response.task_id)
               .setAssignedUserId(response.assigned_user_id)
               .setDueOn(response.due_on);
        return builder.build();
    }
}
