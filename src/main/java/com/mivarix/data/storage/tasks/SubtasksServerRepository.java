/*
 * Declares requests for subtasks to a server, keyed by the task's server id or a user id, plus one
 * call per subtask change. All calls return void except getDeferredSubtasks, which returns a
 * Runnable.
 */
package com.mivarix.data.storage.tasks;

import com.mivarix.domain.entities.Subtask;

public interface SubtasksServerRepository {
    void getSubtasks(long taskServerId);
    void getMySubtasks(long userId);

    void invalidate();

    Runnable getDeferredSubtasks(long taskServerId);

    void promoteSubtask(Subtask subtask);

    void addSubtask(Subtask subtask);

    void deleteSubtask(Subtask subtask);

    void setSubtaskResolved(Subtask subtask);

    void setSubtaskAssign(Subtask subtask);

    void setSubtaskUnassign(Subtask subtask);

    void setSubtaskDueOn(Subtask subtask);

    void setSubtaskName(Subtask subtask);
}
