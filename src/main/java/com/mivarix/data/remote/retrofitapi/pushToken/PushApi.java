/*
 * Declares the remote operations on push-notification settings: store them for a user, change
 * them, delete them by server id, and fetch one record or all of them.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface PushApi {
  PushSettings storePushSettings(Me me, PushSettings settings);

  UploadResult changePushSettings(PushSettings settings);

  UploadResult deletePushSettings(long serverId);

  PushSettings getPushSettings(long id);

  List<PushSettings> getPushSettings();
}
