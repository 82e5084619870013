/*
 * Passes push notifications to the domain use cases and shows each resulting SystemNotification
 * through ShowSystemNotificationManager. An incoming push is processed only when a stored session
 * exists, and on success execute is called with false. Both delete paths call execute with true.
 * The delete methods use the target type set by setTargetType, so that call must come first.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.Application;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.utils.LogManager;

public class PushNotificationPresenter extends BasePresenter {
  private final ProcessPushNotificationUseCase processPushNotificationUseCase;
  private final DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase;
  private final DeletePushNotificationUseCase deletePushNotificationUseCase;
  private final ShowSystemNotificationManager showSystemNotificationManager;
  /**
   * Null until setTargetType runs; the delete calls pass it on unchanged.
   */
  private PushNotificationTargetType targetType;

  public PushNotificationPresenter(ProcessPushNotificationUseCase processPushNotificationUseCase,
                                   DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase,
                                   DeletePushNotificationUseCase deletePushNotificationUseCase,
                                   ShowSystemNotificationManager showSystemNotificationManager) {
    this.processPushNotificationUseCase = processPushNotificationUseCase;
    this.deleteAllPushNotificationUseCase = deleteAllPushNotificationUseCase;
    this.deletePushNotificationUseCase = deletePushNotificationUseCase;
    this.showSystemNotificationManager = showSystemNotificationManager;
  }

  public void setTargetType(PushNotificationTargetTypeMVO targetTypeMVO) {
    targetType = PushNotificationTargetTypeMapper.map(targetTypeMVO);
  }

  void preparePushNotification(PushNotificationMVO notificationMVO) {
    HostConfigurationLocalRepository hostConfiguration =
        Application.getInstance().getHostConfiguration();
    // A new preferences reader is built for each push from the application's host configuration.
    SessionSharedPreferences sessionRepository = new SessionSharedPreferences(hostConfiguration, Application.getContext());
    // Without a session the push is dropped, with no log.
    if (sessionRepository.getSession() != null) {
      // The mapper returns null for an MVO that is neither project nor chat, and that null goes on
      // to the use case.
      preparePushNotification(PushNotificationMapper.map(notificationMVO));
    }
  }

  public void preparePushNotification(PushNotification notification) {
    processPushNotificationUseCase.execute(notification,
        new ProcessPushNotificationUseCase.Callback() {
          @Override public void onSuccess(SystemNotification notification) {
            showSystemNotificationManager.execute(notification, false);
          }

          // Failures are only logged at debug level, and no notification is shown.
          @Override public void onError(ErrorBundle bundle) {
            LogManager.debug(this, "preparePushNotification Error", bundle.getErrorMessage());
          }
        });
  }

  public void deletePushNotifications() {
    deleteAllPushNotificationUseCase.execute(targetType, getDeleteAllCallback());
  }

  public void deletePushNotification(long notificationId) {
    // Deletes one push by id for the current target type; the callback passes the resulting
    // SystemNotification to the manager with true.
    deletePushNotificationUseCase.execute(targetType, notificationId, getCallback());
  }

  private DeletePushNotificationUseCase.Callback getCallback() {
    return new DeletePushNotificationUseCase.Callback() {
      @Override public void onSuccess(SystemNotification notification) {
        showSystemNotificationManager.execute(notification, true);
      }
    };
  }

  private DeleteAllPushNotificationUseCase.Callback getDeleteAllCallback() {
    return new DeleteAllPushNotificationUseCase.Callback() {
      @Override public void onSuccess(SystemNotification notification) {
        showSystemNotificationManager.execute(notification, true);
      }
    };
  }
}
