/*
 * Throttles subscription downloads. getSubscriptions() and getByServerId() each call
 * SubscriptionsDownloader only when their stored expiry lies before the current time, then move
 * that expiry five minutes ahead. Unlike the people synchronizer, the list expiry and the per-id
 * expiries do not gate each other. invalidate() resets both, so the next calls download again.
 */
package com.mivarix.data.remote.synchronizer;

import androidx.collection.LongSparseArray;

import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;

import java.util.Calendar;

import javax.inject.Inject;

public class SubscriptionsSynchronizer implements SubscriptionsServerRepository {

  private final static long VALID_PERIOD_IN_MILLIS = 5 * 60 * 1000;
  private final static long INITIAL_TIME = 0;
  private final LongSparseArray<Long> validTimesByServerId;
  /**
   * The field is left at Java's default of 0, which equals INITIAL_TIME, so the first
   * getSubscriptions() always downloads.
   */
  private long validTime;

  private SubscriptionsDownloader downloader;

  @Inject
  public SubscriptionsSynchronizer(SubscriptionsDownloader downloader) {
    this.downloader = downloader;
    validTimesByServerId = new LongSparseArray<>();
  }

  @Override
  public Runnable getDeferredSubscriptions() {
    return new Runnable() {
      @Override
      public void run() {
        getSubscriptions();
      }
    };
  }

  @Override
  public void invalidate() {
    validTimesByServerId.clear();
    validTime = INITIAL_TIME;
  }

  @Override
  public void getByServerId(long serverId) {
    // An id never seen returns INITIAL_TIME, so its first request downloads.
    final long validTimeForServerId = validTimesByServerId.get(serverId ,INITIAL_TIME);
    final long now = Calendar.getInstance().getTimeInMillis();

    if (validTimeForServerId < now) {
      downloader.getSubscription(serverId);
      validTimesByServerId.put(serverId, now + VALID_PERIOD_IN_MILLIS);
    }
  }

  @Override
  public void getSubscriptions() {
    long now = Calendar.getInstance().getTimeInMillis();

    if (validTime < now) {
      downloader.getSubscriptions();
      validTime = now + VALID_PERIOD_IN_MILLIS;
    }
  }
}
