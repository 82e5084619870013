/*
 * Creates ProjectItemsNavigation instances for the injection graph, handing each one a Lazy over
 * the lookup logic provider.
 */
package com.mivarix.navigation;

import com.mivarix.domain.usecases.projects.GetWorkspaceByServerIdLogic;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectItemsNavigation_Factory implements Factory<ProjectItemsNavigation> {
  private final Provider<GetWorkspaceByServerIdLogic> logicProvider;

  public ProjectItemsNavigation_Factory(Provider<GetWorkspaceByServerIdLogic> logicProvider) {
    this.logicProvider = logicProvider;
  }

  @Override
  public ProjectItemsNavigation get() {
    // Each get call builds a new navigation with its own DoubleCheck.lazy wrapper. The logic is
    // resolved at most once per navigation, and only when setUri reads an id other than -1.
    return newInstance(DoubleCheck.lazy(logicProvider));
  }

  public static ProjectItemsNavigation_Factory create(Provider<GetWorkspaceByServerIdLogic> logicProvider) {
    return new ProjectItemsNavigation_Factory(logicProvider);
  }

  public static ProjectItemsNavigation newInstance(Lazy<GetWorkspaceByServerIdLogic> lazy) {
    return new ProjectItemsNavigation(lazy);
  }
}
