/*
 * Builds NotificationsDownloader instances for Dagger injection from nine providers, one per
 * constructor dependency. create only stores the providers. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor. newInstance forwards the
 * arguments in the constructor's parameter order, with the requests resolver first and the
 * conversations repository last.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NotificationsDownloader_Factory implements Factory<NotificationsDownloader> {
  private final Provider<ConcurrentRequestsResolver> requestsResolverProvider;

  private final Provider<NotificationsApi> notificationsApiProvider;

  private final Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider;

  private final Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ProjectsDownloader> projectsDownloaderProvider;

  private final Provider<ConversationsDownloader> conversationsDownloaderProvider;

  private final Provider<TasksDownloader> tasksDownloaderProvider;

  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  /**
   * Only keeps the providers. No dependency is requested here, so no provider is read until get()
   * runs.
   */
  public NotificationsDownloader_Factory(
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsDownloader> projectsDownloaderProvider,
      Provider<ConversationsDownloader> conversationsDownloaderProvider,
      Provider<TasksDownloader> tasksDownloaderProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider) {
    this.requestsResolverProvider = requestsResolverProvider;
    this.notificationsApiProvider = notificationsApiProvider;
    this.notificationsLocalRepositoryProvider = notificationsLocalRepositoryProvider;
    this.projectsLocalRepositoryProvider = projectsLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.projectsDownloaderProvider = projectsDownloaderProvider;
    this.conversationsDownloaderProvider = conversationsDownloaderProvider;
    this.tasksDownloaderProvider = tasksDownloaderProvider;
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a new NotificationsDownloader.
   * Whether those dependency values are shared between calls is up to the providers, not this
   * factory.
   */
  @Override
  public NotificationsDownloader get() {
    return newInstance(
        requestsResolverProvider.get(),
        notificationsApiProvider.get(),
        notificationsLocalRepositoryProvider.get(),
        projectsLocalRepositoryProvider.get(),
        tasksLocalRepositoryProvider.get(),
        projectsDownloaderProvider.get(),
        conversationsDownloaderProvider.get(),
        tasksDownloaderProvider.get(),
        conversationsLocalRepositoryProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor: it wraps the nine providers
   * without reading any of them.
   */
  public static NotificationsDownloader_Factory create(
      Provider<ConcurrentRequestsResolver> requestsResolverProvider,
      Provider<NotificationsApi> notificationsApiProvider,
      Provider<NotificationsLocalRepository> notificationsLocalRepositoryProvider,
      Provider<ProjectsLocalRepository> projectsLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ProjectsDownloader> projectsDownloaderProvider,
      Provider<ConversationsDownloader> conversationsDownloaderProvider,
      Provider<TasksDownloader> tasksDownloaderProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider) {
    return new NotificationsDownloader_Factory(
        requestsResolverProvider,
        notificationsApiProvider,
        notificationsLocalRepositoryProvider,
        projectsLocalRepositoryProvider,
        tasksLocalRepositoryProvider,
        projectsDownloaderProvider,
        conversationsDownloaderProvider,
        tasksDownloaderProvider,
        conversationsLocalRepositoryProvider);
  }

  /**
   * Builds a downloader directly from ready values, without providers. get() also goes through
   * this method, so the constructor call exists in exactly one place here.
   */
  public static NotificationsDownloader newInstance(
      ConcurrentRequestsResolver requestsResolver,
      NotificationsApi notificationsApi,
      NotificationsLocalRepository notificationsLocalRepository,
      ProjectsLocalRepository projectsLocalRepository,
      TasksLocalRepository tasksLocalRepository,
      ProjectsDownloader projectsDownloader,
      ConversationsDownloader conversationsDownloader,
      TasksDownloader tasksDownloader,
      ConversationsLocalRepository conversationsLocalRepository) {
    return new NotificationsDownloader(
        requestsResolver,
        notificationsApi,
        notificationsLocalRepository,
        projectsLocalRepository,
        tasksLocalRepository,
        projectsDownloader,
        conversationsDownloader,
        tasksDownloader,
        conversationsLocalRepository);
  }
}
