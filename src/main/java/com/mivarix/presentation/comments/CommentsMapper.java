/*
 * Converts between domain comments and list view models. In the read direction it takes a task's
 * or conversation's comments plus lookup tables keyed by id, resolves each comment's parent,
 * author, assignee and previous assignee, and runs the comment through a freshly built extractor
 * processor. It then appends one author entry at the end. In the write direction it builds Comment
 * objects from a text view model or from typed text for new comments and replies.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.ConversationDetails;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.domain.entities.TaskDetails;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.items.ItemMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.List;

public class CommentsMapper {


    public static List<ItemMVO> map(TaskDetails taskDetails) {
        return map(CommentTarget.TASK, taskDetails.getComments(), taskDetails.getParentComments(),
                taskDetails.getCommentUsers(), taskDetails.getAuthor(),
                taskDetails.getTask().getCreatedAt(), taskDetails.getFiles());
    }

    public static List<ItemMVO> map(ConversationDetails conversationDetails) {
        return map(CommentTarget.CONVERSATION, conversationDetails.getComments(), conversationDetails.getParentComments(),
                conversationDetails.getCommentUsers(), conversationDetails.getAuthor(),
                conversationDetails.getCreatedAt(), conversationDetails.getFiles());
    }

    /**
     * Each comment can yield zero, one or several items, and the author item is added last. The
     * result therefore holds at least one element even when comments is empty.
     */
    public static List<ItemMVO> map(CommentTarget commentTarget, List<Comment> comments,
            LongSparseArray<Comment> parentComments, LongSparseArray<User> commentUsers, User taskUser, long createdAt,
            LongSparseArray<File> fileLongSparseArray) {
        CommentProcessor commentProcessor = getCommentProcessor();

        List<ItemMVO> itemMVOS = new ArrayList<>(comments.size());
        for (Comment comment : comments) {
            // LongSparseArray.get returns null for an absent key, so a comment without a matching
            // parent id gets a null parent. The parent's user is then left null rather than looked
            // up.
            Comment parentComment = parentComments.get(comment.getParentCommentId());
            User parentCommentUser = parentComment != null ? commentUsers.get(parentComment.getUserId()) : null;
            User commentUser = commentUsers.get(comment.getUserId());
            // Ids missing from commentUsers resolve to null, and the extractors receive those
            // nulls unchanged.
            User assignedUser = commentUsers.get(comment.getAssignedId());
            User previousAssignedUser = commentUsers.get(comment.getPreviousAssignedId());

            List<CommentMVO> processedComments = commentProcessor.process(comment, parentComment, parentCommentUser,
                    commentUser, assignedUser, previousAssignedUser, fileLongSparseArray);
            itemMVOS.addAll(processedComments);
        }
        addAuthorComment(commentTarget, itemMVOS, taskUser, createdAt);

        return itemMVOS;
    }

    /**
     * Builds the entry stating who created the item. The full name is first and last name joined
     * by one space, so "first" and "last" give "first last", which the conversation builder then
     * extends.
     */
    private static void addAuthorComment(CommentTarget commentTarget, List<ItemMVO> processedComments, User taskUser,
            long createdAt) {
        UserMVO author = UserMapper.map(taskUser);

        AuthorCommentMVO.Builder builder = AuthorCommentFactory.getBuilder(commentTarget);
        builder.setAuthorFullName(taskUser.getFirstName() + " " + taskUser.getLastName());
        builder.setAuthor(author);
        builder.setCreatedAt(createdAt);

        processedComments.add(builder.build());
    }

    /**
     * A new processor is built on every map call, and the order here fixes the order of the items
     * produced for a single comment.
     */
    private static CommentProcessor getCommentProcessor() {
        CommentProcessor commentProcessor = new CommentProcessor();
        commentProcessor.add(new TextCommentExtractor());
        commentProcessor.add(new ChangeAssigneeCommentExtractor());
        commentProcessor.add(new ChangeDueDateCommentExtractor());
        commentProcessor.add(new ChangeStatusCommentExtractor());
        commentProcessor.add(new ChangeStatusFromResolvedCommentExtractor());
        return commentProcessor;
    }

    /**
     * Carries only the id, the parent id and the author's server id, which is enough for the
     * delete presenters to identify the comment.
     */
    public static Comment map(TextCommentMVO textCommentMVO) {
        return new Comment.Builder()
                .setId(textCommentMVO.getId())
                .setParentCommentId(textCommentMVO.getParentCommentId())
                .setUserId(textCommentMVO.getAuthor().getServerId())
                .build();
    }

    /**
     * Same identity fields plus a new body, stored as both the plain body and the HTML body
     * without conversion.
     */
    public static Comment map(TextCommentMVO textCommentMVO, String body) {
        return new Comment.Builder()
                .setId(textCommentMVO.getId())
                .setParentCommentId(textCommentMVO.getParentCommentId())
                .setUserId(textCommentMVO.getAuthor().getServerId())
                .setBody(body)
                .setBodyHtml(body)
                .build();
    }

    // Tasks
    public static Comment mapNewItemCommentWithTime(String bodyWithTime) {
        Comment.Builder builder = new Comment.Builder();
        builder.setBody(bodyWithTime);
        builder.setBodyHtmlFromPlainBody(bodyWithTime);
        builder.setTargetType(TargetType.TASK);
        return builder.build();
    }


    /**
     * The parent id links the reply into a thread, and the builder derives the HTML body from the
     * plain text.
     */
    public static Comment mapNewReplyItemComment(TargetType targetType, long parentId, String text) {
        Comment.Builder builder = new Comment.Builder();
        builder.setParentCommentId(parentId);
        builder.setBody(text);
        builder.setBodyHtmlFromPlainBody(text);
        builder.setTargetType(targetType);
        return builder.build();
    }

    public static Comment mapNewItemCommentWithTime(TargetType targetType, String bodyWithTime,
            int minutes, String timeTrackingOn) {
        Comment.Builder builder = new Comment.Builder();
        builder.setBody(bodyWithTime);
        builder.setBodyHtmlFromPlainBody(bodyWithTime);
        builder.setTargetType(targetType);
        // Time is attached only for positive minutes. For example, 0 or -5 leaves both minutes and
        // the tracking date unset, while 30 minutes with a null timeTrackingOn sets minutes alone.
        if(minutes > 0) {
            builder.setMinutes(minutes);
            if (timeTrackingOn != null) builder.setTimeTrackingOn(timeTrackingOn);
        }
        return builder.build();
    }
}
