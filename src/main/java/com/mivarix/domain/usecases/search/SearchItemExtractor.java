/*
 * Contract for turning one Search into a SearchItem: canProcess filters, process converts,
 * possibly to null.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchItem;

public interface SearchItemExtractor {
    boolean canProcess(Search search);
    SearchItem process(Search search);
}
