/*
 * Declares a paged search that returns domain results for a query string.
 */
package com.mivarix.data.remote.retrofitapi.search;

import com.mivarix.domain.entities.Search;

import java.util.List;

public interface SearchApi {
  List<Search> get(String query, int page);
}
