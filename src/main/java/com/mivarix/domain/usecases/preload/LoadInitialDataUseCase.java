/*
 * Loads the app's initial server data on a background thread and reports progress, success or
 * failure to a Callback through PostExecutionThread. The constructor registers fourteen deferred
 * requests with a ConcurrentRequestsResolver. execute stores the callback and hands this Runnable
 * to the ThreadExecutor, whose call to run resolves the requests and then initializes
 * FeatureSwitches. Progress is reported as steps out of 16: one before the requests, one per
 * report from the resolver, and one after. Every notification is a Runnable posted to
 * PostExecutionThread, which calls the callback. execute must come before run, because every
 * posted Runnable reads the callback field.
 */
package com.mivarix.domain.usecases.preload;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.apps.AppsServerRepository;
import com.mivarix.data.storage.config.ConfigurationServerRepository;
import com.mivarix.data.storage.features.FeaturesServerRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.data.storage.taggroups.TagGroupsServerRepository;
import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

/**
 * Calling execute again replaces the stored callback and reruns the whole sequence against the
 * same resolver, which was set up once in the constructor; run resets the step counter each time.
 */
public class LoadInitialDataUseCase implements Runnable {

    /**
     * Sixteen steps: the opening step, the fourteen requests added in setRequestResolver, and the
     * closing step posted after resolve returns. Every onPartialLoad call receives this value as
     * its total.
     */
    private static final int TOTAL_LOAD_OPERATIONS = 16;
    /**
     * Equals 14, the number of add calls in setRequestResolver. If a request is added or removed
     * there without changing TOTAL_LOAD_OPERATIONS, the closing step no longer lands on 16.
     */
    private static final int REQUEST_OPERATIONS = TOTAL_LOAD_OPERATIONS - 2;
    /**
     * Written and read only inside run. The lambda passed to resolve reads it while the requests
     * resolve, and at that point it holds 1.
     */
    private int currentPartialLoads;

    /**
     * Read when each posted Runnable runs, not when it is posted. A later execute call therefore
     * changes which callback receives notifications that are still queued.
     */
    private Callback callback;

    private final ConfigurationServerRepository configurationServerRepository;
    private final ConcurrentRequestsResolver requestsResolver;
    private final FeatureSwitches featureSwitches;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    // ServerRepositories
    private final MeServerRepository meServerRepository;
    private final UsersServerRepository usersServerRepository;
    private final OrganizationsServerRepository organizationsServerRepository;
    private final AppsServerRepository appsServerRepository;
    private final FeaturesServerRepository featuresServerRepository;
    private final NotificationsServerRepository notificationsServerRepository;
    private final PeopleServerRepository peopleServerRepository;
    private final ProjectsServerRepository projectsServerRepository;
    private final TaskListsServerRepository tasklistServerRepository;
    private final MembershipsServerRepository membershipsServerRepository;
    private final SubscriptionsServerRepository subscriptionsServerRepository;
    private final TagGroupsServerRepository tagGroupsServerRepository;
    private final TagsServerRepository tagsServerRepository;

    /**
     * Requests are registered as a side effect of construction. Every instance built adds its
     * fourteen deferred calls to the resolver it was given, and each getDeferred method is called
     * here rather than in run.
     */
    @Inject
    LoadInitialDataUseCase(MeServerRepository meServerRepository, UsersServerRepository usersServerRepository,
                           OrganizationsServerRepository organizationsServerRepository,
                           ProjectsServerRepository projectsServerRepository,
                           TaskListsServerRepository tasklistServerRepository, AppsServerRepository
                                   appsServerRepository, FeaturesServerRepository featuresServerRepository,
                           NotificationsServerRepository notificationsServerRepository,
                           PeopleServerRepository peopleServerRepository,
                           MembershipsServerRepository membershipsServerRepository,
                           SubscriptionsServerRepository subscriptionsServerRepository,
                           ConfigurationServerRepository configurationServerRepository,
                           TagGroupsServerRepository tagGroupsServerRepository,
                           TagsServerRepository tagsServerRepository,
                           ConcurrentRequestsResolver requestsResolver, FeatureSwitches featureSwitches,
                           ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.configurationServerRepository = configurationServerRepository;
        this.requestsResolver = requestsResolver;
        this.featureSwitches = featureSwitches;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.meServerRepository = meServerRepository;
        this.usersServerRepository = usersServerRepository;
        this.organizationsServerRepository = organizationsServerRepository;
        this.appsServerRepository = appsServerRepository;
        this.featuresServerRepository = featuresServerRepository;
        this.notificationsServerRepository = notificationsServerRepository;
        this.peopleServerRepository = peopleServerRepository;
        this.projectsServerRepository = projectsServerRepository;
        this.tasklistServerRepository = tasklistServerRepository;
        this.membershipsServerRepository = membershipsServerRepository;
        this.subscriptionsServerRepository = subscriptionsServerRepository;
        this.tagGroupsServerRepository = tagGroupsServerRepository;
        this.tagsServerRepository = tagsServerRepository;
        // Must follow the field assignments above, because it reads the repository fields; called
        // earlier, it would dereference null fields.
        setRequestResolver();
    }

