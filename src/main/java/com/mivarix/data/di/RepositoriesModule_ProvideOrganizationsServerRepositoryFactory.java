/*
 * Hands out an OrganizationsServerRepository made by
 * RepositoriesModule.provideOrganizationsServerRepository from an OrganizationsDownloader fetched
 * on each request, and refuses a null result. The factory carries only the module and the
 * downloader provider, so every get() repeats the lookup and the module call.
 */
package com.mivarix.data.di;

import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.synchro.downloads.OrganizationsDownloader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoriesModule_ProvideOrganizationsServerRepositoryFactory implements Factory<OrganizationsServerRepository> {
  private final RepositoriesModule module;
  /**
   * Its get() is deferred until this factory's get().
   */
  private final Provider<OrganizationsDownloader> downloaderProvider;

  public RepositoriesModule_ProvideOrganizationsServerRepositoryFactory(RepositoriesModule module, Provider<OrganizationsDownloader> downloaderProvider) {
    this.module = module;
    this.downloaderProvider = downloaderProvider;
  }

  @Override
  public OrganizationsServerRepository get() {
    return provideOrganizationsServerRepository(module, downloaderProvider.get());
  }

  /**
   * Same effect as the constructor; the arguments are left unchecked until first use.
   */
  public static RepositoriesModule_ProvideOrganizationsServerRepositoryFactory create(RepositoriesModule module, Provider<OrganizationsDownloader> downloaderProvider) {
    return new RepositoriesModule_ProvideOrganizationsServerRepositoryFactory(module, downloaderProvider);
  }

  public static OrganizationsServerRepository provideOrganizationsServerRepository(RepositoriesModule module, OrganizationsDownloader downloader) {
    // A null from the module is reported as a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOrganizationsServerRepository(downloader));
  }
}
