/*
 * Records, for CHAT and for PROJECT separately, when an update last happened, and reports whether
 * the current time is still within ten seconds of it. One instance is created eagerly and shared
 * through getInstance.
 */
package com.mivarix.instrumentation.push.receiver;

public class SystemPushNotificationTimeManager {

    public static final int MILLI_SECONDS_FIRST_TIME = 0;
    /**
     * 10 000 ms: after updateTimeFor at t = 5000, isInFastUpdateMode is true up to t = 14999 and
     * false from t = 15000.
     */
    public static final int WAIT_SILENT_TIME = 1000 * 10;

    /**
     * Starting at 0 means no type is in fast update mode before its first update.
     */
    private long chatLastTime = MILLI_SECONDS_FIRST_TIME;
    private long projectLastTime = MILLI_SECONDS_FIRST_TIME;
    private static SystemPushNotificationTimeManager ourInstance = new SystemPushNotificationTimeManager();

    public void updateTimeFor(Type type) {
        switch (type) {
            case CHAT:
                chatLastTime = System.currentTimeMillis();
                break;
            case PROJECT:
                projectLastTime = System.currentTimeMillis();
                break;
        }
    }

    private SystemPushNotificationTimeManager() {
    }

    public static SystemPushNotificationTimeManager getInstance() {
        return ourInstance;
    }

    public long getLastUpdateTimeFor(Type type) {
        long result;
        switch (type) {
            case CHAT:
                result = chatLastTime;
                break;
            case PROJECT:
                result = projectLastTime;
                break;
            default:
                result = MILLI_SECONDS_FIRST_TIME;
        }
        return result;
    }

    public boolean isInFastUpdateMode(Type type) {
        long lastTime = getLastUpdateTimeFor(type);

        return lastTime + WAIT_SILENT_TIME > System.currentTimeMillis();
    }

    public enum Type {
        CHAT, PROJECT
    }
}
