/*
 * Runs a batch of Runnables, queued through chained add calls or passed as a list, and reports
 * progress per request to a Callback.
 */
package com.mivarix.domain.executor;

import com.mivarix.data.storage.RepositoryOperationError;

import java.util.List;

public interface ConcurrentRequestsResolver {

    ConcurrentRequestsResolver add(Runnable runnable);

    void resolve(Callback callback) throws RepositoryOperationError;

    void resolve(List<Runnable> runnables, Callback callback) throws RepositoryOperationError;

    interface Callback {
        void resolvedRequest(int current, int size);
    }
}
