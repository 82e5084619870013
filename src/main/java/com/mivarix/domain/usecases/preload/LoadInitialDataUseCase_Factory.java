/*
 * Builds LoadInitialDataUseCase instances for Dagger from one Provider per constructor argument.
 * create wraps the eighteen providers in a factory, and get asks each provider for a value and
 * passes them to newInstance. newInstance calls the package-private constructor, which registers
 * the fourteen requests with the resolver it receives. Each get call builds a new use case;
 * whether its dependencies are shared depends on what each Provider returns.
 */
package com.mivarix.domain.usecases.preload;

import com.mivarix.FeatureSwitches;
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory, so get is the method the injection graph calls whenever a
 * LoadInitialDataUseCase is needed.
 */
public final class LoadInitialDataUseCase_Factory implements Factory<LoadInitialDataUseCase> {
  /**
   * Providers are held instead of values, so nothing is fetched until get runs, and every get
   * fetches again from every provider.
   */
  private final Provider<MeServerRepository> meServerRepositoryProvider;

  private final Provider<UsersServerRepository> usersServerRepositoryProvider;

  private final Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  private final Provider<TaskListsServerRepository> taskListsServerRepositoryProvider;

  private final Provider<AppsServerRepository> appsServerRepositoryProvider;

  private final Provider<FeaturesServerRepository> featuresServerRepositoryProvider;

  private final Provider<NotificationsServerRepository> notificationsServerRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  private final Provider<MembershipsServerRepository> membershipsServerRepositoryProvider;

  /**
   * This provider and the next are declared across two lines only for length; they follow the same
   * pattern as the rest.
   */
  private final Provider<SubscriptionsServerRepository>
      subscriptionsServerRepositoryProvider;

  private final Provider<ConfigurationServerRepository>
      configurationServerRepositoryProvider;

  private final Provider<TagGroupsServerRepository> tagGroupsServerRepositoryProvider;

  private final Provider<TagsServerRepository> tagsServerRepositoryProvider;

  /**
   * The value from this provider does more than get stored. The use case built from it adds its
   * fourteen requests to this resolver during construction, so if the provider returns one shared
   * resolver, each use case built adds fourteen more requests to it.
   */
  private final Provider<ConcurrentRequestsResolver> requestsResolverProvider;

  /**
   * The FeatureSwitches value is initialized by the built use case only after all requests
   * resolve, so get does not touch it.
   */
  private final Provider<FeatureSwitches> featureSwitchesProvider;

