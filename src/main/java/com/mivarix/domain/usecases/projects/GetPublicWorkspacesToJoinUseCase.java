/*
 * Lists the public workspaces the current user has not joined, grouped by organization, and
 * reports them twice: first from local storage, then again after a server refresh. execute() saves
 * the callback and queues run() on the thread executor. run() reads the current user, builds a map
 * of known organizations plus a fallback organization with server id -1, and filters local public
 * projects into per-organization lists. Each result is posted to the post-execution thread, so the
 * callback may fire zero, one or two times.
 */
package com.mivarix.domain.usecases.projects;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("ConstantConditions")
public class GetPublicWorkspacesToJoinUseCase implements Runnable {

    private static final String MIVARIX_ORGANIZATION_NAME = "A Mivarix Organization";
    /**
     * Key of the fallback organization that collects projects whose organization id matches no
     * stored organization; it is also used as that organization's local id.
     */
    private static final long MIVARIX_ORGANIZATION_SERVER_ID = -1L;

    private final ProjectsServerRepository projectsServerRepository;
    private final ProjectsLocalRepository projectsLocalRepository;
    private final PeopleLocalRepository peopleLocalRepository;
    private final OrganizationsLocalRepository organizationsLocalRepository;
    private final MeLocalRepository meLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    private Callback callback;

    @Inject GetPublicWorkspacesToJoinUseCase(ProjectsServerRepository projectsServerRepository,
                                             ProjectsLocalRepository projectsLocalRepository,
                                             PeopleLocalRepository peopleLocalRepository,
                                             OrganizationsLocalRepository organizationsLocalRepository,
                                             MeLocalRepository meLocalRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        this.projectsServerRepository = projectsServerRepository;
        this.projectsLocalRepository = projectsLocalRepository;
        this.peopleLocalRepository = peopleLocalRepository;
        this.organizationsLocalRepository = organizationsLocalRepository;
        this.meLocalRepository = meLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public void execute(Callback callback) {
        this.callback = callback;
        threadExecutor.execute(this);
    }

    @Override public void run() {
        // A missing user ends the run with no callback at all. A RepositoryOperationError stops
        // whatever steps remain, so a failure during the server refresh still leaves the first
        // local report already posted.
        try {
            Me me = meLocalRepository.getMe();
            if (me != null) {
                LongSparseArray<Organization> organizations = buildOrganizationsMap();
                getPublicProjectsFromLocal(me, organizations);
                getPublicProjectsFromServer(me);
            }
        } catch (RepositoryOperationError ignore) {

        }
    }

    private void getPublicProjectsFromLocal(Me me, LongSparseArray<Organization> organizations) {
        List<Project> publicProjects = projectsLocalRepository.getPublicProjects();
        LongSparseArray<Organization> joinableProjects = extractJoinableProjects(me, organizations, publicProjects);
        notifyProjectsAreReady(joinableProjects);
    }

    private void getPublicProjectsFromServer(Me me) {
        // The return value is ignored; only local storage is read afterwards.
        // The organizations are built again, since the first report still holds the earlier ones.
        projectsServerRepository.getProjects();
        getPublicProjectsFromLocal(me, buildOrganizationsMap());
    }

    /**
     * Maps organization server id to that organization, with its project list replaced by the
     * joinable projects, so organizations with nothing to join are absent. Example: unjoined
     * projects A and C in organization 5, and B with an unknown organization id, give {5: [A, C],
     * -1: [B]}.
     */
    private LongSparseArray<Organization> extractJoinableProjects(Me me, LongSparseArray<Organization> organizations, List<Project> publicProjects) {
        LongSparseArray<Organization> projects = new LongSparseArray<>();
        for (Project project : publicProjects) {
            // One people-repository lookup per public project; projects the user already belongs
            // to are skipped.
            if (!isJoinedToTheProject(project, me)) {
                Organization organization = organizations.get(project.getOrganizationId());
                if (organization == null) {
                    organization = organizations.get(MIVARIX_ORGANIZATION_SERVER_ID);
                }
                // The organization objects come from the map and are changed in place. The first
                // time an organization is used in this pass, its list is cleared, dropping any
                // projects it held before; later projects in the same pass append to it.
                if (projects.get(organization.getServerId()) == null) {
                    organization.getProjects().clear();
                }
                organization.getProjects().add(project);
                projects.put(organization.getServerId(), organization);
            }
        }
        return projects;
    }

    private boolean isJoinedToTheProject(Project project, Me me) {
        return peopleLocalRepository.getPersonInProject(me, project) != null;
    }

    /**
     * Stored organizations are keyed by server id. The fallback is put last, so it overwrites any
     * stored organization that also has server id -1, and it is always present for the fallback
     * lookup in extractJoinableProjects.
     */
    private LongSparseArray<Organization> buildOrganizationsMap() {
        Organization mivarix = buildMivarixOrganization();
        List<Organization> organizations = organizationsLocalRepository.getOrganizations();
        LongSparseArray<Organization> result = new LongSparseArray<>(organizations.size());
        for (Organization organization : organizations) {
            result.put(organization.getServerId(), organization);
        }
        result.put(mivarix.getServerId(), mivarix);
        return result;
    }

    private Organization buildMivarixOrganization() {
        return new Organization.Builder()
                .setServerId(MIVARIX_ORGANIZATION_SERVER_ID)
                .setId(MIVARIX_ORGANIZATION_SERVER_ID)
                .setName(MIVARIX_ORGANIZATION_NAME).build();
    }

    private void notifyProjectsAreReady(final LongSparseArray<Organization> projects) {
        postExecutionThread.post(new Runnable() {
            @Override public void run() {
                // The callback field is read when the posted task runs, so it is the one set by
                // the latest execute().
                callback.onProjectsReady(projects);
            }
        });
    }

    public interface Callback {
        void onProjectsReady(LongSparseArray<Organization> projects);
    }

}
