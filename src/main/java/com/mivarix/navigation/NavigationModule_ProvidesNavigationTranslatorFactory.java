/*
 * Dagger factory that produces a NavigationTranslator by calling
 * NavigationModule.providesNavigationTranslator with five dependencies. The dependencies are held
 * as providers and are resolved only when get() runs, in the parameter order of the module method.
 * No result is cached, and the module method is unscoped, so every get() returns a new translator
 * built from freshly resolved inputs, with a newly built URI translator installed in its
 * processor.
 */
package com.mivarix.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NavigationModule_ProvidesNavigationTranslatorFactory implements Factory<NavigationTranslator> {
  private final NavigationModule module;
  /**
   * One provider per parameter of the module method; the providers are stored, not their values,
   * so the construction order of those dependencies is decided at get() time.
   */
  private final Provider<NavigationIntentProcessor> navigationIntentProcessorProvider;
  private final Provider<ConversationDetailNavigation> conversationDetailNavigationProvider;
  private final Provider<CreateTaskNavigation> createTaskNavigationProvider;
  private final Provider<ProjectItemsNavigation> projectItemsNavigationProvider;
  private final Provider<TaskDetailNavigation> taskDetailNavigationProvider;

  public NavigationModule_ProvidesNavigationTranslatorFactory(NavigationModule module,
      Provider<NavigationIntentProcessor> navigationIntentProcessorProvider,
      Provider<ConversationDetailNavigation> conversationDetailNavigationProvider,
      Provider<CreateTaskNavigation> createTaskNavigationProvider,
      Provider<ProjectItemsNavigation> projectItemsNavigationProvider,
      Provider<TaskDetailNavigation> taskDetailNavigationProvider) {
    this.module = module;
    this.navigationIntentProcessorProvider = navigationIntentProcessorProvider;
    this.conversationDetailNavigationProvider = conversationDetailNavigationProvider;
    this.createTaskNavigationProvider = createTaskNavigationProvider;
    this.projectItemsNavigationProvider = projectItemsNavigationProvider;
    this.taskDetailNavigationProvider = taskDetailNavigationProvider;
  }

  @Override
  public NavigationTranslator get() {
    // Each provider is asked exactly once per translator build, in the order processor,
    // conversation detail, create task, project items, task detail.
    return providesNavigationTranslator(
        module,
        navigationIntentProcessorProvider.get(),
        conversationDetailNavigationProvider.get(),
        createTaskNavigationProvider.get(),
        projectItemsNavigationProvider.get(),
        taskDetailNavigationProvider.get());
  }

  /**
   * Wraps the module and the providers without resolving any of them, so a dependency that is not
   * yet available causes no failure here.
   */
  public static NavigationModule_ProvidesNavigationTranslatorFactory create(
      NavigationModule module,
      Provider<NavigationIntentProcessor> navigationIntentProcessorProvider,
      Provider<ConversationDetailNavigation> conversationDetailNavigationProvider,
      Provider<CreateTaskNavigation> createTaskNavigationProvider,
      Provider<ProjectItemsNavigation> projectItemsNavigationProvider,
      Provider<TaskDetailNavigation> taskDetailNavigationProvider) {
    return new NavigationModule_ProvidesNavigationTranslatorFactory(
        module,
        navigationIntentProcessorProvider,
        conversationDetailNavigationProvider,
        createTaskNavigationProvider,
        projectItemsNavigationProvider,
        taskDetailNavigationProvider);
  }

  /**
   * The parameters are typed Object and cast back to the module's parameter types before the call,
   * so a value of the wrong type fails with ClassCastException at runtime rather than at compile
   * time.
   */
  public static NavigationTranslator providesNavigationTranslator(NavigationModule instance,
      Object navigationIntentProcessor,
      Object conversationDetailNavigation,
      Object createTaskNavigation,
      Object projectItemsNavigation,
      Object taskDetailNavigation) {
    // A null return from the module method throws here instead of reaching callers, and the null
    // check applies only to the result, not to the arguments.
    return Preconditions.checkNotNullFromProvides(instance.providesNavigationTranslator(
        (NavigationIntentProcessor) navigationIntentProcessor,
        (ConversationDetailNavigation) conversationDetailNavigation,
        (CreateTaskNavigation) createTaskNavigation,
        (ProjectItemsNavigation) projectItemsNavigation,
        (TaskDetailNavigation) taskDetailNavigation));
  }
}
