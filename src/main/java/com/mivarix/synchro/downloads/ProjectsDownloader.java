/*
 * Downloads projects from ProjectsApi and writes them to ProjectsLocalRepository, either the full
 * list or one project by server id. Nothing is written when the API returns null.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Project;

import java.util.List;

import javax.inject.Inject;

public class ProjectsDownloader {

    private final ProjectsApi projectsApi;
    private final ProjectsLocalRepository projectsLocalRepository;

    @Inject
    public ProjectsDownloader(ProjectsApi projectsApi, ProjectsLocalRepository projectsLocalRepository) {
        this.projectsApi = projectsApi;
        this.projectsLocalRepository = projectsLocalRepository;
    }

    /**
     * The stored list is read before the download and passed to storeProjects together with the
     * downloaded list, so the repository gets the earlier local state alongside the new one.
     * NotificationsDownloader.getProject calls this and then reloads its project map.
     */
    public void getProjects() {
        List<Project> localProjects = projectsLocalRepository.getProjects();
        List<Project> downloadedProjects = projectsApi.get();

        if (downloadedProjects != null) {
            projectsLocalRepository.storeProjects(downloadedProjects, localProjects);
        }
    }

    /**
     * Returns nothing, so callers read the stored project back from the repository.
     */
    public void getProjectFromServerId(long serverId) {
        Project downloadedProject = projectsApi.get(serverId);

        if (downloadedProject != null) {
            projectsLocalRepository.storeProject(downloadedProject);
        }
    }

}
