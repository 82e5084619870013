/*
 * Sends push notification settings to the server as they are. No ids are rewritten, so no id cache
 * is used.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.domain.entities.PushSettings;

import javax.inject.Inject;

public class ChangePushSettingsCommand implements UploadCommand {

    @Inject PushApi pushSettingsApi;

    private PushSettings pushSettings;

    public ChangePushSettingsCommand(PushSettings pushSettings) {
        this.pushSettings = pushSettings;
        DaggerUploadCommandComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build().inject(this);
    }

    @Override
    public UploadResult execute() {
        // The API's result is returned unchanged.
        return pushSettingsApi.changePushSettings(pushSettings);
    }
}
