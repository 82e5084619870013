/*
 * Builds the web link to a task from a fixed https scheme, host and path segments plus the server
 * ids of the project and the task.
 */
package com.mivarix.presentation.utils.uri;

import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Task;

import javax.inject.Inject;

/**
 * Formats uris for RB entities (such as: tasks, projects, etc).
 */
public class UriFormatter {
    private static final String HTTPS_URI = "https://";
    private static final String AUTHORITY = "mivarix.com";
    /**
     * The "#!" places everything after it in the URI fragment rather than the server path.
     */
    private static final String PATH_PUBLIC_WEB = "/a/#!";
    private static final String PATH_PROJECTS = "/projects/";
    private static final String PATH_TASKS = "/tasks/";

    @Inject
    public UriFormatter() {
    }

    /**
     * Ids 7 and 42 end the result with "/projects/7/tasks/42"; a null project or task throws
     * NullPointerException at its getter.
     */
    public String formatTaskUrl(Task task, Project project) {
        return new StringBuilder()
                .append(HTTPS_URI)
                .append(AUTHORITY)
                .append(PATH_PUBLIC_WEB)
                .append(PATH_PROJECTS)
                .append(project.getServerId())
                .append(PATH_TASKS)
                .append(task.getServerId())
                .toString();
    }
}
