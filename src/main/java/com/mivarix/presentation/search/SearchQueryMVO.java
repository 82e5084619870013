/*
 * Holds one search query's id and text as a list item. The nested Builder fills a single instance,
 * so build returns that same object every time and later setter calls still change it.
 */
package com.mivarix.presentation.search;

import com.mivarix.presentation.RendererItem;

public class SearchQueryMVO implements RendererItem {

  private long id;
  private String query;

  /**
   * Satisfies RendererItem by returning the stored query id.
   */
  @Override public long getId() {
    return id;
  }

  public String getQuery() {
    return query;
  }

  public static class Builder {

    /**
     * Created once per Builder and handed out by build without copying.
     */
    private final SearchQueryMVO searchQuery;

    public Builder() {
      this.searchQuery = new SearchQueryMVO();
    }

    public Builder setId(long idSearchQuery) {
      searchQuery.id = idSearchQuery;
      return this;
    }

    public Builder setQuery(String query) {
      searchQuery.query = query;
      return this;
    }

    public SearchQueryMVO build() {
      return searchQuery;
    }
  }
}
