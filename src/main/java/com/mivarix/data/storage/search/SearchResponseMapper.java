/*
 * Converts search API responses into domain Search objects. The public list map converts each
 * response in order through the private single map. That method copies the fields one to one and
 * turns the target type string into a SearchTargetType.
 */
package com.mivarix.data.storage.search;

import com.mivarix.data.remote.retrofitapi.search.SearchResponse;
import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchTargetType;

import java.util.ArrayList;
import java.util.List;

public class SearchResponseMapper {

    /**
     * Both constants are compared with equalsIgnoreCase, so their different capitalisation does
     * not matter: "task" and "TASK" both match TASK.
     */
    public static final String TASK = "Task";
    public static final String CONVERSATION = "conversation";

    public static List<Search> map(List<SearchResponse> responseSearches) {
        List<Search> searches = new ArrayList<>();
        // The output keeps the input's order and size, and an empty input gives an empty list.
        for (SearchResponse responseSearch : responseSearches) searches.add(map(responseSearch));
        return searches;
    }

    private static Search map(SearchResponse responseSearch) {
        Search.Builder builder = new Search.Builder();
        builder.setCreatedAt(responseSearch.created_at)
                .setUpdatedAt(responseSearch.updated_at)
                .setTargetId(responseSearch.target_id)
                .setTargetType(map(responseSearch.target_type))
                .setTitle(responseSearch.title)
                .setParentId(responseSearch.parent_id)
                .setUserId(responseSearch.user_id)
                .setIcon(responseSearch.icon);
        return builder.build();
    }

    /**
     * Any string other than the two constants falls back to UNKNOWN, for example "project".
     * equalsIgnoreCase is called on the argument itself, so a null target type throws
     * NullPointerException.
     */
    private static SearchTargetType map(String targetType) {
        SearchTargetType searchTargetType = SearchTargetType.UNKNOWN;
        if (targetType.equalsIgnoreCase(TASK)) {
            searchTargetType = SearchTargetType.TASK;
        } else if (targetType.equalsIgnoreCase(CONVERSATION)) {
            searchTargetType = SearchTargetType.CONVERSATION;
        }
        return searchTargetType;
    }
}
