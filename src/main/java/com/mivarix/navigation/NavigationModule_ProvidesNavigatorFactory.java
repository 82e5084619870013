/*
 * Dagger factory that builds the Navigator through NavigationModule.providesNavigator from a
 * translator, a router and a priority job executor, resolved through providers only when get()
 * runs.
 */
package com.mivarix.navigation;

import com.mivarix.domain.PriorityJobExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationModule_ProvidesNavigatorFactory implements Factory<Navigator> {
  private final NavigationModule module;
  private final Provider<NavigationTranslator> navigationTranslatorProvider;
  private final Provider<Router> routerProvider;
  private final Provider<PriorityJobExecutor> priorityJobExecutorProvider;

  public NavigationModule_ProvidesNavigatorFactory(NavigationModule module,
      Provider<NavigationTranslator> navigationTranslatorProvider,
      Provider<Router> routerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider) {
    this.module = module;
    this.navigationTranslatorProvider = navigationTranslatorProvider;
    this.routerProvider = routerProvider;
    this.priorityJobExecutorProvider = priorityJobExecutorProvider;
  }

  @Override
  public Navigator get() {
    // The factory keeps no instance of its own, so each get() resolves all three providers and
    // asks the module for a new Navigator.
    return providesNavigator(
        module,
        navigationTranslatorProvider.get(),
        routerProvider.get(),
        priorityJobExecutorProvider.get());
  }

  public static NavigationModule_ProvidesNavigatorFactory create(NavigationModule module,
      Provider<NavigationTranslator> navigationTranslatorProvider,
      Provider<Router> routerProvider,
      Provider<PriorityJobExecutor> priorityJobExecutorProvider) {
    return new NavigationModule_ProvidesNavigatorFactory(
        module, navigationTranslatorProvider, routerProvider, priorityJobExecutorProvider);
  }

  /**
   * The translator and router are taken as Object and cast, while the executor keeps its declared
   * type; an argument of the wrong type throws ClassCastException.
   */
  public static Navigator providesNavigator(NavigationModule instance,
      Object navigationTranslator, Object router,
      PriorityJobExecutor priorityJobExecutor) {
    // A null Navigator from the module is rejected with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigator(
        (NavigationTranslator) navigationTranslator, (Router) router, priorityJobExecutor));
  }
}
