/*
 * Reports on the post-execution thread whether the locally stored Me has an external membership in
 * a given organization. execute saves the organization id and callback in fields and submits this
 * object to the thread executor. run builds an organization key from the id, fetches Me's
 * membership from the local membership repository and posts its isExternal flag.
 */
package com.mivarix.domain.usecases.me;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class GetMeIsExternalUseCase implements Runnable {

    private final MeLocalRepository meLocalRepository;
    private final MembershipLocalRepository membershipLocalRepository;
    private long organizationId;

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Callback callback;

    @Inject
    GetMeIsExternalUseCase(
            MeLocalRepository meLocalRepository,
            MembershipLocalRepository membershipLocalRepository,
            MembershipsServerRepository membershipServerRepository,
            ProjectsLocalRepository projectsLocalRepository,
            PeopleLocalRepository peopleLocalRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        this.meLocalRepository = meLocalRepository;
        this.membershipLocalRepository = membershipLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(long organizationId, Callback callback) {
        this.organizationId = organizationId;
        this.callback = callback;

        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        Me me = meLocalRepository.getMe();

        // Only the server id is set, so the organization acts as a lookup key; for example,
        // organizationId 7 yields an Organization whose server id is 7.
        Organization organization = new Organization.Builder().setServerId(organizationId).build();

        // isExternal is called directly on the returned membership, so a membership must exist
        // locally for this Me and organization. The flag is read before posting, so the lambda
        // captures a fixed value.
        final boolean isExternal = membershipLocalRepository.get(me, organization).isExternal();

        postExecutionThread.post(() -> callback.onResultProduced(isExternal));
    }

    public interface Callback {
        void onResultProduced(boolean isExternal);
    }
}
