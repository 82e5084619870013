/*
 * Process-wide singleton that keeps the persistent chat connection open while Contexts are open.
 * Contexts report opening and closing through countOpenedContext and countClosedContext, which
 * adjust an atomic counter. An opening Context not marked RealTimeDisabled starts the connection
 * when chat is enabled. When the count falls to zero, a timer stops the connection after a grace
 * period, and start() cancels that timer so that switching screens keeps the connection alive.
 */
package com.mivarix.chat.model.chat;

import android.content.Context;

import com.mivarix.Application;
import com.mivarix.chat.communication.RealTimeReceiver;
import com.mivarix.data.storage.orm.apps.AppsDatabase;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.domain.entities.Apps;
import com.mivarix.domain.entities.Me;
import com.mivarix.instrumentation.analytics.event.legacy.ChatConnectedEvent;
import com.mivarix.presentation.notifications.ChatSystemNotificationManager;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

public class RealTimeManager {

    /**
     * Grace period in milliseconds between the last Context closing and the connection being
     * stopped.
     */
    private static final long MAX_TRANSITION_TIME_MS = 10000;
    private RealTimeReceiver chatReceiver;
    private Timer contextTransitionTimer;
    private TimerTask contextTransitionTimerTask;
    /**
     * Guarded by this instance's monitor; it prevents a second connect in start and a second stop
     * in stopNow.
     */
    private Status status = Status.STOPPED;
    private final AtomicInteger openedContextCount = new AtomicInteger(0);

    public static RealTimeManager getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private RealTimeManager() {}

    /**
     * Cancels any pending delayed stop first, so a stop scheduled just before cannot close the
     * connection again. The connection is only set up from STOPPED, using the stored user's
     * username and chat token.
     */
    public synchronized void start() {
        cancelTimerToCloseChat();
        if (status == Status.STOPPED) {
            Application.getTrackingManager().startTimeEvent(new ChatConnectedEvent());
            ChatSystemNotificationManager.getInstance().start();
            Me me = new MeDatabase().getMe();
            chatReceiver = RealTimeReceiver.getInstance();
            chatReceiver.establishConnection(
                    me.getUsername(),
                    me.getChatToken()
            );
            status = Status.STARTED;
        }
    }

    public synchronized void stopNow() {
        if (status != Status.STOPPED) {
            ChatSystemNotificationManager.getInstance().stop();
            // chatReceiver is set whenever status is not STOPPED, because only start moves status
            // away from STOPPED, and it assigns chatReceiver first.
            chatReceiver.stopChat();
            status = Status.STOPPED;
        }
    }

    /**
     * Each call replaces the previous timer, so only the most recent close schedules a stop.
     */
    private synchronized void delayAndStop() {
        cancelTimerToCloseChat();
        contextTransitionTimer = new Timer();
        contextTransitionTimerTask = new TimerTask() {
            @Override
            public void run() {
                synchronized (RealTimeManager.this) {
                    // Runs on the timer thread; if the task was cancelled or replaced after
                    // firing, this identity check skips the stop.
                    if (contextTransitionTimerTask == this) {
                        RealTimeManager.getInstance().stopNow();
                    }
                }
            }
        };
        contextTransitionTimer.schedule(contextTransitionTimerTask, MAX_TRANSITION_TIME_MS);
    }

    /**
     * Runs only under the monitor, because both callers are synchronized.
     */
    private void cancelTimerToCloseChat() {
        if (contextTransitionTimerTask != null) {
            contextTransitionTimerTask.cancel();
            contextTransitionTimerTask = null;
        }
        if (contextTransitionTimer != null) {
            contextTransitionTimer.cancel();
        }
    }

    /**
     * Not synchronized; the counter is atomic, and start takes the lock itself.
     */
    public void countOpenedContext(Context context) {
        openedContextCount.incrementAndGet();
        if (shouldChatBeStarted(context)) {
            RealTimeManager.getInstance().start();
        }
    }

    public void countClosedContext() {
        openedContextCount.decrementAndGet();
        closeChatIfNecessary();
    }

    /**
     * Reads the apps settings on each call, so a change to the chat-enabled flag takes effect at
     * the next open.
     */
    private boolean shouldChatBeStarted(Context context) {
        Apps apps = new AppsDatabase().getApps();
        return !(context instanceof RealTimeDisabled) && apps.isChatEnabled();
    }

    private void closeChatIfNecessary() {
        if (shouldChatBeStopped()) {
            delayAndStop();
        }
    }

    private boolean shouldChatBeStopped() {
        Apps apps = new AppsDatabase().getApps();
        // The <= test also covers a count pushed below zero by extra close calls; with chat
        // disabled, no stop is scheduled.
        return openedContextCount.get() <= 0 && apps.isChatEnabled();
    }

    private static class SingletonHelper {
        private static final RealTimeManager INSTANCE = new RealTimeManager();
    }

    private enum Status {
        STARTED,
        STOPPED
    }

}
