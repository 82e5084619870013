/*
 * Fills the two @Inject fields of ArchiveProjectCommand: injectMembers takes a value from each
 * provider and hands it to the matching static setter.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ArchiveProjectCommand_MembersInjector implements MembersInjector<ArchiveProjectCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<ProjectsApi> projectsApiProvider;

  public ArchiveProjectCommand_MembersInjector(Provider<IdsCache> idsCacheProvider, Provider<ProjectsApi> projectsApiProvider) {  
    this.idsCacheProvider = idsCacheProvider;
    this.projectsApiProvider = projectsApiProvider;
  }

  @Override
  public void injectMembers(ArchiveProjectCommand instance) {  
    // The ids cache is set before the projects API, and both are taken from their providers on
    // every injection.
    injectIdsCache(instance, idsCacheProvider.get());
    injectProjectsApi(instance, projectsApiProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<ArchiveProjectCommand> create(Provider<IdsCache> idsCacheProvider, Provider<ProjectsApi> projectsApiProvider) {  
    return new ArchiveProjectCommand_MembersInjector(idsCacheProvider, projectsApiProvider);
  }

  /**
   * The setters write the fields directly, so the fields must be visible within this package
   * rather than private.
   */
  public static void injectIdsCache(ArchiveProjectCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectProjectsApi(ArchiveProjectCommand instance, ProjectsApi projectsApi) {
    instance.projectsApi = projectsApi;
  }
}
