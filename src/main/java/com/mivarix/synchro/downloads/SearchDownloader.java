/*
 * Passes a search query and an organization id to SearchApi and returns its results as they are,
 * without storing them. The field named projectsApi holds that SearchApi.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.search.SearchApi;
import com.mivarix.domain.entities.Search;

import java.util.List;

import javax.inject.Inject;

public class SearchDownloader {

    private final SearchApi projectsApi;

    @Inject
    public SearchDownloader(SearchApi projectsApi) {
        this.projectsApi = projectsApi;
    }

    public List<Search> getSearch(String query, int organizationId) {
        return projectsApi.get(query, organizationId);
    }
}
