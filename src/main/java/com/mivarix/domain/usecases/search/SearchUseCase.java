/*
 * Runs a paged server search on the thread executor and delivers processed results through a
 * callback on the post-execution thread. execute picks the page from the remembered query, stores
 * the callback and schedules this object. run fetches Search entries from the server repository,
 * converts them to SearchItem entries through the processor, then posts either the results or an
 * error.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchItem;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

public class SearchUseCase implements Runnable {

  private static final int FIRST_PAGE = 1;

  private final SearchServerRepository searchServerRepository;

  private final SearchInteractorProcessor searchInteractorProcessor;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  private String query;
  private int page;

  private Callback callback;

  @Inject
  SearchUseCase(SearchServerRepository searchServerRepository,
      SearchInteractorProcessor searchInteractorProcessor, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.searchServerRepository = searchServerRepository;
    this.searchInteractorProcessor = searchInteractorProcessor;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  /**
   * Repeating the query, ignoring case, asks for the next page. Example: execute("cats") fetches
   * page 1, then execute("Cats") fetches page 2 while the stored query stays "cats", then
   * execute("dogs") goes back to page 1. On the first call this.query is null, so equalsIgnoreCase
   * returns false and page 1 is chosen.
   */
  public void execute(final String query, final Callback callback) {
    if (!query.equalsIgnoreCase(this.query)) {
      this.page = FIRST_PAGE;
      this.query = query;
    } else {
      this.page++;
    }
    this.callback = callback;

    this.threadExecutor.execute(this);
  }

  @Override
  public void run() {
    try {
      List<Search> serverSearches = searchServerRepository.search(this.query, page);
      List<SearchItem> searches = prepareSearch(serverSearches);
      notifyResult(searches);
    } catch (RepositoryOperationError e) {
      notifyError();
    }
  }

  private List<SearchItem> prepareSearch(List<Search> serverSearches) {
    return searchInteractorProcessor.process(serverSearches);
  }

  private void notifyResult(final List<SearchItem> searches) {
    this.postExecutionThread.post(new Runnable() {
      @Override public void run() {
        // callback and query are read from the fields when this task runs on the post-execution
        // thread.
        callback.onSearchResult(searches, query);
      }
    });
  }

  private void notifyError() {
    this.postExecutionThread.post(new Runnable() {
      @Override public void run() {
        callback.onSearchError();
      }
    });
  }

  public interface Callback {
    void onSearchResult(List<SearchItem> searches, String query);

    void onSearchError();
  }
}
