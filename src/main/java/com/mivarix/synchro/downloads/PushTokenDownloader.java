/*
 * Obtains a push token through PushRegisterApi and fetches push settings through PushApi, keeping
 * the settings in PushLocalRepository. Both settings methods return what the local repository
 * holds after any write, not the downloaded value.
 */
package com.mivarix.synchro.downloads;

import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.storage.push.OnCompleteListener;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushRegisterApi;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.domain.entities.PushToken;

import java.util.List;

import javax.inject.Inject;

public class PushTokenDownloader {

    private final PushRegisterApi api;
    private final PushApi pushApi;
    private final PushLocalRepository pushLocalRepository;

    @Inject
    public PushTokenDownloader(PushRegisterApi api, PushApi pushApi,
                               PushLocalRepository pushLocalRepository) {
        this.api = api;
        this.pushApi = pushApi;
        this.pushLocalRepository = pushLocalRepository;
    }

    /**
     * The token reaches the caller through the listener rather than a return value.
     */
    public void getToken(OnCompleteListener<PushToken> listener) {
        api.registerPush(listener);
    }

    /**
     * Settings whose id equals the id of DEFAULT_SETTINGS are not stored. In that case the
     * settings stored earlier are returned instead.
     */
    public PushSettings getPushSettings(long organizationId) {
        PushSettings settings = pushApi.getPushSettings(organizationId);

        if (settings.getId() != PushSettings.DEFAULT_SETTINGS.getId()) {
            pushLocalRepository.storePushSettings(settings);
        }

        return pushLocalRepository.getPushSettings();
    }

    /**
     * Stores each server setting whose token matches the locally stored token, ignoring case. With
     * no match nothing is written, and the previously stored settings are returned.
     */
    public PushSettings recoverPushSettings() {
        String token = pushLocalRepository.getPushToken().getValue();
        List<PushSettings> settingsList = pushApi.getPushSettings();

        for (PushSettings pushSettings : settingsList) {
            if (pushSettings.getToken().equalsIgnoreCase(token)) {
                pushLocalRepository.storePushSettings(pushSettings);
            }
        }

        return pushLocalRepository.getPushSettings();
    }

}
