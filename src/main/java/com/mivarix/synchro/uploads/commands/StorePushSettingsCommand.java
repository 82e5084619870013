/*
 * Upload command that registers a push token on the server for the locally stored user, with
 * edit-watching and task-assignment notifications turned on. It then saves the settings the server
 * returns in the local push repository.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.PushSettings;

import javax.inject.Inject;

public class StorePushSettingsCommand implements UploadCommand {
  @Inject PushApi pushApi;
  @Inject PushLocalRepository localRepository;
  @Inject MeLocalRepository meLocalRepository;
  private String token;

  public StorePushSettingsCommand(String token) {
    this.token = token;
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    PushSettings.Builder builder = new PushSettings.Builder();
    builder.setToken(token);
    // Both notification flags are sent as true on every call; only the token varies.
    builder.setNotifyOnWatchingEdit(true);
    builder.setNotifyOnTaskAssigned(true);

    Me me = meLocalRepository.getMe();
    PushSettings serverPushSettings = pushApi.storePushSettings(me, builder.build());
    localRepository.storePushSettings(serverPushSettings);

    // SUCCESS is returned whenever the calls above return without throwing, whatever settings the
    // server sent back.
    return UploadResult.SUCCESS;
  }
}
