/*
 * Carries one file record from the files endpoints, plus the id and timestamps inherited from
 * ResourceResponse; FileResponseMapper turns it into a domain File.
 */
package com.mivarix.data.remote.retrofitapi.files;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class FileResponse extends ResourceResponse {

    /**
     * Built once at class load and sent as the select query when listing files.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(FileResponse.class);

    public String name;
    public boolean is_private;
    public long project_id;
    public String parent_id;
    public String backend;
    public String backend_id;
    public long size;
    public long user_id;
    public String mime_type;
    public boolean is_dir;
    public String public_token;
    public boolean pinned;
    /**
     * FilesRetrofitApi overwrites these three URLs from the file id before mapping.
     */
    public String thumb_url;
    public String preview_url;
    public String file_url;
    public boolean is_downloadable;
    public boolean is_previewable;
    public boolean is_embeddable;
}
