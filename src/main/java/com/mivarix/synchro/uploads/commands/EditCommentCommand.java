/*
 * Uploads an edit to one comment and then refreshes the local copy. After the constructor injects
 * the comments API, ids cache and local repository, execute resolves a temporary server id and
 * sends the edit. Only on success does it fetch the API's last comment and store it over the local
 * comment with the same local id.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentMapper;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class EditCommentCommand implements UploadCommand {

    @Inject
    CommentsApi commentsApi;
    @Inject
    IdsCache idsCache;
    @Inject
    CommentsLocalRepository localRepository;

    private Comment comment;

    public EditCommentCommand(Comment comment) {
        this.comment = comment;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        comment = updateTargetIdIfRequired(comment);
        UploadResult uploadResult = commentsApi.editComment(comment);
        // Any result other than SUCCESS skips the refresh and is returned unchanged, leaving the
        // local comment as it was.
        if (uploadResult == UploadResult.SUCCESS) {
            Comment lastComment = commentsApi.getLastComment();
            localRepository.overrideLocalComment(lastComment, comment.getId());
        }
        return uploadResult;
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
