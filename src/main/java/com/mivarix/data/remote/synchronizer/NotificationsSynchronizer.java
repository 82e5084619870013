/*
 * Limits notification downloads to one per ten seconds and skips a second call while a download is
 * in progress. getNotifications sets a processing flag around the download. It moves the expiry
 * forward only when the download returns normally, so a thrown exception leaves the expiry
 * unchanged and the next call tries again. Single notifications and dismissals bypass the
 * throttle: lookups go straight to the downloader, and dismissals run as offline upload commands.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.domain.entities.Notification;
import com.mivarix.synchro.downloads.NotificationsDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.DismissNotificationOfflineCommand;

import java.util.Calendar;

import javax.inject.Inject;

public class NotificationsSynchronizer implements NotificationsServerRepository {

    /**
     * Ten seconds: 1000 × 10 = 10000 ms.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 1000 * 10;
    private static final long INITIAL_TIME = 0;
    private final NotificationsDownloader downloader;
    private long validTime;
    private boolean processing;

    @Inject
    public NotificationsSynchronizer(NotificationsDownloader downloader) {
        this.downloader = downloader;
    }

    @Override
    public void invalidate() {
        validTime = INITIAL_TIME;
        processing = false;
    }

    @Override
    public void getNotifications() {
        long currentTime = Calendar.getInstance().getTimeInMillis();

        // Example: a download at 50,000 stores 60,000, so calls up to and including 60,000 are
        // skipped. A call made while processing is true is skipped whatever the time.
        if (!processing && validTime < currentTime) {
            processing = true;
            try {
                downloader.downloadNotifications();
                validTime = currentTime + VALID_PERIOD_IN_MILLIS;
            } finally {
                processing = false;
            }
        }
    }

    @Override
    public Runnable getDeferredNotifications() {
        return new Runnable() {
            @Override
            public void run() {
                getNotifications();
            }
        };
    }

    @Override
    public Notification getNotification(long notificationId) {
        return downloader.getNotification(notificationId);
    }

    @Override
    public void dismissNotification(Notification notification) {
        DismissNotificationOfflineCommand command =
            new DismissNotificationOfflineCommand(notification);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
    }
}
