/*
 * A TaskMVO subtype for completed tasks in a tasklist view, built through TaskMVO.Builder with
 * this subtype placed in its task field.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.presentation.projects.task.TaskMVO;

public class CompletedTasklistTaskMVO extends TaskMVO {

    private CompletedTasklistTaskMVO() {
    }

    public static class Builder extends TaskMVO.Builder {

        public Builder() {
            super.task = new CompletedTasklistTaskMVO();
        }
    }
}
