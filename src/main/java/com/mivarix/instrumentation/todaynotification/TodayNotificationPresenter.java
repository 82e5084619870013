/*
 * Drives the today notification. It asks the tasks use case for the user's tasks, renders them
 * through the display when there are any, and has the schedule use case set up the next
 * notification. generateTodayNotifications registers an observer that unregisters itself on a
 * result or an error, so each registration handles only one outcome.
 */
package com.mivarix.instrumentation.todaynotification;

import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;
import com.mivarix.domain.usecases.tasks.MyTask;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.presentation.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class TodayNotificationPresenter extends BasePresenter {

  private GetMyTasksUseCase getMyTasksUseCase;
  private TodayNotificationDisplay todayNotificationDisplay;
  private ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase;

  @Inject
  TodayNotificationPresenter(GetMyTasksUseCase getMyTasksUseCase,
      TodayNotificationDisplay todayNotificationDisplay,
      ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase) {
    this.getMyTasksUseCase = getMyTasksUseCase;
    this.todayNotificationDisplay = todayNotificationDisplay;
    this.scheduleTodayNotificationUseCase = scheduleTodayNotificationUseCase;
  }

  void generateTodayNotifications() {
    getMyTasksUseCase.invalidateCache();
    getMyTasksUseCase.register(new GetMyTasksUseCase.InteractorObserver() {

      @Override public GetMyTasksUseCase.InteractorObserver.ExecutionThread getExecutionThread() {
        // The observer asks for its callbacks to be delivered on the main thread.
        return GetMyTasksUseCase.InteractorObserver.ExecutionThread.MAIN_THREAD;
      }

      @Override public void onResultProduced(List<MyTask> myTasksCollection) {
        getMyTasksUseCase.unregister(this);

        // An empty task list renders nothing, so zero tasks produce no notification.
        if (!myTasksCollection.isEmpty()) {
          todayNotificationDisplay.renderTodayNotification(myTasksCollection);
        }
      }

      @Override public void onError() {
        // The observer unregisters on failure too, so a failed load does not leave it attached for
        // later results.
        getMyTasksUseCase.unregister(this);
      }

      @Override public void onCompleted() {
        // Nothing to do here.
      }
    });
  }

  void rescheduleNext() {
    scheduleTodayNotificationUseCase.execute();
  }
}
