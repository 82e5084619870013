/*
 * Declares storage for one ProjectSettings value that can be read, saved or cleared.
 */
package com.mivarix.data.storage.workspaces;

import com.mivarix.domain.entities.ProjectSettings;

public interface ProjectsSettingsLocalRepository {

    ProjectSettings getProjectSettings();

    void clear();

    void saveProjectSettings(ProjectSettings settings);

}
