/*
 * Sends the stored push token to the server as push settings for the current user.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.PushSettings;

import javax.inject.Inject;

class StorePushTokenCommand implements UploadCommand {

  @Inject
  PushApi pushSettingsApi;
  @Inject
  MeLocalRepository meLocalRepository;
  @Inject
  PushLocalRepository localRepository;

  /**
   * Injects the three fields through a new upload component built on the application component, so
   * they are set before execute runs.
   */
  public StorePushTokenCommand() {
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    String token = localRepository.getPushToken().getValue();
    PushSettings.Builder callback = new PushSettings.Builder();
    callback.setToken(token);
    // Both notification flags are always sent as true.
    callback.setNotifyOnWatchingEdit(true);
    callback.setNotifyOnTaskAssigned(true);
    Me me = meLocalRepository.getMe();
    pushSettingsApi.storePushSettings(me, callback.build());
    // The store call's return value is not inspected; once it returns without throwing, SUCCESS is
    // reported.
    return UploadResult.SUCCESS;
  }
}
