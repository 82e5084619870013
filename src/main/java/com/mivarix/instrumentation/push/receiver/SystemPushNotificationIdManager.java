/*
 * Assigns Android notification ids to notifications keyed by a type and a content id, so the same
 * content keeps the same id. A key joins the type value and the content id, so CHAT with content
 * 42 becomes "Chat42". An entry sits in the active map while shown. Cancelling or removing it
 * moves it to the inactive map instead of dropping it, and get moves it back, so a returning key
 * gets its old id again. New ids come from a counter that skips ids held in either map.
 */
package com.mivarix.instrumentation.push.receiver;

import androidx.core.app.NotificationManagerCompat;

import com.mivarix.Application;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SystemPushNotificationIdManager {
    /**
     * Both counters restart here, but each one advances before returning, so the first value
     * handed out is 2.
     */
    private static final int INITIAL_COUNTER_VALUE = 1;
    /**
     * Content id used by put(type), giving keys such as "Project-1".
     */
    static final int DEFAULT_SUMMARY_CONTENT_ID = -1;

    private static final CharSequence NO_CONTENT_TEXT = null;
    private static SystemPushNotificationIdManager ourInstance;
    private ConcurrentHashMap<String, NotificationByType> activeNotificationsId = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, NotificationByType> inactiveNotificationsId = new ConcurrentHashMap<>();

    private int nextNotificationId = INITIAL_COUNTER_VALUE;
    private int nextRequestCode = INITIAL_COUNTER_VALUE;

    public static SystemPushNotificationIdManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new SystemPushNotificationIdManager();
        }
        return ourInstance;
    }

    private SystemPushNotificationIdManager() {
    }

    /**
     * Also resets both counters. Ids held by the moved inactive entries are still not reused,
     * because nextNotificationId skips them.
     */
    public void cancelAll() {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(Application.getContext());
        notificationManager.cancelAll();
        inactiveNotificationsId.putAll(activeNotificationsId);
        activeNotificationsId.clear();
        nextNotificationId = INITIAL_COUNTER_VALUE;
        nextRequestCode = INITIAL_COUNTER_VALUE;
    }

    /**
     * Only active entries of this type are cancelled. Their content ids are collected, and remove
     * moves those entries to the inactive map after the loop.
     */
    public void cancelType(Type type) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(Application.getContext());
        List<Long> idsList = new ArrayList<>();
        for (Map.Entry<String, NotificationByType> notificationValue : activeNotificationsId.entrySet()) {
            if (notificationValue.getValue().type == type) {
                notificationManager.cancel(notificationValue.getValue().systemNotificationId);
                idsList.add(notificationValue.getValue().notificationIdByContent);
            }
        }
        remove(type, idsList);
    }

    /**
     * A hit in the inactive map reactivates the entry, so this lookup changes state. Null means
     * put was never called for the key.
     */
    public Integer get(Type type, long contentId) {
        String key = type.getValue() + contentId;

        NotificationByType notification = activeNotificationsId.get(key);
        if (notification != null) {
            return notification.systemNotificationId;
        } else {
            notification = inactiveNotificationsId.get(key);
            // we'll remove it from inactive and put it into active list
            if (notification != null) {
                activeNotificationsId.put(key, notification);
                Integer systemId = notification.systemNotificationId;
                inactiveNotificationsId.remove(key);
                return systemId;
            } else  {
                return null;
            }
        }
    }

    /**
     * Reads only the active map and never reactivates an inactive entry. Returns null when the key
     * is not active or no text was stored.
     */
    public CharSequence getContentText(Type type, long contentId) {
        String key = type.getValue() + contentId;
        NotificationByType notification = activeNotificationsId.get(key);
        if (notification != null) {
            return notification.contentText;
        }
        return null;
    }

    public Integer put(Type type) {
        return put(type, (long) DEFAULT_SUMMARY_CONTENT_ID, NO_CONTENT_TEXT);
    }

    public Integer put(Type type, long contentId) {
        return put(type, contentId, NO_CONTENT_TEXT);
    }

    /**
     * Calling get first reactivates an inactive entry, so the old id is kept and replace finds the
     * entry in the active map. After a fresh start, put(CHAT, 7, "a") stores "Chat7" with new id
     * 2; a later put(CHAT, 7, "b") returns 2 again and only replaces the text. The result is never
     * null.
     */
    public Integer put(Type type, long contentId, CharSequence contentText) {
        Integer systemId = get(type, contentId);
        String key = type.getValue() + contentId;
        NotificationByType notificationByType;
        if (systemId == null) {
            systemId = nextNotificationId();
            notificationByType = new NotificationByType(type, systemId, contentText, contentId);
            activeNotificationsId.put(key, notificationByType);
        } else {
            notificationByType = new NotificationByType(type, systemId, contentText, contentId);
            activeNotificationsId.replace(key, notificationByType);
        }
        return systemId;
    }

    /**
     * Returns the live entry set of the active map, so later puts and removes show through it.
     */
    public Set<Map.Entry<String, NotificationByType>> entrySet() {
        return activeNotificationsId.entrySet();
    }

    /**
     * Advances before checking, so the first id after start or cancelAll is 2. Ids held by
     * active or inactive entries are skipped.
     */
    private int nextNotificationId() {
        nextNotificationIdNext();
        while (isActiveSystemNotificationId(nextNotificationId)
                || isInactiveSystemNotificationId(nextNotificationId)) {
            nextNotificationIdNext();
        }
        return nextNotificationId;
    }

    // Whether an active notification already uses this system id
    private boolean isActiveSystemNotificationId(int systemId) {
        for (NotificationByType notification : activeNotificationsId.values()) {
            if (notification.systemNotificationId != null && notification.systemNotificationId == systemId) {
                return true;
            }
        }
        return false;
    }

    // Whether an inactive entry still holds this system id
    private boolean isInactiveSystemNotificationId(int systemId) {
        for (NotificationByType notification : inactiveNotificationsId.values()) {
            if (notification.systemNotificationId != null && notification.systemNotificationId == systemId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps from Integer.MAX_VALUE to 1 instead of overflowing; 1 is only reached after such a
     * wrap.
     */
    private void nextNotificationIdNext() {
        if (this.nextNotificationId == Integer.MAX_VALUE) {
            this.nextNotificationId = INITIAL_COUNTER_VALUE;
        } else {
            this.nextNotificationId++;
        }
    }

    /**
     * Runs apart from notification ids and is not checked against either map. It starts at 2 after
     * a reset and wraps the same way.
     */
    public int nextRequestCode() {
        if (this.nextRequestCode == Integer.MAX_VALUE) {
            this.nextRequestCode = INITIAL_COUNTER_VALUE;
        } else {
            this.nextRequestCode++;
        }
        return this.nextRequestCode;
    }

    /**
     * get first moves an inactive entry to the active map, so removing a key that is already
     * inactive leaves it inactive. A key that was never stored is ignored. A null id throws
     * NullPointerException when it is unboxed for get.
     */
    public void remove(Type type, Long id) {
        Integer returnedId = get(type, id);
        if (returnedId != null) {

            String key = type.getValue() + id;
            NotificationByType notification = activeNotificationsId.get(key);
            inactiveNotificationsId.put(key, notification);
            activeNotificationsId.remove(key);
        }
    }

    public void remove(Type type, List<Long> idsList) {
        for (Long id : idsList) {
            remove(type, id);
        }
    }

    /**
     * notificationIdByContent keeps the content id so that cancelType can rebuild keys for remove.
     */
    class NotificationByType {
        Type type;
        Integer systemNotificationId;
        CharSequence contentText;
        Long notificationIdByContent;

        NotificationByType(Type type, Integer systemNotificationId, CharSequence contentText, Long notificationIdByContent) {
            this.type = type;
            this.systemNotificationId = systemNotificationId;
            this.contentText = contentText;
            this.notificationIdByContent = notificationIdByContent;
        }
    }

    /**
     * getValue supplies the key prefix, so each type keeps separate ids for the same content id.
     */
    public enum Type {
        CHAT("Chat"),
        PROJECT("Project"),
        FIREBASE("Firebase"),
        TODAY("Today");


        private final String value;

        Type(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public boolean isProject() {
            return this == PROJECT;
        }

        public boolean isChat() {
            return this == CHAT;
        }
    }
}
