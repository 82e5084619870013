/*
 * Supplies TourPresenter instances from a Navigator provider and a TourActivity provider. Each
 * get() calls both providers and builds a new presenter through newInstance. create only wraps the
 * providers. newInstance builds directly from ready objects, which works from this package because
 * the presenter's constructor is package-private.
 */
package com.mivarix.presentation.tour;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TourPresenter_Factory implements Factory<TourPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<TourActivity> tourActivityProvider;
  public TourPresenter_Factory(
      Provider<Navigator> navigatorProvider,
      Provider<TourActivity> tourActivityProvider) {
    this.navigatorProvider = navigatorProvider;
    this.tourActivityProvider = tourActivityProvider;
  }

  @Override
  public TourPresenter get() {
    return newInstance(navigatorProvider.get(), tourActivityProvider.get());
  }

  public static TourPresenter_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<TourActivity> tourActivityProvider) {
    return new TourPresenter_Factory(navigatorProvider, tourActivityProvider);
  }

  public static TourPresenter newInstance(Navigator navigator, TourActivity tourActivity) {
    return new TourPresenter(navigator, tourActivity);
  }
}
