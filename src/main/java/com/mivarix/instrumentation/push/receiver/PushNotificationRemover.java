/*
 * Asks DeleteAllPushNotificationUseCase to delete push notifications of one target type, then
 * renders whatever SystemNotification the use case reports back. Call setIntentService and
 * setTargetType before deletePushNotifications. Both values are read from fields, once when the
 * call runs and once when the callback renders. The result is turned into view models by
 * SystemNotificationProcessor, and each model is drawn in silent mode by the renderer that
 * SystemNotificationFactory picks.
 */
package com.mivarix.instrumentation.push.receiver;

import android.content.Context;

import com.mivarix.domain.entities.PushNotificationTargetType;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.presentation.BasePresenter;

import java.util.List;

public class PushNotificationRemover extends BasePresenter {

    private Context intentService;
    private DeleteAllPushNotificationUseCase deleterPushNotificationUseCase;
    private PushNotificationTargetType targetType;

    public PushNotificationRemover(DeleteAllPushNotificationUseCase deleterPushNotificationUseCase) {
        this.deleterPushNotificationUseCase = deleterPushNotificationUseCase;
    }

    public void setIntentService(Context intentService) {
        this.intentService = intentService;
    }

    /**
     * Stores the domain form produced by PushNotificationTargetTypeMapper; a null argument throws
     * NullPointerException at the mapper's switch.
     */
    public void setTargetType(PushNotificationTargetTypeMVO targetType) {
        this.targetType = PushNotificationTargetTypeMapper.map(targetType);
    }

    public void deletePushNotifications() {
        deleterPushNotificationUseCase.execute(targetType, getCallback());
    }

    private DeleteAllPushNotificationUseCase.Callback getCallback() {
        return new DeleteAllPushNotificationUseCase.Callback() {
            @Override
            public void onSuccess(SystemNotification systemNotification) {
                showSystemNotification(systemNotification);
            }
        };
    }

    private void showSystemNotification(SystemNotification systemNotification) {
        List<SystemNotificationMVO> systemNotificationMVOList = process(systemNotification);
        render(systemNotificationMVOList);
    }

    private List<SystemNotificationMVO> process(SystemNotification systemNotification) {
        SystemNotificationProcessor systemNotificationProcessor = new SystemNotificationProcessor(systemNotification);
        return systemNotificationProcessor.process();
    }

    /**
     * An empty list renders nothing here, unlike ShowSystemNotificationManager, which dismisses
     * old notifications in that case.
     */
    private void render(List<SystemNotificationMVO> systemNotificationMVOList) {
        for (SystemNotificationMVO systemNotification : systemNotificationMVOList) {
            SystemNotificationRender systemNotificationRender =
                    SystemNotificationFactory.getSystemNotificationRender(intentService, systemNotification);
            systemNotificationRender.render(SystemNotificationRender.MODE_SILENT_TRUE);
        }
    }

}
