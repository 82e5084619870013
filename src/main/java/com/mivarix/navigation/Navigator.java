/*
 * Public entry point for navigation: each request is wrapped in a Runnable and handed to the
 * PriorityJobExecutor. Intents are resolved through the translator's intent processor and
 * destinies through its map lookup, and both then go to Router.execute; route options skip
 * translation and go straight to Router.resume. The optional Callback is called only after the
 * router returns, from inside the job.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.domain.PriorityJobExecutor;

public class Navigator {

  private final NavigationTranslator navigationTranslator;
  private final Router router;
  private final PriorityJobExecutor priorityJobExecutor;

  public Navigator(NavigationTranslator navigationTranslator,
      Router router,
      PriorityJobExecutor priorityJobExecutor) {
    this.navigationTranslator = navigationTranslator;
    this.router = router;
    this.priorityJobExecutor = priorityJobExecutor;
  }

  /**
   * Here the callback is called without a null check, so it must not be null.
   */
  public void navigate(Intent intent, Context context, Callback callback) {
    priorityJobExecutor.execute(new Runnable() {
      @Override
      public void run() {
        Navigation navigation = navigationTranslator.translate(intent);
        router.execute(navigation, context);
        callback.onNavigationFinished();
      }
    });
  }

  public void navigate(NavigationDestiny destiny, Context context, Object navigationInfo) {
    // No callback, so nothing is told when the job finishes.
    navigateOnAThread(destiny, context, navigationInfo, null);
  }

  public void navigate(NavigationDestiny destiny, Context context, Object navigationInfo, Callback callback) {
      navigateOnAThread(destiny, context, navigationInfo, callback);
  }

  /**
   * The parameters are final so the anonymous Runnable can capture them.
   */
  private void navigateOnAThread(final NavigationDestiny destiny,
      final Context context,
      final Object navigationInfo,
      final Callback callback) {

    priorityJobExecutor.execute(new Runnable() {
      @Override
      public void run() {
        // An unregistered destiny makes translate return null, and the next line then throws
        // inside the job.
        Navigation navigation = navigationTranslator.translate(destiny);
        // The Navigation is the single instance the translator holds for this destiny, so each
        // request overwrites its info before routing.
        navigation.setInfo(navigationInfo);
        router.execute(navigation, context);

        // Unlike the Intent path, the callback is optional here.
        if (callback != null) {
          callback.onNavigationFinished();
        }
      }
    });
  }

  public void navigate(NavigationDestiny destiny, Context context) {
    // setInfo receives null, so this overload suits only destinies whose command accepts a null
    // info.
    navigateOnAThread(destiny, context, null, null);
  }

  public void resumeNavigation(RouteOption routeOption, Context context, Object routeOptionInfo) {
    // Translation is skipped; the router works from the option and its info.
    resumeOnAThread(routeOption, context, routeOptionInfo);
  }

  private void resumeOnAThread(final RouteOption routeOption, final Context context, final Object routeOptionInfo) {
    priorityJobExecutor.execute(new Runnable() {
      @Override
      public void run() {
        router.resume(routeOption, context, routeOptionInfo);
      }
    });
  }

  public void resumeNavigation(RouteOption routeOption, Context context) {
    // The checkpoint receives null info.
    resumeOnAThread(routeOption, context, null);
  }

  /**
   * Notified after the router has handled a navigation job, from inside that job.
   */
  public interface Callback {

    void onNavigationFinished();
  }
}
