/*
 * Loads the member list of one organization and feeds it to the fragment. initialize builds a
 * single observer, which onResume registers with the use case for the current id and onPause
 * unregisters. Each result passes through MembershipProcessor into rows, which are stored in
 * listCache and rendered. onViewCreated turns on loading and redraws cached rows right away, so a
 * recreated view shows the last result before the next one arrives.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.usecases.organizations.GetUsersFromOrganizationUseCase;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class OrganizationPresenter extends BasePresenter {


    private final OrganizationFragment fragment;
    private final Navigator navigator;
    private final GetUsersFromOrganizationUseCase getUsersFromOrganizationUseCase;
    private final MembershipProcessor membershipProcessor;
    private GetUsersFromOrganizationUseCase.InteractorObserver observer;
    /**
     * Starts empty, so on the first onViewCreated the loading state stays on until a result comes
     * in.
     */
    private List<RendererItem> listCache;
    private long organizationId;

    @Inject
    OrganizationPresenter(OrganizationFragment fragment,
                          Navigator navigator,
                          GetUsersFromOrganizationUseCase getUsersFromOrganizationUseCase,
                          MembershipProcessor membershipProcessor) {
        this.fragment = fragment;
        this.navigator = navigator;
        this.getUsersFromOrganizationUseCase = getUsersFromOrganizationUseCase;
        this.membershipProcessor = membershipProcessor;
        listCache = new ArrayList<>();

    }

    void onResume() {
        // initialize and setOrganizationId must run first; otherwise a null observer or the
        // default id 0 is registered.
        getUsersFromOrganizationUseCase.register(organizationId, observer);
    }

    void onPause() {
        getUsersFromOrganizationUseCase.unregister();
    }

    void initialize() {
        // The guard means repeated calls keep the same observer instance.
        if (observer == null) {
            observer = new GetUsersFromOrganizationUseCase.InteractorObserver() {
                @Override
                public void onResultProduced(HashMap<Membership.Role, List<User>> listMembership) {
                    listCache.clear();
                    // The field now points to the new list returned by process.
                    listCache = membershipProcessor.process(listMembership);
                    fragment.renderList(listCache);
                    fragment.hideLoading();
                }
            };
        }
    }

    void onViewCreated() {
        fragment.showLoading();
        if (!listCache.isEmpty()) {
            fragment.renderList(listCache);
            fragment.hideLoading();
        }
    }

    public void setOrganizationId(long organizationId) {
        this.organizationId = organizationId;
    }

    void goToInviteToOrganization(long id) {
        // The MVO carries only the id, so organization.getId() returns the id argument unchanged.
        OrganizationMVO organization = new OrganizationMVO.Builder().setId(id).build();
        navigator.navigate(NavigationDestiny.INVITE_TO_ORGANIZATION, fragment.getActivity(), organization.getId());
    }
}
