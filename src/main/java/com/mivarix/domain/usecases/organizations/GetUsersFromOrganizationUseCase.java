/*
 * Loads the members of one organization, grouped by membership role, and delivers the grouping to
 * an observer, first from local storage and again after a server refresh. register stores the
 * organization's local id and the observer, then runs the use case on the thread executor. Each
 * run does a one-time setup, which subscribes to the organizations repository and then loads local
 * data, followed by a refresh. The refresh invalidates the users server repository, calls resolve
 * on the resolver that holds the two deferred server requests queued in the constructor, and
 * reloads local data. Results are posted through the post-execution thread.
 */
package com.mivarix.domain.usecases.organizations;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class GetUsersFromOrganizationUseCase implements Runnable {

    private final OrganizationsLocalRepository organizationsLocalRepository;
    private final UsersServerRepository usersServerRepository;
    private final MembershipsServerRepository membershipsServerRepository;
    private final MembershipLocalRepository membershipLocalRepository;
    private final MembershipRoleProcessor membershipRoleProcessor;
    /**
     * Receives the deferred users and memberships requests once, at construction, and is resolved
     * again on each refresh that wins the isRefreshing flag.
     */
    private final ConcurrentRequestsResolver requestsResolver;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private InteractorObserver observer;
    private Observable.RepositoryObserver organizationRepositoryObserver;
    private final AtomicBoolean isInitialized;
    private AtomicBoolean isRefreshing;
    /**
     * Local id of the organization to show; it stays 0 until register sets it, and loadLocalData
     * reads it on every reload.
     */
    private long organizationId;

    @Inject
    GetUsersFromOrganizationUseCase(OrganizationsLocalRepository organizationsLocalRepository, UsersServerRepository usersServerRepository, MembershipsServerRepository membershipsServerRepository, MembershipLocalRepository membershipLocalRepository, MembershipRoleProcessor membershipRoleProcessor, ConcurrentRequestsResolver requestsResolver, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.organizationsLocalRepository = organizationsLocalRepository;
        this.usersServerRepository = usersServerRepository;
        this.membershipsServerRepository = membershipsServerRepository;
        this.membershipLocalRepository = membershipLocalRepository;
        this.membershipRoleProcessor = membershipRoleProcessor;
        this.requestsResolver = requestsResolver;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        isInitialized = new AtomicBoolean(false);
        isRefreshing = new AtomicBoolean(false);
        initializeResolver();
    }

    private void initializeResolver() {
        requestsResolver.add(usersServerRepository.getDeferredUsers());
        requestsResolver.add(membershipsServerRepository.getDeferredMemberships());
    }

    public void register(long organizationId, InteractorObserver observer) {
        this.organizationId = organizationId;
        this.observer = observer;
        threadExecutor.execute(this);
    }

    /**
     * Synchronized on the same monitor as the setup block in initialize, so the flag and the
     * observer registration are seen together: either unregister runs first and skips the
     * repository, or it removes an observer that is already registered.
     */
    public synchronized void unregister() {
        if (isInitialized.get()) {
            organizationsLocalRepository.unregister(organizationRepositoryObserver);
        }
        this.observer = null;
    }

    @Override
    public void run() {
        initialize();
        // Runs on every execution, not only the first, so each register call starts a new server
        // refresh.
        refreshData();
    }

    private void initialize() {
        if (!isInitialized.get()) {
            synchronized (this) {
                isInitialized.set(true);
                observeLocalRepositories();
            }
            loadLocalData();
        }
    }

    private void loadLocalData() {
        Organization organization = organizationsLocalRepository.getOrganizationByLocalId(organizationId);
        // The organization is looked up by its local id, but its memberships are keyed by its
        // server id.
        List<Membership> memberships = membershipLocalRepository.getMembershipFromOrganization(organization.getServerId());
        final HashMap<Membership.Role, List<User>> usersByRole = membershipRoleProcessor.process(memberships);

        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                if (observer != null) {
                    observer.onResultProduced(usersByRole);
                }
            }
        });
    }

    private void observeLocalRepositories() {
        organizationRepositoryObserver = new Observable.RepositoryObserver() {
            @Override
            public void onDataChange() {
                loadLocalData();
            }

            @Override
            public boolean isReportable(long changedId) {
                // Only changes tagged with ALL_IDS trigger a reload; changes for a single id are
                // ignored.
                return changedId == Observable.ALL_IDS;
            }
        };
        organizationsLocalRepository.register(organizationRepositoryObserver);
    }

    private void refreshData() {
        try {
            // compareAndSet lets only one thread refresh at a time; a run that finds a refresh in
            // progress skips it and reloads nothing.
            if (isRefreshing.compareAndSet(false, true)) {
                usersServerRepository.invalidate();

                // The resolver's result is not used; local data is reloaded afterwards.
                requestsResolver.resolve((first, second) -> { });

                isRefreshing.set(false);
                loadLocalData();
            }
        } catch (RepositoryOperationError e) {
            // On a repository error the flag is cleared so a later run can refresh again; local
            // data is not reloaded and the observer gets no extra callback.
            isRefreshing.set(false);
        }
    }

    public interface InteractorObserver {
        void onResultProduced(HashMap<Membership.Role, List<User>> usersByRole);
    }
}
