/*
 * A list row that stands for the create-a-task entry of a tasklist, carrying a title and the
 * tasklist the task would go into.
 */
package com.mivarix.presentation.tasklists;

import com.mivarix.presentation.RendererItem;

public class CreateTaskMVO implements RendererItem {

    private String title;
    private TasklistMVO tasklist;

    private CreateTaskMVO() {
    }

    public String getTitle() {
        return title;
    }

    public TasklistMVO getTasklist() {
        return tasklist;
    }

    @Override
    public long getId() {
        // Fixed at 0 for every instance, so all such rows share one id.
        return 0;
    }

    public static class Builder {

        private String title;
        private TasklistMVO tasklist;

        public Builder setTasklist(TasklistMVO tasklist) {
            this.tasklist = tasklist;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Makes a fresh object on each call, copying the builder's current values.
         */
        public CreateTaskMVO build() {
            CreateTaskMVO creatTaskMVO = new CreateTaskMVO();
            creatTaskMVO.tasklist = tasklist;
            creatTaskMVO.title = title;
            return creatTaskMVO;
        }
    }
}
