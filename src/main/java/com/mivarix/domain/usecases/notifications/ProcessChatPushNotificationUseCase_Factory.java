/*
 * A Dagger factory that builds ProcessChatPushNotificationUseCase from eleven providers, one per
 * constructor argument. create and the constructor only store the providers. get resolves all
 * eleven and passes them to newInstance, which calls the use case constructor. Each get therefore
 * returns a new use case object, while the dependencies it receives depend on how their providers
 * are bound.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProcessChatPushNotificationUseCase_Factory implements Factory<ProcessChatPushNotificationUseCase> {
  // Providers are kept unresolved, so the use case and its dependencies are built only when get
  // runs.
  private final Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider;

  // This provider supplies the Me repository used by the opt-in check that run performs before any
  // other work.
  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  private final Provider<PushNotificationLocalRepository> localRepositoryProvider;

  private final Provider<ChannelLocalRepository> channelLocalRepositoryProvider;

  private final Provider<ChannelServerRepository> channelServerRepositoryProvider;

  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<UsersServerRepository> userServerRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  // The two threading providers supply the executor that run is handed to and the thread that
  // callbacks are posted to.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Only stores the providers and calls none of them, so a null provider shows up later as a
  // NullPointerException in get.
  public ProcessChatPushNotificationUseCase_Factory(
      Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<ChannelServerRepository> channelServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> userServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getSystemNotificationLogicProvider = getSystemNotificationLogicProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.channelLocalRepositoryProvider = channelLocalRepositoryProvider;
    this.channelServerRepositoryProvider = channelServerRepositoryProvider;
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.userServerRepositoryProvider = userServerRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProcessChatPushNotificationUseCase get() {
    // Providers are resolved in constructor order, and a new use case is created on every call.
    // This matters because each instance keeps the notification and callback from its last execute
    // in fields.
    return newInstance(getSystemNotificationLogicProvider.get(), meLocalRepositoryProvider.get(), localRepositoryProvider.get(), channelLocalRepositoryProvider.get(), channelServerRepositoryProvider.get(), usersLocalRepositoryProvider.get(), userServerRepositoryProvider.get(), projectsLocalRepositoryProvider.get(), projectsServerRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  // This static entry wires up the factory and only wraps the constructor.
  public static ProcessChatPushNotificationUseCase_Factory create(
      Provider<GetSystemNotificationLogic> getSystemNotificationLogicProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<PushNotificationLocalRepository> localRepositoryProvider,
      Provider<ChannelLocalRepository> channelLocalRepositoryProvider,
      Provider<ChannelServerRepository> channelServerRepositoryProvider,
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<UsersServerRepository> userServerRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProcessChatPushNotificationUseCase_Factory(getSystemNotificationLogicProvider, meLocalRepositoryProvider, localRepositoryProvider, channelLocalRepositoryProvider, channelServerRepositoryProvider, usersLocalRepositoryProvider, userServerRepositoryProvider, projectsLocalRepositoryProvider, projectsServerRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  // Builds the use case directly from ready dependencies, skipping the providers. It can call the
  // constructor because both classes share a package and that constructor is package-private.
  public static ProcessChatPushNotificationUseCase newInstance(
      GetSystemNotificationLogic getSystemNotificationLogic, MeLocalRepository meLocalRepository,
      PushNotificationLocalRepository localRepository,
      ChannelLocalRepository channelLocalRepository,
      ChannelServerRepository channelServerRepository, UsersLocalRepository userLocalRepository,
      UsersServerRepository userServerRepository,
      ProjectsLocalRepository projectsLocalRepository,
      ProjectsServerRepository projectsServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // No checks are made on the dependencies here; null values are passed to the constructor as
    // given.
    return new ProcessChatPushNotificationUseCase(getSystemNotificationLogic, meLocalRepository, localRepository, channelLocalRepository, channelServerRepository, userLocalRepository, userServerRepository, projectsLocalRepository, projectsServerRepository, threadExecutor, postExecutionThread);
  }
}
