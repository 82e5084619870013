/*
 * Keeps a list of network-error observers and calls each one when a subclass reports a network
 * failure.
 */
package com.mivarix.synchro.uploads;

import java.util.concurrent.CopyOnWriteArrayList;

abstract public class ObservableSychronizer {
    /**
     * Copy-on-write lets observers register or unregister while another thread notifies them; each
     * notification walks a snapshot, and an observer added twice is called twice.
     */
    private final CopyOnWriteArrayList<NetworkErrorObserver> networkErrorObservers = new CopyOnWriteArrayList<>();

    ObservableSychronizer() { }

    public void register(NetworkErrorObserver observer) {
        networkErrorObservers.add(observer);
    }

    public void unregister(NetworkErrorObserver observer) {
        networkErrorObservers.remove(observer);
    }

    void notifyNetworkError() {
        for (NetworkErrorObserver networkErrorObserver : networkErrorObservers) {
            networkErrorObserver.onNetworkError();
        }
    }

    public interface NetworkErrorObserver {
        void onNetworkError();
    }
}
