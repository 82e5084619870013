/*
 * Creates GetLocalSubtaskLogic objects from a provider of the local subtasks repository and a
 * provider of GetCompletelyFilledSubtaskLogic. GetCompletelyFilledSubtaskLogic is itself built by
 * its own factory in this package from a local users repository. get() resolves both providers and
 * passes them through newInstance() to the logic constructor.
 */
package com.mivarix.domain.usecases.tasks;

import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLocalSubtaskLogic_Factory implements Factory<GetLocalSubtaskLogic> {
  private final Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

  private final Provider<GetCompletelyFilledSubtaskLogic> getCompletelyFilledSubtaskLogicProvider;

  public GetLocalSubtaskLogic_Factory(
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<GetCompletelyFilledSubtaskLogic> getCompletelyFilledSubtaskLogicProvider) {
    this.subtasksLocalRepositoryProvider = subtasksLocalRepositoryProvider;
    this.getCompletelyFilledSubtaskLogicProvider = getCompletelyFilledSubtaskLogicProvider;
  }

  /**
   * The subtasks repository is resolved before the filled-subtask logic. Each call yields a new
   * GetLocalSubtaskLogic, and whether it shares the filled-subtask logic with other objects
   * depends on what that provider returns.
   */
  @Override
  public GetLocalSubtaskLogic get() {
    return newInstance(subtasksLocalRepositoryProvider.get(), getCompletelyFilledSubtaskLogicProvider.get());
  }

  public static GetLocalSubtaskLogic_Factory create(
      Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider,
      Provider<GetCompletelyFilledSubtaskLogic> getCompletelyFilledSubtaskLogicProvider) {
    return new GetLocalSubtaskLogic_Factory(subtasksLocalRepositoryProvider, getCompletelyFilledSubtaskLogicProvider);
  }

  /**
   * Takes the two resolved dependencies and passes them on in the same order: repository first,
   * then the filled-subtask logic.
   */
  public static GetLocalSubtaskLogic newInstance(
      SubtasksLocalRepository subtasksLocalRepository,
      GetCompletelyFilledSubtaskLogic getCompletelyFilledSubtaskLogic) {
    return new GetLocalSubtaskLogic(subtasksLocalRepository, getCompletelyFilledSubtaskLogic);
  }
}
