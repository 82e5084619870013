/*
 * Declares observable storage of past search query strings: add one query, read the latest
 * entries, or prune old ones by a numeric limit.
 */
package com.mivarix.data.storage.search;

import com.mivarix.data.storage.Observable;
import com.mivarix.domain.entities.SearchQuery;

import java.util.List;

public interface SearchQueryLocalRepository extends Observable {
    void add(String query);
    void removeOld(long limit);
    List<SearchQuery> getLast(long limit);
}
