/*
 * Holds a project's view mode, list or kanban, and converts it to and from the int value 1 or 2;
 * any other int is read as kanban.
 */
package com.mivarix.domain.entities;

public class ProjectSettings {

    public static ProjectSettings newListInstance() {
        return new ProjectSettings(ProjectViewMode.LIST.value);
    }

    public static ProjectSettings newKanbanInstance() {
        return new ProjectSettings(ProjectViewMode.KANBAN.value);
    }

    private ProjectViewMode projectViewMode;

    public ProjectSettings(int projectViewModeValue) {
        this.projectViewMode = ProjectViewMode.fromInt(projectViewModeValue);
    }

    public int getProjectViewModeValue() {
        return projectViewMode.value;
    }

    /**
     * Returns 2, the same mode fromInt falls back to.
     */
    public static int getDefaultViewModeValue() {
        return ProjectViewMode.KANBAN.value;
    }

    public boolean isViewModeKanban() {
        return projectViewMode == ProjectViewMode.KANBAN;
    }

    public boolean isViewModeList() {
        return projectViewMode == ProjectViewMode.LIST;
    }

    private enum ProjectViewMode {

        LIST(1), KANBAN(2);

        private final int value;

        ProjectViewMode(int value) {
            this.value = value;
        }

        public static ProjectViewMode fromInt(int value) {
            ProjectViewMode viewMode = KANBAN;
            // Only 1 maps to LIST; 2, 0, negative or unknown values all fall back to KANBAN, so
            // getProjectViewModeValue returns 2 for an input of 7.
            if (value == LIST.value) {
                viewMode = LIST;
            }
            return viewMode;
        }
    }
}
