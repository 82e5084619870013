/*
 * Deletes one comment on the server as an upload step. The constructor keeps the comment and
 * injects the comments API and ids cache through the upload-command component. execute swaps in
 * the real server id when the stored one is temporary, then sends the delete.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentMapper;
import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class DeleteCommentCommand implements UploadCommand {

    @Inject
    CommentsApi commentsApi;
    @Inject
    IdsCache idsCache;

    private Comment comment;

    public DeleteCommentCommand(Comment comment) {
        this.comment = comment;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        // The resolved comment is written back to the field, so a later execute works from the
        // resolved server id.
        comment = updateTargetIdIfRequired(comment);
        return commentsApi.deleteComment(comment);
    }

    private Comment updateTargetIdIfRequired(Comment local) {
        long targetId = local.getServerId();
        if (idsCache.containsTemporalId(targetId)) {
            final long newServerId = idsCache.getRealServerId(targetId);
            local = CommentMapper.updateCommentServerId(local, newServerId);
        }
        return local;
    }
}
