/*
 * Returns new Subtask values from Subtask.Builder with one field changed. Each method picks the
 * fields it copies, and any field not passed to the builder is missing from the result. The
 * methods do not all copy the same set of fields, so check which fields a caller relies on before
 * swapping one method for another.
 */
package com.mivarix.data.storage.tasks;

import com.mivarix.domain.entities.Subtask;
import com.mivarix.domain.entities.User;

public class SubtaskMapper {
    /**
     * Copies only the id, position, resolved flag, name, assigned user id and due date, then sets
     * the new server id. The task id, timestamps and assigned user object are not carried over.
     */
    public static Subtask updateSubtaskServerId(Subtask subtask, long serverId) {
        return new Subtask.Builder()
                .setId(subtask.getId())
                .setPosition(subtask.getPosition())
                .setResolved(subtask.isResolved())
                .setName(subtask.getName())
                .setAssignedUserId(subtask.getAssignedUserId())
                .setDueOn(subtask.getDueOn())
                .setServerId(serverId)
                .build();
    }

    /**
     * Only the task id changes. All other copied fields match the input.
     */
    public static Subtask updateTaskId(Subtask subtask, long taskId) {
        // The due date is copied through setDueOn as it comes from getDueOn.
        return new Subtask.Builder()
                .setId(subtask.getId())
                .setTaskId(taskId)
                .setPosition(subtask.getPosition())
                .setResolved(subtask.isResolved())
                .setName(subtask.getName())
                .setUpdatedAt(subtask.getUpdatedAt())
                .setCreatedAt(subtask.getCreatedAt())
                .setServerId(subtask.getServerId())
                .setAssignedUserId(subtask.getAssignedUserId())
                .setAssignedUser(subtask.getAssignedUser())
                .setDueOn(subtask.getDueOn())
                .build();
    }

    /**
     * Only the assigned user object is replaced with the given user. The assigned user id is kept
     * from the input, so the two can refer to different users.
     */
    public static Subtask updateAssign(Subtask subtask, User me) {
        return new Subtask.Builder()
                .setId(subtask.getId())
                .setTaskId(subtask.getTaskId())
                .setPosition(subtask.getPosition())
                .setResolved(subtask.isResolved())
                .setName(subtask.getName())
                .setUpdatedAt(subtask.getUpdatedAt())
                .setCreatedAt(subtask.getCreatedAt())
                .setId(subtask.getId())
                .setServerId(subtask.getServerId())
                .setAssignedUserId(subtask.getAssignedUserId())
                .setAssignedUser(me)
                .setDueOn(subtask.getDueOn())
                .build();
    }

    /**
     * The due date is set through setDueOnInMillis from a millisecond value, not copied from the
     * input.
     */
    public static Subtask updateDueOn(Subtask subtask, long dueOn) {
        return new Subtask.Builder()
                .setId(subtask.getId())
                .setTaskId(subtask.getTaskId())
                .setPosition(subtask.getPosition())
                .setResolved(subtask.isResolved())
                .setName(subtask.getName())
                .setUpdatedAt(subtask.getUpdatedAt())
                .setCreatedAt(subtask.getCreatedAt())
                .setId(subtask.getId())
                .setServerId(subtask.getServerId())
                .setAssignedUserId(subtask.getAssignedUserId())
                .setAssignedUser(subtask.getAssignedUser())
                .setDueOnInMillis(dueOn)
                .build();
    }

    /**
     * Copies the same fields as updateDueOn but never sets a due date, so the result has none from
     * the input.
     */
    public static Subtask updateNoDueOn(Subtask subtask) {
        return new Subtask.Builder()
                .setId(subtask.getId())
                .setTaskId(subtask.getTaskId())
                .setPosition(subtask.getPosition())
                .setResolved(subtask.isResolved())
                .setName(subtask.getName())
                .setUpdatedAt(subtask.getUpdatedAt())
                .setCreatedAt(subtask.getCreatedAt())
                .setId(subtask.getId())
                .setServerId(subtask.getServerId())
                .setAssignedUserId(subtask.getAssignedUserId())
                .setAssignedUser(subtask.getAssignedUser())
                .build();
    }
}
