/*
 * Declares a paged search that returns a list of results for a query and page number.
 */
package com.mivarix.data.storage.search;

import com.mivarix.domain.entities.Search;

import java.util.List;

public interface SearchServerRepository {
    List<Search> search(String query, int page);
}
