/*
 * Runs each Runnable in turn on the calling thread inside a FutureTask, then checks every task's
 * outcome and turns the first failure into RepositoryOperationError. Both resolve overloads store
 * the callback in a shared field before calling resolveRunnables, so calls on one instance should
 * not overlap.
 */
package com.mivarix.domain.executor;

import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.utils.LogManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.inject.Inject;

public class FutureRequestsResolver implements ConcurrentRequestsResolver {

    private ConcurrentRequestsResolver.Callback resolveUpdateCallback;
    private final CopyOnWriteArrayList<Runnable> runnables = new CopyOnWriteArrayList<>();

    @Inject
    FutureRequestsResolver() {
    }

    @Override
    public ConcurrentRequestsResolver add(Runnable runnable) {
        runnables.add(runnable);
        return this;
    }

    @Override
    public void resolve(final ConcurrentRequestsResolver.Callback callback) throws RepositoryOperationError {
        resolveUpdateCallback = callback;
        resolveRunnables(runnables);
    }

    @Override
    public void resolve(final List<Runnable> runnables, final Callback callback) throws RepositoryOperationError {
        resolveUpdateCallback = callback;
        resolveRunnables(new CopyOnWriteArrayList<>(runnables));
    }

    private void resolveRunnables(CopyOnWriteArrayList<Runnable> runnables) throws RepositoryOperationError {
        List<FutureTask<Void>> futureTaskList = new ArrayList<>(runnables.size());
        int current = 0;
        for (Runnable r : runnables) {
            // Progress is reported before each task with a zero-based index, so three tasks give
            // (0,3), (1,3), (2,3) and never (3,3).
            resolveUpdateCallback.resolvedRequest(current, runnables.size());
            FutureTask<Void> futureTask = new FutureTask<>(r, null);
            // run executes synchronously and stores any exception in the task instead of throwing
            // it, so later tasks still run after one fails.
            futureTask.run();
            futureTaskList.add(futureTask);
            current++;
        }
        try {
            for (FutureTask<Void> futureTask : futureTaskList) {
                // get rethrows a stored failure as ExecutionException, so the earliest failing
                // task in list order decides the error.
                futureTask.get();
            }
        } catch (ExecutionException | InterruptedException e) {
            LogManager.errorAndReport(this, "FutureRequestsResolver", e.getMessage());
            throw new RepositoryOperationError(e.getCause());
        }
    }
}
