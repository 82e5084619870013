package com.mivarix;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * Robolectric's JobScheduler keeps the job of JobScheduler.enqueue but drops its work item; this one
 * keeps both, so that AppRun.runJobWork can hand the work to its service as the system would.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowJobWorkScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {

    private static final List<Object[]> WORK = new ArrayList<>();
    private static Object workOf;

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
        synchronized (ShadowJobWorkScheduler.class) {
            work().add(new Object[] {job, work, SystemClock.uptimeMillis()});
        }
        return super.enqueue(job, work);
    }

    /**
     * The app's enqueued work in order, each as its job, its work item and the uptime it was
     * enqueued at; the work of an earlier test's app is gone with it. Callers hold the class lock.
     */
    static List<Object[]> work() {
        if (workOf != RuntimeEnvironment.getApplication()) {
            workOf = RuntimeEnvironment.getApplication();
            WORK.clear();
        }
        return WORK;
    }
}
