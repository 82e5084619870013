/*
 * A TaskMVO subtype for completed tasks in a kanban view; its builder places this subtype in the
 * inherited task field.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.presentation.projects.task.TaskMVO;

public class CompletedTaskKanbanMVO extends TaskMVO {

    private CompletedTaskKanbanMVO() {
    }

    public static class Builder extends TaskMVO.Builder {

        public Builder() {
            super.task = new CompletedTaskKanbanMVO();
        }
    }
}
