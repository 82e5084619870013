/*
 * Groups the push notifications to show for one target type with the sound, vibration and
 * chat-for-auto switches that apply to them. Instances come only from the Builder, whose build
 * copies each field into a new object. The notifications list reference is stored as given.
 */
package com.mivarix.domain.entities;

import java.util.List;

public class SystemNotification {

    private SystemNotificationTargetType targetType;
    /**
     * The same list object passed to setNotifications, so later changes to that list show here. It
     * is null if never set.
     */
    private List<PushNotification> notifications;
    private boolean soundEnabled;
    private boolean vibrationEnabled;
    private boolean chatForAutoEnabled;

    private SystemNotification() {
    }

    public SystemNotificationTargetType getTargetType() {
        return targetType;
    }

    public List<PushNotification> getNotifications() {
        return notifications;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public boolean isChatForAutoEnabled() {
        return chatForAutoEnabled;
    }

    /**
     * Unset booleans stay false, and the target type and list stay null. build checks none of
     * them.
     */
    public static class Builder {

        private SystemNotificationTargetType targetType;
        private List<PushNotification> notifications;
        private boolean soundEnabled;
        private boolean vibrationEnabled;
        private boolean chatForAutoEnabled;

        public Builder setTargetType(SystemNotificationTargetType targetType) {
            this.targetType = targetType;
            return this;
        }

        public Builder setNotifications(List<PushNotification> notifications) {
            this.notifications = notifications;
            return this;
        }

        public Builder setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
            return this;
        }

        public Builder setVibrationEnabled(boolean vibrationEnabled) {
            this.vibrationEnabled = vibrationEnabled;
            return this;
        }

        public Builder setChatForAutoEnabled(boolean chatForAutoEnabled) {
            this.chatForAutoEnabled = chatForAutoEnabled;
            return this;
        }

        /**
         * Each call makes a new instance, so reusing the builder after build does not alter
         * earlier results, except through the shared list.
         */
        public SystemNotification build() {
            SystemNotification systemNotification = new SystemNotification();
            systemNotification.targetType = targetType;
            systemNotification.notifications = notifications;
            systemNotification.soundEnabled = soundEnabled;
            systemNotification.vibrationEnabled = vibrationEnabled;
            systemNotification.chatForAutoEnabled = chatForAutoEnabled;
            return systemNotification;
        }
    }
}
