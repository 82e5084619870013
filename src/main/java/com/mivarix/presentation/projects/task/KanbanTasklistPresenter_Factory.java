/*
 * Builds KanbanTasklistPresenter instances. get resolves a navigator and a fragment from the
 * stored providers and passes them to newInstance. newInstance is the one place here that calls
 * the package-private constructor. create and the public constructor are interchangeable ways to
 * make the factory.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KanbanTasklistPresenter_Factory implements Factory<KanbanTasklistPresenter> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<KanbanTasklistFragment> fragmentProvider;

  public KanbanTasklistPresenter_Factory(Provider<Navigator> navigatorProvider, Provider<KanbanTasklistFragment> fragmentProvider) {  
    this.navigatorProvider = navigatorProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public KanbanTasklistPresenter get() {  
    // No presenter is cached, so each get call resolves both providers again and returns a new
    // presenter.
    return newInstance(navigatorProvider.get(), fragmentProvider.get());
  }

  public static KanbanTasklistPresenter_Factory create(Provider<Navigator> navigatorProvider, Provider<KanbanTasklistFragment> fragmentProvider) {  
    return new KanbanTasklistPresenter_Factory(navigatorProvider, fragmentProvider);
  }

  public static KanbanTasklistPresenter newInstance(Navigator navigator, KanbanTasklistFragment fragment) {  
    return new KanbanTasklistPresenter(navigator, fragment);
  }
}
