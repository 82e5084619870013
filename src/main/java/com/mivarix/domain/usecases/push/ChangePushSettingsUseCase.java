/*
 * Saves changed push settings on a background thread. execute stores the argument and hands this
 * object to the ThreadExecutor. run then copies the settings through the builder, writes the copy
 * to the local repository and afterwards sends it to the server. Both writes happen only when the
 * local repository reports a non-null push token; otherwise run does nothing.
 */
package com.mivarix.domain.usecases.push;

import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.domain.executor.ThreadExecutor;

import javax.inject.Inject;

public class ChangePushSettingsUseCase implements Runnable{

    private final PushLocalRepository pushLocalRepository;
    private final PushServerRepository pushServerRepository;
    private final ThreadExecutor threadExecutor;
    /**
     * Set by execute and read later by run on the executor's thread, so a second execute before
     * the first run starts makes both runs use the newer value.
     */
    private PushSettings pushSettings;

    @Inject
    ChangePushSettingsUseCase(PushLocalRepository pushLocalRepository, PushServerRepository pushServerRepository,
            ThreadExecutor threadExecutor) {
        this.pushLocalRepository = pushLocalRepository;
        this.pushServerRepository = pushServerRepository;
        this.threadExecutor = threadExecutor;
    }

    public void execute(PushSettings pushSettings) {
        this.pushSettings = pushSettings;
        threadExecutor.execute(this);
    }

    @Override
    public void run() {
        // Builds a new object from the seven values read off the caller's settings, so both
        // repositories receive this copy rather than the instance passed to execute.
        PushSettings settings = new PushSettings.Builder()
                .setCreateAt(pushSettings.getCreateAt())
                .setUpdatedAt(pushSettings.getUpdatedAt())
                .setServerId(pushSettings.getServerId())
                .setToken(pushSettings.getToken())
                .setNotifyOnTaskAssigned(pushSettings.isNotifyOnTaskAssigned())
                .setNotifyOnWatchingEdit(pushSettings.isNotifyOnWatchingEdit())
                .setId(pushSettings.getId())
                .build();
        if (pushLocalRepository.getPushToken().getValue() != null) {
            pushLocalRepository.changePushSettings(settings);
            // Runs only after the local write returns, so a failure here leaves the local copy
            // already changed.
            pushServerRepository.changePushSettings(settings).runImmediately();
        }
    }
}
