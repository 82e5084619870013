/*
 * Saves a search query to local storage on the thread executor. execute records the query in a
 * field and queues this object on the ThreadExecutor. run passes that query to the repository's
 * add, and nothing is reported back.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class AddSearchQueryUseCase implements Runnable {

    private final SearchQueryLocalRepository searchQueryLocalRepository;
    private final ThreadExecutor threadExecutor;

    private String query;

    @Inject
    AddSearchQueryUseCase(SearchQueryLocalRepository searchQueryLocalRepository,
                                 ThreadExecutor threadExecutor) {
        this.searchQueryLocalRepository = searchQueryLocalRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(String query) {
        this.query = query;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        searchQueryLocalRepository.add(query);
    }
}
