/*
 * Supplies TaskDetailsPresenter instances to Dagger. The factory keeps one Provider for each of
 * the presenter's fifteen constructor dependencies. Each get() call asks every provider for a
 * value and passes the values, in constructor order, to newInstance, which calls the presenter
 * constructor directly. create() is the static route that wraps the providers in a factory, and
 * newInstance() builds a presenter from dependencies the caller already holds. Nothing is cached
 * here, so every get() makes a new presenter, and each provider's own scoping decides whether its
 * value is shared.
 */
package com.mivarix.presentation.tasks;

import com.mivarix.domain.usecases.comments.CheckAvailableCommentOperationsUseCase;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSolvedStatusTaskUseCase;
import com.mivarix.domain.usecases.tasks.ChangeStartAndDueDateUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskCheckStatusUseCase;
import com.mivarix.domain.usecases.tasks.ChangeTagsUseCase;
import com.mivarix.domain.usecases.tasks.DisableTaskUrgencyUseCase;
import com.mivarix.domain.usecases.tasks.EnableTaskUrgencyUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskDetailsUseCase;
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Factory so a component can ask for a presenter through get(). All fields are
 * final and set once, so the factory holds no state that changes.
 */
public final class TaskDetailsPresenter_Factory implements Factory<TaskDetailsPresenter> {
  /**
   * Supplies the fragment the presenter works with. Like the other providers, it is resolved again
   * on each get().
   */
  private final Provider<TaskDetailsFragment> fragmentProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ChangeSolvedStatusTaskUseCase> changeSolvedStatusTaskUseCaseProvider;

  private final Provider<ChangeSubtaskCheckStatusUseCase> changeSubtaskCheckStatusUseCaseProvider;

  private final Provider<ChangeStartAndDueDateUseCase> changeStartAndDueDateUseCaseProvider;

  private final Provider<EnableTaskUrgencyUseCase> enableTaskUrgencyUseCaseProvider;

  private final Provider<DisableTaskUrgencyUseCase> disableTaskUrgencyUseCaseProvider;

  private final Provider<AssignTaskUseCase> assignTaskUseCaseProvider;

  private final Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider;

  private final Provider<GetTaskDetailsUseCase> getTaskDetailsUseCaseProvider;

  private final Provider<ChangeTagsUseCase> changeTagsUseCaseProvider;

  private final Provider<CreateCommentUseCase> createCommentUseCaseProvider;

  private final Provider<CheckAvailableCommentOperationsUseCase>
      checkAvailableCommentOperationsUseCaseProvider;

  private final Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider;

  /**
   * Only stores the providers and calls none of them. No dependency is resolved until get() runs,
   * so the graph can be wired before any of these objects exist.
   */
  public TaskDetailsPresenter_Factory(Provider<TaskDetailsFragment> fragmentProvider,
      Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider,
      Provider<ChangeSolvedStatusTaskUseCase> changeSolvedStatusTaskUseCaseProvider,
      Provider<ChangeSubtaskCheckStatusUseCase> changeSubtaskCheckStatusUseCaseProvider,
      Provider<ChangeStartAndDueDateUseCase> changeStartAndDueDateUseCaseProvider,
      Provider<EnableTaskUrgencyUseCase> enableTaskUrgencyUseCaseProvider,
      Provider<DisableTaskUrgencyUseCase> disableTaskUrgencyUseCaseProvider,
      Provider<AssignTaskUseCase> assignTaskUseCaseProvider,
      Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider,
      Provider<GetTaskDetailsUseCase> getTaskDetailsUseCaseProvider,
      Provider<ChangeTagsUseCase> changeTagsUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<CheckAvailableCommentOperationsUseCase> checkAvailableCommentOperationsUseCaseProvider,
      Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.changeSolvedStatusTaskUseCaseProvider = changeSolvedStatusTaskUseCaseProvider;
    this.changeSubtaskCheckStatusUseCaseProvider = changeSubtaskCheckStatusUseCaseProvider;
    this.changeStartAndDueDateUseCaseProvider = changeStartAndDueDateUseCaseProvider;
    this.enableTaskUrgencyUseCaseProvider = enableTaskUrgencyUseCaseProvider;
    this.disableTaskUrgencyUseCaseProvider = disableTaskUrgencyUseCaseProvider;
    this.assignTaskUseCaseProvider = assignTaskUseCaseProvider;
    this.unassignTaskUseCaseProvider = unassignTaskUseCaseProvider;
    this.getTaskDetailsUseCaseProvider = getTaskDetailsUseCaseProvider;
    this.changeTagsUseCaseProvider = changeTagsUseCaseProvider;
    this.createCommentUseCaseProvider = createCommentUseCaseProvider;
    this.checkAvailableCommentOperationsUseCaseProvider = checkAvailableCommentOperationsUseCaseProvider;
    this.getMeIsExternalUseCaseProvider = getMeIsExternalUseCaseProvider;
  }

