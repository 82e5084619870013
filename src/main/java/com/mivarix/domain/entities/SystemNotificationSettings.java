/*
 * Three notification switches, for sound, vibration and chat-for-auto, set through a Builder and
 * read through getters.
 */
package com.mivarix.domain.entities;

public class SystemNotificationSettings {

    private boolean soundEnabled;
    private boolean vibrationEnabled;
    private boolean chatForAutoEnabled;

    private SystemNotificationSettings() {

    }

    public boolean isSoundEnabled() {
        return soundEnabled;
    }

    public boolean isVibrationEnabled() {
        return vibrationEnabled;
    }

    /**
     * Callers reach the chat-for-auto flag by this exact name, with a lowercase c after "is".
     */
    public boolean ischatForAutoEnabled() {
        return chatForAutoEnabled;
    }

    public static class Builder {

        private boolean soundEnabled;
        private boolean vibrationEnabled;
        private boolean chatForAutoEnabled;

        public Builder setSoundEnabled(boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
            return this;
        }

        public Builder setVibrationEnabled(boolean vibrationEnabled) {
            this.vibrationEnabled = vibrationEnabled;
            return this;
        }

        /**
         * Returns void, unlike the other setters, so it cannot sit inside a call chain. Call it on
         * the builder variable before build.
         */
        public void setChatForAutoEnabled(boolean chatForAutoEnabled) {
            this.chatForAutoEnabled = chatForAutoEnabled;
        }

        /**
         * Any switch not set stays false in the result.
         */
        public SystemNotificationSettings build() {
            SystemNotificationSettings systemNotificationSettings = new SystemNotificationSettings();
            systemNotificationSettings.soundEnabled = soundEnabled;
            systemNotificationSettings.vibrationEnabled = vibrationEnabled;
            systemNotificationSettings.chatForAutoEnabled = chatForAutoEnabled;
            return systemNotificationSettings;
        }
    }
}
