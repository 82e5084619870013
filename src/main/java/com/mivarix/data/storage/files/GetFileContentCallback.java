package com.mivarix.data.storage.files;

import com.mivarix.domain.entities.FileContent;

/**
 * Callback used when requesting the content of a file through our {@link FilesServerRepository}.
 */
public interface GetFileContentCallback {

    void onGetFileContentResult(FileContent fileContent);

    void onGetFileContentError();

    void onGetFilePreviewError();
}
