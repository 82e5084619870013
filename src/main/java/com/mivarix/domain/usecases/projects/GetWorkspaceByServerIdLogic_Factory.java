/*
 * Supplies GetWorkspaceByServerIdLogic objects to the Dagger graph from providers of the local and
 * server projects repositories and the server people repository. Providers are held unresolved
 * until get() is called. create() is a static alias of the constructor. newInstance() is the one
 * construction path, used by get() and by callers holding ready objects.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetWorkspaceByServerIdLogic_Factory implements Factory<GetWorkspaceByServerIdLogic> {
  private final Provider<ProjectsLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsServerRepository> serverRepositoryProvider;

  private final Provider<PeopleServerRepository> peopleServerRepositoryProvider;

  public GetWorkspaceByServerIdLogic_Factory(
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<ProjectsServerRepository> serverRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.peopleServerRepositoryProvider = peopleServerRepositoryProvider;
  }

  @Override
  public GetWorkspaceByServerIdLogic get() {
    // Each call resolves the three providers in the logic constructor's parameter order and
    // returns a new logic object. Whether the repositories are shared between calls depends on
    // their own bindings.
    return newInstance(
        localRepositoryProvider.get(),
        serverRepositoryProvider.get(),
        peopleServerRepositoryProvider.get());
  }

  public static GetWorkspaceByServerIdLogic_Factory create(
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<ProjectsServerRepository> serverRepositoryProvider,
      Provider<PeopleServerRepository> peopleServerRepositoryProvider) {
    return new GetWorkspaceByServerIdLogic_Factory(
        localRepositoryProvider, serverRepositoryProvider, peopleServerRepositoryProvider);
  }

  public static GetWorkspaceByServerIdLogic newInstance(
      ProjectsLocalRepository localRepository,
      ProjectsServerRepository serverRepository,
      PeopleServerRepository peopleServerRepository) {
    // The logic constructor is package-private, so it is called here from within the same package.
    return new GetWorkspaceByServerIdLogic(
        localRepository, serverRepository, peopleServerRepository);
  }
}
