/*
 * Body of the move request, carrying only the File's project id.
 */
package com.mivarix.data.remote.retrofitapi.files;

import com.mivarix.domain.entities.File;

public class MoveFileRequest {
    public long project_id;

    public MoveFileRequest(File file) {
        this.project_id = file.getProjectId();
    }
}
