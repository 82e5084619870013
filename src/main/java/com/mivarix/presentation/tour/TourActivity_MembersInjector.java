/*
 * Fills TourActivity's two package-visible injected fields. The constructor or create stores a
 * presenter provider and a ManagedSpaceManager provider. injectMembers calls each provider once
 * per call, then assigns presenter first and managedSpaceManager second. The static inject methods
 * let a caller assign a ready instance to one field without going through a provider.
 */
package com.mivarix.presentation.tour;

import com.mivarix.presentation.start.ManagedSpaceManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
  private final Provider<TourPresenter> presenterProvider;

  private final Provider<ManagedSpaceManager> managedSpaceManagerProvider;
  public TourActivity_MembersInjector(
      Provider<TourPresenter> presenterProvider,
      Provider<ManagedSpaceManager> managedSpaceManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.managedSpaceManagerProvider = managedSpaceManagerProvider;
  }

  public static MembersInjector<TourActivity> create(
      Provider<TourPresenter> presenterProvider,
      Provider<ManagedSpaceManager> managedSpaceManagerProvider) {
    return new TourActivity_MembersInjector(presenterProvider, managedSpaceManagerProvider);
  }

  @Override
  public void injectMembers(TourActivity instance) {
    // A fresh get() on each injectMembers call means the instance received depends on the
    // provider's scoping.
    injectPresenter(instance, presenterProvider.get());
    injectManagedSpaceManager(instance, managedSpaceManagerProvider.get());
  }

  public static void injectPresenter(TourActivity instance, TourPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectManagedSpaceManager(TourActivity instance,
      ManagedSpaceManager managedSpaceManager) {
    instance.managedSpaceManager = managedSpaceManager;
  }
}
