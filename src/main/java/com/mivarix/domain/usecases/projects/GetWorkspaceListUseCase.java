/*
 * Builds the list of organizations shown to the user, each holding its projects, from local
 * storage, then refreshes the server repositories and rebuilds the list. register queues run on
 * the priority executor; run loads and reports local data, starts listening to the local
 * organization and project repositories, and queues refreshData on the thread executor. Listener
 * callbacks and the end of a refresh both go through the synchronized loadLocalData, which
 * rebuilds the two caches and posts a copy of the result. The isRefreshing flag stops listener
 * reloads while a server refresh runs, and unregister stops listening and drops the observer.
 */
package com.mivarix.domain.usecases.projects;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.Observable;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsMapper;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.people.PersonMapper;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectMapper;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.entities.Person;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GetWorkspaceListUseCase implements Runnable {

    /**
     * Means the user id is not read yet; checkUserId replaces it with the server id of the stored
     * Me.
     */
    private static final int NO_ID_USER = -1;
    /**
     * Null sentinel: register() without an argument sets this, and every notify method skips
     * delivery when the observer equals it.
     */
    private static final InteractorObserver NO_OBSERVER = null;
    /**
     * Read on the post-execution thread when a posted notification runs, not when it is posted, so
     * clearing it in unregister also drops notifications already queued.
     */
    private InteractorObserver observer;

    private final ProjectsLocalRepository projectsLocalRepository;
    private final ProjectsServerRepository projectsServerRepository;
    private final PeopleLocalRepository peopleLocalRepository;
    private final PeopleServerRepository peopleServerRepository;
    private final OrganizationsLocalRepository organizationsLocalRepository;
    private final OrganizationsServerRepository organizationsServerRepository;
    private final MeLocalRepository meLocalRepository;
    private final SubscriptionsServerRepository subscriptionsServerRepository;
    private final PriorityJobExecutor priorityJobExecutor;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Set once the listeners are registered, so repeated runs register them only once and
     * unregister removes them only if they were added.
     */
    private final AtomicBoolean isRegistered;
    /**
     * True while refreshData calls the servers; listener callbacks skip reloading during that
     * time.
     */
    private final AtomicBoolean isRefreshing;
    /**
     * Kept after the first successful checkUserId and reused for every later people query.
     */
    private long userId = NO_ID_USER;

    private Observable.RepositoryObserver organizationsRepositoryObserver;
    private Observable.RepositoryObserver projectsRepositoryObserver;

    /**
     * Last built organization list; loadLocalData(false) re-reports it as is when it is not empty.
     */
    private CopyOnWriteArrayList<Organization> organizationsCache;
    /**
     * The user's projects, cloned with the user's starred flag and color and sorted; every rebuild
     * in loadLocalData clears it first.
     */
    private CopyOnWriteArrayList<Project> projectsCache;

    public GetWorkspaceListUseCase(ProjectsLocalRepository projectsLocalRepository,
            ProjectsServerRepository projectsServerRepository,
            PeopleLocalRepository peopleLocalRepository,
            PeopleServerRepository peopleServerRepository,
            OrganizationsLocalRepository organizationsLocalRepository,
            OrganizationsServerRepository organizationsServerRepository,
            MeLocalRepository meLocalRepository,
            SubscriptionsServerRepository subscriptionsServerRepository,
            PriorityJobExecutor priorityJobExecutor, ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {

        this.projectsLocalRepository = projectsLocalRepository;
        this.projectsServerRepository = projectsServerRepository;
        this.peopleLocalRepository = peopleLocalRepository;
        this.peopleServerRepository = peopleServerRepository;
        this.organizationsLocalRepository = organizationsLocalRepository;
        this.organizationsServerRepository = organizationsServerRepository;
        this.meLocalRepository = meLocalRepository;
        this.subscriptionsServerRepository = subscriptionsServerRepository;
        this.priorityJobExecutor = priorityJobExecutor;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        isRegistered = new AtomicBoolean(false);
        isRefreshing = new AtomicBoolean(false);
        organizationsCache = new CopyOnWriteArrayList<>();
        projectsCache = new CopyOnWriteArrayList<>();
        // The two listeners are created once, so the same instances are passed to register and
        // unregister.
        initializeObservers();
    }

    @Override
    public void run() {
        // Loads and reports local data first, so the observer gets a list before the slower server
        // refresh.
        initialize();
        // The refresh is queued rather than run here, so run returns right after the local load.
        threadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
    }

    public void unregister() {
        if (isRegistered.get()) {
            organizationsLocalRepository.unregister(organizationsRepositoryObserver);
            projectsLocalRepository.unregister(projectsRepositoryObserver);
            isRegistered.set(false);
        }
        // Posted notifications check the observer when they run, so results arriving after this
        // point are dropped.
        observer = null;
    }

    public void forceRefresh() {
        // Invalidates the projects, people and subscriptions server repositories, then reruns the
        // whole load-and-refresh flow on the thread executor instead of the priority one.
        projectsServerRepository.invalidate();
        peopleServerRepository.invalidate();
        subscriptionsServerRepository.invalidate();
        threadExecutor.execute(this);
    }

    public void register() {
        // Without an observer the full load and refresh still run; only the notifications are
        // skipped.
        observer = NO_OBSERVER;
        priorityJobExecutor.execute(this);
    }

    public void register(InteractorObserver observer) {
        this.observer = observer;
        priorityJobExecutor.execute(this);
    }

    /**
     * A RepositoryOperationError, for example from checkUserId when no Me is stored, is swallowed;
     * loadLocalData throws before the flag is set, so the listeners stay unregistered and the next
     * run tries again.
     */
    private void initialize() {
        try {
            this.loadLocalData(false);
            if (!isRegistered.get()) {
                isRegistered.set(true);
                observeLocalRepositories();
            }
        } catch (RepositoryOperationError e) {
            /* No op */
        }
    }

    private void initializeObservers() {
        // Both listeners accept every id and react to any change with a full reload unless a
        // refresh is running.
        organizationsRepositoryObserver = new Observable.RepositoryObserver() {
            @Override
            public void onDataChange() {
                loadDataIfNotRefreshing();
            }

            @Override
            public boolean isReportable(long id) {
                return true;
            }
        };

        projectsRepositoryObserver = new Observable.RepositoryObserver() {
            @Override
            public void onDataChange() {
                loadDataIfNotRefreshing();
            }

            @Override
            public boolean isReportable(long id) {
                return true;
            }
        };
    }

    private void observeLocalRepositories() {
        organizationsLocalRepository.register(organizationsRepositoryObserver);
        projectsLocalRepository.register(projectsRepositoryObserver);
    }

    /**
     * Reached from both listeners and from the error path of refreshData; errors are swallowed
     * since no caller waits for a result.
     */
    private void loadDataIfNotRefreshing() {
        try {
            // While refreshData holds the flag, changes are ignored; on success refreshData clears
            // it and reloads once itself.
            if (!isRefreshing.get()) {
                loadLocalData(true);
            }
        } catch (RepositoryOperationError e) {
            /* No op */
        }
    }

    /**
     * Synchronized because it is reached from run, from refreshData on the thread executor and
     * from the listeners; with reload false and a filled cache it only re-reports the existing
     * list.
     */
    private synchronized void loadLocalData(boolean reload) {
        if (reload || organizationsCache.isEmpty()) {
            organizationsCache.clear();
            // Clearing the projects too makes getLocalOrganization rebuild them from the local
            // repositories instead of keeping old starred flags and colors.
            projectsCache.clear();
            organizationsCache.addAll(getLocalOrganization());
        }
        // Posts a copy so later clears of the cache do not change the list the observer received;
        // the Organization objects inside are shared.
        notifyData(new ArrayList<>(organizationsCache));
    }

    /**
     * Needs the user id for the people query, so it throws RepositoryOperationError when no Me is
     * stored.
     */
    private List<Organization> getLocalOrganization() {
        checkUserId();
        if (projectsCache.isEmpty()) {
            List<Project> projects = projectsLocalRepository.getProjects();
            List<Person> peopleInProjects = peopleLocalRepository.getPeopleInProjects(userId);
            LongSparseArray<Project> projectsMap = ProjectMapper.INSTANCE.toMap(projects);
            Map<Long, Person> peopleMap = PersonMapper.toMap(peopleInProjects);
            projectsCache.addAll(mergeProjectsWithStarred(projectsMap, peopleMap));
        }
        return mergeProjectsWithOrganizations(projectsCache);
    }

    /**
     * Walks the people rather than the projects, so a project with no person record is dropped and
     * a person whose project is not stored locally is skipped. Example: projects 1, 2, 3 and
     * people for projects 2 and 5 give only project 2.
     */
    private List<Project> mergeProjectsWithStarred(LongSparseArray<Project> projectsMap,
            Map<Long, Person> peopleMap) {
        List<Project> mergedList = new ArrayList<>();
        for (Person person : peopleMap.values()) {
            if (projectsMap.indexOfKey(person.getProjectId()) >= 0) {
                mergedList.add(getClonedProject(projectsMap, person));
            }
        }

        // return a sorted list
        return sortList(mergedList);
    }

    private List<Project> sortList(List<Project> projects) {
        // Starred projects come first; within each group names are compared with String.compareTo,
        // which is case-sensitive, so "Beta" sorts before "alpha".
        Collections.sort(projects, new Comparator<Project>() {
            @Override
            public int compare(Project project1, Project project2) {
                if (project1.isStarred() != project2.isStarred()) {
                    return project1.isStarred() ? -1 : 1;
                } else {
                    return project1.getName().compareTo(project2.getName());
                }
            }
        });
        return projects;
    }

    /**
     * Combines the stored project with the per-user starred flag and color held on the person
     * record.
     */
    private Project getClonedProject(LongSparseArray<Project> projects, Person people) {
        Project project = projects.get(people.getProjectId());
        boolean isStarred = people.isStarred();
        String color = people.getColor();
        return ProjectMapper.INSTANCE.clone(project, isStarred, color);
    }

    private List<Organization> mergeProjectsWithOrganizations(List<Project> projects) {
        List<Organization> result = new ArrayList<>();
        // Two entries are inserted into the repository's list, so the list it returns must be
        // mutable.
        List<Organization> organizations = organizationsLocalRepository.getOrganizations();
        organizations.add(0, Organization.MIVARIX_ORGANIZATION_BUILDER.build());
        // After both inserts at index 0 the list handed to the mapper starts with the starred
        // group, then the Mivarix group, then the stored organizations.
        organizations.add(0, Organization.STARRED_ORGANIZATION_BUILDER.build());
        Map<Long, Organization> organizationsMap = getOrganizationsMap(projects, organizations);

        // Organizations that received no project are left out, the two built-in groups included;
        // the order follows the map that OrganizationsMapper.toMap returns.
        for (Organization organization : organizationsMap.values()) {
            if (!organization.getProjects().isEmpty()) {
                result.add(organization);
            }
        }

        return result;
    }

    /**
     * Fills each organization's own project list in place, which needs getProjects to return a
     * mutable list; the lookups by the two built-in ids expect both groups in the list passed in.
     */
    private Map<Long, Organization> getOrganizationsMap(List<Project> projects,
            List<Organization> organizations) {
        Map<Long, Organization> organizationsMap = OrganizationsMapper.toMap(organizations);
        for (Project project : projects) {
            // A starred project goes only to the starred group. A project whose organization is
            // unknown falls back to the Mivarix group.
            if (!project.isStarred()) {
                if (organizationsMap.containsKey(project.getOrganizationId())) {
                    organizationsMap.get(project.getOrganizationId()).getProjects().add(project);
                } else {
                    // -1 is the key of the built-in Mivarix organization
                    organizationsMap.get(Organization.MIVARIX_ID).getProjects()
                            .add(project);
                }
            } else {
                // -2 is the key of the built-in starred organization
                organizationsMap.get(Organization.STARRED_ID).getProjects()
                        .add(project);
            }
        }
        return organizationsMap;
    }

    private void refreshData() {
        try {
            // compareAndSet lets only one refresh run at a time; a call that finds one running
            // returns without any notification.
            if (isRefreshing.compareAndSet(false, true)) {
                checkUserId();
                // The server calls run in this order; the first one that throws skips the rest and
                // jumps to the catch block.
                organizationsServerRepository.getOrganizations();
                projectsServerRepository.getProjects();
                peopleServerRepository.getPeopleFromUser(userId);
                subscriptionsServerRepository.getSubscriptions();
                // Cleared before the reload so that listener callbacks from here on are no longer
                // ignored.
                isRefreshing.set(false);
                loadLocalData(true);
                // Posted after the data notification, so onCompleted follows the fresh list.
                notifyLoadFinished();
            }
        } catch (RepositoryOperationError e) {
            // Clears the flag so later refreshes and listener reloads can run, then reports
            // whatever the local repositories hold, then posts onError.
            isRefreshing.set(false);
            loadDataIfNotRefreshing();
            notifyError();
        }
    }

    /**
     * When no Me is stored, userId stays at NO_ID_USER, so the next call reads Me again.
     */
    private void checkUserId() {
        if (userId == NO_ID_USER) {
            Me me = meLocalRepository.getMe();
            if (me == null) {
                throw new RepositoryOperationError();
            }
            userId = me.getServerId();
        }
    }

    /**
     * Each notify method posts to the post-execution thread and reads the observer only there.
     */
    private void notifyData(final ArrayList<Organization> currentOrganizations) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                if (observer != NO_OBSERVER) {
                    observer.onResultProduced(currentOrganizations);
                }
            }
        });
    }

    private void notifyLoadFinished() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                if (observer != NO_OBSERVER) {
                    observer.onCompleted();
                }
            }
        });
    }

    private void notifyError() {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                if (observer != NO_OBSERVER) {
                    observer.onError();
                }
            }
        });
    }

    /**
     * onResultProduced can arrive several times per registration: after the first local load,
     * after each listener reload and after a refresh; onCompleted follows a successful refresh and
     * onError a failed one.
     */
    public interface InteractorObserver {
        void onResultProduced(List<Organization> organization);

        void onError();

        void onCompleted();
    }
}
