/*
 * Downloads the file list of one target and stores it locally, and forwards requests for a single
 * file's content to the API.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.GetFileContentCallback;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.TargetType;

import java.util.List;

import javax.inject.Inject;

public class FilesDownloader {

  private final FilesApi filesApi;
  private final FilesLocalRepository localRepository;

  @Inject
  public FilesDownloader(FilesApi filesApi, FilesLocalRepository localRepository) {
    this.filesApi = filesApi;
    this.localRepository = localRepository;
  }

  public List<File> getFiles(SyncTargetType syncTargetType, long targetServerId) {
    // Converts the sync-side type to the domain TargetType used by both the API and the
    // repository.
    TargetType targetType = TargetTypeMapper.map(syncTargetType);

    List<File> files = filesApi.get(targetType, targetServerId);

    // Only null skips storing; an empty list is still passed to the repository for this target.
    if (files != null) {
      localRepository.storeFiles(targetType, targetServerId, files);
    }

    // Returns the fetched list itself, not a re-read from the repository.
    return files;
  }

  /**
   * Delivery goes through the callback as the API decides; nothing is written to the repository
   * here.
   */
  public void getFileContent(long fileServerId, GetFileContentCallback callback) {
    filesApi.getFileContent(fileServerId, callback);
  }
}
