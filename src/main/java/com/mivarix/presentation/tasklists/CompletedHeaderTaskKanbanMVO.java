/*
 * Describes the header row for the completed section of a tasklist's kanban column, pairing its
 * own id with the TasklistMVO it belongs to. Instances come only from Builder, which fills one
 * object in place. getParentId reads through to the tasklist, so it throws NullPointerException
 * unless setTaskList was called.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.ParentSubItem;

public class CompletedHeaderTaskKanbanMVO implements RendererItem, ParentSubItem {

    private long id;

    private TasklistMVO tasklist;

    private CompletedHeaderTaskKanbanMVO() {
    }

    @Override
    public long getId() {
        return id;
    }

    public TasklistMVO getTasklist() {
        return tasklist;
    }

    @Override
    public long getParentId() {
        return tasklist.getId();
    }

    public static class Builder {

        private final CompletedHeaderTaskKanbanMVO completedTaskListMVO;

        public Builder() {
            this.completedTaskListMVO = new CompletedHeaderTaskKanbanMVO();
        }

        public Builder setId(long id) {
            completedTaskListMVO.id = id;
            return this;
        }

        public Builder setTaskList(TasklistMVO taskList) {
            completedTaskListMVO.tasklist = taskList;
            return this;
        }

        public CompletedHeaderTaskKanbanMVO build() {
            // Hands back the single instance made in the constructor, so every build call on one
            // builder returns the same object.
            return completedTaskListMVO;
        }
    }
}
