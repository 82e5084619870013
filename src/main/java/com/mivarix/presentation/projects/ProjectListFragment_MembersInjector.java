/*
 * Assigns the fragment's package-private presenter field from a Provider. injectMembers pulls one
 * instance per call, while the static injectPresenter can assign an instance that is already in
 * hand.
 */
package com.mivarix.presentation.projects;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProjectListFragment_MembersInjector implements MembersInjector<ProjectListFragment> {
  private final Provider<ProjectListPresenter> presenterProvider;

  public ProjectListFragment_MembersInjector(Provider<ProjectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectListFragment> create(Provider<ProjectListPresenter> presenterProvider) {
    return new ProjectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(final ProjectListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The parameter is typed Object and cast here, so a value of any other type fails with a
   * ClassCastException at assignment.
   */
  public static void injectPresenter(ProjectListFragment instance, Object presenter) {
    instance.presenter = (ProjectListPresenter) presenter;
  }
}
