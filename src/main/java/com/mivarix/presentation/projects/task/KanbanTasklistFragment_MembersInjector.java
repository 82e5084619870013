/*
 * Fills three fields of a KanbanTasklistFragment: the presenter, the tasklist transformer and the
 * feature switches. The values come from providers that are stored at construction. injectMembers
 * asks each provider for one value per call, always in the same order, and hands it to the
 * matching static setter. Those setters can also be called on their own to set a single field.
 * They write the fields directly, so the fields must stay non-private and visible inside this
 * package.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.FeatureSwitches;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class KanbanTasklistFragment_MembersInjector implements MembersInjector<KanbanTasklistFragment> {
  /**
   * Providers are kept rather than resolved up front, so every injectMembers call asks them again;
   * whether that gives a shared or a new object depends on how each provider is bound.
   */
  private final Provider<KanbanTasklistPresenter> presenterProvider;

  private final Provider<KanbanTasklistTransformer> tasklistTransformerProvider;

  private final Provider<FeatureSwitches> featureSwitchesProvider;

  public KanbanTasklistFragment_MembersInjector(Provider<KanbanTasklistPresenter> presenterProvider, Provider<KanbanTasklistTransformer> tasklistTransformerProvider, Provider<FeatureSwitches> featureSwitchesProvider) {  
    this.presenterProvider = presenterProvider;
    this.tasklistTransformerProvider = tasklistTransformerProvider;
    this.featureSwitchesProvider = featureSwitchesProvider;
  }

  /**
   * Equivalent to calling the public constructor with the same three providers.
   */
  public static MembersInjector<KanbanTasklistFragment> create(Provider<KanbanTasklistPresenter> presenterProvider, Provider<KanbanTasklistTransformer> tasklistTransformerProvider, Provider<FeatureSwitches> featureSwitchesProvider) {  
      return new KanbanTasklistFragment_MembersInjector(presenterProvider, tasklistTransformerProvider, featureSwitchesProvider);
  }

  @Override
  public void injectMembers(KanbanTasklistFragment instance) {  
    injectPresenter(instance, presenterProvider.get());
    injectTasklistTransformer(instance, tasklistTransformerProvider.get());
    injectFeatureSwitches(instance, featureSwitchesProvider.get());
  }

  public static void injectPresenter(KanbanTasklistFragment instance, KanbanTasklistPresenter presenter) {  
    instance.presenter = presenter;
  }

  /**
   * The parameter is typed Object and cast, so any argument that is not a
   * KanbanTasklistTransformer fails with a ClassCastException at run time instead of at compile
   * time.
   */
  public static void injectTasklistTransformer(KanbanTasklistFragment instance, Object tasklistTransformer) {  
    instance.tasklistTransformer = (KanbanTasklistTransformer) tasklistTransformer;
  }

  public static void injectFeatureSwitches(KanbanTasklistFragment instance, FeatureSwitches featureSwitches) {  
    instance.featureSwitches = featureSwitches;
  }
}
