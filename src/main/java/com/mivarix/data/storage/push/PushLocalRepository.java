/*
 * Declares local storage for a push token and push settings. Each can be stored, read and removed.
 * The getters take no key, so each getter returns a single current record.
 */
package com.mivarix.data.storage.push;

import com.mivarix.domain.entities.PushSettings;
import com.mivarix.domain.entities.PushToken;

public interface PushLocalRepository {

    void storePushToken(PushToken pushToken);

    void changePushSettings(PushSettings pushSettings);

    void deletePushSettings(long id);

    PushToken getPushToken();

    PushSettings getPushSettings();

    void storePushSettings(PushSettings pushSettings);

    void removePushToken();
}
