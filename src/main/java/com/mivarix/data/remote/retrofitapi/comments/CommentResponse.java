/*
 * The server's JSON shape for one comment, with fields named as the wire keys; id, created_at and
 * updated_at are inherited from ResourceResponse.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class CommentResponse extends ResourceResponse {

    public String body;
    public String body_html;
    public long user_id;
    public long parent_comment_id;
    public long[] file_ids;
    public long assigned_id;
    public long previous_assigned_id;
    public String due_on;
    public String previous_due_on;
    public String status;
    public String previous_status;
    public String time_tracking_on;
    public int minutes;
    public boolean is_private;
    public boolean urgent;
    public boolean previous_urgent;
    public long project_id;
    public long target_id;
    public String target_type;

    /**
     * Built once from this class's fields and sent as the select query on every comment list
     * request.
     */
    public static final List<String> SELECT_FIELDS = getAttributes(CommentResponse.class);
}
