/*
 * Lets Dagger fill the injected presenter field of a FollowersFragment: injectMembers takes one
 * presenter from the stored provider and assigns it through injectPresenter. Nothing is injected
 * until injectMembers is called on an existing fragment.
 */
package com.mivarix.presentation.followers;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FollowersFragment_MembersInjector implements MembersInjector<FollowersFragment> {
  private final Provider<FollowersPresenter> presenterProvider;

  public FollowersFragment_MembersInjector(Provider<FollowersPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FollowersFragment> create(
      Provider<FollowersPresenter> presenterProvider) {
    return new FollowersFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FollowersFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FollowersFragment instance, FollowersPresenter presenter) {
    // Writes the field directly, which works because presenter is package-private and this class
    // shares its package.
    instance.presenter = presenter;
  }
}
