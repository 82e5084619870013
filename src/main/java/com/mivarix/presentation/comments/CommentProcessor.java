/*
 * Turns one comment into zero or more view models by offering it to each registered extractor in
 * the order they were added. Every extractor whose canExtract accepts the comment contributes one
 * result. A comment matched by two extractors yields two entries, and one matched by none yields
 * an empty list.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;

import java.util.ArrayList;
import java.util.List;

class CommentProcessor {

    private List<CommentExtractor> commentExtractors = new ArrayList<>();

    public void add(CommentExtractor commentExtractor) {
        commentExtractors.add(commentExtractor);
    }

    public List<CommentMVO> process(Comment comment, Comment parentComment, User parentCommentUser,
            User commentUser, User assignedUser, User previousAssignedUser, LongSparseArray<File> fileLongSparseArray) {
        List<CommentMVO> commentMVOs = new ArrayList<>();
        for (CommentExtractor commentExtractor : commentExtractors) {
            if (commentExtractor.canExtract(comment)) {
                CommentMVO result = commentExtractor.extract(comment, parentComment, parentCommentUser,
                        commentUser, assignedUser, previousAssignedUser, fileLongSparseArray);
                // Results are added as returned, without filtering.
                commentMVOs.add(result);
            }
        }
        return commentMVOs;
    }
}
