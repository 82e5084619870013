package com.mivarix.instrumentation.push.receiver;

import android.content.Context;

public class SystemNotificationFactory {

    /**
     * TASK, CONVERSATION and NOTIFICATIONS share the project renderer, and CHAT has the chat
     * renderer. Any other target type throws IllegalArgumentException, so callers get either a
     * non-null renderer or an exception.
     */
    public static SystemNotificationRender getSystemNotificationRender(Context context, SystemNotificationMVO systemNotificationMVO) {
        SystemNotificationRender systemNotificationRender = null;
        switch (systemNotificationMVO.getTargetType()) {
            case TASK:
            case CONVERSATION:
            case NOTIFICATIONS:
                systemNotificationRender = new ProjectSystemNotificationRender(context, systemNotificationMVO);
                break;
            case CHAT:
                systemNotificationRender = new ChatSystemNotificationRender(context, systemNotificationMVO);
                break;
            default:
                throw new IllegalArgumentException("The type invalid.");
        }
        return systemNotificationRender;
    }
}
