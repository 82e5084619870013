/*
 * Packs a project, task list and description into CreateTaskArguments for
 * CreateTaskFragment.newInstance; no user is passed to the builder here.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.tasklists.TasklistMVO;

public class CreateTaskMapper {
    public static CreateTaskArguments map(ProjectMVO project, TasklistMVO tasklist, String description) {
        return new CreateTaskArguments.Builder()
                .setProject(project)
                .setTasklist(tasklist)
                .setDescription(description)
                .build();
    }
}
