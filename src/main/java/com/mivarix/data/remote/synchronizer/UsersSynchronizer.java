/*
 * Limits user list downloads to one per ten minutes using a single expiry time. invalidate resets
 * that time to 0, so the next getUsers call downloads. Lookup by server id always goes to the
 * downloader.
 */
package com.mivarix.data.remote.synchronizer;

import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.entities.User;
import com.mivarix.synchro.downloads.UsersDownloader;

import java.util.Calendar;

import javax.inject.Inject;

public class UsersSynchronizer implements UsersServerRepository
{

    private long validTime;

    private final UsersDownloader downloader;
    /**
     * 600,000 ms: a download at t=2,000,000 makes calls skip up to and including t=2,600,000.
     */
    private static final long VALID_PERIOD_IN_MILLIS = 10 * 60 * 1000;

    @Inject
    public UsersSynchronizer(UsersDownloader downloader)
    {
        this.downloader = downloader;
        validTime = 0;
    }

    @Override
    public void invalidate()
    {
        validTime = 0;
    }

    @Override
    public void getUsers()
    {
        final long currentTime = Calendar.getInstance().getTimeInMillis();
        if (validTime < currentTime) {
            downloader.getUsers();
            // Not reached if the download throws, so the next call retries.
            validTime = currentTime + VALID_PERIOD_IN_MILLIS;
        }
    }

    @Override
    public Runnable getDeferredUsers()
    {
        return new Runnable() {
            @Override
            public void run() {
                getUsers();
            }
        };
    }

    @Override
    public User getUserByServerId(long userId) {
        return downloader.getUserByServerId(userId);
    }
}
