/*
 * Declares requests for tasklists to a server. Every method returns void except the two
 * getDeferred methods, which hand back a Runnable instead of acting at once.
 */
package com.mivarix.data.storage.tasklists;

import com.mivarix.domain.entities.Tasklist;

public interface TaskListsServerRepository {
    void getTasklistsByServerId(long tasklistServerId);

    void getTasklistsByProjectId(long projectId);

    void getTasklists();

    void invalidate();

    Runnable getDeferredTasklistsByServerId(long taskListServerId);

    Runnable getDeferredTasklits();
    void createTaskList(Tasklist tasklist);

    void editTaskListName(Tasklist tasklist);
}
