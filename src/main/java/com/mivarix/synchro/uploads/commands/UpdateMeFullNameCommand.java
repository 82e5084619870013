/*
 * Sends the held profile to the server as a full-name update and returns the API's result
 * unchanged.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.domain.entities.Me;

import javax.inject.Inject;

public class UpdateMeFullNameCommand implements UploadCommand {

  @Inject
  MeApi meApi;
  /**
   * The profile given at construction is the one sent.
   */
  private Me me;

  public UpdateMeFullNameCommand(Me me) {
    this.me = me;
    DaggerUploadCommandComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent()).build().inject(this);
  }

  @Override
  public UploadResult execute() {
    return meApi.updateMeFullName(me);
  }
}
