/*
 * Sets the presenter field of an OrganizationFragment: injectMembers takes a fresh value from the
 * provider and passes it to injectPresenter. injectPresenter casts from Object and writes the
 * package-private field directly, so that field must not become private.
 */
package com.mivarix.presentation.organizations;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrganizationFragment_MembersInjector implements MembersInjector<OrganizationFragment> {
  private final Provider<OrganizationPresenter> presenterProvider;

  public OrganizationFragment_MembersInjector(Provider<OrganizationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrganizationFragment> create(
      Provider<OrganizationPresenter> presenterProvider) {
    return new OrganizationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrganizationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OrganizationFragment instance, Object presenter) {
    instance.presenter = (OrganizationPresenter) presenter;
  }
}
