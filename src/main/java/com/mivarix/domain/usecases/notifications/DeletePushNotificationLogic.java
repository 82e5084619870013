package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.pushnotification.SystemNotificationMapper;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;

import java.util.List;

import javax.inject.Inject;

/**
 * Synchronous core used by DeletePushNotificationUseCase. It removes one target's push
 * notifications across all of its related types and returns the resulting SystemNotification.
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
    List<PushNotificationTargetType> targetTypes = SystemNotificationMapper.mapRelatedTypes(type);
    localRepository.deletePushNotification(targetTypes, targetId);
    return getSystemNotificationFromDeletedLogic.execute(type);
  }
}
