/*
 * Keeps one cached Me object that expires ten minutes after its last download. getMe downloads
 * only when the expiry is earlier than now and otherwise returns the cached object, and the
 * deferred Runnable runs the same check when run. Each update hands an offline command to
 * UploadsService to run at once and then calls invalidate. This means the next getMe downloads
 * again rather than returning the old profile.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.synchro.downloads.MeDownloader;
import com.mivarix.synchro.uploads.UploadsService;
import com.mivarix.synchro.uploads.commands.offline.UpdateMeFullNameOfflineCommand;
import com.mivarix.synchro.uploads.commands.offline.UpdateMeWantsChatPushNotificationsOfflineCommand;

import java.io.File;
import java.util.Calendar;

import javax.inject.Inject;

public class MeSynchronizer implements MeServerRepository {

    /**
     * Ten minutes: 1000 × 60 × 10 = 600000 ms.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 1000 * 60 * 10;
    private final MeDownloader downloader;
    /**
     * Expiry in epoch milliseconds. The value 0 counts as expired, so the first getMe after
     * construction or invalidate downloads.
     */
    private long validTime;
    private Me cachedMe;

    @Inject
    public MeSynchronizer(MeDownloader downloader) {
        this.downloader = downloader;
        this.validTime = 0;
        this.cachedMe = null;
    }

    @Override
    public void invalidate() {
        validTime = 0;
        cachedMe = null;
    }

    @Override
    public Me getMe() {
        // Verify validTime of cached me.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validTime < currentTime) {
            // Whatever the downloader returns, null included, is cached and returned until the
            // expiry passes.
            cachedMe = downloader.getMe();
            validTime = currentTime + VALID_PERIOD_IN_MILLIS;
        }

        return cachedMe;
    }

    @Override
    public Runnable getDeferredMe() {
        return new Runnable() {
            @Override
            public void run() {
                getMe();
            }
        };
    }

    @Override
    public void updateMeWantsChatPushNotifications(boolean wantsChatPushNotifications) {
        final UpdateMeWantsChatPushNotificationsOfflineCommand command =
            new UpdateMeWantsChatPushNotificationsOfflineCommand(wantsChatPushNotifications);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
        // Resetting after handing over the command makes the next getMe download, instead of
        // serving the profile from before the change.
        invalidate();
    }

    @Override
    public void updateMeFullName(Me me) {
        final UpdateMeFullNameOfflineCommand command = new UpdateMeFullNameOfflineCommand(me);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
        invalidate();
    }

    @Override
    public void updateAvatar(File file) {
        final UpdateMeAvatarOfflineCommand command = new UpdateMeAvatarOfflineCommand(file);
        UploadsService.INSTANCE.createLaunchJob(command).runImmediately();
        invalidate();
    }
}
