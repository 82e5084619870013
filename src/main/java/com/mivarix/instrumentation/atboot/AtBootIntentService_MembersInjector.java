/*
 * Fills the presenter field of AtBootIntentService from a provider when the service is injected.
 * injectMembers fetches one presenter and hands it to injectAtBootPresenter. That method writes
 * the package-private field directly, which only code in the same package can do.
 */
package com.mivarix.instrumentation.atboot;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AtBootIntentService_MembersInjector implements MembersInjector<AtBootIntentService> {
  private final Provider<AtBootPresenter> atBootPresenterProvider;

  public AtBootIntentService_MembersInjector(Provider<AtBootPresenter> atBootPresenterProvider) {
    this.atBootPresenterProvider = atBootPresenterProvider;
  }

  public static MembersInjector<AtBootIntentService> create(
      Provider<AtBootPresenter> atBootPresenterProvider) {
    return new AtBootIntentService_MembersInjector(atBootPresenterProvider);
  }

  @Override
  public void injectMembers(AtBootIntentService instance) {
    injectAtBootPresenter(instance, atBootPresenterProvider.get());
  }

  public static void injectAtBootPresenter(AtBootIntentService instance,
      AtBootPresenter atBootPresenter) {
    instance.atBootPresenter = atBootPresenter;
  }
}
