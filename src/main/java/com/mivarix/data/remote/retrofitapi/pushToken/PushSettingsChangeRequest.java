/*
 * Request body for changing settings that copies only the two notification flags, leaving the
 * token and ids out of the update.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.domain.entities.PushSettings;

public class PushSettingsChangeRequest {
  public boolean notify_on_task_assigned;
  public boolean notify_on_watching_edit;

  public PushSettingsChangeRequest(PushSettings pushSettings) {
    notify_on_task_assigned = pushSettings.isNotifyOnTaskAssigned();
    notify_on_watching_edit = pushSettings.isNotifyOnWatchingEdit();
  }
}
