/*
 * Fills the presenter field of UpdateActivity from a Provider, which is how the component's inject
 * call in onCreate sets it.
 */
package com.mivarix.presentation.startup;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector<UpdateActivity> {
  private final Provider<UpdatePresenter> presenterProvider;

  public UpdateActivity_MembersInjector(Provider<UpdatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UpdateActivity> create(
      Provider<UpdatePresenter> presenterProvider) {
    return new UpdateActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UpdateActivity instance) {
    // A new value is requested from the provider on each injection.
    injectPresenter(instance, presenterProvider.get());
  }
  
  public static void injectPresenter(UpdateActivity instance, UpdatePresenter presenter) {
    instance.presenter = presenter;
  }
}
