/*
 * Wraps one Otto Bus, created on first use through the holder class, behind static post, register
 * and unregister methods, so callers never hold the instance.
 */
package com.mivarix;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class MivarixBus {

    private Bus bus;

    private static MivarixBus getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private MivarixBus() {
        // ThreadEnforcer.ANY lets events be posted and subscribers registered from any thread, not
        // only the main one.
        bus = new Bus(ThreadEnforcer.ANY);
    }

    public static void post(Object event) {
        getInstance().bus.post(event);
    }

    public static void register(Object subscriber) {
        if (subscriber != null) {
            getInstance().bus.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null) {
            try {
                getInstance().bus.unregister(subscriber);
            } catch (IllegalArgumentException e) {
                // In case that subscriber was never registered
            }
        }
    }

    private static class SingletonHelper {
        private static final MivarixBus INSTANCE = new MivarixBus();
    }
}
