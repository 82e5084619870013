/*
 * Makes a KanbanTasklistsPresenter available wherever a TasklistPresenter is requested. It passes
 * the resolved presenter to PresentersModule.provideTasksListPresenterForKanbanMode and returns
 * the module's non-null result.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.task.KanbanTasklistsPresenter;
import com.mivarix.presentation.projects.task.TasklistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresentersModule_ProvideTasksListPresenterForKanbanModeFactory implements Factory<TasklistPresenter> {
  private final PresentersModule module;

  /**
   * Provides the concrete kanban presenter; the module decides which TasklistPresenter to return
   * for it.
   */
  private final Provider<KanbanTasklistsPresenter> presenterProvider;

  public PresentersModule_ProvideTasksListPresenterForKanbanModeFactory(
      PresentersModule module,
      Provider<KanbanTasklistsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TasklistPresenter get() {
    // The kanban presenter is resolved anew on each call, so any reuse depends on how that
    // provider is scoped.
    return provideTasksListPresenterForKanbanMode(module, presenterProvider.get());
  }

  public static PresentersModule_ProvideTasksListPresenterForKanbanModeFactory create(
      PresentersModule module,
      Provider<KanbanTasklistsPresenter> presenterProvider) {
    // Same as the constructor; it resolves nothing.
    return new PresentersModule_ProvideTasksListPresenterForKanbanModeFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link PresentersModule#provideTasksListPresenterForKanbanMode(KanbanTasklistsPresenter)}
   */
  public static TasklistPresenter provideTasksListPresenterForKanbanMode(
      PresentersModule instance,
      KanbanTasklistsPresenter presenter) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTasksListPresenterForKanbanMode(presenter));
  }
}
