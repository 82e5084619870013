/*
 * Builds the object graph that supplies use cases to this package's real-time action classes,
 * starting from one ApplicationComponent. The Builder checks that the component is set, and then
 * initialize wires the providers. Small nested providers fetch each repository, the executor or
 * the context from the application component, and factory providers combine them into use cases.
 * Each inject method gives one action a Lazy over the matching use-case provider. The nested
 * providers query the application component only inside their get methods, which initialize does
 * not call directly. Providers are shared across use cases; for example, the thread executor
 * provider feeds all five.
 */
package com.mivarix.chat.communication;

import android.content.Context;

import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.membership.UpdateMembershipUseCase;
import com.mivarix.domain.usecases.membership.UpdateMembershipUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationFromDeletedLogic_Factory;
import com.mivarix.domain.usecases.notifications.NotifyDeletedProjectUseCase;
import com.mivarix.domain.usecases.notifications.NotifyDeletedProjectUseCase_Factory;
import com.mivarix.domain.usecases.notifications.NotifyDeletedTaskUseCase;
import com.mivarix.domain.usecases.notifications.NotifyDeletedTaskUseCase_Factory;
import com.mivarix.domain.usecases.person.UpdateProjectUseCase;
import com.mivarix.domain.usecases.person.UpdateProjectUseCase_Factory;
import com.mivarix.domain.usecases.tasks.UpdateTaskUseCase;
import com.mivarix.domain.usecases.tasks.UpdateTaskUseCase_Factory;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager_Factory;
import com.mivarix.internal.di.ApplicationComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

final class DaggerRealTimeActionComponent implements RealTimeActionComponent {
  private GetTasksServerRepositoryProvider getTasksServerRepositoryProvider;

  private ThreadExecutorProvider threadExecutorProvider;

  /**
   * No caching wrapper is applied to this provider here. Each injection wraps it in a fresh
   * DoubleCheck.lazy, so every injected action caches its own use case rather than sharing one
   * instance.
   */
  private Provider<UpdateTaskUseCase> updateTaskUseCaseProvider;

  private GetTasksLocalRepositoryProvider getTasksLocalRepositoryProvider;

  /**
   * Passed only to the deleted-task notification factory.
   */
  private Provider<NotificationsLocalRepository> getNotificationsLocalRepositoryProvider;

  private GetSystemNotificationSettingsLocalRepositoryProvider
      getSystemNotificationSettingsLocalRepositoryProvider;

  private Provider<PushNotificationLocalRepository> getPushNotificationLocalRepositoryProvider;

  /**
   * Declared without a type argument, which is why initialize suppresses unchecked warnings. It is
   * fed into the delete-push-notification factory as that factory's first dependency.
   */
  private Provider getSystemNotificationFromDeletedLogicProvider;

  /**
   * Also untyped; its only consumer is the deleted-task notification factory.
   */
  private Provider deletePushNotificationLogicProvider;

  /**
   * Used only by the system notification manager factory.
   */
  private Provider<Context> getContextProvider;

  private Provider<ShowSystemNotificationManager> showSystemNotificationManagerProvider;

  private Provider<NotifyDeletedTaskUseCase> notifyDeletedTaskUseCaseProvider;

  private Provider<MembershipsServerRepository> getMembershipsServerRepositoryProvider;

  private Provider<MembershipLocalRepository> getMembershipLocalRepositoryProvider;

  /**
   * Shared by the membership update factory and the project update factory.
   */
  private Provider<OrganizationsServerRepository> getOrganizationsServerRepositoryProvider;

  private Provider<UpdateMembershipUseCase> updateMembershipUseCaseProvider;

  private Provider<PeopleServerRepository> getPeopleServerRepositoryProvider;

  private Provider<ProjectsServerRepository> getProjectsServerRepositoryProvider;

  /**
   * Shared by the project update factory and the deleted-project notification factory.
   */
  private Provider<ProjectsLocalRepository> getProjectsLocalRepositoryProvider;

  private Provider<UsersServerRepository> getUsersServerRepositoryProvider;

  private Provider<UpdateProjectUseCase> updateProjectUseCaseProvider;

