/*
 * Loads the organizations in which the current user holds a non-external membership and pushes
 * that list to one observer. It then pushes a fresh list whenever the organizations repository
 * reports a change to all ids. register stores the observer and queues run on the priority
 * executor; run performs a one-time setup that loads the data and subscribes to the repository.
 * Results are computed wherever loadLocalData runs and delivered through the post-execution
 * thread. unregister drops the subscription, if one was made, and clears the observer so late
 * posts are ignored.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.executor.PostExecutionThread;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetOrganizationsUseCase implements Runnable {

    private final OrganizationsLocalRepository localRepository;
    private final MeLocalRepository meLocalRepository;
    private final MembershipLocalRepository membershipLocalRepository;
    private final PriorityJobExecutor priorityJobExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Set by register and cleared by unregister; the posted runnable reads it, so a result already
     * queued when unregister runs is silently dropped.
     */
    private InteractorObserver observer;
    private Observable.RepositoryObserver organizationRepositoryObserver;
    /**
     * Guards the one-time setup so that repeated runs do not load twice or subscribe the
     * repository observer more than once.
     */
    private final AtomicBoolean isInitialized;

    @Inject
    GetOrganizationsUseCase(OrganizationsLocalRepository localRepository,
                            MeLocalRepository meLocalRepository,
                            MembershipLocalRepository membershipLocalRepository,
                            PriorityJobExecutor priorityJobExecutor,
                            PostExecutionThread postExecutionThread) {
        this.localRepository = localRepository;
        this.meLocalRepository = meLocalRepository;
        this.membershipLocalRepository = membershipLocalRepository;
        this.priorityJobExecutor = priorityJobExecutor;
        this.postExecutionThread = postExecutionThread;
        this.isInitialized = new AtomicBoolean(false);
    }

    public void register(InteractorObserver observer) {
        this.observer = observer;
        priorityJobExecutor.execute(this);
    }

    /**
     * Checks the flag first because the repository observer field is only assigned during
     * initialize.
     */
    public void unregister() {
        if (isInitialized.get()) {
            localRepository.unregister(organizationRepositoryObserver);
        }
        this.observer = null;
    }

    @Override
    public void run() {
        initialize();
    }

    private void initialize() {
        if (!isInitialized.get()) {
            isInitialized.set(true);
            loadLocalData();
            observeLocalRepositories();
        }
    }

    private void loadLocalData() {
        Me me = meLocalRepository.getMe();
        // With no current user nothing is posted, so the observer gets no callback at all rather
        // than an empty list.
        if (me != null) {
            List<Organization> organizations = localRepository.getOrganizations();
            final List<Organization> result = new ArrayList<>();
            for (Organization organization : organizations) {
                Membership membership = membershipLocalRepository.get(me, organization);
                // Keeps an organization only when a membership exists and is not external; with
                // three organizations where one has no membership and one is external, the list
                // holds one.
                if (membership != null && !membership.isExternal()) {
                    result.add(organization);
                }
            }

            postExecutionThread.post(new Runnable() {
                @Override
                public void run() {
                    if (observer != null) {
                        observer.onResultProduced(result);
                    }
                }
            });
        }
    }

    private void observeLocalRepositories() {
        organizationRepositoryObserver = new Observable.RepositoryObserver() {
            @Override
            public void onDataChange() {
                loadLocalData();
            }

            @Override
            public boolean isReportable(long changedId) {
                // Only changes tagged with ALL_IDS trigger a reload; changes reported for a single
                // id are ignored.
                return changedId == Observable.ALL_IDS;
            }
        };
        localRepository.register(organizationRepositoryObserver);
    }

    public interface InteractorObserver {
        void onResultProduced(List<Organization> organizations);
    }
}
