/*
 * Search result for a task that adds a project title to the fields it shares with SearchItem. The
 * nested Builder collects target type, server id, title and project title, then build writes them
 * into a new instance.
 */
package com.mivarix.domain.entities;

public class SearchTask extends SearchItem {

    private String projectTitle;

    public String getProjectTitle() {
        return projectTitle;
    }

    public static class Builder {

        private SearchTargetType targetType;
        private long serverId;
        private String title;
        private String projectTitle;

        public Builder setTargetType(SearchTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setServerId(long serverId) {
            this.serverId = serverId;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setProjectTitle(String projectTitle) {
            this.projectTitle = projectTitle;
            return this;
        }

        /**
         * The inherited fields are assigned directly, so they must be visible from this package.
         * An unset target type stays null rather than UNKNOWN.
         */
        public SearchTask build() {
            SearchTask searchTask = new SearchTask();
            searchTask.serverId = this.serverId;
            searchTask.targetType = this.targetType;
            searchTask.title = this.title;
            searchTask.projectTitle = this.projectTitle;
            return searchTask;
        }
    }
}
