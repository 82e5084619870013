/*
 * Implements MessagesApi by running MessagesEndpoint requests synchronously through execute(),
 * which blocks the calling thread, and mapping each body with MessageResponseMapper. getByChannel
 * and getByLowerThanId each send a single request. getByIds and getLastForEachChannel loop over
 * pages of 1000 until the server's page count or an empty page ends them. On an unsuccessful
 * response or an IOException, each method logs the error and returns what it has collected so far,
 * possibly an empty list. The endpoint is built once in the constructor and is the only instance
 * state.
 */
package com.mivarix.data.remote.retrofitapi.messages;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.domain.entities.Message;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class MessagesRetrofitApi implements MessagesApi {

    /**
     * Sent as the order query parameter; the descending value puts the highest ids first.
     */
    private static final String ORDER_DESC = "id_DESC";
    private static final String ORDER_ASC = "id_ASC";

    private final MessagesEndpoint messagesEndpoint;
    private static final boolean LAST_IN_EACH_CHANNEL = true;
    private static final int INITIAL_PAGE = 1;
    /**
     * The limited size is used only by getByLowerThanId; the standard size is used by both paging
     * loops.
     */
    private static final int LIMITED_RESULTS_PER_PAGE = 30;
    private static final int STANDARD_RESULTS_PER_PAGE = 1000;

    @Inject
    public MessagesRetrofitApi(EndpointFactory endpointFactory) {
        messagesEndpoint = endpointFactory.getEndpoint(MessagesEndpoint.class);
    }

    @Override
    public List<Message> getByChannel(long channelId, int resultsNumber) {
        // A fresh list for each call, which stays empty if the request fails.
        List<Message> list = new ArrayList<>();
        try {
            Response<List<MessageResponse>> response =
                    messagesEndpoint.getByChannel(INITIAL_PAGE, resultsNumber, ORDER_DESC,
                    channelId).execute();
            if (response.isSuccessful()) {
                list.addAll(MessageResponseMapper.map(response.body()));
            } else {
                // A non-successful status logs the error body text and falls through to return the
                // empty list.
                LogManager.error(this, "getByChannel", response.errorBody().string());
            }
        } catch (IOException ex) {
            LogManager.error(this, "getByChannel", ex.getMessage());
        }
        return list;
    }

    @Override
    public List<Message> getByLowerThanId(long channelId, long lastId) {
        List<Message> list = new ArrayList<>();
        try {
            Response<List<MessageResponse>> response =
                    messagesEndpoint.getByLowerThanId(INITIAL_PAGE, LIMITED_RESULTS_PER_PAGE, ORDER_DESC,
                            channelId, lastId).execute();
            if (response.isSuccessful()) {
                list.addAll(MessageResponseMapper.map(response.body()));
                // The page arrives in id_DESC order, so reversing returns up to 30 messages oldest
                // first; for example, ids 50, 49, 48 become 48, 49, 50.
                Collections.reverse(list);
            } else {
                LogManager.error(this, "getByLowerThanId", response.errorBody().string());
            }
        } catch (IOException ex) {
            LogManager.error(this, "getByLowerThanId", ex.getMessage());
        }
        return list;
    }

    @Override
    public List<Message> getByIds(Long[] messageIds) {
        List<Message> list = new ArrayList<>();
        try {
            int currentPage = INITIAL_PAGE;
            boolean shouldKeepDownloading;

            // Pages are fetched from 1 upward, and the ids filter is resent on every page.
            do {
                Response<List<MessageResponse>> response =
                        messagesEndpoint.getByIds(currentPage, STANDARD_RESULTS_PER_PAGE, ORDER_ASC, messageIds).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        list.addAll(MessageResponseMapper.map(response.body()));
                    }
                    currentPage++;
                    // Without a PaginationTotalPages header, the loop stops at the first absent or
                    // empty page, for example after an empty page 2.
                    shouldKeepDownloading = (response.body() != null && !response.body().isEmpty());
                    if (response.headers().get("PaginationTotalPages") != null) {
                        // When the header is present it overrides the empty-page check. With a
                        // total of 3, currentPage is 4 after page 3 arrives, and 4 <= 3 ends the
                        // loop.
                        shouldKeepDownloading = currentPage <=
                                Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    LogManager.error(this, "getByIds", response.errorBody().string());
                    // A failed page stops paging but keeps the messages from earlier pages in the
                    // returned list.
                    break;
                }
            } while (shouldKeepDownloading);

        } catch (IOException ex) {
            LogManager.error(this, "getByIds", ex.getMessage());
        }
        return list;
    }

    @Override
    public List<Message> getLastForEachChannel() {
        List<Message> list = new ArrayList<>();
        try {
            Response<List<MessageResponse>> response;
            int currentPage = INITIAL_PAGE;
            boolean shouldKeepDownloading;

            // The same paging scheme as getByIds, but with no id filter and with the
            // last_in_each_channel flag always true.
            do {
                response = messagesEndpoint.getAll(currentPage, STANDARD_RESULTS_PER_PAGE, ORDER_ASC,
                        LAST_IN_EACH_CHANNEL).execute();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        list.addAll(MessageResponseMapper.map(response.body()));
                    }
                    currentPage++;
                    shouldKeepDownloading = (response.body() != null && !response.body().isEmpty());
                    if (response.headers().get("PaginationTotalPages") != null) {
                        shouldKeepDownloading = currentPage <=
                                Integer.valueOf(response.headers().get("PaginationTotalPages"));
                    }
                } else {
                    LogManager.error(this, "getLastForEachChannel", response.errorBody().string());
                    break;
                }
            } while (response.isSuccessful() && shouldKeepDownloading);

        } catch (IOException ex) {
            LogManager.error(this, "getLastForEachChannel", ex.getMessage());
        }
        return list;
    }
}
