/*
 * Dismisses one notification on the server as an upload step, injecting only the notifications
 * API.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.domain.entities.Notification;

import javax.inject.Inject;

public class DismissNotificationCommand implements UploadCommand {

    @Inject
    NotificationsApi notificationsApi;

    private Notification notification;

    public DismissNotificationCommand(Notification notification) {
        this.notification = notification;
        DaggerUploadCommandComponent
            .builder()
            .applicationComponent(Application.getInstance().getApplicationComponent())
            .build()
            .inject(this);
    }

    @Override
    public UploadResult execute() {
        // No ids cache is consulted here, so the notification's stored server id goes to the API
        // unchanged and the API's result is returned as is.
        return notificationsApi.dismissNotification(notification.getServerId());
    }
}
