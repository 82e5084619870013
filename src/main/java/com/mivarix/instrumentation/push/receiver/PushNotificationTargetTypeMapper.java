/*
 * Converts push notification target kinds between lowercase strings, PushNotificationTargetTypeMVO
 * and the domain PushNotificationTargetType. Each conversion falls back to a fixed value for input
 * it does not match, except the domain-to-MVO one, which yields null. mapToString and map(String)
 * round-trip: CHAT becomes "chat", and "chat" maps back to CHAT.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.domain.entities.PushNotificationTargetType;

public class PushNotificationTargetTypeMapper {

    public static final String TARGET_TYPE_TASK = "task";
    public static final String TARGET_TYPE_CONVERSATION = "conversation";
    public static final String TARGET_TYPE_CHAT = "chat";

    /**
     * Matching ignores case, and anything that is neither task nor conversation becomes CHAT:
     * "TASK" gives TASK, while "foo" gives CHAT. A null string throws NullPointerException.
     */
    public static PushNotificationTargetTypeMVO map(String targetType) {
        PushNotificationTargetTypeMVO targetTypeMVO = PushNotificationTargetTypeMVO.CHAT;
        if (targetType.equalsIgnoreCase(TARGET_TYPE_TASK)) {
            targetTypeMVO = PushNotificationTargetTypeMVO.TASK;
        } else if (targetType.equalsIgnoreCase(TARGET_TYPE_CONVERSATION)) {
            targetTypeMVO = PushNotificationTargetTypeMVO.CONVERSATION;
        }
        return targetTypeMVO;
    }

    public static PushNotificationTargetType map(PushNotificationTargetTypeMVO targetsMVO) {
        // TASK is only a starting value, because each of the three MVO constants has its own case.
        // A null argument throws NullPointerException at the switch.
        PushNotificationTargetType type = PushNotificationTargetType.TASK;
        switch (targetsMVO) {
            case TASK:
                type = PushNotificationTargetType.TASK;
                break;
            case CONVERSATION:
                type = PushNotificationTargetType.CONVERSATION;
                break;
            case CHAT:
                type = PushNotificationTargetType.CHAT;
                break;
        }
        return type;
    }

    public static PushNotificationTargetTypeMVO map(PushNotificationTargetType targetType) {
        // Stays null for any domain value without a case.
        PushNotificationTargetTypeMVO targetMVO = null;
        switch (targetType) {
            case TASK:
                targetMVO = PushNotificationTargetTypeMVO.TASK;
                break;
            case CONVERSATION:
                targetMVO = PushNotificationTargetTypeMVO.CONVERSATION;
                break;
            case CHAT:
                targetMVO = PushNotificationTargetTypeMVO.CHAT;
                break;

        }
        return targetMVO;
    }

    public static String mapToString(PushNotificationTargetTypeMVO targetMVO) {
        String targetType = TARGET_TYPE_TASK;
        switch (targetMVO){
            case TASK:
                targetType = TARGET_TYPE_TASK;
                break;
            case CONVERSATION:
                targetType = TARGET_TYPE_CONVERSATION;
                break;
            case CHAT:
                targetType = TARGET_TYPE_CHAT;
                break;
        }
        return targetType;

    }
}
