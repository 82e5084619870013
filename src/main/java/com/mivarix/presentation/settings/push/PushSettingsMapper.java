/*
 * Converts between the domain PushSettings and the screen's PushSettingsMVO field by field, and
 * makes an updated PushSettings with new flag values. The two map overloads copy the same seven
 * fields in opposite directions, so a new field must be added to both.
 */
package com.mivarix.presentation.settings.push;

import com.mivarix.domain.entities.PushSettings;

public class PushSettingsMapper {

    /**
     * A null pushSettings throws NullPointerException at the first getter.
     */
    public static PushSettingsMVO map(PushSettings pushSettings) {
        return new PushSettingsMVO.Builder()
                .setId(pushSettings.getId())
                .setCreateAt(pushSettings.getCreateAt())
                .setUpdatedAt(pushSettings.getUpdatedAt())
                .setServerId(pushSettings.getServerId())
                .setToken(pushSettings.getToken())
                .setNotifyOnTaskAssigned(pushSettings.isNotifyOnTaskAssigned())
                .setNotifyOnWatchingEdit(pushSettings.isNotifyOnWatchingEdit())
                .build();
    }

    public static PushSettings map(PushSettingsMVO pushSettingsMVO) {
        return new PushSettings.Builder()
                .setId(pushSettingsMVO.getId())
                .setCreateAt(pushSettingsMVO.getCreateAt())
                .setUpdatedAt(pushSettingsMVO.getUpdatedAt())
                .setServerId(pushSettingsMVO.getServerId())
                .setToken(pushSettingsMVO.getToken())
                .setNotifyOnTaskAssigned(pushSettingsMVO.isNotifyOnTaskAssigned())
                .setNotifyOnWatchingEdit(pushSettingsMVO.isNotifyOnWatchingEdit())
                .build();
    }

    /**
     * Keeps id, both timestamps, serverId and token from the given settings and replaces only the
     * two flags; updatedAt is copied unchanged. Example: an input with both flags true and
     * arguments (false, true) yields a new object with task-assigned false and watching-edit true.
     */
    public static PushSettings update(PushSettings pushSettings, boolean isNotifyOnTaskAssigned,
    boolean isNotifyOnWatchingEdit) {
        return new PushSettings.Builder()
                .setId(pushSettings.getId())
                .setCreateAt(pushSettings.getCreateAt())
                .setUpdatedAt(pushSettings.getUpdatedAt())
                .setServerId(pushSettings.getServerId())
                .setToken(pushSettings.getToken())
                .setNotifyOnTaskAssigned(isNotifyOnTaskAssigned)
                .setNotifyOnWatchingEdit(isNotifyOnWatchingEdit)
                .build();
    }
}
