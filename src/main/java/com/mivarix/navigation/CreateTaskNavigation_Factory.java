/*
 * Builds CreateTaskNavigation for Dagger and wraps the GetUserByServerIdLogic provider with
 * DoubleCheck.lazy. The logic is then created only when setUri handles an id, and is cached in
 * that instance's Lazy.
 */
package com.mivarix.navigation;

import com.mivarix.domain.usecases.users.GetUserByServerIdLogic;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unchecked")
public final class CreateTaskNavigation_Factory implements Factory<CreateTaskNavigation> {
  private final Provider<GetUserByServerIdLogic> logicProvider;

  public CreateTaskNavigation_Factory(Provider<GetUserByServerIdLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public CreateTaskNavigation get() {
    // Each get() makes a new Lazy, so cached logic belongs to one navigation object.
    return newInstance(DoubleCheck.lazy(logicProvider));
  }

  public static CreateTaskNavigation_Factory create(Provider<GetUserByServerIdLogic> logicProvider) {
    return new CreateTaskNavigation_Factory(logicProvider);
  }

  public static CreateTaskNavigation newInstance(Lazy<GetUserByServerIdLogic> lazyLogic) {
    return new CreateTaskNavigation(lazyLogic);
  }
}
