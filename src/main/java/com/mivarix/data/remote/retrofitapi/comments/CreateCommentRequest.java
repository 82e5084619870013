/*
 * Builds the create request body from a domain Comment. body is set only for non-empty text, and
 * minutes and time_tracking_on only when the comment has a time track; otherwise they stay null.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.domain.entities.Comment;

public class CreateCommentRequest {

    public String body;
    public long user_id;
    public long target_id;
    public String target_type;
    public long[] file_ids;
    public long parent_comment_id;
    /**
     * Integer rather than int so it can stay null when there is no time track.
     */
    public Integer minutes;
    public String time_tracking_on;

    public CreateCommentRequest(Comment comment) {
        if (!comment.getBody().isEmpty()) {
            body = comment.getBody();
        }
        user_id = comment.getUserId();
        target_id = comment.getTargetId();
        target_type = comment.getTargetType().getValue();
        file_ids = comment.getFilesIds();
        parent_comment_id = comment.getParentCommentId();
        if (comment.hasTimeTrack()) {
            minutes = comment.getMinutes();
            time_tracking_on = comment.getTimeTrackingOn();
        }
    }
}
