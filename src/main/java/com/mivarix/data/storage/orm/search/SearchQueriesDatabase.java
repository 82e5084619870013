/*
 * Keeps a history of search queries through a SearchQueriesORMController created fresh on every
 * call. add works as an upsert: if an entity already holds the same query text it is reused, so
 * repeating a search refreshes its timestamp instead of adding a second entry. Unlike the push
 * notification store, nothing here calls notifyDataChanged, so observers of this repository are
 * not told about changes.
 */
package com.mivarix.data.storage.orm.search;

import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.orm.SearchQueriesORMController;
import com.mivarix.data.storage.orm.entity.SearchQueryEntity;
import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.domain.entities.SearchQuery;

import java.util.List;

import javax.inject.Inject;

public class SearchQueriesDatabase extends ObservableRepository implements SearchQueryLocalRepository {

  @Inject
  SearchQueriesDatabase() {
  }

  @Override
  public void add(String query) {
    SearchQueriesORMController controller = new SearchQueriesORMController();
    SearchQueryEntity searchQueryEntity = controller.getSearchQuery(query);
    // A null result means no stored entry has this text, so a new empty entity is made; an
    // existing entity keeps its id.
    if (searchQueryEntity == null) {
      searchQueryEntity = new SearchQueryEntity();
    }
    // Sets the query text and the current timestamp on either the reused entity or the new one.
    searchQueryEntity = SearchQueryEntityMapper.update(searchQueryEntity, query);
    controller.addSearchQuery(searchQueryEntity);
  }

  @Override
  public List<SearchQuery> getLast(long count) {
    SearchQueriesORMController controller = new SearchQueriesORMController();
    List<SearchQueryEntity> searchQueryEntityList = controller.getLast(count);
    return SearchQueryEntityMapper.map(searchQueryEntityList);
  }

  @Override
  public void removeOld(long count) {
    SearchQueriesORMController controller = new SearchQueriesORMController();
    controller.removeOld(count);
  }
}