  @Override
  public TaskDetailsPresenter get() {
    // The argument order must match newInstance and the TaskDetailsPresenter constructor. All
    // fifteen parameter types differ, so two swapped providers would fail to compile. Adding a
    // constructor parameter needs a matching field, constructor argument, create() argument and
    // get() call.
    return newInstance(fragmentProvider.get(), navigatorProvider.get(), trackingManagerProvider.get(), changeSolvedStatusTaskUseCaseProvider.get(), changeSubtaskCheckStatusUseCaseProvider.get(), changeStartAndDueDateUseCaseProvider.get(), enableTaskUrgencyUseCaseProvider.get(), disableTaskUrgencyUseCaseProvider.get(), assignTaskUseCaseProvider.get(), unassignTaskUseCaseProvider.get(), getTaskDetailsUseCaseProvider.get(), changeTagsUseCaseProvider.get(), createCommentUseCaseProvider.get(), checkAvailableCommentOperationsUseCaseProvider.get(), getMeIsExternalUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It checks nothing, so a null provider only shows up as
   * an exception once get() calls it.
   */
  public static TaskDetailsPresenter_Factory create(
      Provider<TaskDetailsFragment> fragmentProvider, Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ChangeSolvedStatusTaskUseCase> changeSolvedStatusTaskUseCaseProvider,
      Provider<ChangeSubtaskCheckStatusUseCase> changeSubtaskCheckStatusUseCaseProvider,
      Provider<ChangeStartAndDueDateUseCase> changeStartAndDueDateUseCaseProvider,
      Provider<EnableTaskUrgencyUseCase> enableTaskUrgencyUseCaseProvider,
      Provider<DisableTaskUrgencyUseCase> disableTaskUrgencyUseCaseProvider,
      Provider<AssignTaskUseCase> assignTaskUseCaseProvider,
      Provider<UnassignTaskUseCase> unassignTaskUseCaseProvider,
      Provider<GetTaskDetailsUseCase> getTaskDetailsUseCaseProvider,
      Provider<ChangeTagsUseCase> changeTagsUseCaseProvider,
      Provider<CreateCommentUseCase> createCommentUseCaseProvider,
      Provider<CheckAvailableCommentOperationsUseCase> checkAvailableCommentOperationsUseCaseProvider,
      Provider<GetMeIsExternalUseCase> getMeIsExternalUseCaseProvider) {
    return new TaskDetailsPresenter_Factory(fragmentProvider, navigatorProvider, trackingManagerProvider, changeSolvedStatusTaskUseCaseProvider, changeSubtaskCheckStatusUseCaseProvider, changeStartAndDueDateUseCaseProvider, enableTaskUrgencyUseCaseProvider, disableTaskUrgencyUseCaseProvider, assignTaskUseCaseProvider, unassignTaskUseCaseProvider, getTaskDetailsUseCaseProvider, changeTagsUseCaseProvider, createCommentUseCaseProvider, checkAvailableCommentOperationsUseCaseProvider, getMeIsExternalUseCaseProvider);
  }

  /**
   * Builds a presenter from dependencies that are already resolved, without providers. get() also
   * ends here, so both routes construct the presenter the same way.
   */
  public static TaskDetailsPresenter newInstance(TaskDetailsFragment fragment, Navigator navigator,
      TrackingManager trackingManager,
      ChangeSolvedStatusTaskUseCase changeSolvedStatusTaskUseCase,
      ChangeSubtaskCheckStatusUseCase changeSubtaskCheckStatusUseCase,
      ChangeStartAndDueDateUseCase changeStartAndDueDateUseCase,
      EnableTaskUrgencyUseCase enableTaskUrgencyUseCase,
      DisableTaskUrgencyUseCase disableTaskUrgencyUseCase, AssignTaskUseCase assignTaskUseCase,
      UnassignTaskUseCase unassignTaskUseCase, GetTaskDetailsUseCase getTaskDetailsUseCase,
      ChangeTagsUseCase changeTagsUseCase, CreateCommentUseCase createCommentUseCase,
      CheckAvailableCommentOperationsUseCase checkAvailableCommentOperationsUseCase,
      GetMeIsExternalUseCase getMeIsExternalUseCase) {
    return new TaskDetailsPresenter(fragment, navigator, trackingManager, changeSolvedStatusTaskUseCase, changeSubtaskCheckStatusUseCase, changeStartAndDueDateUseCase, enableTaskUrgencyUseCase, disableTaskUrgencyUseCase, assignTaskUseCase, unassignTaskUseCase, getTaskDetailsUseCase, changeTagsUseCase, createCommentUseCase, checkAvailableCommentOperationsUseCase, getMeIsExternalUseCase);
  }
}
