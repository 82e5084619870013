/*
 * Row model for a section title in the recent-query list, filled through its Builder.
 */
package com.mivarix.presentation.search;

import com.mivarix.presentation.RendererItem;

public class SearchHeaderMVO implements RendererItem {

    long id;

    String title;

    @Override
    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static class Builder {

        /**
         * The builder mutates one instance, so build() returns the same object every time and
         * setters called after build() change objects already handed out.
         */
        private final SearchHeaderMVO searchHeader
            = new SearchHeaderMVO();

        public Builder setId(long id) {
            searchHeader.id = id;
            return this;
        }

        public Builder setTitle(String title) {
            searchHeader.title = title;
            return this;
        }

        public SearchHeaderMVO build() {
            return searchHeader;
        }

    }

}
