/*
 * Runs a search request synchronously and maps the response body into domain Search objects
 * through SearchResponseMapper. Unlike the push calls, failure is not hidden. An error status and
 * an IOException are both logged and then raised as RepositoryOperationError.
 */
package com.mivarix.data.remote.retrofitapi.search;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.search.SearchResponseMapper;
import com.mivarix.domain.entities.Search;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class SearchRetrofitApi implements SearchApi {
  /**
   * Fixed page size sent as per_page with every request, so callers choose only the page number.
   */
  public static final int RESULTS_PER_PAGE = 50;
  private SearchEndpoint searchEndpoint;

  @Inject public SearchRetrofitApi(EndpointFactory factory) {
    searchEndpoint = factory.getEndpoint(SearchEndpoint.class);
  }

  @Override public List<Search> get(String query, int page) {
    List<Search> searchResults = new ArrayList<Search>();
    try {

      Response<List<SearchResponse>> response = searchEndpoint.search(query, page, RESULTS_PER_PAGE).execute();

      // get() declares no checked exceptions, so RepositoryOperationError is unchecked. This throw
      // therefore escapes the IOException handler and leaves the method directly.
      if (!response.isSuccessful()) {
        LogManager.error(this, "search", response.errorBody().string());
        throw new RepositoryOperationError();
      }
      searchResults.addAll(SearchResponseMapper.map(response.body()));


    } catch (IOException e) {
      LogManager.error(this, "search", e.getMessage());
      throw new RepositoryOperationError();
    }
    return searchResults;
  }
}
