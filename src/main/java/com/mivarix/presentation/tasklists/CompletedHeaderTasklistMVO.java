/*
 * Describes the header row for the completed part of a tasklist view, holding its own id and the
 * TasklistMVO it sits under. Builder writes straight into a single instance. getParentId reads the
 * tasklist's id, so it throws NullPointerException if setTaskList was never called.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.utils.ParentSubItem;

public class CompletedHeaderTasklistMVO implements RendererItem, ParentSubItem {

    private long id;

    private TasklistMVO tasklist;

    private CompletedHeaderTasklistMVO() {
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

        private final CompletedHeaderTasklistMVO completedHeaderTasklistMVO;

        public Builder() {
            this.completedHeaderTasklistMVO = new CompletedHeaderTasklistMVO();
        }

        public Builder setId(long id) {
            completedHeaderTasklistMVO.id = id;
            return this;
        }

        public Builder setTaskList(TasklistMVO taskList) {
            completedHeaderTasklistMVO.tasklist = taskList;
            return this;
        }

        public CompletedHeaderTasklistMVO build() {
            // Every call returns that same instance rather than a new one, so setters used
            // afterwards still change it.
            return completedHeaderTasklistMVO;
        }
    }
}
