/*
 * Asks the push register API to unregister the token and returns whatever result it gives.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.storage.push.PushRegisterApi;

import javax.inject.Inject;

public class UnregisterPushSettingsCommand implements UploadCommand {

  @Inject
  PushRegisterApi pushSettingsApi;

  /**
   * Injection through a new upload component sets the API field before execute.
   */
  public UnregisterPushSettingsCommand() {
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    return pushSettingsApi.unregisterToken();
  }
}
