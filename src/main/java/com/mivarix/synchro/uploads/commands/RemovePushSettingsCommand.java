/*
 * Upload command that asks the server to delete the push settings stored under the given id and
 * returns the API's result unchanged.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;

import javax.inject.Inject;

public class RemovePushSettingsCommand implements UploadCommand {
  @Inject PushApi pushSettingsApi;
  /**
   * Boxed Long passed to deletePushSettings as is; null is not checked here.
   */
  private Long serverId;

  public RemovePushSettingsCommand(Long serverId) {
    this.serverId = serverId;
    DaggerUploadCommandComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .build()
        .inject(this);
  }

  @Override
  public UploadResult execute() {
    return pushSettingsApi.deletePushSettings(serverId);
  }
}
