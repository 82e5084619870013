/*
 * Turns an incoming project push notification into a system notification on a worker thread and
 * reports the result on the post-execution thread. execute stores the push and callback, then
 * queues this object on the ThreadExecutor. run looks for the matching Notification locally; if it
 * is missing, run refreshes the item details and fetches it from the server. If there is still no
 * notification, or it was dismissed, run stops silently. Otherwise it clears older notifications,
 * stores the push updated with the notification data, and builds the system notification through
 * GetSystemNotificationLogic. A repository error becomes an ErrorBundle passed to onError.
 */
package com.mivarix.domain.usecases.notifications;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationMapper;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Notification;
import com.mivarix.domain.entities.ProjectPushNotification;
import com.mivarix.domain.entities.PushNotification;
import com.mivarix.domain.entities.SystemNotification;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ProcessProjectItemPushNotificationUseCase implements ProcessPushNotificationUseCase, Runnable {

    private final PushNotificationLocalRepository localRepository;
    private final NotificationsServerRepository notificationsServerRepository;
    private final NotificationsLocalRepository notificationsLocalRepository;
    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private final GetSystemNotificationLogic getSystemNotificationLogic;

    /**
     * The push and callback are set in execute and read later on the worker and post threads. A
     * new execute before an earlier result is posted changes which callback receives that result.
     */
    private UpdateItemDetailsLogic updateItemDetailsLogic;
    private ProjectPushNotification pushNotification;
    private ProcessPushNotificationUseCase.Callback callback;

    @Inject
    public ProcessProjectItemPushNotificationUseCase(GetSystemNotificationLogic getSystemNotificationLogic,
                                                     PushNotificationLocalRepository localRepository,
                                                     NotificationsServerRepository notificationsServerRepository,
                                                     NotificationsLocalRepository notificationsLocalRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     UpdateItemDetailsLogic updateItemDetailsLogic) {
        this.getSystemNotificationLogic = getSystemNotificationLogic;
        this.localRepository = localRepository;
        this.notificationsServerRepository = notificationsServerRepository;
        this.notificationsLocalRepository = notificationsLocalRepository;
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        this.updateItemDetailsLogic = updateItemDetailsLogic;
    }

    @Override
    public void execute(PushNotification pushNotification, ProcessPushNotificationUseCase.Callback callback) {
        // The cast means only a ProjectPushNotification is accepted. Any other PushNotification
        // throws ClassCastException here, on the caller's thread, before anything is queued.
        this.pushNotification = (ProjectPushNotification) pushNotification;
        this.callback = callback;
        this.threadExecutor.execute(this);
    }

    @Override
    public void run() {
        try {
            Notification notification = getNotification(this.pushNotification.getNotificationId());
            // A missing or dismissed notification ends the run with neither onSuccess nor onError,
            // so callers get no callback in that case.
            if (notification == null || notification.wasDismissed()) {
                return;
            }
            processPushNotification(notification);
        } catch (RepositoryOperationError operationError) {
            notifyError(ErrorBundleMapper.map(operationError));
        }
    }


    /**
     * Checks local storage first by server id. Only on a miss does it refresh the item details for
     * the push target and ask the server, so a locally stored notification needs no server
     * request.
     */
    private Notification getNotification(long notificationId) {
        Notification notification = notificationsLocalRepository.getNotificationByServerId(notificationId);
        if (notification == null) {
            updateItemDetailsLogic.execute(this.pushNotification.getTargetId());
            notification = notificationsServerRepository.getNotification(notificationId);
        }
        return notification;
    }

    /**
     * Order matters here. Older notifications are cleared before the updated push is stored, and
     * the push is stored before GetSystemNotificationLogic reads the stored pushes, so that read
     * can include it.
     */
    private void processPushNotification(Notification notification) {
        notificationsLocalRepository.clearPreviousNotifications(notification);
        ProjectPushNotification updatedPushNotification = PushNotificationMapper.update(this.pushNotification, notification);
        localRepository.addPushNotification(updatedPushNotification);
        notifySystemNotificationsLoaded(getSystemNotificationLogic.execute(updatedPushNotification.getTargetType()));
    }

    private void notifyError(ErrorBundle errorBundle) {
        // Callbacks are posted rather than called directly, so the caller receives them on the
        // post-execution thread. The callback field is read when the posted runnable runs, not
        // when it is posted.
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(errorBundle);
            }
        });
    }

    private void notifySystemNotificationsLoaded(SystemNotification systemNotification) {
        postExecutionThread.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(systemNotification);
            }
        });
    }
}
