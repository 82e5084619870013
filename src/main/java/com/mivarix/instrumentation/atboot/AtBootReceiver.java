package com.mivarix.instrumentation.atboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

/**
 * Queues {@link AtBootIntentService} when the device has booted, so the alarms it schedules are
 * set again. The job ID is derived from the service class name, as MivarixJob does.
 */
public class AtBootReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        JobIntentService.enqueueWork(context, AtBootIntentService.class,
                AtBootIntentService.class.getName().hashCode(), intent);
    }
}
