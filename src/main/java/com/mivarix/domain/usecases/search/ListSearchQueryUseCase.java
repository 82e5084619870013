/*
 * Loads the most recent search queries on the thread executor and delivers them through
 * PostExecutionThread. execute saves the callback and queues this object. run first trims the
 * stored queries using NUM_ITEMS. It then asks for the last NUM_ITEMS queries and posts a task
 * that hands that list to the callback.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.domain.entities.SearchQuery;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

public class ListSearchQueryUseCase implements Runnable {

    /**
     * Shared limit for both removeOld and getLast, so the trim and the read use the same count of
     * 20.
     */
    private static final long NUM_ITEMS = 20;

    private final SearchQueryLocalRepository searchQueryLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Callback callback;

    @Inject
    ListSearchQueryUseCase(SearchQueryLocalRepository searchQueryLocalRepository,
                                  ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread) {
        this.searchQueryLocalRepository = searchQueryLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        searchQueryLocalRepository.removeOld(NUM_ITEMS);
        // Declared final so the anonymous Runnable below can capture it.
        final List<SearchQuery> searchQueries = searchQueryLocalRepository.getLast(NUM_ITEMS);
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                // The callback field is read when the posted task runs, not when it was posted; if
                // it is null at that moment, the list is dropped.
                if (callback != null) {
                    callback.onLastQueriesReady(searchQueries);
                }
            }
        });
    }

    public interface Callback {
        void onLastQueriesReady(List<SearchQuery> searchQueries);
    }

}
