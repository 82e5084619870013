/*
 * Stamps a search query entity with its text and the current time, and maps stored entities to
 * domain SearchQuery objects. id, query and updatedAt are the only fields carried across.
 */
package com.mivarix.data.storage.orm.search;

import com.mivarix.data.storage.orm.entity.SearchQueryEntity;
import com.mivarix.domain.entities.SearchQuery;
import com.mivarix.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchQueryEntityMapper {
  /**
   * Changes the given entity in place and returns that same object, so reassigning the result, as
   * the caller does, has no further effect.
   */
  public static SearchQueryEntity update(SearchQueryEntity searchQueryEntity, String query) {
    searchQueryEntity.query = query;
    searchQueryEntity.updatedAt = DateUtils.getCurrentTimeStamp();
    return searchQueryEntity;
  }

  /**
   * Keeps the input order, one domain object per entity, and an empty input gives an empty list.
   */
  public static List<SearchQuery> map(List<SearchQueryEntity> searchQueryEntityList) {
    List<SearchQuery> searchQueryList = new ArrayList<>();
    for (SearchQueryEntity searchQueryEntity : searchQueryEntityList) {
      searchQueryList.add(map(searchQueryEntity));
    }
    return searchQueryList;
  }

  private static SearchQuery map(final SearchQueryEntity searchQueryEntity) {
    SearchQuery.Builder builder = new SearchQuery.Builder();
    builder.setId(searchQueryEntity.id)
        .setQuery(searchQueryEntity.query)
        .setUpdatedAt(searchQueryEntity.updatedAt);
    return builder.build();
  }
}
