/*
 * Process-wide estimate of the server's clock in whole seconds since the epoch. setServerTime
 * parses an HTTP Date header and stores the offset from the device clock. getTime adds that offset
 * to the device clock. The saved flag is exposed through a compare-and-set, so callers can make
 * sure the offset is recorded just once.
 */
package com.mivarix.data.remote.connectivity;

import com.mivarix.utils.LogManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public class EstimatedServerTimeStamp {

    private static final int ONE_SECOND_IN_MILLISECONDS = 1000;

    /**
     * Server seconds minus device seconds. It starts at 0, so getTime equals the device time until
     * an offset is saved. volatile makes a stored value visible to readers on other threads.
     */
    private volatile long timeDifference = 0;
    private AtomicBoolean timeDifferenceWithServerIsSaved = new AtomicBoolean(false);

    public static EstimatedServerTimeStamp getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private static class SingletonHelper {
        private static final EstimatedServerTimeStamp INSTANCE = new EstimatedServerTimeStamp();
    }

    private EstimatedServerTimeStamp() {
    }

    public void setServerTime(String serverTimeStamp) {
        try {
            // The pattern matches the HTTP date format with English day and month names, which is
            // why Locale.US is fixed. A new formatter is made on each call.
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            Date serverDate = dateFormat.parse(serverTimeStamp);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(serverDate);

            // Both sides are truncated to seconds. Example: server 1,000,100 s and device
            // 1,000,000 s give 100, so getTime reports the device time plus 100 seconds.
            timeDifference = calendar.getTimeInMillis() / ONE_SECOND_IN_MILLISECONDS - getCurrentTimeStamp();
            LogManager.debug(this, "setServerTime", "Time difference between device & server timestamp: " + timeDifference);
        } catch (ParseException e) {
            // A parse failure keeps the previous offset.
            LogManager.error(this, "setServerTime", "Error: ", e);
        }
    }

    public long getTime() {
        return getCurrentTimeStamp() + timeDifference;
    }

    public boolean isSavedCompareAndSet(boolean expect, boolean newValue) {
        return timeDifferenceWithServerIsSaved.compareAndSet(expect, newValue);
    }

    private long getCurrentTimeStamp(){
        return System.currentTimeMillis() / ONE_SECOND_IN_MILLISECONDS;
    }
}
