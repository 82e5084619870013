/*
 * Loads the public workspaces available to join and turns them into a flat list for
 * JoinProjectFragment. onViewCreated shows the loading indicator and runs the use case. Its
 * callback builds the items and hides the indicator. renderList emits each organization followed
 * by its projects.
 */
package com.mivarix.presentation.projects;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.usecases.projects.GetPublicWorkspacesToJoinUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMVO;
import com.mivarix.presentation.organizations.OrganizationMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class JoinProjectPresenter extends BasePresenter {
    private final GetPublicWorkspacesToJoinUseCase getPublicWorkspacesToJoinUseCase;
    private final JoinProjectFragment fragment;

    @Inject
    public JoinProjectPresenter(final JoinProjectFragment fragment,
                                final GetPublicWorkspacesToJoinUseCase getPublicWorkspacesToJoinUseCase) {
        this.fragment = fragment;
        this.getPublicWorkspacesToJoinUseCase = getPublicWorkspacesToJoinUseCase;
    }

    public void onViewCreated() {
        fragment.showLoading();
        getPublicWorkspacesToJoinUseCase.execute(new GetPublicWorkspacesToJoinUseCase.Callback() {
            @Override public void onProjectsReady(LongSparseArray<Organization> organizations) {
                renderList(organizations);

                // The indicator is hidden only after the list has been handed to the fragment, and
                // only when the callback fires.
                fragment.hideLoading();
            }
        });
    }

    /**
     * Example: organization A with projects p1 and p2, and organization B with p3, give the items
     * A, p1, p2, B, p3. An empty array renders an empty list.
     */
    public void renderList(LongSparseArray<Organization> organizations) {
        List<RendererItem> items = new ArrayList<>();

        // valueAt walks the array in ascending key order, so organizations appear sorted by their
        // long keys.
        for (int i = 0; i < organizations.size(); i++) {
            Organization organization = organizations.valueAt(i);

            // The organization header is added even when the organization has no projects.
            OrganizationMVO mvo = OrganizationMapper.map(organization);
            items.add(mvo);

            for (Project project : organization.getProjects()) {
                ProjectMVO projectMVO = ProjectMapper.map(project);
                items.add(projectMVO);
            }
        }

        fragment.renderList(items);
    }

}
