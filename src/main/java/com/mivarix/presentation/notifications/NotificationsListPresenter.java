/*
 * Drives the notifications list screen: the fragment calls these lifecycle and action methods, and
 * the presenter forwards them to use cases and pushes results back to the fragment. Between
 * onResume and onPause, an observer on the by-date list use case maps notifications and a project
 * lookup into renderer items. It also switches the loading, completed and error states, but only
 * while fragment.isReady(). Dismiss actions log an analytics event, run a dismiss use case and
 * reload through onRefresh on success. Deleting push notifications runs a use case for task
 * targets, then cancels system notifications through a shared id manager.
 */
package com.mivarix.presentation.notifications;

import androidx.collection.LongSparseArray;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissAllNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationsUseCase;
import com.mivarix.domain.usecases.notifications.GetNotificationsListsByDateUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.DismissAllEvent;
import com.mivarix.instrumentation.analytics.event.legacy.DismissNotificationsEvent;
import com.mivarix.instrumentation.push.receiver.SystemPushNotificationIdManager;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.RendererItem;

import java.util.List;

import javax.inject.Inject;

public class NotificationsListPresenter extends BasePresenter {

  private final TrackingManager trackingManager;
  private final DismissNotificationsUseCase dismissNotificationsUseCase;
  private final DismissAllNotificationUseCase dismissAllNotificationUseCase;
  private final DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase;
  private final GetNotificationsListsByDateUseCase getNotificationsListsByDateUseCase;
  /**
   * The only view this presenter talks to; each observer callback checks isReady() on it before
   * calling anything else.
   */
  private final NotificationsListFragment fragment;
  private final Navigator navigator;

  @Inject NotificationsListPresenter(NotificationsListFragment fragment,
      TrackingManager trackingManager,
      GetNotificationsListsByDateUseCase getNotificationsListsByDateUseCase,
      DismissNotificationsUseCase dismissNotificationsUseCase,
      DismissAllNotificationUseCase dismissAllNotificationUseCase,
      DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase, Navigator navigator) {
    this.fragment = fragment;
    this.trackingManager = trackingManager;
    this.getNotificationsListsByDateUseCase = getNotificationsListsByDateUseCase;
    this.dismissNotificationsUseCase = dismissNotificationsUseCase;
    this.dismissAllNotificationUseCase = dismissAllNotificationUseCase;
    this.deleteAllPushNotificationUseCase = deleteAllPushNotificationUseCase;
    this.navigator = navigator;
  }

  /**
   * Only shows the spinner; renderNotificationsList, onCompleted or onError hide it once the
   * observer registered in onResume reports.
   */
  void initView() {
    fragment.showLoading();
  }

  void onResume() {
    // A new observer is registered on every resume and removed in onPause, so these two calls must
    // stay paired.
    getNotificationsListsByDateUseCase.register(
        new GetNotificationsListsByDateUseCase.InteractorObserver() {
          @Override public void onResultByDateProduced(List<Notification> notifications,
              LongSparseArray<Project> projects, boolean isRefreshing) {
            // Results that arrive while the fragment is not ready are dropped rather than mapped
            // and rendered.
            if (fragment.isReady()) {
              List<RendererItem> rendererItemList = NotificationMapper.map(notifications, projects);
              renderNotificationsList(rendererItemList, isRefreshing);
            }
          }

          // Both terminal callbacks hide the spinner, which covers the case
          // renderNotificationsList leaves showing when an empty list arrives during a refresh.
          @Override public void onCompleted() {
            if (fragment.isReady()) {
              fragment.hideLoading();
              fragment.renderLoadCompletedStatus();
            }
          }

          @Override public void onError() {
            if (fragment.isReady()) {
              fragment.hideLoading();
              fragment.renderErrorStatus();
            }
          }
        });
  }

  /**
   * The list is rendered even when it is empty. The spinner hides when no server refresh is
   * running, or when some items arrived. An empty list while a refresh runs leaves it showing
   * until onCompleted or onError hides it.
   */
  private void renderNotificationsList(List<RendererItem> rendererItemList, boolean isRefreshing) {
    fragment.renderNotificationsLists(rendererItemList);
    // For example, isRefreshing true with 0 items keeps loading visible, while isRefreshing false
    // with 0 items hides it.
    if (!isRefreshing || !rendererItemList.isEmpty()) {
      fragment.hideLoading();
    }
  }

  void onPause() {
    // Ends the registration made in onResume.
    getNotificationsListsByDateUseCase.unregister();
  }

  void onRefresh() {
    // The reloaded data comes back through the observer registered in onResume, not through this
    // call, and the refresh indicator is hidden at once rather than when data arrives.
    getNotificationsListsByDateUseCase.forceRefresh();
    fragment.hideRefreshIndicator();
  }

  void onListItemClick(NotificationMVO notificationMVO) {
    // The activity is read from the fragment at click time, and the clicked item itself is the
    // navigation payload.
    navigator.navigate(NavigationDestiny.NOTIFICATION_DETAILS, fragment.getActivity(), notificationMVO);
  }

  void deletePushNotifications() {
    // Only the TASK target is deleted here; system notifications are cancelled afterwards, and
    // only when the use case reports success.
    deleteAllPushNotificationUseCase.execute(PushNotificationTargetType.TASK,
        getDeleteAllCallback());
  }

  void dismissNotifications(List<Long> ids) {
    // The event is sent before the use case runs, so it is logged even if the dismissal fails.
    trackingManager.sendEvent(new DismissNotificationsEvent());
    dismissNotificationsUseCase.execute(ids, getDismissNotificationCallback());
  }

  void dismissAllNotifications() {
    trackingManager.sendEvent(new DismissAllEvent());
    dismissAllNotificationUseCase.execute(getDismissAllNotificationCallback());
  }

  private DismissAllNotificationUseCase.Callback getDismissAllNotificationCallback() {
    return new DismissAllNotificationUseCase.Callback() {
      @Override public void onNotificationDismissed() {
        // A successful dismissal reloads the list and hides the refresh indicator, the same path a
        // user refresh takes.
        onRefresh();
      }

      @Override public void onError(ErrorBundle errorBundle) {
      }
    };
  }

  private DismissNotificationsUseCase.Callback getDismissNotificationCallback() {
    return new DismissNotificationsUseCase.Callback() {
      @Override public void onNotificationDismissed() {
        // Reloads after the selected ids are dismissed, as the dismiss-all callback does.
        onRefresh();
      }

      @Override public void onError(ErrorBundle errorBundle) {
      }
    };
  }

  private DeleteAllPushNotificationUseCase.Callback getDeleteAllCallback() {
    return new DeleteAllPushNotificationUseCase.Callback() {
      @Override public void onSuccess(SystemNotification notifications) {
        deleteSystemNotifications();
      }
    };
  }

  private void deleteSystemNotifications() {
    // The manager comes from getInstance, so this acts on that shared instance, and only
    // PROJECT-type ids are cancelled.
    SystemPushNotificationIdManager systemPushNotificationIdManager =
        SystemPushNotificationIdManager.getInstance();
    systemPushNotificationIdManager.cancelType(SystemPushNotificationIdManager.Type.PROJECT);
  }
}
