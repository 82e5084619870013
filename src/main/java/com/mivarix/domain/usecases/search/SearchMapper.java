/*
 * Builds search result entities from a Search and its Project. Both methods copy the same four
 * values: the target type, the target id as server id, the title, and the project's name as
 * project title. They differ only in which builder they fill.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchConversation;
import com.mivarix.domain.entities.SearchTask;

class SearchMapper {
    /**
     * Package-private and static; SearchTaskExtractor calls it only after checking that the
     * project name is not null.
     */
    static SearchTask updateSearchTask(Search search, Project project) {
        SearchTask.Builder taskBuilder = new SearchTask.Builder();
        taskBuilder.setTargetType(search.getTargetType())
                .setServerId(search.getTargetId())
                .setTitle(search.getTitle())
                .setProjectTitle(project.getName());
        return taskBuilder.build();
    }

    static SearchConversation updateSearchConversation(Search search, Project project) {
        SearchConversation.Builder conversationBuilder = new SearchConversation.Builder();
        conversationBuilder.setTargetType(search.getTargetType())
                .setServerId(search.getTargetId())
                .setTitle(search.getTitle())
                .setProjectTitle(project.getName());
        return conversationBuilder.build();
    }
}
