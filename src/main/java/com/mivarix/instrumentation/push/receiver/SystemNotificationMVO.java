/*
 * View model for one system notification to draw: its target type, the push notifications it
 * holds, and the sound, vibration and chat-for-auto flags. It has no setters and is filled only
 * through the nested Builder. SystemNotificationFactory switches on the target type, so a model
 * built without one cannot be rendered.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.presentation.TargetTypeMVO;

import java.util.List;

public class SystemNotificationMVO {
    private TargetTypeMVO targetType;
    private List<PushNotificationMVO> notifications;
    private boolean soundEnabled;
    private boolean vibrationEnabled;
    private boolean chatForAutoEnabled;

    public TargetTypeMVO getTargetType() {
        return targetType;
    }

    public List<PushNotificationMVO> getNotifications() {
        return notifications;
    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    public boolean isChatForAutoEnabled() { return chatForAutoEnabled; }

    /**
     * Writes straight into the single instance created in the constructor; fields left unset stay
     * null or false.
     */
    public static class Builder {

        private final SystemNotificationMVO systemNotification;

        public Builder() {
            systemNotification = new SystemNotificationMVO();
        }

        public Builder setTargetType(TargetTypeMVO targetType) {
            systemNotification.targetType = targetType;
            return this;
        }

        public Builder setNotifications(List<PushNotificationMVO> notifications) {
            systemNotification.notifications = notifications;
            return this;
        }


        public Builder setVibrationEnabled(boolean vibrationEnabled) {
            systemNotification.vibrationEnabled = vibrationEnabled;
            return this;
        }

        public Builder setSoundEnabled(boolean soundEnabled) {
            systemNotification.soundEnabled = soundEnabled;
            return this;
        }

        public Builder setChatForAutoEnabled(boolean chatForAutoEnabled) {
            systemNotification.chatForAutoEnabled = chatForAutoEnabled;
            return this;
        }

        /**
         * Returns the same object on every call, so setters called after build still change a
         * model that was already returned. The notifications list is stored as given, not copied.
         */
        public SystemNotificationMVO build() {
            return systemNotification;
        }
    }
}
