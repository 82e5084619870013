/*
 * Turns a Search marked as a conversation into a SearchConversation that carries its project's
 * name. canProcess accepts only conversation searches. process looks up the project by the
 * search's parent id and maps the pair through SearchMapper.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchConversation;
import com.mivarix.domain.entities.SearchItem;

import javax.inject.Inject;

public class SearchConversationExtractor implements SearchItemExtractor {

    private final ProjectsLocalRepository projectsLocalRepository;

    @Inject
    SearchConversationExtractor(ProjectsLocalRepository projectsLocalRepository) {
        this.projectsLocalRepository = projectsLocalRepository;
    }

    @Override
    public boolean canProcess(Search search) {
        return search.isForConversation();
    }

    @Override
    public SearchItem process(Search search) {
        Project project = projectsLocalRepository.getProjectByServerId(search.getParentId());
        // A project with no name counts as invalid and makes process return null, which
        // SearchInteractorProcessor leaves out of its result.
        boolean isValid = project.getName() != null;
        SearchConversation searchConversation = null;
        if (isValid) {
            searchConversation = SearchMapper.updateSearchConversation(search, project);
        }

        return searchConversation;
    }
}
