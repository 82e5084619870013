/*
 * Turns a domain Comment that has text, files or logged minutes into a TextCommentMVO. canExtract
 * decides whether this extractor applies. extract then copies fields through
 * TextCommentMVO.Builder, adds a parent comment view and resolves file ids against the caller's
 * map.
 */
package com.mivarix.presentation.comments;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.File;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.files.FilesMapper;

import java.util.ArrayList;
import java.util.List;

class TextCommentExtractor implements CommentExtractor {

    @Override
    public boolean canExtract(Comment comment) {
        // Any one condition is enough. A comment with no body and no files but 30 minutes logged
        // still qualifies.
        return (comment.getBodyHtml() != null && !comment.getBodyHtml().equalsIgnoreCase(""))
                || (comment.getFilesIds() != null && comment.getFilesIds().length > 0)
                || comment.getMinutes() > 0;
    }

    /**
     * creator must not be null, and neither may parentCommentAuthor when parentComment is set,
     * because the builder reads the author's full name.
     */
    @Override public CommentMVO extract(
            Comment comment,
            Comment parentComment,
            User parentCommentAuthor,
            User creator,
            User assigned,
            User currentAssignedUser,
            LongSparseArray<File> filesMap) {
        TextCommentMVO.Builder builder = new TextCommentMVO.Builder();
        builder
                .setId(comment.getId())
                .setCreatedAt(comment.getCreatedAt())
                .setAuthor(creator)
                .setCommentText(comment.getBody())
                .setCommentTextHtml(comment.getBodyHtml())
                .setMinutes(comment.getMinutes())
                .setAt(comment.getTimeTrackingOn());

        // The parent builder is always built, so the result always carries a parent object.
        // Without a parent, that object is blank and its id is never set.
        TextCommentMVO.Builder parentCommentBuilder = new TextCommentMVO.Builder();
        if (parentComment != null) {
            parentCommentBuilder
                    .setId(parentComment.getId())
                    .setAuthor(parentCommentAuthor)
                    .setCreatedAt(parentComment.getCreatedAt())
                    .setCommentText(parentComment.getBody())
                    .setCommentTextHtml(parentComment.getBodyHtml());
        }
        builder.setParentComment(parentCommentBuilder.build());

        if (comment.getFilesIds() != null && comment.getFilesIds().length>0) {
            long[] fileIds = comment.getFilesIds();
            List<FileMVO> filesMVO =  new ArrayList<>();
            for (long fileId : fileIds) {
                // Ids missing from the map are skipped, so ids [4, 9] with only 9 present yield
                // one file. Order follows the id array.
                File file = filesMap.get(fileId);
                if (file != null) {
                    filesMVO.add(FilesMapper.map(file));
                }
            }
            // With no file ids, setFiles is never called and files stays null rather than becoming
            // an empty list.
            builder.setFiles(filesMVO);
        }

        return builder.build();
    }

}
