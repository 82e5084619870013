/*
 * Sends a project title change to the server. Before sending, it swaps a temporary project id for
 * the real server id when the id cache knows one. Its dependencies come from a component that the
 * constructor builds and injects into itself.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.storage.workspaces.ProjectMapper;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.cache.IdsCache;
import com.mivarix.synchro.uploads.commands.DaggerUploadCommandComponent;
import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.synchro.uploads.commands.UploadResult;

import javax.inject.Inject;

public class ChangeProjectTitleCommand implements UploadCommand {

   @Inject
   IdsCache idsCache;

   @Inject
   ProjectsApi projectsApi;

   private Project project;

   public ChangeProjectTitleCommand(Project project) {
      this.project = project;
      DaggerUploadCommandComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build().inject(this);
   }

   @Override
   public UploadResult execute() {
      // The resolved project is written back to the field, so a later execute already uses the
      // real id.
      project = updateFakeIdsIfRequired(project);
      return projectsApi.changeTitle(project);
   }

   /**
    * If getServerId returns a cached temporary id, say 5 stored with real id 812, this returns the
    * project from ProjectMapper.updateServerId with 812. Otherwise the same object comes back
    * unchanged.
    */
   private Project updateFakeIdsIfRequired(Project project) {
      long projectId = project.getServerId();
      if (idsCache.containsTemporalId(projectId)) {
         projectId = idsCache.getRealServerId(projectId);
         project = ProjectMapper.INSTANCE.updateServerId(project, projectId);
      }
      return project;
   }
}
