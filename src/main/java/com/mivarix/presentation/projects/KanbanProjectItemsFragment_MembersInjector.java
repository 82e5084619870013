/*
 * Dagger member injector for KanbanProjectItemsFragment. Each injectMembers call takes one
 * FeatureSwitches from the provider and assigns it through the static helper, which a component
 * can also call directly.
 */
package com.mivarix.presentation.projects;

import com.mivarix.FeatureSwitches;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the feature switches of KanbanProjectItemsFragment from their provider. It does nothing else
 * to the fragment.
 */
public final class KanbanProjectItemsFragment_MembersInjector implements MembersInjector<KanbanProjectItemsFragment> {
  private final Provider<FeatureSwitches> featureSwitchesProvider;

  public KanbanProjectItemsFragment_MembersInjector(Provider<FeatureSwitches> featureSwitchesProvider) {
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  public static MembersInjector<KanbanProjectItemsFragment> create(
      Provider<FeatureSwitches> featureSwitchesProvider) {
    return new KanbanProjectItemsFragment_MembersInjector(featureSwitchesProvider);
  }

  @Override
  public void injectMembers(KanbanProjectItemsFragment instance) {
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  public static void injectFeatureSwitches(KanbanProjectItemsFragment instance,
      FeatureSwitches featureSwitches) {
    // A direct field write, so the fragment's field cannot be private.
    instance.featureSwitches = featureSwitches;
  }
}
