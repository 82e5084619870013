/*
 * List-mode counterpart of the kanban factory: it resolves a ListTasklistsPresenter and has
 * PresentersModule.provideTasksListPresenterForListMode return it as a TasklistPresenter, failing
 * if the module returns null.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.projects.task.ListTasklistsPresenter;
import com.mivarix.presentation.projects.task.TasklistPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PresentersModule_ProvideTasksListPresenterForListModeFactory implements Factory<TasklistPresenter> {
  private final PresentersModule module;

  /**
   * The concrete list-mode presenter; its type keeps it apart from the kanban provider, though
   * both factories produce TasklistPresenter.
   */
  private final Provider<ListTasklistsPresenter> presenterProvider;

  public PresentersModule_ProvideTasksListPresenterForListModeFactory(
      PresentersModule module,
      Provider<ListTasklistsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TasklistPresenter get() {
    // Each call asks the provider again; no presenter is held between calls.
    return provideTasksListPresenterForListMode(module, presenterProvider.get());
  }

  public static PresentersModule_ProvideTasksListPresenterForListModeFactory create(
      PresentersModule module,
      Provider<ListTasklistsPresenter> presenterProvider) {
    return new PresentersModule_ProvideTasksListPresenterForListModeFactory(module, presenterProvider);
  }

  /**
   * Proxies {@link PresentersModule#provideTasksListPresenterForListMode(ListTasklistsPresenter)}
   */
  public static TasklistPresenter provideTasksListPresenterForListMode(
      PresentersModule instance,
      ListTasklistsPresenter presenter) {
    // checkNotNullFromProvides guarantees either a non-null return or a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTasksListPresenterForListMode(presenter));
  }
}
