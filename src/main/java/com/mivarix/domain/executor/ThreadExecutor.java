/*
 * Runs a submitted task; GetAppsUseCase hands itself to its executor through register.
 */
package com.mivarix.domain.executor;

public interface ThreadExecutor {
    void execute(Runnable task);
}
