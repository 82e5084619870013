/*
 * Builds the SystemNotification for a push notification target type by combining the stored push
 * notifications of that type's related types with the current system notification settings.
 * SystemNotificationMapper does both the type mapping and the final assembly. The class only reads
 * two local repositories and keeps no state of its own, so execute can be called repeatedly.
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

public class GetSystemNotificationFromDeletedLogic {

    private final SystemNotificationSettingsLocalRepository systemNotificationSettingsLocalRepository;
    private final PushNotificationLocalRepository pushNotificationLocalRepository;

    @Inject
    GetSystemNotificationFromDeletedLogic(SystemNotificationSettingsLocalRepository systemNotificationSettingsLocalRepository,
                                          PushNotificationLocalRepository pushNotificationLocalRepository) {
        this.systemNotificationSettingsLocalRepository = systemNotificationSettingsLocalRepository;
        this.pushNotificationLocalRepository = pushNotificationLocalRepository;
    }

    /**
     * Works in three steps: it expands the main type into its related push types, maps the main
     * type to its system-notification type, and then lets the mapper merge the stored pushes for
     * the related types with the settings. The related list, not the main type alone, decides
     * which stored pushes are read.
     */
    SystemNotification execute(PushNotificationTargetType mainTargetType) {
        List<PushNotificationTargetType> relatedTargetTypes = SystemNotificationMapper.mapRelatedTypes(mainTargetType);
        SystemNotificationTargetType mainSystemNotificationTargetType = SystemNotificationMapper.map(mainTargetType);
        return SystemNotificationMapper.map(pushNotificationLocalRepository.getPushNotification(relatedTargetTypes),
                mainSystemNotificationTargetType,
                systemNotificationSettingsLocalRepository.getSystemNotificationSettings());
    }
}