  /**
   * Needs only the local projects repository and the executor, unlike the project update factory.
   */
  private Provider<NotifyDeletedProjectUseCase> notifyDeletedProjectUseCaseProvider;

  /**
   * Private, so instances come only from Builder.build. That method has already checked that the
   * application component is set before initialize reads it.
   */
  private DaggerRealTimeActionComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh, empty builder. applicationComponent must be set on it before build, or build
   * throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider fields that are handed to typed factory methods.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters. Each provider field is assigned before any factory that takes it is created,
    // because a factory is handed the provider reference at creation. Creating a factory earlier
    // would pass it a null field. For example, getTasksServerRepositoryProvider and
    // threadExecutorProvider are both set before updateTaskUseCaseProvider.
    this.getTasksServerRepositoryProvider = new GetTasksServerRepositoryProvider(
        builder.applicationComponent);

    // This one executor provider is reused by all five use-case factories below.
    this.threadExecutorProvider = new ThreadExecutorProvider(builder.applicationComponent);

    // The update-task use case draws on the server tasks repository and the executor.
    this.updateTaskUseCaseProvider = UpdateTaskUseCase_Factory.create(
        getTasksServerRepositoryProvider, threadExecutorProvider);

    this.getTasksLocalRepositoryProvider = new GetTasksLocalRepositoryProvider(
        builder.applicationComponent);

    this.getNotificationsLocalRepositoryProvider = new GetNotificationsLocalRepositoryProvider(
        builder.applicationComponent);

    this.getSystemNotificationSettingsLocalRepositoryProvider =
        new GetSystemNotificationSettingsLocalRepositoryProvider(builder.applicationComponent);

    // The push-notification repository provider goes to two factories: the system-notification
    // lookup just below and the delete-push-notification logic after it.
    this.getPushNotificationLocalRepositoryProvider =
        new GetPushNotificationLocalRepositoryProvider(builder.applicationComponent);

    // Must be built before deletePushNotificationLogicProvider, because that factory takes this
    // provider as input. This forms a chain: settings and push repositories, then this lookup,
    // then the delete logic, then the deleted-task use case.
    this.getSystemNotificationFromDeletedLogicProvider =
        GetSystemNotificationFromDeletedLogic_Factory.create(
            getSystemNotificationSettingsLocalRepositoryProvider,
            getPushNotificationLocalRepositoryProvider);

    this.deletePushNotificationLogicProvider = DeletePushNotificationLogic_Factory.create(
        getSystemNotificationFromDeletedLogicProvider,
        getPushNotificationLocalRepositoryProvider);

    // The context is needed only by the system notification manager.
    this.getContextProvider = new GetContextProvider(builder.applicationComponent);

    this.showSystemNotificationManagerProvider = ShowSystemNotificationManager_Factory.create(
        getContextProvider);

    // Combines five inputs: local tasks, local notifications, push cleanup logic, the notification
    // manager and the executor. All of them must already be assigned above.
    this.notifyDeletedTaskUseCaseProvider = NotifyDeletedTaskUseCase_Factory.create(
        getTasksLocalRepositoryProvider,
        getNotificationsLocalRepositoryProvider,
        deletePushNotificationLogicProvider,
        showSystemNotificationManagerProvider,
        threadExecutorProvider);

    this.getMembershipsServerRepositoryProvider = new GetMembershipsServerRepositoryProvider(
        builder.applicationComponent);

    this.getMembershipLocalRepositoryProvider = new GetMembershipLocalRepositoryProvider(
        builder.applicationComponent);

    this.getOrganizationsServerRepositoryProvider =
        new GetOrganizationsServerRepositoryProvider(builder.applicationComponent);

    // The organizations server repository provider created just above is also reused by the
    // project update factory further down.
    this.updateMembershipUseCaseProvider = UpdateMembershipUseCase_Factory.create(
        getMembershipsServerRepositoryProvider,
        getMembershipLocalRepositoryProvider,
        getOrganizationsServerRepositoryProvider,
        threadExecutorProvider);

    this.getPeopleServerRepositoryProvider = new GetPeopleServerRepositoryProvider(
        builder.applicationComponent);

    this.getProjectsServerRepositoryProvider = new GetProjectsServerRepositoryProvider(
        builder.applicationComponent);

