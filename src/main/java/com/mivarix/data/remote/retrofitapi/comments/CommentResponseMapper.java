/*
 * Converts comment responses from the server into domain Comment objects through Comment.Builder.
 * The list overload maps each element with the one-argument overload. The two-argument overload
 * does the same copy and also sets the local id, so a comment that was just created or edited
 * stays tied to the caller's record. In both overloads the server id comes from the response id.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.TargetType;

import java.util.ArrayList;
import java.util.List;

public class CommentResponseMapper {

    /**
     * Presizes the result to the input size and keeps the input order; a null list throws
     * NullPointerException at size().
     */
    public static List<Comment> map(List<CommentResponse> commentResponse) {
        List<Comment> comments = new ArrayList<>(commentResponse.size());
        for (CommentResponse response : commentResponse) {
            comments.add(map(response));
        }
        return comments;
    }

    /**
     * Copies every response field but never calls setId, so the comment carries only its server
     * id. TargetType.fromValue turns the raw target_type string into the enum.
     */
    public static Comment map(CommentResponse comment) {
        return new Comment.Builder().setCreatedAt(comment.created_at).setUpdatedAt(comment.updated_at)
                .setBodyHtml(comment.body_html).setBody(comment.body).setUserId(comment.user_id)
                .setProjectId(comment.project_id).setTargetId(comment.target_id)
                .setTargetType(TargetType.fromValue(comment.target_type)).setMinutes(comment.minutes)
                .setFilesIds(comment.file_ids).setAssignedId(comment.assigned_id)
                .setPreviousAssignedId(comment.previous_assigned_id).setDueOn(comment.due_on)
                .setPreviousDueOn(comment.previous_due_on).setPrivate(comment.is_private).setUrgent(comment.urgent)
                .setPreviousUrgent(comment.previous_urgent).setTimeTrackingOn(comment.time_tracking_on)
                .setStatus(comment.status).setPreviousStatus(comment.previous_status).setServerId(comment.id)
                .setParentCommentId(comment.parent_comment_id).build();
    }

    /**
     * The same field copy as the one-argument overload plus setId(commentId), so the result keeps
     * the caller's local id while taking the server id, timestamps and other fields from the
     * response.
     */
    public static Comment map(CommentResponse comment, long commentId) {
        return new Comment.Builder().setCreatedAt(comment.created_at).setId(commentId)
                .setUpdatedAt(comment.updated_at).setBodyHtml(comment.body_html).setBody(comment.body)
                .setUserId(comment.user_id).setProjectId(comment.project_id).setTargetId(comment.target_id)
                .setTargetType(TargetType.fromValue(comment.target_type)).setMinutes(comment.minutes)
                .setFilesIds(comment.file_ids).setAssignedId(comment.assigned_id)
                .setPreviousAssignedId(comment.previous_assigned_id).setDueOn(comment.due_on)
                .setPreviousDueOn(comment.previous_due_on).setPrivate(comment.is_private).setUrgent(comment.urgent)
                .setPreviousUrgent(comment.previous_urgent).setTimeTrackingOn(comment.time_tracking_on)
                .setStatus(comment.status).setPreviousStatus(comment.previous_status)
                .setParentCommentId(comment.parent_comment_id).setServerId(comment.id).build();
    }
}
