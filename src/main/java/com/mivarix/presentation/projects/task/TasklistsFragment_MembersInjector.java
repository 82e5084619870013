/*
 * Fills a TasklistsFragment's presenter, application context and feature switches from three
 * providers. create builds the injector, and injectMembers takes one value from each provider and
 * assigns it through the static setters, which can also be called on their own. The setters write
 * the fields directly, so those fields must stay visible within the package.
 */
package com.mivarix.presentation.projects.task;

import android.content.Context;

import com.mivarix.FeatureSwitches;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class TasklistsFragment_MembersInjector implements MembersInjector<TasklistsFragment> {
  private final Provider<TasklistPresenter> presenterProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  public TasklistsFragment_MembersInjector(Provider<TasklistPresenter> presenterProvider,
      Provider<Context> appContextProvider, Provider<FeatureSwitches> featureSwitchesProvider) {
    this.presenterProvider = presenterProvider;
    this.appContextProvider = appContextProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  public static MembersInjector<TasklistsFragment> create(
      Provider<TasklistPresenter> presenterProvider, Provider<Context> appContextProvider,
      Provider<FeatureSwitches> featureSwitchesProvider) {
    return new TasklistsFragment_MembersInjector(presenterProvider, appContextProvider,
        featureSwitchesProvider);
  }

  @Override
  public void injectMembers(TasklistsFragment instance) {
    // Each call takes a value from its provider anew; whether that is a new or a shared instance
    // depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  /**
   * Carries the same "forListMode" qualifier as the fragment's presenter field.
   */
  @Named("forListMode")
  public static void injectPresenter(TasklistsFragment instance, TasklistPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAppContext(TasklistsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectFeatureSwitches(TasklistsFragment instance,
      FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }
}
