/*
 * Converts domain SearchQuery entities into SearchQueryMVO items, keeping input order. An empty
 * input list yields an empty list.
 */
package com.mivarix.presentation.search;

import com.mivarix.domain.entities.SearchQuery;
import com.mivarix.presentation.RendererItem;

import java.util.ArrayList;
import java.util.List;

public class SearchQueryMVOMapper {

  /**
   * Returns a new ArrayList typed as RendererItem rather than SearchQueryMVO.
   */
  public static List<RendererItem> map(List<SearchQuery> searchQueries) {
    List<RendererItem> searchQueryMVOs = new ArrayList<>();
    for (SearchQuery searchQuery : searchQueries) {
      searchQueryMVOs.add(map(searchQuery));
    }
    return searchQueryMVOs;
  }

  /**
   * There is no null check, so a null entity in the input list throws here.
   */
  private static SearchQueryMVO map(SearchQuery searchQuery) {
    SearchQueryMVO.Builder builder = new SearchQueryMVO.Builder();
    builder.setId(searchQuery.getId())
        .setQuery(searchQuery.getQuery());
    return builder.build();
  }
}
