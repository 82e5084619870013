/*
 * JSON shape of one project record, with id and timestamps inherited from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.projects;

import com.google.gson.annotations.SerializedName;
import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class ProjectResponse extends ResourceResponse {
    public static final List<String> SELECT_FIELDS = getAttributes(ProjectResponse.class);

    public String name;
    public long organization_id;
    public boolean deleted;
    /**
     * public is a Java keyword, so the field is named isPublic and the annotation maps it to the
     * JSON key.
     */
    @SerializedName("public")
    public boolean isPublic;
    public boolean archived;
    public long user_id;
}
