/*
 * Creates GetLocalSubtasksLogic objects from the same two dependencies as the single-subtask
 * factory: a local subtasks repository and a GetCompletelyFilledSubtaskLogic. get() resolves both
 * providers on every call and passes them through newInstance() to the logic constructor. create()
 * is a static way to build the factory.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocalSubtasksLogic_Factory implements Factory<GetLocalSubtasksLogic> {
  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<GetCompletelyFilledSubtaskLogic> getCompletelyFilledSubtaskLogicProvider;

  public GetLocalSubtasksLogic_Factory(
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<GetCompletelyFilledSubtaskLogic> getCompletelyFilledSubtaskLogicProvider) {
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.getCompletelyFilledSubtaskLogicProvider = getCompletelyFilledSubtaskLogicProvider;
  }

  /**
   * Asks the subtasks repository provider first and the filled-subtask logic provider second, then
   * builds a new GetLocalSubtasksLogic. Nothing from earlier calls is reused by this factory.
   */
  @Override
  public GetLocalSubtasksLogic get() {
    return newInstance(subtasksLocalRepositoryProvider.get(), getCompletelyFilledSubtaskLogicProvider.get());
  }

  public static GetLocalSubtasksLogic_Factory create(
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<GetCompletelyFilledSubtaskLogic> getCompletelyFilledSubtaskLogicProvider) {
    return new GetLocalSubtasksLogic_Factory(subtasksLocalRepositoryProvider, getCompletelyFilledSubtaskLogicProvider);
  }

  /**
   * Accepts the already-resolved repository and filled-subtask logic in that order and passes them
   * straight to the constructor.
   */
  public static GetLocalSubtasksLogic newInstance(
      SubtasksLocalRepository subtasksLocalRepository,
      GetCompletelyFilledSubtaskLogic getCompletelyFilledSubtaskLogic) {
    return new GetLocalSubtasksLogic(subtasksLocalRepository, getCompletelyFilledSubtaskLogic);
  }
}
