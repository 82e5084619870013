/*
 * Sets the two injected fields of a CreatePersonCommand, api and projectsServerRepository, from
 * providers held since construction. injectMembers resolves each provider once per call, api
 * first, and passes each value to a static setter that assigns the field directly.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreatePersonCommand_MembersInjector
    implements MembersInjector<CreatePersonCommand> {
  private final Provider<PeopleApi> apiProvider;
  private final Provider<ProjectsServerRepository> projectsServerRepositoryProvider;

  public CreatePersonCommand_MembersInjector(
      Provider<PeopleApi> apiProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.projectsServerRepositoryProvider = projectsServerRepositoryProvider;
  }

  public static MembersInjector<CreatePersonCommand> create(
      Provider<PeopleApi> apiProvider,
      Provider<ProjectsServerRepository> projectsServerRepositoryProvider) {
    return new CreatePersonCommand_MembersInjector(apiProvider, projectsServerRepositoryProvider);
  }

  /**
   * The two setters run one after the other, so a failing get() on the repository provider leaves
   * api already assigned.
   */
  @Override
  public void injectMembers(CreatePersonCommand instance) {
    injectApi(instance, apiProvider.get());
    injectProjectsServerRepository(instance, projectsServerRepositoryProvider.get());
  }

  /**
   * Both setters assign without checks, so a null argument leaves the field null.
   */
  public static void injectApi(CreatePersonCommand instance, PeopleApi api) {
    instance.api = api;
  }

  public static void injectProjectsServerRepository(
      CreatePersonCommand instance, ProjectsServerRepository projectsServerRepository) {
    instance.projectsServerRepository = projectsServerRepository;
  }
}
