/*
 * Produces the SystemNotification for a push notification target type from the locally stored
 * pushes of its related types and the saved system notification settings. The steps match
 * GetSystemNotificationFromDeletedLogic, but the constructor takes the two repositories in the
 * opposite order. It keeps no state between calls. ProcessProjectItemPushNotificationUseCase calls
 * it only after storing an updated push.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.pushnotification.SystemNotificationMapper;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.SystemNotificationTargetType;

import java.util.List;

import javax.inject.Inject;

public class GetSystemNotificationLogic {

    private final PushNotificationLocalRepository pushNotificationLocalRepository;
    private final SystemNotificationSettingsLocalRepository systemNotificationSettingsLocalRepository;

    @Inject
    GetSystemNotificationLogic(PushNotificationLocalRepository pushNotificationLocalRepository,
                               SystemNotificationSettingsLocalRepository systemNotificationSettingsLocalRepository) {
        this.pushNotificationLocalRepository = pushNotificationLocalRepository;
        this.systemNotificationSettingsLocalRepository = systemNotificationSettingsLocalRepository;
    }

    /**
     * Maps the main type twice: once into its related push types for the lookup, and once into a
     * system-notification type for the result. The stored pushes of the related types are then
     * combined with the current settings into one SystemNotification.
     */
    SystemNotification execute(PushNotificationTargetType mainTargetType) {
        List<PushNotificationTargetType> relatedTargetTypes = SystemNotificationMapper.mapRelatedTypes(mainTargetType);
        SystemNotificationTargetType mainSystemNotificationTargetType = SystemNotificationMapper.map(mainTargetType);
        return SystemNotificationMapper.map(pushNotificationLocalRepository.getPushNotification(relatedTargetTypes),
                mainSystemNotificationTargetType,
                systemNotificationSettingsLocalRepository.getSystemNotificationSettings());
    }
}