    private void setRequestResolver() {
        // Fourteen chained adds registered in this order, from me through configuration.
        // REQUEST_OPERATIONS depends on how many there are.
        requestsResolver.add(meServerRepository.getDeferredMe())
                .add(usersServerRepository.getDeferredUsers())
                .add(organizationsServerRepository.getDeferredOrganizations())
                .add(appsServerRepository.getDeferredApps())
                .add(featuresServerRepository.getDeferredFeatures())
                .add(notificationsServerRepository.getDeferredNotifications())
                .add(membershipsServerRepository.getDeferredMemberships())
                .add(projectsServerRepository.getDeferredProjects())
                .add(tagGroupsServerRepository.getDeferredTagGroups())
                .add(tagsServerRepository.getDeferredTags())
                .add(tasklistServerRepository.getDeferredTasklits())
                .add(peopleServerRepository.getDeferredPeople())
                .add(subscriptionsServerRepository.getDeferredSubscriptions())
                .add(configurationServerRepository.getDeferredConfiguration());
    }

    /**
     * The callback is stored before the executor gets this object, because run and all of its
     * notifications read the field; loading itself starts only when ThreadExecutor calls run.
     */
    public void execute(Callback callback) {
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            currentPartialLoads = 0;
            // Every run, a retry too, starts the counter at 0; it goes to 1 and step 1 of 16 is posted.
            notifyPartialLoad(++currentPartialLoads);
            // The lambda ignores total and adds the opening step to each reported count. If the
            // resolver reports current values 1 through 14, the posted steps are 2 through 15.
            requestsResolver.resolve((current, total) ->
                    notifyPartialLoad(currentPartialLoads + current));
            // Posts 1 + 14 + 1 = 16 using the counter's value before the post-increment. Because
            // this is posted before featureSwitches.initialize, a failure there can arrive after a
            // full 16 of 16.
            notifyPartialLoad(currentPartialLoads++ + REQUEST_OPERATIONS + 1);
            featureSwitches.initialize();
            notifyDataLoaded();
        } catch (RepositoryOperationError repositoryOperationError) {
            // Both catch branches end the same way: no onDataLoaded, and one onLoadFailed after
            // whatever progress steps were already posted.
            notifyLoadFailed();
        } catch (Exception e) {
            notifyLoadFailed();
        }
    }

    /**
     * Reached only when resolve and featureSwitches.initialize both returned without throwing, so
     * onDataLoaded always follows the 16 of 16 step.
     */
    private void notifyDataLoaded() {
        this.postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onDataLoaded();
            }
        });
    }

    private void notifyLoadFailed() {
        this.postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onLoadFailed();
            }
        });
    }

    /**
     * current is captured as a final value, so each posted Runnable reports the step it was
     * created with, even though currentPartialLoads keeps changing.
     */
    private void notifyPartialLoad(final int current) {
        this.postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onPartialLoad(TOTAL_LOAD_OPERATIONS, current);
            }
        });
    }

    /**
     * Implemented by whoever calls execute. Its methods are invoked from Runnables posted to
     * PostExecutionThread, and this class always passes TOTAL_LOAD_OPERATIONS as totalAmount.
     */
    public interface Callback {
        void onDataLoaded();

        void onPartialLoad(int totalAmount, int currentLoad);

        void onLoadFailed();
    }
}