    this.getProjectsLocalRepositoryProvider = new GetProjectsLocalRepositoryProvider(
        builder.applicationComponent);

    this.getUsersServerRepositoryProvider = new GetUsersServerRepositoryProvider(
        builder.applicationComponent);

    // Combines the people, server projects, local projects, organizations and users repositories
    // with the executor. The local projects provider is shared with the deleted-project factory
    // next.
    this.updateProjectUseCaseProvider = UpdateProjectUseCase_Factory.create(
        getPeopleServerRepositoryProvider,
        getProjectsServerRepositoryProvider,
        getProjectsLocalRepositoryProvider,
        getOrganizationsServerRepositoryProvider,
        getUsersServerRepositoryProvider,
        threadExecutorProvider);

    // Last step. After it, every field read by the inject helpers has been assigned.
    this.notifyDeletedProjectUseCaseProvider = NotifyDeletedProjectUseCase_Factory.create(
        getProjectsLocalRepositoryProvider, threadExecutorProvider);
  }

  /**
   * Each public inject overload delegates to a private helper that passes a Lazy to that action's
   * members injector.
   */
  @Override
  public void inject(UpdateTaskRealTimeAction updateTaskRealTimeAction) {
    injectUpdateTaskRealTimeAction(updateTaskRealTimeAction);
  }

  @Override
  public void inject(DeleteTaskRealTimeAction deleteTaskRealTimeAction) {
    injectDeleteTaskRealTimeAction(deleteTaskRealTimeAction);
  }

  @Override
  public void inject(UpdateMembershipRealTimeAction updateMembershipRealTimeAction) {
    injectUpdateMembershipRealTimeAction(updateMembershipRealTimeAction);
  }

  @Override
  public void inject(UpdatePersonRealTimeAction updatePersonRealTimeAction) {
    injectUpdatePersonRealTimeAction(updatePersonRealTimeAction);
  }

  @Override
  public void inject(DeleteProjectRealTimeAction deleteProjectRealTimeAction) {
    injectDeleteProjectRealTimeAction(deleteProjectRealTimeAction);
  }

  private UpdateTaskRealTimeAction injectUpdateTaskRealTimeAction(
      UpdateTaskRealTimeAction instance) {
    // DoubleCheck.lazy makes a new Lazy on each call. The use case is therefore built on this
    // action's first get and reused by this action afterwards, while another action gets its own.
    UpdateTaskRealTimeAction_MembersInjector.injectUpdateTaskUseCase(instance,
        DoubleCheck.lazy(updateTaskUseCaseProvider));
    return instance;
  }

  private DeleteTaskRealTimeAction injectDeleteTaskRealTimeAction(
      DeleteTaskRealTimeAction instance) {
    // Same pattern: the five-part deleted-task use case is assembled only when this action first
    // asks for it.
    DeleteTaskRealTimeAction_MembersInjector.injectNotifyDeletedTaskUseCaseLazy(instance,
        DoubleCheck.lazy(notifyDeletedTaskUseCaseProvider));
    return instance;
  }

  private UpdateMembershipRealTimeAction injectUpdateMembershipRealTimeAction(
      UpdateMembershipRealTimeAction instance) {
    // The membership use case stays unbuilt until the injected Lazy is first read.
    UpdateMembershipRealTimeAction_MembersInjector.injectUpdateMembershipUseCase(instance,
        DoubleCheck.lazy(updateMembershipUseCaseProvider));
    return instance;
  }

  private UpdatePersonRealTimeAction injectUpdatePersonRealTimeAction(
      UpdatePersonRealTimeAction instance) {
    // The person update action receives the project update use case provider.
    UpdatePersonRealTimeAction_MembersInjector.injectUpdateProjectUseCase(instance,
        DoubleCheck.lazy(updateProjectUseCaseProvider));
    return instance;
  }

  private DeleteProjectRealTimeAction injectDeleteProjectRealTimeAction(
      DeleteProjectRealTimeAction instance) {
    // Calls the static injector method directly, so this component's own provider field is used
    // and no members-injector instance is created.
    DeleteProjectRealTimeAction_MembersInjector.injectNotifyDeletedProjectUseCaseLazy(instance,
        DoubleCheck.lazy(notifyDeletedProjectUseCaseProvider));
    return instance;
  }

  /**
   * Holds the one required input and can be obtained only through builder().
   */
  static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public RealTimeActionComponent build() {
      // Throws IllegalStateException if applicationComponent was never set, so a component never
      // starts with a null dependency.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerRealTimeActionComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Rejects null at once with a NullPointerException, so a later build cannot see a null that
      // was set explicitly.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }

  /**
   * Each nested provider below holds the application component and asks it again on every get,
   * with no caching of its own. Caching comes only from the Lazy wrappers made at injection.
   */
  private static class GetTasksServerRepositoryProvider implements Provider<TasksServerRepository> {
    private final ApplicationComponent applicationComponent;

    GetTasksServerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TasksServerRepository get() {
      // Throws NullPointerException if the application component returns null for this repository.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository());
    }
  }

  private static class ThreadExecutorProvider implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    ThreadExecutorProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // The executor is looked up again on each get; the same null check applies.
      return Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor());
    }
  }

  private static class GetTasksLocalRepositoryProvider implements Provider<TasksLocalRepository> {
    private final ApplicationComponent applicationComponent;

    GetTasksLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public TasksLocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository());
    }
  }

  private static class GetNotificationsLocalRepositoryProvider
      implements Provider<NotificationsLocalRepository> {
    private final ApplicationComponent applicationComponent;

    GetNotificationsLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public NotificationsLocalRepository get() {
      // Same null check, reached only when the deleted-task use case is first built.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository());
    }
  }

  private static class GetSystemNotificationSettingsLocalRepositoryProvider
      implements Provider<SystemNotificationSettingsLocalRepository> {
    private final ApplicationComponent applicationComponent;

    GetSystemNotificationSettingsLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public SystemNotificationSettingsLocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository());
    }
  }

  private static class GetPushNotificationLocalRepositoryProvider
      implements Provider<PushNotificationLocalRepository> {
    private final ApplicationComponent applicationComponent;

    GetPushNotificationLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PushNotificationLocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository());
    }
  }

  /**
   * Supplies the context consumed only by the system notification manager factory.
   */
  private static class GetContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    GetContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // A null context from the application component fails here rather than inside the
      // notification manager.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getContext());
    }
  }

  private static class GetMembershipsServerRepositoryProvider
      implements Provider<MembershipsServerRepository> {
    private final ApplicationComponent applicationComponent;

    GetMembershipsServerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MembershipsServerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository());
    }
  }

  private static class GetMembershipLocalRepositoryProvider
      implements Provider<MembershipLocalRepository> {
    private final ApplicationComponent applicationComponent;

    GetMembershipLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public MembershipLocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository());
    }
  }

  /**
   * Queried by two factories, so each use case built from them may call get once.
   */
  private static class GetOrganizationsServerRepositoryProvider
      implements Provider<OrganizationsServerRepository> {
    private final ApplicationComponent applicationComponent;

    GetOrganizationsServerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OrganizationsServerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsServerRepository());
    }
  }

  private static class GetPeopleServerRepositoryProvider
      implements Provider<PeopleServerRepository> {
    private final ApplicationComponent applicationComponent;

    GetPeopleServerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PeopleServerRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository());
    }
  }

  private static class GetProjectsServerRepositoryProvider
      implements Provider<ProjectsServerRepository> {
    private final ApplicationComponent applicationComponent;

    GetProjectsServerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProjectsServerRepository get() {
      // Same null check, reached only when the project update use case is first built.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository());
    }
  }

  private static class GetProjectsLocalRepositoryProvider
      implements Provider<ProjectsLocalRepository> {
    private final ApplicationComponent applicationComponent;

    GetProjectsLocalRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProjectsLocalRepository get() {
      return Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository());
    }
  }

  private static class GetUsersServerRepositoryProvider implements Provider<UsersServerRepository> {
    private final ApplicationComponent applicationComponent;

    GetUsersServerRepositoryProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UsersServerRepository get() {
      // Last nested provider; it is used only by the project update factory.
      return Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository());
    }
  }
}
