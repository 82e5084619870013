/*
 * Fills the seven @Inject fields of a CreateOrganizationCommand from seven providers captured when
 * the injector is built. The constructor and create only keep the providers, and nothing is
 * resolved until injectMembers runs. That method calls get() on each provider in a fixed order and
 * hands each value to a matching static setter, which writes straight into the command's
 * package-visible field. The static setters can also be called on their own to set a single field
 * without going through the providers.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.synchro.downloads.AppsDownloader;
import com.mivarix.synchro.downloads.MembershipsDownloader;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreateOrganizationCommand_MembersInjector
    implements MembersInjector<CreateOrganizationCommand> {
  /**
   * Each provider is held instead of a resolved value, so every injectMembers call runs get()
   * again. Whether that yields a fresh or a shared object depends on the provider's binding.
   */
  private final Provider<IdsCache> idsCacheProvider;
  private final Provider<OrganizationsApi> organizationsApiProvider;
  private final Provider<OrganizationsLocalRepository> localRepositoryProvider;
  private final Provider<AppsDownloader> appsDownloaderProvider;
  private final Provider<SubscriptionsDownloader> subscriptionsDownloaderProvider;
  private final Provider<MembershipsDownloader> membershipsDownloaderProvider;
  private final Provider<FeatureSwitches> featureSwitchesProvider;

  /**
   * Stores the providers as given without any null check, so a null provider only fails later,
   * when injectMembers calls get() on it.
   */
  public CreateOrganizationCommand_MembersInjector(
      Provider<IdsCache> idsCacheProvider,
      Provider<OrganizationsApi> organizationsApiProvider,
      Provider<OrganizationsLocalRepository> localRepositoryProvider,
      Provider<AppsDownloader> appsDownloaderProvider,
      Provider<SubscriptionsDownloader> subscriptionsDownloaderProvider,
      Provider<MembershipsDownloader> membershipsDownloaderProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    this.idsCacheProvider = idsCacheProvider;
    this.organizationsApiProvider = organizationsApiProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.appsDownloaderProvider = appsDownloaderProvider;
    this.subscriptionsDownloaderProvider = subscriptionsDownloaderProvider;
    this.membershipsDownloaderProvider = membershipsDownloaderProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  /**
   * Static factory that takes the same seven providers in the same order as the constructor. Every
   * parameter has a distinct type, so a misordered argument fails to compile rather than wiring
   * the wrong field.
   */
  public static MembersInjector<CreateOrganizationCommand> create(
      Provider<IdsCache> idsCacheProvider,
      Provider<OrganizationsApi> organizationsApiProvider,
      Provider<OrganizationsLocalRepository> localRepositoryProvider,
      Provider<AppsDownloader> appsDownloaderProvider,
      Provider<SubscriptionsDownloader> subscriptionsDownloaderProvider,
      Provider<MembershipsDownloader> membershipsDownloaderProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    return new CreateOrganizationCommand_MembersInjector(
        idsCacheProvider,
        organizationsApiProvider,
        localRepositoryProvider,
        appsDownloaderProvider,
        subscriptionsDownloaderProvider,
        membershipsDownloaderProvider,
        featureSwitchesProvider);
  }

  /**
   * Resolves and assigns one dependency per line, idsCache first and featureSwitches last. If any
   * get() throws partway, the fields assigned before it stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(CreateOrganizationCommand instance) {
    injectIdsCache(instance, idsCacheProvider.get());
    injectOrganizationsApi(instance, organizationsApiProvider.get());
    injectLocalRepository(instance, localRepositoryProvider.get());
    injectAppsDownloader(instance, appsDownloaderProvider.get());
    injectSubscriptionsDownloader(instance, subscriptionsDownloaderProvider.get());
    injectMembershipsDownloader(instance, membershipsDownloaderProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  /**
   * Each static setter writes one field directly with no check, so passing null leaves that field
   * null. They need the command's fields to be reachable from this package.
   */
  public static void injectIdsCache(CreateOrganizationCommand instance, IdsCache idsCache) {
    instance.idsCache = idsCache;
  }

  public static void injectOrganizationsApi(
      CreateOrganizationCommand instance, OrganizationsApi organizationsApi) {
    instance.organizationsApi = organizationsApi;
  }

  public static void injectLocalRepository(
      CreateOrganizationCommand instance, OrganizationsLocalRepository localRepository) {
    instance.localRepository = localRepository;
  }

  public static void injectAppsDownloader(
      CreateOrganizationCommand instance, AppsDownloader appsDownloader) {
    instance.appsDownloader = appsDownloader;
  }

  public static void injectSubscriptionsDownloader(
      CreateOrganizationCommand instance, SubscriptionsDownloader subscriptionsDownloader) {
    instance.subscriptionsDownloader = subscriptionsDownloader;
  }

  public static void injectMembershipsDownloader(
      CreateOrganizationCommand instance, MembershipsDownloader membershipsDownloader) {
    instance.membershipsDownloader = membershipsDownloader;
  }

  public static void injectFeatureSwitches(
      CreateOrganizationCommand instance, FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }
}
