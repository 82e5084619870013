/*
 * Implements the conversation API over Retrofit by running each endpoint call synchronously on the
 * calling thread. Reads map responses through ConversationResponseMapper, and they turn any HTTP
 * error or IOException into a RepositoryOperationError after logging it. Writes log those failures
 * and return the UploadResult that ErrorStatusMapper picks for the status code or the exception.
 * createConversation stores the mapped server copy in lastConversation, which getLastConversation
 * returns, so the two must be called in that order on the same instance.
 */
package com.mivarix.data.remote.retrofitapi.conversations;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ConversationsRetrofitApi implements ConversationsApi {
    private ConversationsEndpoint endpoint;
    private static final int INITIAL_PAGE = 1;
    /**
     * Sent as per_page on every page request of getConversations.
     */
    private static final int RESULTS_PER_PAGE = 1000;
    /**
     * Set only by a successful createConversation and never cleared, so a failed create leaves the
     * previous value, or null, in place.
     */
    private Conversation lastConversation;

    @Inject
    public ConversationsRetrofitApi(EndpointFactory factory) {
        this.endpoint = factory.getEndpoint(ConversationsEndpoint.class);
    }

    @Override
    public List<Conversation> getConversations(long projectId) {
        List<Conversation> conversations = new ArrayList<>();
        int page = INITIAL_PAGE;
        boolean hasMore = true;
        Response<List<ConversationResponse>> response;
        try {
            // page is reset to 0 only when the first page reports zero total pages; otherwise the
            // loop ends when hasMore turns false.
            while (page != 0 && hasMore) {
                // Each page is fetched synchronously. With 1000 per page and a
                // PaginationTotalPages header of 3, pages 1, 2 and 3 are requested.
                response = this.endpoint.getConversations(projectId, page, RESULTS_PER_PAGE).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        conversations.addAll(ConversationResponseMapper.map(response.body()));
                    }
                    // A PaginationTotalPages header of 0 on the first page means there is nothing
                    // more to fetch, so both stop conditions are set at once.
                    if(page == INITIAL_PAGE && response.headers() != null &&
                            response.headers().get("PaginationTotalPages") != null &&
                            Integer.valueOf(response.headers().get("PaginationTotalPages")) == 0){
                        hasMore = false;
                        page = 0;
                    } else {
                        page++;
                        // Without the header, paging continues while pages come back non-empty, so
                        // the final request is the one that returns an empty list.
                        hasMore = response.body() != null && !response.body().isEmpty();
                        if(response.headers() != null && response.headers().get("PaginationTotalPages") != null){
                            // When the header is present it overrides the body check. With 3 total
                            // pages, page becomes 4 after the third fetch, and 4 <= 3 ends the
                            // loop.
                            hasMore = page <= Integer.valueOf(response.headers().get("PaginationTotalPages"));
                        }
                    }
                } else {
                    // Any unsuccessful page aborts the whole listing, and the conversations
                    // gathered from earlier pages are dropped along with the thrown error.
                    LogManager.error(this, "getConversations", response.errorBody().string());
                    throw new RepositoryOperationError();
                }
            }
        } catch (IOException e) {
            LogManager.error(this, "getConversations", e.getMessage());
            throw new RepositoryOperationError();
        }
        return conversations;
    }

    @Override
    public Conversation getConversation(long id) {
        try {
            Response<ConversationResponse> response = this.endpoint.getConversation(id).execute();
            if (response.isSuccessful()) {
                // Mapping reads the body directly, so a successful response is expected to carry a
                // conversation.
                return ConversationResponseMapper.map(response.body());
            } else {
                LogManager.error(this, "getConversation", response.errorBody().string());
                throw new RepositoryOperationError();
            }
        } catch (IOException e) {
            LogManager.error(this, "getConversation", e.getMessage());
            throw new RepositoryOperationError();
        }
    }

    @Override
    public UploadResult changeTitle(Conversation conversation) {
        try {
            // Only the name travels in the request; the server id in the path selects which
            // conversation is renamed.
            TitleConversationRequest titleConversationRequest = new TitleConversationRequest();
            titleConversationRequest.name = conversation.getName();
            Response<Void> response = this.endpoint.changeTitle(conversation.getServerId(), titleConversationRequest).execute();

            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            }
            // The failure result is chosen from the status code before the error body is read and
            // logged.
            UploadResult result = ErrorStatusMapper.map(response.code());
            LogManager.error(this, "changeTitle", response.errorBody().string());
            return result;

        } catch (IOException e) {
            // Transport failures are mapped from the exception itself, because there is no status
            // code to use.
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeTitle", e.getMessage());
            return result;
        }
    }

    @Override
    public UploadResult deleteConversation(long id) {
        try {
            Response<Void> response = this.endpoint.deleteConversation(id).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            }
            UploadResult result = ErrorStatusMapper.map(response.code());
            LogManager.error(this, "deleteConversation", response.errorBody().string());
            return result;

        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "deleteConversation", e.getMessage());
            return result;
        }
    }

    @Override
    public UploadResult changeFollowers(long id, long[] followers) {
        try {
            // The given ids are sent as watcher_ids in the PUT body for this conversation.
            FollowersConversationRequest followersConversationRequest = new FollowersConversationRequest(followers);
            Response<Void> response = this.endpoint.changeConversationFollowers(id, followersConversationRequest).execute();
            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            }
            UploadResult result = ErrorStatusMapper.map(response.code());
            LogManager.error(this, "changeFollowers", response.errorBody().string());
            return result;

        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "changeFollowers", e.getMessage());
            return result;
        }
    }

    @Override
    public UploadResult createConversation(Conversation conversation) {
        try {
            CreateConversationRequest createConversationRequest = new CreateConversationRequest(conversation);

            Response<ConversationResponse> response = this.endpoint.createConversation(createConversationRequest).execute();
            if (response.isSuccessful()) {
                // The mapped server response, which includes the id the server assigned, is kept
                // for getLastConversation because the UploadResult carries no conversation.
                lastConversation = ConversationResponseMapper.map(response.body());
                return UploadResult.SUCCESS;
            }
            UploadResult result = ErrorStatusMapper.map(response.code());
            LogManager.error(this, "createConversation", response.errorBody().string());
            return result;

        } catch (IOException e) {
            UploadResult result = ErrorStatusMapper.map(e);
            LogManager.error(this, "createConversation", e.getMessage());
            return result;
        }
    }

    @Override
    public Conversation getLastConversation() {
        // Returns null until a create has succeeded on this instance, and after that the most
        // recent successful one.
        return lastConversation;
    }
}
