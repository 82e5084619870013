package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

/**
 * Remote comment operations: fetch every comment of a target, create, edit or delete one with an
 * UploadResult outcome, and read the comment that the latest create or edit produced.
 */
public interface CommentsApi {

    interface Callback {

        void onSuccess(Comment comment);
    }

    List<Comment> get(TargetType targetType, long targetId);

    UploadResult createComment(Comment comment);

    UploadResult editComment(Comment comment);

    UploadResult deleteComment(Comment comment);

    Comment getLastComment();
}
