/*
 * Contract for fetching a Me entity and uploading changes to its chat push flag, full name and
 * avatar, where each upload returns an UploadResult.
 */
package com.mivarix.data.remote.retrofitapi.me;

import com.mivarix.domain.entities.Me;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.io.File;

public interface MeApi {
    Me getMe();

    UploadResult updateMeWantsChatPushNotifications(boolean wantsChatPushNotifications);

    UploadResult updateMeFullName(Me me);

    UploadResult updateMeAvatar(File file);
}
