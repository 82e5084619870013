/*
 * Sends the user's choice about chat push notifications to the server and returns the API's result
 * as is.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.me.MeApi;

import javax.inject.Inject;

public class UpdateMeWantsChatPushNotificationsCommand implements UploadCommand {

  @Inject
  MeApi meApi;

  /**
   * Fixed at construction, as no setter exists; every execute sends this same value.
   */
  private boolean wantsChatPushNotifications;

  public UpdateMeWantsChatPushNotificationsCommand(boolean wantsChatPushNotifications) {
    this.wantsChatPushNotifications = wantsChatPushNotifications;
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    return meApi.updateMeWantsChatPushNotifications(wantsChatPushNotifications);
  }
}
