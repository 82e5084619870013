/*
 * Contract for the project resource: listing, fetching, creating, renaming, archiving and deleting
 * projects, with every write reporting an UploadResult.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface ProjectsApi {

    List<Project> get();

    Project get(long projectId);

    UploadResult deleteProject(long projectId);

    /**
     * In ProjectsRetrofitApi this returns the project from the last successful createProject on
     * the same instance.
     */
    Project getLastProject();

    UploadResult createProject(Project project, Organization organization);

    UploadResult changeTitle(Project project);

    UploadResult changeArchivedStatus(Project project, boolean archived);
}
