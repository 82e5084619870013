/*
 * Feeds the organization list to the selector fragment while the fragment is resumed. onResume
 * registers a result observer with GetOrganizationsUseCase, and onPause unregisters it, so results
 * only arrive between those two calls. Each result is mapped to RendererItems and handed to the
 * fragment's renderList, which creates the adapter on the first result and replaces its rows on
 * later ones.
 */
package com.mivarix.presentation.view.organization;

import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A Presenter for the {@link OrganizationSelectorFragment}.
 * Talks to the {@link GetOrganizationsUseCase}.
 */
public class OrganizationSelectorPresenter extends BasePresenter {

    private final OrganizationSelectorFragment fragment;
    private final GetOrganizationsUseCase getOrganizationsUseCase;

    /**
     * Created lazily on the first onResume and then kept, so every later resume registers this
     * same instance again.
     */
    private GetOrganizationsUseCase.InteractorObserver observer;

    @Inject
    public OrganizationSelectorPresenter(OrganizationSelectorFragment fragment,
            GetOrganizationsUseCase getOrganizationsUseCase) {
        this.getOrganizationsUseCase = getOrganizationsUseCase;
        this.fragment = fragment;
    }

    void onResume() {
        if (observer == null) {
            observer = new GetOrganizationsUseCase.InteractorObserver() {

                @Override
                public void onResultProduced(List<Organization> organizations) {
                    // Each Organization maps one-to-one, in order; an empty result yields an empty
                    // list, which renderList still applies, clearing any rows shown before.
                    List<RendererItem> rList = new ArrayList<>();
                    for (Organization organization : organizations) {
                        rList.add(OrganizationMapper.map(organization));
                    }
                    fragment.renderList(rList);
                }
            };
        }
        // Runs on every resume, the first one included, and is balanced by the unregister call in
        // onPause.
        getOrganizationsUseCase.register(observer);
    }

    void onPause() {
        getOrganizationsUseCase.unregister();
    }

}
