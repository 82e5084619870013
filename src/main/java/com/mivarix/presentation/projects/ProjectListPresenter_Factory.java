/*
 * Creates ProjectListPresenter instances from six Providers held in fields. The constructor and
 * create just store the providers. get pulls one value from every provider on each call and passes
 * them to newInstance, which calls the presenter's constructor directly. Each get therefore
 * returns a new presenter, while whether its dependencies are shared depends on how each Provider
 * is scoped.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.hints.ProcessProjectsListHintsUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectListPresenter_Factory implements Factory<ProjectListPresenter> {
  /**
   * There is one provider per constructor parameter, and no other state is kept.
   */
  private final Provider<ProjectListFragment> fragmentProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ProcessProjectsListHintsUseCase> processProjectsListHintsUseCaseProvider;

  private final Provider<GetWorkspaceListUseCase> getWorkspaceListUseCaseProvider;

  private final Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider;

  public ProjectListPresenter_Factory(
      Provider<ProjectListFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProcessProjectsListHintsUseCase> processProjectsListHintsUseCaseProvider,
      Provider<GetWorkspaceListUseCase> getWorkspaceListUseCaseProvider,
      Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.processProjectsListHintsUseCaseProvider = processProjectsListHintsUseCaseProvider;
    this.getWorkspaceListUseCaseProvider = getWorkspaceListUseCaseProvider;
    this.getOrganizationsUseCaseProvider = getOrganizationsUseCaseProvider;
  }

  @Override
  public ProjectListPresenter get() {
    // The provider values are read in constructor-parameter order. The tracking manager comes
    // third here, before the hints use case, as the presenter's constructor expects.
    return newInstance(
        fragmentProvider.get(),
        navigatorProvider.get(),
        trackingManagerProvider.get(),
        processProjectsListHintsUseCaseProvider.get(),
        getWorkspaceListUseCaseProvider.get(),
        getOrganizationsUseCaseProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static ProjectListPresenter_Factory create(
      Provider<ProjectListFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ProcessProjectsListHintsUseCase> processProjectsListHintsUseCaseProvider,
      Provider<GetWorkspaceListUseCase> getWorkspaceListUseCaseProvider,
      Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
    return new ProjectListPresenter_Factory(
        fragmentProvider,
        navigatorProvider,
        trackingManagerProvider,
        processProjectsListHintsUseCaseProvider,
        getWorkspaceListUseCaseProvider,
        getOrganizationsUseCaseProvider);
  }

  /**
   * Builds the presenter without going through providers, for callers that already hold every
   * dependency. The argument order must match the presenter's constructor.
   */
  public static ProjectListPresenter newInstance(
      ProjectListFragment fragment,
      Navigator navigator,
      TrackingManager trackingManager,
      ProcessProjectsListHintsUseCase processProjectsListHintsUseCase,
      GetWorkspaceListUseCase getWorkspaceListUseCase,
      GetOrganizationsUseCase getOrganizationsUseCase) {
    return new ProjectListPresenter(
        fragment,
        navigator,
        trackingManager,
        processProjectsListHintsUseCase,
        getWorkspaceListUseCase,
        getOrganizationsUseCase);
  }
}
