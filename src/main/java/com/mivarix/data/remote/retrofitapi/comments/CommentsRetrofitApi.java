/*
 * Implements CommentsApi with synchronous Retrofit calls on a CommentsEndpoint taken from the
 * EndpointFactory. get pages through every comment of a target and throws RepositoryOperationError
 * on any HTTP or I/O failure. Create, edit and delete do not throw on those failures; they return
 * an UploadResult mapped by ErrorStatusMapper. A successful create or edit stores the mapped reply
 * in lastComment, which getLastComment returns, so a caller reads it right after the call on the
 * same instance.
 */
package com.mivarix.data.remote.retrofitapi.comments;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class CommentsRetrofitApi implements CommentsApi {

    /**
     * Page size sent as per_page on each list request.
     */
    private static final int RESULTS_PER_PAGE = 1000;
    private static final String ORDER_BY_CREATED_AT_DESC = "created_at-DESC";

    private CommentsEndpoint commentsEndpoint;
    private Comment lastComment;

    @Inject
    CommentsRetrofitApi(EndpointFactory endpointFactory) {
        commentsEndpoint = endpointFactory.getEndpoint(CommentsEndpoint.class);
    }

    @Override
    public List<Comment> get(TargetType targetType, long targetId) {
        List<Comment> comments = new ArrayList<>();
        boolean finished;
        // Server pages are numbered from 1.
        int page = 1;

        try {
            Response<List<CommentResponse>> response;
            do {
                response = commentsEndpoint.getComments(targetType.getValue(),
                        targetId, ORDER_BY_CREATED_AT_DESC, CommentResponse.SELECT_FIELDS, page, RESULTS_PER_PAGE)
                        .execute();
                // Any non-successful page aborts the whole fetch, discarding the pages already
                // gathered.
                if (response.isSuccessful()) {
                    List<Comment> retrievedComments = CommentResponseMapper.map(response.body());
                    comments.addAll(retrievedComments);
                } else {
                    LogManager.error(this, "get", response.errorBody().string());
                    throw new RepositoryOperationError();
                }

                // page now names the next page to ask for, which the total-pages check below
                // relies on.
                page++;

                // Without the header the loop stops on the first empty or null page, which costs
                // one extra request. With PaginationTotalPages the header decides, e.g. a total of
                // 3: after page 3 is read page is 4, and 4 > 3 ends the loop.
                finished = (response.body() == null) || response.body().isEmpty();
                String totalPages = response.headers().get("PaginationTotalPages");
                if (totalPages != null) {
                    finished = (page > Integer.valueOf(totalPages));
                }
            } while (response.isSuccessful() && !finished);
        } catch (IOException e) {
            // IOException from execute or from reading the error body ends up here and is rethrown
            // as the same RepositoryOperationError.
            LogManager.error(this, "get", e.getMessage());
            throw new RepositoryOperationError();
        }

        return comments;
    }

    @Override
    public UploadResult createComment(Comment comment) {
        // Stays SUCCESS unless the HTTP status or an IOException replaces it.
        UploadResult result = UploadResult.SUCCESS;
        try {
            CreateCommentRequest request = new CreateCommentRequest(comment);
            Response<CommentResponse> response = commentsEndpoint.createComment(request).execute();

            if (response.isSuccessful()) {
                // Keeps the local id of the sent comment while taking the server id and fields
                // from the reply.
                lastComment = CommentResponseMapper.map(response.body(), comment.getId());
            } else {
                result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "createComment", response.errorBody().string());
            }
        } catch (IOException e) {
            result = ErrorStatusMapper.map(e);
            LogManager.error(this, "createComment", e.getMessage());
        }
        return result;
    }

    @Override
    public UploadResult editComment(Comment comment) {
        UploadResult result = UploadResult.SUCCESS;
        try {
            EditCommentRequest request = new EditCommentRequest(comment);
            // The comment is addressed by its server id, and only its body is sent.
            Response<CommentResponse> response = commentsEndpoint.editComment(comment.getServerId(), request)
                    .execute();

            if (response.isSuccessful()) {
                lastComment = CommentResponseMapper.map(response.body(), comment.getId());
            } else {
                result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "editComment", response.errorBody().string());
            }
        } catch (IOException e) {
            result = ErrorStatusMapper.map(e);
            LogManager.error(this, "editComment", e.getMessage());
        }
        return result;
    }

    @Override
    public UploadResult deleteComment(Comment comment) {
        UploadResult result = UploadResult.SUCCESS;
        try {
            Response<Void> response = commentsEndpoint.deleteComment(comment.getServerId()).execute();
            // A successful delete leaves lastComment as it was.
            if (!response.isSuccessful()) {
                result = ErrorStatusMapper.map(response.code());
                LogManager.error(this, "deleteComment", response.errorBody().string());
            }
        } catch (IOException e) {
            result = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteComment", e.getMessage());
        }
        return result;
    }

    @Override
    public Comment getLastComment() {
        // Null until the first successful create or edit; failures do not clear it, so it can
        // still hold an earlier comment.
        return lastComment;
    }
}
