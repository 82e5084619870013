/*
 * Produces adjusted Comment values for comment storage. Three builder methods copy every field of
 * a comment into a new Comment and replace one part: the file id list together with the target id,
 * or the server id. The source comment is left untouched by those three. A separate method works
 * in place, appending an access token to an image URL that opens the comment body, in both the
 * markdown and the HTML text.
 */
package com.mivarix.data.storage.comments;

import android.text.TextUtils;

import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentMapper {

  /**
   * Anchored with ^ and compiled without MULTILINE, so it matches only an image at the very start
   * of the body. The lazy groups stop at the first ] and ). Group 1 is the alt text and group 2
   * the URL; for example "![a](img/1.png) note" gives group 2 as "img/1.png".
   */
  private static Pattern MARKDOWN_IMAGE_ATTACHMENT_REGEX =
      Pattern.compile("^!\\[(.*?)\\]\\((.*?)\\)");

  /**
   * Copies each field into a fresh builder but takes the file ids and the target id from the
   * arguments. The copy lists in the three builder methods must be kept in step, because a Comment
   * field left out of one of them is not carried over in that copy.
   */
  public static Comment update(Comment comment, long[] commentFilesIds, long targetId) {
    Comment.Builder commentBuilder = new Comment.Builder();
    commentBuilder.setId(comment.getId())
        .setServerId(comment.getServerId())
        .setParentCommentId(comment.getParentCommentId())
        .setBodyHtml(comment.getBodyHtml())
        .setBody(comment.getBody())
        .setAssignedId(comment.getAssignedId())
        .setPreviousAssignedId(comment.getPreviousAssignedId())
        .setDueOn(comment.getDueOn())
        .setPreviousDueOn(comment.getPreviousDueOn())
        .setMinutes(comment.getMinutes())
        .setPrivate(comment.isPrivate())
        .setStatus(comment.getStatus())
        .setPreviousStatus(comment.getPreviousStatus())
        .setFilesIds(commentFilesIds)
        .setTimeTrackingOn(comment.getTimeTrackingOn())
        .setUrgent(comment.isUrgent())
        .setPreviousUrgent(comment.isPreviousUrgent())
        .setPrivate(comment.isPrivate())
        .setCreatedAt(comment.getCreatedAt())
        .setTargetType(comment.getTargetType())
        .setTargetId(targetId)
        .setUserId(comment.getUserId());

    return commentBuilder.build();
  }

  /**
   * Makes the same copy as the long[] overload, with file ids taken from each File's server id
   * through mapIds.
   */
  public static Comment update(Comment comment, List<File> commentFiles, long targetId) {
    Comment.Builder commentBuilder = new Comment.Builder();
    commentBuilder.setId(comment.getId())
        .setServerId(comment.getServerId())
        .setParentCommentId(comment.getParentCommentId())
        .setBodyHtml(comment.getBodyHtml())
        .setBody(comment.getBody())
        .setAssignedId(comment.getAssignedId())
        .setPreviousAssignedId(comment.getPreviousAssignedId())
        .setDueOn(comment.getDueOn())
        .setPreviousDueOn(comment.getPreviousDueOn())
        .setMinutes(comment.getMinutes())
        .setPrivate(comment.isPrivate())
        .setStatus(comment.getStatus())
        .setPreviousStatus(comment.getPreviousStatus())
        .setFilesIds(mapIds(commentFiles))
        .setTimeTrackingOn(comment.getTimeTrackingOn())
        .setUrgent(comment.isUrgent())
        .setPreviousUrgent(comment.isPreviousUrgent())
        .setPrivate(comment.isPrivate())
        .setCreatedAt(comment.getCreatedAt())
        .setTargetType(comment.getTargetType())
        .setTargetId(targetId)
        .setUserId(comment.getUserId());

    return commentBuilder.build();
  }

  /**
   * Changes the comment in place. A null or empty body leaves it unchanged, and so does a body
   * that does not start with an image.
   */
  public static void update(Comment comment, TokenFacilitator tokenFacilitator) {
    String body = comment.getBody();
    if (!TextUtils.isEmpty(body)) {
      Matcher matcher = MARKDOWN_IMAGE_ATTACHMENT_REGEX.matcher(body);
      if (matcher.find()) {
        String urlAlreadyUpdated = matcher.group(2);
        // With URL img/1.png and token T, this gives img/1.png?access_token=T.
        String url = urlAlreadyUpdated + "?access_token=" + tokenFacilitator.getToken();

        // String.replace swaps every literal occurrence of the URL, not just the matched one, in
        // both the body and the HTML so the two stay consistent.
        String commentBodyUpdated = comment.getBody().replace(urlAlreadyUpdated, url);
        String commentBodyHtmlUpdated = comment.getBodyHtml().replace(urlAlreadyUpdated, url);

        // Fields are assigned directly, so every holder of this Comment instance sees the new
        // text.
        comment.body = commentBodyUpdated;
        comment.bodyHtml = commentBodyHtmlUpdated;
      }
    }
  }

  /**
   * Copy that changes only the server id and keeps the file ids and target id of the source.
   */
  public static Comment updateCommentServerId(final Comment comment, long serverId) {
    Comment.Builder commentBuilder = new Comment.Builder();
    commentBuilder.setId(comment.getId())
        .setServerId(serverId)
        .setParentCommentId(comment.getParentCommentId())
        .setBodyHtml(comment.getBodyHtml())
        .setBody(comment.getBody())
        .setAssignedId(comment.getAssignedId())
        .setPreviousAssignedId(comment.getPreviousAssignedId())
        .setDueOn(comment.getDueOn())
        .setPreviousDueOn(comment.getPreviousDueOn())
        .setMinutes(comment.getMinutes())
        .setPrivate(comment.isPrivate())
        .setStatus(comment.getStatus())
        .setPreviousStatus(comment.getPreviousStatus())
        .setFilesIds(comment.getFilesIds())
        .setTimeTrackingOn(comment.getTimeTrackingOn())
        .setUrgent(comment.isUrgent())
        .setPreviousUrgent(comment.isPreviousUrgent())
        .setPrivate(comment.isPrivate())
        .setCreatedAt(comment.getCreatedAt())
        .setTargetType(comment.getTargetType())
        .setTargetId(comment.getTargetId())
        .setUserId(comment.getUserId());

    return commentBuilder.build();
  }

  /**
   * Collects server ids, not local ids, in list order; an empty list gives an empty array.
   */
  private static long[] mapIds(List<File> commentFiles) {
    long[] filesIds = new long[commentFiles.size()];
    for (int i = 0; i < commentFiles.size(); i++) {
      filesIds[i] = commentFiles.get(i).getServerId();
    }
    return filesIds;
  }
}
