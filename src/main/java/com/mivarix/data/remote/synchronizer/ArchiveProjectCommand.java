/*
 * Uploads the archiving of a project. When run, it swaps a temporary server id for the real one if
 * the ids cache knows it, then asks ProjectsApi to mark the project archived.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.storage.workspaces.ProjectMapper;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.cache.IdsCache;
import com.mivarix.synchro.uploads.commands.DaggerUploadCommandComponent;
import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.synchro.uploads.commands.UploadResult;

import javax.inject.Inject;

public class ArchiveProjectCommand implements UploadCommand {

  @Inject ProjectsApi projectsApi;
  @Inject IdsCache idsCache;

  private Project project;

  public ArchiveProjectCommand(Project project) {
    this.project = project;
    // The fields are injected here through a component built on the application component, so both
    // are set before execute() can run.
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    // The resolved project is stored back in the field, so the command keeps the real id for later
    // runs.
    project = updateFakeIdsIfRequired(project);
    return projectsApi.changeArchivedStatus(project, true);
  }

  /**
   * If the project carries temporary id 5 and the cache maps it to 812, ProjectMapper returns the
   * project with server id 812. Ids the cache does not hold pass through unchanged.
   */
  private Project updateFakeIdsIfRequired(Project project) {
    long projectServerId = project.getServerId();
    if (idsCache.containsTemporalId(projectServerId)) {
      long projectRealServerId = idsCache.getRealServerId(projectServerId);
      return ProjectMapper.INSTANCE.updateServerId(project, projectRealServerId);
    } else {
      return project;
    }
  }

}
