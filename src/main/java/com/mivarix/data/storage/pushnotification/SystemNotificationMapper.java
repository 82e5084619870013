/*
 * Converts push notification data into its system notification form. One map bundles a list of
 * notifications with a target type and the sound, vibration and chat flags read from settings. A
 * second map translates a push target type into the system enum. mapRelatedTypes expands one push
 * type into the group of push types that are handled together.
 */
package com.mivarix.data.storage.pushnotification;

import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.SystemNotificationSettings;
import com.mivarix.domain.entities.SystemNotificationTargetType;

import java.util.ArrayList;
import java.util.List;

public class SystemNotificationMapper {

    public static SystemNotification map(List<PushNotification> notifications,
                                         SystemNotificationTargetType target, SystemNotificationSettings settings) {
        SystemNotification.Builder builder = new SystemNotification.Builder();
        // The notification list is passed through as given. Only three flags are read from
        // settings.
        builder.setTargetType(target)
                .setNotifications(notifications)
                .setSoundEnabled(settings.isSoundEnabled())
                .setVibrationEnabled(settings.isVibrationEnabled())
                .setChatForAutoEnabled(settings.ischatForAutoEnabled());
        return builder.build();
    }

    /**
     * TASK, CONVERSATION and CHAT map to the system constants of the same name. Any other constant
     * returns null, so callers get null rather than an exception. A null argument throws
     * NullPointerException at the switch.
     */
    public static SystemNotificationTargetType map(PushNotificationTargetType current) {
        switch (current) {
            case TASK:
                return SystemNotificationTargetType.TASK;
            case CONVERSATION:
                return SystemNotificationTargetType.CONVERSATION;
            case CHAT:
                return SystemNotificationTargetType.CHAT;
            default:
                return null;
        }
    }

    /**
     * TASK and CONVERSATION form one group, so either one yields [TASK, CONVERSATION]. CHAT yields
     * [CHAT]. Any other constant yields an empty list, and a null argument throws at the switch.
     */
    public static List<PushNotificationTargetType> mapRelatedTypes(
            PushNotificationTargetType reference) {
        List<PushNotificationTargetType> relatedTypes = new ArrayList<>();
        switch (reference) {
            case TASK:
            case CONVERSATION:
                relatedTypes.add(PushNotificationTargetType.TASK);
                relatedTypes.add(PushNotificationTargetType.CONVERSATION);
                break;
            case CHAT:
                relatedTypes.add(PushNotificationTargetType.CHAT);
                break;
        }
        return relatedTypes;
    }
}
