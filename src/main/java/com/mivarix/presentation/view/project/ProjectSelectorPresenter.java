/*
 * Connects the workspace-list use case to the fragment while the fragment is resumed. onResume
 * registers an observer and onPause unregisters it. The observer flattens each organization and
 * its projects into one list of renderer items for the fragment. Every callback first checks that
 * the fragment is ready.
 */
package com.mivarix.presentation.view.project;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMapper;
import com.mivarix.presentation.projects.ProjectMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProjectSelectorPresenter extends BasePresenter {

    private final ProjectSelectorFragment fragment;
    private final GetWorkspaceListUseCase getWorkspaceListUseCase;
    private GetWorkspaceListUseCase.InteractorObserver observer;

    @Inject
    public ProjectSelectorPresenter(ProjectSelectorFragment fragment, GetWorkspaceListUseCase getWorkspaceListUseCase) {
        // Only the fragment is checked for null. A null use case is accepted here and fails later,
        // in onResume.
        if (fragment == null) {
            throw new IllegalArgumentException("The arguments cannot be null.");
        }

        this.getWorkspaceListUseCase = getWorkspaceListUseCase;
        this.fragment = fragment;
    }

    public void onResume() {
        // The observer is created once and reused, so each resume registers the same instance
        // again.
        if (observer == null) {
            observer = new GetWorkspaceListUseCase.InteractorObserver() {
                @Override public void onResultProduced(List<Organization> result) {
                    if (fragment.isReady()) {
                        List<RendererItem> rendererItems = new ArrayList<>();
                        // Each organization row comes right before its own projects. Org A with
                        // projects p1 and p2, followed by org B with none, gives [A, p1, p2, B].
                        for (Organization organization : result) {
                            rendererItems.add(OrganizationMapper.map(organization));
                            for(Project project : organization.getProjects()) {
                                rendererItems.add(ProjectMapper.map(project));
                            }
                        }
                        fragment.renderList(rendererItems);
                    }
                }

                @Override public void onCompleted() {
                    if (fragment.isReady()) {
                        fragment.renderLoadCompletedStatus();
                    }
                }

                @Override public void onError() {
                    if (fragment.isReady()) {
                        fragment.renderErrorStatus();
                    }
                }
            };
        }

        getWorkspaceListUseCase.register(observer);
    }

    public void onPause() {
        // unregister takes no observer, so this relies on one registration per use case, matched
        // with the register call in onResume.
        getWorkspaceListUseCase.unregister();
    }
}
