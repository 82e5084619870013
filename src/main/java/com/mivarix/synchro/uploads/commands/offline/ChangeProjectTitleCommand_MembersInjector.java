/*
 * Dagger members injector for ChangeProjectTitleCommand. It keeps a provider for the id cache and
 * one for the projects API, and injectMembers writes a value from each into the command's
 * package-visible fields. The static create and inject methods let generated code build the
 * injector or set each field directly.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangeProjectTitleCommand_MembersInjector implements MembersInjector<ChangeProjectTitleCommand> {
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<ProjectsApi> projectsApiProvider;

  public ChangeProjectTitleCommand_MembersInjector(Provider<IdsCache> idsCacheProvider,
      Provider<ProjectsApi> projectsApiProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.projectsApiProvider = projectsApiProvider;
  }

  public static MembersInjector<ChangeProjectTitleCommand> create(
      Provider<IdsCache> idsCacheProvider, Provider<ProjectsApi> projectsApiProvider) {
    return new ChangeProjectTitleCommand_MembersInjector(idsCacheProvider, projectsApiProvider);
  }

  @Override
  public void injectMembers(ChangeProjectTitleCommand instance) {
    // Both fields must be set before execute, which reads idsCache to resolve temporary ids and
    // then calls projectsApi.
    injectIdsCache(instance, idsCacheProvider.get());
    injectProjectsApi(instance, projectsApiProvider.get());
  }

  public static void injectIdsCache(
      ChangeProjectTitleCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectProjectsApi(
      ChangeProjectTitleCommand instance, ProjectsApi projectsApi) {
    instance.projectsApi = projectsApi;
  }
}
