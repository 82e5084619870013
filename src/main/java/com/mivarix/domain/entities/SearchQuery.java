/*
 * Immutable value holding a search string with an id and an update timestamp. Instances come only
 * from the nested Builder, which copies its three fields into a fresh object on each build call.
 */
package com.mivarix.domain.entities;

public class SearchQuery {

    private long id;
    private String query;
    private long updatedAt;

    private SearchQuery() {

    }

    public long getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public static class Builder {

        private long id;
        private String query;
        private long updatedAt;

        public Builder setId(long id) {
            this.id = id;
            return this;
        }

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setUpdatedAt(long updatedAt) {
            this.updatedAt = updatedAt;
            return this;
        }

        /**
         * Each call returns a new object, so one builder can produce several queries. Unset fields
         * stay 0 or null.
         */
        public SearchQuery build() {
            SearchQuery searchQuery = new SearchQuery();
            searchQuery.id = id;
            searchQuery.query = query;
            searchQuery.updatedAt = updatedAt;
            return searchQuery;
        }
    }
}
