/*
 * Connects the project list fragment to the workspace and organization use cases, hint processing,
 * analytics and navigation. initialize, called from the fragment's constructor, builds the
 * observers once and registers them. The workspace observer flattens organizations and their
 * projects into rows, renders them and keeps them in listCache, so a recreated view can show them
 * at once through onViewCreated. onResume and onPause register and unregister only the workspace
 * observer, and destroy unregisters both observers and drops them. Hint callbacks and navigation
 * requests go back to the fragment or the Navigator.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.usecases.hints.HintExecution;
import com.mivarix.domain.usecases.hints.ProcessProjectsListHintsUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.ShowProjectListHintsEvent;
import com.mivarix.instrumentation.analytics.event.legacy.TapFabInProjectListEvent;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ProjectListPresenter extends BasePresenter {

    private final ProjectListFragment fragment;
    private final GetWorkspaceListUseCase getWorkspaceListUseCase;
    private GetWorkspaceListUseCase.InteractorObserver projectsObserver;
    private GetOrganizationsUseCase.InteractorObserver organizationsObserver;
    private final GetOrganizationsUseCase getOrganizationsUseCase;
    /**
     * Holds the last flattened list. It starts empty, so onViewCreated renders nothing before the
     * first result arrives.
     */
    private List<RendererItem> listCache;
    private final Navigator navigator;
    private final ProcessProjectsListHintsUseCase processProjectsListHintsUseCase;
    private final TrackingManager trackingManager;
    private ProcessProjectsListHintsUseCase.Callback projectsHintCallback;

    @Inject
    ProjectListPresenter(ProjectListFragment fragment, Navigator navigator,
                         TrackingManager trackingManager, ProcessProjectsListHintsUseCase processProjectsListHintsUseCase,
                         GetWorkspaceListUseCase getWorkspaceListUseCase, GetOrganizationsUseCase getOrganizationsUseCase) {
        this.trackingManager = trackingManager;
        this.processProjectsListHintsUseCase = processProjectsListHintsUseCase;
        this.navigator = navigator;
        this.getWorkspaceListUseCase = getWorkspaceListUseCase;
        this.fragment = fragment;
        this.getOrganizationsUseCase = getOrganizationsUseCase;
        this.listCache = new ArrayList<>();
    }

    /**
     * Passes the current projectsObserver, so it relies on initialize having created it and on
     * destroy not having run.
     */
    void onResume() {
        getWorkspaceListUseCase.register(projectsObserver);
    }

    void onPause() {
        getWorkspaceListUseCase.unregister();
    }

    /**
     * The null checks make repeated calls reuse the existing observers instead of creating new
     * ones.
     */
    void initialize() {
        if (projectsObserver == null) {
            projectsObserver = new GetWorkspaceListUseCase.InteractorObserver() {
                @Override
                public void onResultProduced(List<Organization> organizations) {
                    // Results arriving while the fragment is not ready are dropped without
                    // updating listCache.
                    if (fragment.isReady()) {
                        List<RendererItem> items = new ArrayList<>();
                        // A separator is added before every organization except the first.
                        // Organizations A with projects p1 and p2, then B with none, give the rows
                        // A, p1, p2, separator, B.
                        boolean isFirst = true;
                        Iterator<Organization> orgs = organizations.iterator();
                        while (orgs.hasNext()) {
                            if (isFirst) {
                                isFirst = false;
                            } else {
                                items.add(new OrganizationSeparatorMVO());
                            }

                            Organization organization = orgs.next();
                            items.add(OrganizationMapper.map(organization));
                            for (Project project : organization.getProjects()) {
                                items.add(ProjectMapper.map(project));
                            }
                        }
                        fragment.renderList(items);
                        // The cache is updated after rendering, even when renderList skipped the
                        // rows because the fragment was not visible.
                        listCache = items;
                    }
                }

                @Override
                public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override
                public void onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus();
                    }
                }
            };
        }
        getWorkspaceListUseCase.register(projectsObserver);

        if (organizationsObserver == null) {
            organizationsObserver = new GetOrganizationsUseCase.InteractorObserver() {
                @Override
                public void onResultProduced(List<Organization> organizations) {
                    // The organizations themselves are ignored; any new result just forces the
                    // workspace list to reload so it picks up organization changes.
                    getWorkspaceListUseCase.forceRefresh();
                }
            };
        }

        getOrganizationsUseCase.register(organizationsObserver);
    }

    void onViewCreated() {
        if (!listCache.isEmpty()) {
            fragment.renderList(listCache);
            fragment.hideLoading();
        }
    }

    public void onRefresh() {
        getWorkspaceListUseCase.forceRefresh();
        // The indicator is hidden as soon as the refresh is requested, not when the data arrives.
        fragment.hideRefreshIndicator();
    }

    void destroy() {
        getWorkspaceListUseCase.unregister();
        getOrganizationsUseCase.unregister();
        projectsObserver = null;
        organizationsObserver = null;
    }

    void dismissProjectHint() {
        // This continues the hint sequence after a dismissal; checkProjectHints starts it with
        // INITIAL. Both use the same callback.
        processProjectsListHintsUseCase.execute(HintExecution.ALREADY_INITIALIZED, getProjectHintsCallback());
    }

    void checkProjectHints() {
        processProjectsListHintsUseCase.execute(HintExecution.INITIAL, getProjectHintsCallback());
    }

    /**
     * Created lazily once and reused for every execute call.
     */
    private ProcessProjectsListHintsUseCase.Callback getProjectHintsCallback() {
        if (projectsHintCallback == null) {
            projectsHintCallback = new ProcessProjectsListHintsUseCase.Callback() {
                @Override
                public void showOrganizations() {
                    fragment.showOrganizationsOptionHint();
                }

                @Override
                public void showProjectsList() {
                    fragment.showProjectsListHint();
                    // The event is sent even when the fragment has too few rows to actually show
                    // the hint.
                    trackingManager.sendEvent(new ShowProjectListHintsEvent());
                }
            };
        }
        return projectsHintCallback;
    }

    void goToCreateProject() {
        // The analytics event is sent before navigating.
        trackingManager.sendEvent(new TapFabInProjectListEvent());
        navigator.navigate(NavigationDestiny.CREATE_PROJECT, fragment.getActivity());
    }

    void goToProjectItems(ProjectMVO project) {
        // The project row is passed to the navigator as the extra argument for the project items
        // destination.
        navigator.navigate(NavigationDestiny.PROJECT_ITEMS, fragment.getActivity(), project);
    }

    void goToJoinPublicProjects() {
        navigator.navigate(NavigationDestiny.JOIN_PUBLIC_PROJECT, fragment.getActivity());
    }
}
