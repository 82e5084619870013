/*
 * Converts server file records into domain File objects by copying each response field into a
 * File.Builder and adding the target type and id supplied by the caller, since FileResponse has no
 * target fields. The list overload calls the single-record overload without a local id once per
 * element; the overload with a local id is the same copy plus setId, for a record that already
 * exists locally. Both single-record overloads copy the same fields, so a new field in
 * FileResponse must be added to both.
 */
package com.mivarix.data.remote.retrofitapi.files;

import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

class FileResponseMapper {

    /**
     * Keeps input order and returns an empty list for an empty input; the list itself must not be
     * null, since the for-each would throw.
     */
    public static List<File> map(List<FileResponse> response, TargetType targetType, long targetId) {
        List<File> files = new ArrayList<>();
        for (FileResponse fileResponse: response) {
            files.add(map(fileResponse, targetType, targetId));
        }
        return files;
    }

    /**
     * The resulting File has no local id set; FilesRetrofitApi.get reaches this through the list
     * overload for files listed by the server.
     */
    public static File map(FileResponse response, TargetType targetType, long targetId) {
        File.Builder builder = new File.Builder();
        builder.setServerId(response.id)
                .setCreatedAt(response.created_at)
                .setUpdatedAt(response.updated_at)
                .setName(response.name)
                .setBackend(response.backend)
                .setProjectId(response.project_id)
                .setParentId(response.parent_id)
                .setBackendId(response.backend_id)
                .setDir(response.is_dir)
                .setDownloadable(response.is_downloadable)
                .setPreviewable(response.is_previewable)
                .setEmbeddable(response.is_embeddable)
                .setPrivate(response.is_private)
                .setMimeType(response.mime_type)
                .setPublicToken(response.public_token)
                .setPinned(response.pinned)
                .setSize(response.size)
                .setUserId(response.user_id)
                .setTargetId(targetId)
                .setTargetType(targetType)
                .setFileUrl(response.file_url)
                .setThumbUrl(response.thumb_url)
                .setPreviewUrl(response.preview_url);
        return builder.build();
    }

    /**
     * FilesRetrofitApi.post uses this after an upload so the server data lands on a File with the
     * uploader's local id.
     */
    public static File map(FileResponse response, long localId, TargetType targetType, long targetId) {
        File.Builder builder = new File.Builder();
        builder.setId(localId)
                .setServerId(response.id)
                .setCreatedAt(response.created_at)
                .setUpdatedAt(response.updated_at)
                .setName(response.name)
                .setBackend(response.backend)
                .setProjectId(response.project_id)
                .setParentId(response.parent_id)
                .setBackendId(response.backend_id)
                .setDir(response.is_dir)
                .setDownloadable(response.is_downloadable)
                .setPreviewable(response.is_previewable)
                .setEmbeddable(response.is_embeddable)
                .setPrivate(response.is_private)
                .setMimeType(response.mime_type)
                .setPublicToken(response.public_token)
                .setPinned(response.pinned)
                .setSize(response.size)
                .setUserId(response.user_id)
                .setTargetId(targetId)
                .setTargetType(targetType)
                .setFileUrl(response.file_url)
                .setThumbUrl(response.thumb_url)
                .setPreviewUrl(response.preview_url);
        return builder.build();
    }
}
