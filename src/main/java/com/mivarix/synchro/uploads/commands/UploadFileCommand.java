/*
 * Uploads one file to the server under its project's server id. On SUCCESS it replaces the local
 * file record with the server's copy and records in idsCache which server id replaced the file's
 * earlier id. The constructor builds its own component and injects itself, so execute can run
 * right after construction.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.Project;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class UploadFileCommand implements UploadCommand {

   @Inject
   FilesApi filesApi;

   @Inject
   FilesLocalRepository localRepository;

   @Inject
   ProjectsLocalRepository projectLocalRepository;

   @Inject
   IdsCache idsCache;

   private File file;

   public UploadFileCommand(File file) {
      this.file = file;
      DaggerUploadCommandComponent.builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build().inject(this);
   }

   @Override
   public UploadResult execute() {
      Project project = projectLocalRepository.getProjectByLocalId(file.getProjectId());
      // This is the value from getServerId, taken before the upload because it becomes the
      // idsCache key, while the local record is overridden by the file's local id.
      long localId = file.getServerId();
      UploadResult result = filesApi.post(file, project.getServerId());
      if (result == UploadResult.SUCCESS) {
         File localFile = filesApi.getLastFile();
         localRepository.overrideLocalFile(localFile, file.getLocalId());
         idsCache.storeRealServerId(localId, localFile.getServerId());
      }
      return result;
   }
}
