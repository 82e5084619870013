/*
 * A Dagger factory that builds MyTasksPresenter from five providers, one for each constructor
 * argument. get pulls a value from every provider on each call and passes the values to
 * newInstance in constructor order. create is the static way to obtain the factory. newInstance
 * builds a presenter directly from values the caller already holds.
 */
package com.mivarix.presentation.projects.task;

import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyTasksPresenter_Factory implements Factory<MyTasksPresenter> {
  /**
   * Supplies the fragment that becomes the presenter's first constructor argument.
   */
  private final Provider<MyTasksFragment> viewProvider;
  private final Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider;
  private final Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<TrackingManager> trackingManagerProvider;

  public MyTasksPresenter_Factory(
      Provider<MyTasksFragment> viewProvider,
      Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider,
      Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.viewProvider = viewProvider;
    this.getMyTasksUseCaseProvider = getMyTasksUseCaseProvider;
    this.getMeExistStatusUseCaseProvider = getMeExistStatusUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public MyTasksPresenter get() {
    // Each call asks every provider again and returns a new presenter. Whether the dependencies
    // are shared between presenters depends on the providers themselves.
    return newInstance(viewProvider.get(), getMyTasksUseCaseProvider.get(), getMeExistStatusUseCaseProvider.get(), navigatorProvider.get(), trackingManagerProvider.get());
  }

  public static MyTasksPresenter_Factory create(
      Provider<MyTasksFragment> viewProvider,
      Provider<GetMyTasksUseCase> getMyTasksUseCaseProvider,
      Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new MyTasksPresenter_Factory(viewProvider, getMyTasksUseCaseProvider, getMeExistStatusUseCaseProvider, navigatorProvider, trackingManagerProvider);
  }

  /**
   * The argument order matches the MyTasksPresenter constructor exactly. Reordering either one
   * without the other would pass the wrong dependency.
   */
  public static MyTasksPresenter newInstance(MyTasksFragment fragment,
      GetMyTasksUseCase getMyTasksUseCase, GetMeExistStatusUseCase getMeExistStatusUseCase,
      Navigator navigator, TrackingManager trackingManager) {
    return new MyTasksPresenter(fragment, getMyTasksUseCase, getMeExistStatusUseCase, navigator, trackingManager);
  }
}