  /**
   * Decides which executor calls run on the built use case when execute is invoked.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Decides where the built use case posts its onPartialLoad, onDataLoaded and onLoadFailed
   * notifications.
   */
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers and calls none of them. Building the factory therefore creates no
   * repositories and registers no requests; that work waits for get.
   */
  public LoadInitialDataUseCase_Factory(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<AppsServerRepository> appsServerRepositoryProvider,
      Provider<FeaturesServerRepository> featuresServerRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider,
      Provider<ConfigurationServerRepository> configurationServerRepositoryProvider,
      Provider<TagGroupsServerRepository> tagGroupsServerRepositoryProvider,
      Provider<TagsServerRepository> tagsServerRepositoryProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.meServerRepositoryProvider = meServerRepositoryProvider;
    this.usersServerRepositoryProvider = usersServerRepositoryProvider;
    this.organizationsServerRepositoryProvider = organizationsServerRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.taskListsServerRepositoryProvider = taskListsServerRepositoryProvider;
    this.appsServerRepositoryProvider = appsServerRepositoryProvider;
    this.featuresServerRepositoryProvider = featuresServerRepositoryProvider;
    this.notificationsServerRepositoryProvider = notificationsServerRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
    this.membershipsServerRepositoryProvider = membershipsServerRepositoryProvider;
    this.subscriptionsServerRepositoryProvider = subscriptionsServerRepositoryProvider;
    this.configurationServerRepositoryProvider = configurationServerRepositoryProvider;
    this.tagGroupsServerRepositoryProvider = tagGroupsServerRepositoryProvider;
    this.tagsServerRepositoryProvider = tagsServerRepositoryProvider;
    this.requestsResolverProvider = requestsResolverProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Calls every provider's get, in argument order, before any constructor code runs. If a provider
   * throws, no use case is built and the resolver from an earlier provider gets no requests from
   * this call.
   */
  @Override
  public LoadInitialDataUseCase get() {
    // Arguments must follow newInstance's parameter order, which matches the constructor. In that
    // order, projects comes before task lists and apps, unlike the order of the fields in the use
    // case.
    return newInstance(
        meServerRepositoryProvider.get(),
        usersServerRepositoryProvider.get(),
        organizationsServerRepositoryProvider.get(),
        projectsServerRepositoryProvider.get(),
        taskListsServerRepositoryProvider.get(),
        appsServerRepositoryProvider.get(),
        featuresServerRepositoryProvider.get(),
        notificationsServerRepositoryProvider.get(),
        peopleServerRepositoryProvider.get(),
        membershipsServerRepositoryProvider.get(),
        subscriptionsServerRepositoryProvider.get(),
        configurationServerRepositoryProvider.get(),
        tagGroupsServerRepositoryProvider.get(),
        tagsServerRepositoryProvider.get(),
        requestsResolverProvider.get(),
        featureSwitchesProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that forwards the eighteen providers unchanged to the constructor, in the
   * same order as the constructor and newInstance.
   */
  public static LoadInitialDataUseCase_Factory create(
      Provider<MeServerRepository> meServerRepositoryProvider,
      Provider<UsersServerRepository> usersServerRepositoryProvider,
      Provider<OrganizationsServerRepository> organizationsServerRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<TaskListsServerRepository> taskListsServerRepositoryProvider,
      Provider<AppsServerRepository> appsServerRepositoryProvider,
      Provider<FeaturesServerRepository> featuresServerRepositoryProvider,
      Provider<NotificationsServerRepository> notificationsServerRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider,
      Provider<MembershipsServerRepository> membershipsServerRepositoryProvider,
      Provider<SubscriptionsServerRepository> subscriptionsServerRepositoryProvider,
      Provider<ConfigurationServerRepository> configurationServerRepositoryProvider,
      Provider<TagGroupsServerRepository> tagGroupsServerRepositoryProvider,
      Provider<TagsServerRepository> tagsServerRepositoryProvider,
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<FeatureSwitches> featureSwitchesProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each call returns a separate factory, but two factories given the same providers build use
    // cases from the same sources.
    return new LoadInitialDataUseCase_Factory(
        meServerRepositoryProvider,
        usersServerRepositoryProvider,
        organizationsServerRepositoryProvider,
        projectsServerRepositoryProvider,
        taskListsServerRepositoryProvider,
        appsServerRepositoryProvider,
        featuresServerRepositoryProvider,
        notificationsServerRepositoryProvider,
        peopleServerRepositoryProvider,
        membershipsServerRepositoryProvider,
        subscriptionsServerRepositoryProvider,
        configurationServerRepositoryProvider,
        tagGroupsServerRepositoryProvider,
        tagsServerRepositoryProvider,
        requestsResolverProvider,
        featureSwitchesProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Public, so code outside this package can build the use case from plain values without
   * providers. The use case constructor has no access modifier, so it is reachable only within
   * this package, which includes this class.
   */
  public static LoadInitialDataUseCase newInstance(MeServerRepository meServerRepository,
      UsersServerRepository usersServerRepository,
      OrganizationsServerRepository organizationsServerRepository,
      ProjectsServerRepository projectsServerRepository,
      TaskListsServerRepository tasklistServerRepository,
      AppsServerRepository appsServerRepository,
      FeaturesServerRepository featuresServerRepository,
      NotificationsServerRepository notificationsServerRepository,
      PeopleServerRepository peopleServerRepository,
      MembershipsServerRepository membershipsServerRepository,
      SubscriptionsServerRepository subscriptionsServerRepository,
      ConfigurationServerRepository configurationServerRepository,
      TagGroupsServerRepository tagGroupsServerRepository,
      TagsServerRepository tagsServerRepository, ConcurrentRequestsResolver requestsResolver,
      FeatureSwitches featureSwitches, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Every call constructs a new object, so each call runs setRequestResolver and invokes the
    // fourteen getDeferred methods on the repositories passed in.
    return new LoadInitialDataUseCase(meServerRepository, usersServerRepository,
        organizationsServerRepository, projectsServerRepository, tasklistServerRepository,
        appsServerRepository, featuresServerRepository, notificationsServerRepository,
        peopleServerRepository, membershipsServerRepository, subscriptionsServerRepository,
        configurationServerRepository, tagGroupsServerRepository, tagsServerRepository,
        requestsResolver, featureSwitches, threadExecutor, postExecutionThread);
  }
}
