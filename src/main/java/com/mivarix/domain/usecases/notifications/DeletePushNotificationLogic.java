package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Synchronous core used by DeletePushNotificationUseCase. It removes one target's push
 * notifications of its own type (a local id names an item of one type only) and returns the
 * resulting SystemNotification.
 */
public class DeletePushNotificationLogic {

  private final PushNotificationLocalRepository localRepository;
  private final GetSystemNotificationFromDeletedLogic getSystemNotificationFromDeletedLogic;

  @Inject
  DeletePushNotificationLogic(GetSystemNotificationFromDeletedLogic getSystemNotificationFromDeletedLogic,
      PushNotificationLocalRepository localRepository) {
    this.getSystemNotificationFromDeletedLogic = getSystemNotificationFromDeletedLogic;
    this.localRepository = localRepository;
  }

  /**
   * Runs on the caller's thread. The delete always happens before the SystemNotification lookup.
   */
  SystemNotification execute(PushNotificationTargetType type, long targetId) {
    List<PushNotificationTargetType> targetTypes = Collections.singletonList(type);
    localRepository.deletePushNotification(targetTypes, targetId);
    return getSystemNotificationFromDeletedLogic.execute(type);
  }
}
