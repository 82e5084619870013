/*
 * Builds OnboardingRoute instances from two providers. The organization logic is wrapped as a
 * Lazy, while the update manager is fetched at once on every get call.
 */
package com.mivarix.navigation;

import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationLogic;
import com.mivarix.presentation.startup.UpdateManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingRoute_Factory implements Factory<OnboardingRoute> {
  private final Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicLazyProvider;

  private final Provider<UpdateManager> updateManagerProvider;

  public OnboardingRoute_Factory(
      Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicLazyProvider,
      Provider<UpdateManager> updateManagerProvider) {
    this.userBelongsToOrganizationLogicLazyProvider =
        userBelongsToOrganizationLogicLazyProvider;
    this.updateManagerProvider = updateManagerProvider;
  }

  @Override
  public OnboardingRoute get() {
    // DoubleCheck.lazy resolves the provider on the first Lazy.get and caches the result. The
    // logic is therefore created only if isRequired reaches it.
    return newInstance(
        DoubleCheck.lazy(userBelongsToOrganizationLogicLazyProvider), updateManagerProvider.get());
  }

  public static OnboardingRoute_Factory create(
      Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicLazyProvider,
      Provider<UpdateManager> updateManagerProvider) {
    return new OnboardingRoute_Factory(
        userBelongsToOrganizationLogicLazyProvider, updateManagerProvider);
  }

  /**
   * newInstance calls the package-private constructor directly. create only stores the providers
   * for later get calls.
   */
  public static OnboardingRoute newInstance(
      Lazy<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicLazy,
      UpdateManager updateManager) {
    return new OnboardingRoute(userBelongsToOrganizationLogicLazy, updateManager);
  }
}
