/*
 * Answers search requests by passing the query text and page number straight to SearchDownloader
 * and returning its list unchanged, with no caching or throttling.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.domain.entities.Search;
import com.mivarix.synchro.downloads.SearchDownloader;

import java.util.List;

import javax.inject.Inject;

public class SearchSynchronizer implements SearchServerRepository {

  private final SearchDownloader searchDownloader;

  @Inject
  public SearchSynchronizer(SearchDownloader searchDownloader) {
    this.searchDownloader = searchDownloader;
  }

  @Override
  public List<Search> search(String query, int page) {
    // The page value is not checked here; any value reaches the downloader.
    return searchDownloader.getSearch(query, page);
  }
}
