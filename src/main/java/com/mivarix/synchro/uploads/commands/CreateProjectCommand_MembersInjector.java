/*
 * Fills the ten @Inject fields of a CreateProjectCommand from ten providers captured when the
 * injector is built. The constructor and create only keep the providers. injectMembers is where
 * each provider's get() runs, in a fixed order, and each result goes through a static setter that
 * writes one package-visible field of the command. The order follows the provider list, not the
 * order in which the command declares its fields.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.synchro.downloads.OrganizationsDownloader;
import com.mivarix.synchro.downloads.PeopleDownloader;
import com.mivarix.synchro.downloads.TasklistDownloader;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateProjectCommand_MembersInjector
    implements MembersInjector<CreateProjectCommand> {
  /**
   * Providers are held instead of values, so every injectMembers call resolves its dependencies
   * again. Whether the objects are shared between commands is decided by each provider's binding.
   */
  private final Provider<IdsCache> idsCacheProvider;
  private final Provider<ProjectsLocalRepository> localRepositoryProvider;
  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;
  private final Provider<PeopleDownloader> peopleDownloaderProvider;
  private final Provider<TasklistDownloader> tasklistDownloaderProvider;
  private final Provider<OrganizationsDownloader> organizationsDownloaderProvider;
  private final Provider<TaskListsApi> taskListsApiProvider;
  private final Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider;
  private final Provider<ProjectsApi> projectsApiProvider;
  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  /**
   * Stores the ten providers without checking them; a null provider fails only when injectMembers
   * calls get() on it.
   */
  public CreateProjectCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<PeopleDownloader> peopleDownloaderProvider,
      Provider<TasklistDownloader> tasklistDownloaderProvider,
      Provider<OrganizationsDownloader> organizationsDownloaderProvider,
      Provider<TaskListsApi> taskListsApiProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<ProjectsApi> projectsApiProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.peopleDownloaderProvider = peopleDownloaderProvider;
    this.tasklistDownloaderProvider = tasklistDownloaderProvider;
    this.organizationsDownloaderProvider = organizationsDownloaderProvider;
    this.taskListsApiProvider = taskListsApiProvider;
    this.taskListsLocalRepositoryProvider = taskListsLocalRepositoryProvider;
    this.projectsApiProvider = projectsApiProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
  }

  /**
   * Factory that takes the same ten providers in the same order as the constructor. Every
   * parameter type differs, so a misplaced argument is a compile error.
   */
  public static MembersInjector<CreateProjectCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<PeopleDownloader> peopleDownloaderProvider,
      Provider<TasklistDownloader> tasklistDownloaderProvider,
      Provider<OrganizationsDownloader> organizationsDownloaderProvider,
      Provider<TaskListsApi> taskListsApiProvider,
      Provider<TaskListsLocalRepository> taskListsLocalRepositoryProvider,
      Provider<ProjectsApi> projectsApiProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider) {
    return new CreateProjectCommand_MembersInjector(
        idsCacheProvider,
        localRepositoryProvider,
        organizationsLocalRepositoryProvider,
        peopleDownloaderProvider,
        tasklistDownloaderProvider,
        organizationsDownloaderProvider,
        taskListsApiProvider,
        taskListsLocalRepositoryProvider,
        projectsApiProvider,
        peopleLocalRepositoryProvider);
  }

  /**
   * Each line resolves and assigns one field, idsCache first and peopleLocalRepository last. If a
   * get() throws partway, fields set earlier stay set and the rest keep their previous values, so
   * the command can be left partly injected.
   */
  @Override
  public void injectMembers(CreateProjectCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectOrganizationsLocalRepository(instance, organizationsLocalRepositoryProvider.get());
    injectPeopleDownloader(instance, peopleDownloaderProvider.get());
    injectTasklistDownloader(instance, tasklistDownloaderProvider.get());
    injectOrganizationsDownloader(instance, organizationsDownloaderProvider.get());
    injectTaskListsApi(instance, taskListsApiProvider.get());
    injectTaskListsLocalRepository(instance, taskListsLocalRepositoryProvider.get());
    injectProjectsApi(instance, projectsApiProvider.get());
    injectPeopleLocalRepository(instance, peopleLocalRepositoryProvider.get());
  }

  /**
   * Sets the cache that CreateProjectCommand uses to swap temporary organization ids and to record
   * the project's real server id.
   */
  public static void injectIdsCache(CreateProjectCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  /**
   * Sets the projects repository that the command uses to override the local project with the one
   * read back from the server.
   */
  public static void injectLocalRepository(
      CreateProjectCommand instance, ProjectsLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  /**
   * Sets the repository from which the command loads the Organization sent along with the project.
   */
  public static void injectOrganizationsLocalRepository(
      CreateProjectCommand instance, OrganizationsLocalRepository organizationsLocalRepository) {
    instance.organizationsLocalRepository = organizationsLocalRepository;
  }

  /**
   * Sets the downloader that the command calls with the project's new server id to fetch its
   * people.
   */
  public static void injectPeopleDownloader(
      CreateProjectCommand instance, PeopleDownloader peopleDownloader) {
    instance.peopleDownloader = peopleDownloader;
  }

  public static void injectTasklistDownloader(
      CreateProjectCommand instance, TasklistDownloader tasklistDownloader) {
    instance.tasklistDownloader = tasklistDownloader;
  }

  public static void injectOrganizationsDownloader(
      CreateProjectCommand instance, OrganizationsDownloader organizationsDownloader) {
    instance.organizationsDownloader = organizationsDownloader;
  }

  /**
   * Like every setter here, this assigns directly with no null check, so a null argument leaves
   * the field null.
   */
  public static void injectTaskListsApi(
      CreateProjectCommand instance, TaskListsApi taskListsApi) {
    instance.taskListsApi = taskListsApi;
  }

  public static void injectTaskListsLocalRepository(
      CreateProjectCommand instance, TaskListsLocalRepository taskListsLocalRepository) {
    instance.taskListsLocalRepository = taskListsLocalRepository;
  }

  /**
   * Sets the API that performs the project upload and supplies the last project with its real
   * server id.
   */
  public static void injectProjectsApi(
      CreateProjectCommand instance, ProjectsApi projectsApi) {
    instance.projectsApi = projectsApi;
  }

  /**
   * Sets the repository in which the command rewrites person records from the old server id to the
   * new one.
   */
  public static void injectPeopleLocalRepository(
      CreateProjectCommand instance, PeopleLocalRepository peopleLocalRepository) {
    instance.peopleLocalRepository = peopleLocalRepository;
  }
}
