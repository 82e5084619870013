/*
 * Turns a Search marked as a task into a SearchTask labelled with its project's name. process
 * fetches the project by the search's parent id. Only when that project has a name does it map the
 * pair through SearchMapper.updateSearchTask.
 */
package com.mivarix.domain.usecases.search;

import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.Search;
import com.mivarix.domain.entities.SearchItem;
import com.mivarix.domain.entities.SearchTask;

import javax.inject.Inject;

public class SearchTaskExtractor implements SearchItemExtractor {

    private final ProjectsLocalRepository projectsLocalRepository;

    @Inject
    SearchTaskExtractor(ProjectsLocalRepository projectsLocalRepository) {
        this.projectsLocalRepository = projectsLocalRepository;
    }

    @Override
    public boolean canProcess(Search search) {
        return search.isForTask();
    }

    @Override
    public SearchItem process(Search search) {
        Project project = projectsLocalRepository.getProjectByServerId(search.getParentId());
        SearchTask searchTask = null;
        // A null name leaves searchTask null, and SearchInteractorProcessor leaves such results
        // out of its list.
        boolean isValid = project.getName() != null;
        if (isValid) {
            searchTask = SearchMapper.updateSearchTask(search, project);
        }
        return searchTask;
    }

}
