/*
 * Builds TaskNotificationDetailsPresenter instances from four providers. get pulls one value from
 * each provider on every call and passes them to newInstance, so each call yields a new presenter.
 * create and the constructor only store the providers. The presenter's view is whatever fragment
 * the fragment provider returns at the moment get is called.
 */
package com.mivarix.presentation.notifications;

import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TaskNotificationDetailsPresenter_Factory
    implements Factory<TaskNotificationDetailsPresenter> {
  /**
   * Supplies the fragment that the presenter calls back into to close the activity or render an
   * error status.
   */
  private final Provider<TaskNotificationDetailsFragment> fragmentProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider;

  private final Provider<UnfollowUseCase> unfollowUseCaseProvider;

  public TaskNotificationDetailsPresenter_Factory(
      Provider<TaskNotificationDetailsFragment> fragmentProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.dismissNotificationUseCaseProvider = dismissNotificationUseCaseProvider;
    this.unfollowUseCaseProvider = unfollowUseCaseProvider;
  }

  @Override
  public TaskNotificationDetailsPresenter get() {
    // The argument order must match the presenter's constructor: fragment, tracking manager,
    // dismiss use case, then unfollow use case.
    return newInstance(
        fragmentProvider.get(),
        trackingManagerProvider.get(),
        dismissNotificationUseCaseProvider.get(),
        unfollowUseCaseProvider.get());
  }

  public static TaskNotificationDetailsPresenter_Factory create(
      Provider<TaskNotificationDetailsFragment> fragmentProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<DismissNotificationUseCase> dismissNotificationUseCaseProvider,
      Provider<UnfollowUseCase> unfollowUseCaseProvider) {
    return new TaskNotificationDetailsPresenter_Factory(
            fragmentProvider,
            trackingManagerProvider,
            dismissNotificationUseCaseProvider,
            unfollowUseCaseProvider);
  }

  /**
   * Proxies {@link TaskNotificationDetailsPresenter#TaskNotificationDetailsPresenter(TaskNotificationDetailsFragment, TrackingManager, DismissNotificationUseCase, UnfollowUseCase)}.
   */
  public static TaskNotificationDetailsPresenter newInstance(
      TaskNotificationDetailsFragment fragment,
      TrackingManager trackingManager,
      DismissNotificationUseCase dismissNotificationUseCase,
      UnfollowUseCase unfollowUseCase) {
    return new TaskNotificationDetailsPresenter(fragment, trackingManager,
        dismissNotificationUseCase, unfollowUseCase);
  }
}
