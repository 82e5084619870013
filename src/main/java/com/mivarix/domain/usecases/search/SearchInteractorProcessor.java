/*
 * Runs a list of searches through the registered extractors and collects the items they produce.
 * add appends an extractor to the list. process offers each search to every extractor in the order
 * they were added, so results follow search order first, then extractor order.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchInteractorProcessor {

    private final List<SearchItemExtractor> searchItemExtractors;

    @Inject
    public SearchInteractorProcessor() {
        searchItemExtractors = new ArrayList<>();
    }

    public void add(SearchItemExtractor extractor) {
        searchItemExtractors.add(extractor);
    }

    public List<SearchItem> process(List<Search> searchList) {
        List<SearchItem> searchItems = new ArrayList<>();
        for (Search search : searchList) {
            // A search accepted by two extractors yields two items; with no extractors added, the
            // result is an empty list.
            for (SearchItemExtractor extractor : searchItemExtractors) {
                if (extractor.canProcess(search)) {
                    SearchItem searchItem = extractor.process(search);
                    // Null results are dropped, so an extractor can return null to reject a search
                    // it said it could process.
                    if (searchItem != null) {
                        searchItems.add(searchItem);
                    }
                }
            }
        }
        return searchItems;
    }
}
