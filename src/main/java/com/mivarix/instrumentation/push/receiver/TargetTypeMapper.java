/*
 * Maps target type strings and SystemNotificationTargetType values to the domain TargetType and to
 * TargetTypeMVO.
 */
package com.mivarix.instrumentation.push.receiver;

import com.mivarix.domain.entities.SystemNotificationTargetType;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.presentation.TargetTypeMVO;

public class TargetTypeMapper {

    public static final String TASK = "task";
    public static final String CONVERSATION = "conversation";

    /**
     * Matching is case-sensitive and falls back to TASK: "conversation" gives CONVERSATION, but
     * "Conversation" or "chat" give TASK. PushNotificationTargetTypeMapper instead ignores case
     * and falls back to CHAT. A null string throws NullPointerException.
     */
    public static TargetType map(String targetType) {
        TargetType type = TargetType.TASK;
        if (targetType.equals(TASK)) {
            type = TargetType.TASK;
        } else if (targetType.equals(CONVERSATION)){
            type = TargetType.CONVERSATION;
        }
        return type;
    }

    /**
     * Returns null for any value other than TASK, CONVERSATION or CHAT.
     */
    public static TargetTypeMVO map(SystemNotificationTargetType targetType) {
        TargetTypeMVO targetMVO = null;
        switch (targetType) {
            case TASK:
                targetMVO = TargetTypeMVO.TASK;
                break;
            case CONVERSATION:
                targetMVO = TargetTypeMVO.CONVERSATION;
                break;
            case CHAT:
                targetMVO = TargetTypeMVO.CHAT;
                break;
        }
        return targetMVO;
    }
}
