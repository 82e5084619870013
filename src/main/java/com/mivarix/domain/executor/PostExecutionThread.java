/*
 * Accepts a task to run elsewhere; GetAppsUseCase posts loaded results through it.
 */
package com.mivarix.domain.executor;

public interface PostExecutionThread {
    void post(Runnable task);
}
