/*
 * Dagger members injector for ListProjectItemsFragment: injectMembers takes one FeatureSwitches
 * from the provider per call and passes it to the static setter, which writes the fragment's
 * package-visible field directly.
 */
package com.mivarix.presentation.projects;

import com.mivarix.FeatureSwitches;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets the feature switches of ListProjectItemsFragment from their provider. It does nothing else
 * to the fragment.
 */
public final class ListProjectItemsFragment_MembersInjector implements MembersInjector<ListProjectItemsFragment> {
  private final Provider<FeatureSwitches> featureSwitchesProvider;

  public ListProjectItemsFragment_MembersInjector(Provider<FeatureSwitches> featureSwitchesProvider) {
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  public static MembersInjector<ListProjectItemsFragment> create(
      Provider<FeatureSwitches> featureSwitchesProvider) {
    return new ListProjectItemsFragment_MembersInjector(featureSwitchesProvider);
  }

  @Override
  public void injectMembers(ListProjectItemsFragment instance) {
    // A fresh get on every injection, so whether two fragments share one FeatureSwitches depends
    // on how the provider is bound.
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  public static void injectFeatureSwitches(ListProjectItemsFragment instance,
      FeatureSwitches featureSwitches) {
    instance.featureSwitches = featureSwitches;
  }
}
