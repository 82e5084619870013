/*
 * Turns one SystemNotification into view models through SystemNotificationProcessor. If models
 * come out, it draws them; if none do, it clears the shown notifications of that target type.
 * Drawing goes through SystemNotificationFactory for each model and uses the caller's silent flag.
 * Clearing builds a renderer without a model and calls only dismissOldNotifications on it. The
 * Context comes in through the injected constructor.
 */
package com.mivarix.instrumentation.push.receiver;

import android.content.Context;

import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.entities.SystemNotificationTargetType;

import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class ShowSystemNotificationManager {

    private final Context context;

    @Inject
    ShowSystemNotificationManager(Context context) {
        this.context = context;
    }

    /**
     * silentMode is unboxed when it is passed to render, so it must not be null when there is
     * something to draw.
     */
    public void execute(SystemNotification systemNotification, Boolean silentMode) {
        List<SystemNotificationMVO> systemNotificationMVOList = process(systemNotification);

        if (systemNotificationMVOList.isEmpty()) {
            dismissAllNotifications(context, systemNotification.getTargetType());
        } else {
            render(context, systemNotificationMVOList, silentMode);
        }
    }

    private List<SystemNotificationMVO> process(SystemNotification systemNotification) {
        SystemNotificationProcessor systemNotificationProcessor = new SystemNotificationProcessor(systemNotification);
        return systemNotificationProcessor.process();
    }

    private void dismissAllNotifications(Context context, SystemNotificationTargetType targetType) {
        SystemNotificationRender systemNotificationRender = null;
        // Passed in empty, so the renderer receives no notification ids from here.
        HashSet<Long> notifications = new HashSet<>();

        // TASK and CONVERSATION share the project renderer and CHAT uses the chat renderer, the
        // same grouping SystemNotificationFactory uses.
        switch (targetType) {
            case TASK:
            case CONVERSATION:
                systemNotificationRender = new ProjectSystemNotificationRender(context, null);
                break;
            case CHAT:
                systemNotificationRender = new ChatSystemNotificationRender(context, null);
                break;
        }
        systemNotificationRender.dismissOldNotifications(notifications);
    }

    private void render(Context context, List<SystemNotificationMVO> systemNotificationMVOList, Boolean silentMode) {
        for (SystemNotificationMVO systemNotificationMVO : systemNotificationMVOList) {
            SystemNotificationRender systemNotificationRender =
                    SystemNotificationFactory.getSystemNotificationRender(context, systemNotificationMVO);

            systemNotificationRender.render(silentMode);
        }
    }
}
