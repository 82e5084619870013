/*
 * Uploads a locally created Project and then replaces its temporary ids with the ones the server
 * assigned. execute first swaps a temporary organization id for its real one through IdsCache and
 * uploads the project with the matching local Organization. On success it reads the last project
 * back from the API, rewrites the local person and project records, and records the id mapping in
 * IdsCache. It then starts downloads of people, the organization and task lists for the new id.
 * Task list and task uploads check that IdsCache mapping for project ids they still carry.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectMapper;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.downloads.OrganizationsDownloader;
import com.mivarix.synchro.downloads.PeopleDownloader;
import com.mivarix.synchro.downloads.TasklistDownloader;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class CreateProjectCommand implements UploadCommand {

    @Inject
    ProjectsLocalRepository localRepository;

    @Inject
    OrganizationsLocalRepository organizationsLocalRepository;

    @Inject
    ProjectsApi projectsApi;

    @Inject
    TaskListsApi taskListsApi;

    @Inject
    PeopleLocalRepository peopleLocalRepository;

    @Inject
    TaskListsLocalRepository taskListsLocalRepository;

    @Inject
    IdsCache idsCache;

    @Inject
    PeopleDownloader peopleDownloader;

    @Inject
    TasklistDownloader tasklistDownloader;

    @Inject
    OrganizationsDownloader organizationsDownloader;

    private Project project;

    public CreateProjectCommand(Project project) {
        this.project = project;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    @Override
    public UploadResult execute() {
        // The organization id must be resolved before the lookup below, because the local
        // organization is fetched by that id. For example, if the project carries temporary id 7
        // and the cache maps 7 to 310, the organization with server id 310 is sent.
        project = updateFakeIdsIfRequired(project);
        // Read before the upload so the pre-upload server id is still known when it is mapped to
        // the real one.
        long fakePersonServerId = project.getServerId();
        Organization organization = organizationsLocalRepository
                .getOrganizationByServerId(project.getOrganizationId());
        UploadResult result = projectsApi.createProject(project, organization);

        if (result == UploadResult.SUCCESS) {
            // The real server id is taken from getLastProject, since createProject only returns a
            // status.
            Project lastProject = projectsApi.getLastProject();
            long realServerPersonId = lastProject.getServerId();
            peopleLocalRepository.overrideLocalPerson(fakePersonServerId, realServerPersonId);
            localRepository.overrideLocalProject(lastProject, project.getId());
            idsCache.storeRealServerId(fakePersonServerId, realServerPersonId);
            peopleDownloader.getPeopleByProject(realServerPersonId);
            organizationsDownloader.getOrganization(lastProject.getOrganizationId());
            tasklistDownloader.getTaskLists(realServerPersonId);
        }
        return result;
    }

    private Project updateFakeIdsIfRequired(Project project) {
        long fakeIdOrganizationId = project.getOrganizationId();
        if (idsCache.containsTemporalId(fakeIdOrganizationId)) {
            long realOrganizationId = idsCache.getRealServerId(fakeIdOrganizationId);
            project = ProjectMapper.INSTANCE.update(project, realOrganizationId);
        }
        return project;
    }
}
