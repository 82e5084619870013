/*
 * Builds CreateWorkspaceLogic objects for Dagger from nine providers, one for each constructor
 * argument of that class. The constructor and create only store the providers. get resolves all
 * nine and forwards them to newInstance, which invokes the CreateWorkspaceLogic constructor with
 * them in the same order. Unlike the use case factories in this package, this factory passes no
 * ThreadExecutor or PostExecutionThread, so the object it builds gets no way to submit work or
 * post results itself.
 */
package com.mivarix.domain.usecases.projects;

import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.synchro.uploads.cache.IdsCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateWorkspaceLogic_Factory implements Factory<CreateWorkspaceLogic> {
  /**
   * Provides the same ProjectsLocalRepository type that ArchiveWorkspaceUseCase_Factory resolves,
   * under a shorter field name.
   */
  private final Provider<ProjectsLocalRepository> localRepositoryProvider;

  private final Provider<ProjectsServerRepository> serverRepositoryProvider;

  private final Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider;

  /**
   * GetSubscriptionLogic and UpdateSubscriptionLogic are also constructor dependencies of
   * ArchiveWorkspaceUseCase, so both classes depend on the same subscription logic types.
   */
  private final Provider<GetSubscriptionLogic> getSubscriptionLogicProvider;

  private final Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider;

  private final Provider<PeopleLocalRepository> peopleLocalRepositoryProvider;

  private final Provider<MeLocalRepository> meLocalRepositoryProvider;

  /**
   * Resolved on each get call like the other providers; the factory keeps no IdsCache of its own
   * between calls.
   */
  private final Provider<IdsCache> idsCacheProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never resolves a
   * dependency.
   */
  public CreateWorkspaceLogic_Factory(
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<ProjectsServerRepository> serverRepositoryProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.serverRepositoryProvider = serverRepositoryProvider;
    this.organizationsLocalRepositoryProvider = organizationsLocalRepositoryProvider;
    this.getSubscriptionLogicProvider = getSubscriptionLogicProvider;
    this.updateSubscriptionLogicProvider = updateSubscriptionLogicProvider;
    this.peopleLocalRepositoryProvider = peopleLocalRepositoryProvider;
    this.meLocalRepositoryProvider = meLocalRepositoryProvider;
    this.idsCacheProvider = idsCacheProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public CreateWorkspaceLogic get() {
    // Resolves the nine providers in declaration order and builds a new CreateWorkspaceLogic on
    // each call, so two requests get two separate objects.
    return newInstance(
        localRepositoryProvider.get(),
        serverRepositoryProvider.get(),
        organizationsLocalRepositoryProvider.get(),
        getSubscriptionLogicProvider.get(),
        updateSubscriptionLogicProvider.get(),
        peopleLocalRepositoryProvider.get(),
        meLocalRepositoryProvider.get(),
        idsCacheProvider.get(),
        trackingManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same nine parameters in the same order.
   */
  public static CreateWorkspaceLogic_Factory create(
      Provider<ProjectsLocalRepository> localRepositoryProvider,
      Provider<ProjectsServerRepository> serverRepositoryProvider,
      Provider<OrganizationsLocalRepository> organizationsLocalRepositoryProvider,
      Provider<GetSubscriptionLogic> getSubscriptionLogicProvider,
      Provider<UpdateSubscriptionLogic> updateSubscriptionLogicProvider,
      Provider<PeopleLocalRepository> peopleLocalRepositoryProvider,
      Provider<MeLocalRepository> meLocalRepositoryProvider,
      Provider<IdsCache> idsCacheProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new CreateWorkspaceLogic_Factory(
        localRepositoryProvider,
        serverRepositoryProvider,
        organizationsLocalRepositoryProvider,
        getSubscriptionLogicProvider,
        updateSubscriptionLogicProvider,
        peopleLocalRepositoryProvider,
        meLocalRepositoryProvider,
        idsCacheProvider,
        trackingManagerProvider);
  }

  /**
   * Each of the nine parameters has a distinct type. An argument passed in the wrong position
   * therefore fails to compile rather than wiring in the wrong dependency.
   */
  public static CreateWorkspaceLogic newInstance(
      ProjectsLocalRepository localRepository,
      ProjectsServerRepository serverRepository,
      OrganizationsLocalRepository organizationsLocalRepository,
      GetSubscriptionLogic getSubscriptionLogic,
      UpdateSubscriptionLogic updateSubscriptionLogic,
      PeopleLocalRepository peopleLocalRepository,
      MeLocalRepository meLocalRepository,
      IdsCache idsCache,
      TrackingManager trackingManager) {
    return new CreateWorkspaceLogic(
        localRepository,
        serverRepository,
        organizationsLocalRepository,
        getSubscriptionLogic,
        updateSubscriptionLogic,
        peopleLocalRepository,
        meLocalRepository,
        idsCache,
        trackingManager);
  }
}
