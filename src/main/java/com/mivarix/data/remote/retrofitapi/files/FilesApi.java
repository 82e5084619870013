/*
 * Declares the file operations on the remote server: listing a target's files, uploading and
 * deleting with an UploadResult, fetching content through a callback, and reading the last
 * uploaded File.
 */
package com.mivarix.data.remote.retrofitapi.files;

import com.mivarix.data.storage.files.GetFileContentCallback;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface FilesApi {
    List<File> get(TargetType type, long targetId);

    UploadResult post(File file, long projectId);

    File getLastFile();

    void getFileContent(long remoteFileId, GetFileContentCallback callback);

    UploadResult delete(long remoteFileId);
}
