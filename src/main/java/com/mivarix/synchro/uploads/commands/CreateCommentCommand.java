/*
 * Creates a comment on the server for a comment made locally. The constructor stores the comment
 * and injects its dependencies. execute resolves temporary ids of attached files and of the target
 * through IdsCache, then uploads the comment. On success it replaces the local copy with the
 * server's latest comment and records the temporary-to-real id mapping, so later commands can
 * resolve it.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.storage.comments.CommentMapper;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.domain.entities.Comment;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Inject;

public class CreateCommentCommand implements UploadCommand {
    @Inject CommentsLocalRepository localRepository;
    @Inject FilesLocalRepository filesLocalRepository;
    @Inject CommentsApi commentsApi;
    @Inject IdsCache idsCache;

    private Comment comment;

    public CreateCommentCommand(Comment comment) {
        this.comment = comment;

        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        comment = updateTargetIdIfRequired(comment);
        // Read before the upload because this temporary id is the key that the mapping stored on
        // success is filed under.
        long commentFakeServerId = comment.getServerId();
        UploadResult uploadResult = commentsApi.createComment(comment);
        // Any other result skips the local override and the mapping, so the comment keeps its
        // temporary id.
        if (uploadResult == UploadResult.SUCCESS) {
            Comment lastComment = commentsApi.getLastComment();
            localRepository.overrideLocalComment(lastComment, comment.getId());
            idsCache.storeRealServerId(commentFakeServerId, lastComment.getServerId());
        }
        return uploadResult;
    }

    // Replaces temporary ids of attached files and of the target with their real server ids.
    private Comment updateTargetIdIfRequired(Comment comment){
        long realServerId;
        boolean filesUpdated = false;
        long[] files = comment.getFilesIds();
        // Example: files [5, 9], where only 5 is temporary with real id 40, becomes [40, 9] in the
        // same array, and a non-temporary target keeps its id. With nothing temporary the original
        // comment is returned unchanged.
        for (int i = 0; i < files.length; i++) {
            long fileServerId = files[i];
            if (idsCache.containsTemporalId(fileServerId)){
                realServerId = idsCache.getRealServerId(fileServerId);
                files[i] = realServerId;
                filesUpdated = true;
            }
        }
        long realTargetId, targetId = comment.getTargetId();
        boolean taskIdUpdated = false;
        if (idsCache.containsTemporalId(targetId)) {
            taskIdUpdated = true;
            realTargetId = idsCache.getRealServerId(targetId);
        }else{
            realTargetId = targetId;
        }
        if (filesUpdated || taskIdUpdated){
            comment = CommentMapper.update(comment, files, realTargetId);
        }
        return comment;
    }
}
