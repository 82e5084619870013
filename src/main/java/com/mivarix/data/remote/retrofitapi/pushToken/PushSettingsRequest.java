/*
 * Request body for registering a device token. It copies the token and both flags from the
 * settings, adds the user's server id, and always sets type and app_id from the two constants.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.domain.entities.PushSettings;

public class PushSettingsRequest {
  public static final String DEFAULT_TYPE = "android";
  public static final String DEFAULT_APP_ID = "com.teambox.Android";
  public String token;
  public long user_id;
  public boolean notify_on_task_assigned;
  public boolean notify_on_watching_edit;
  public String type;
  public String app_id;

  public PushSettingsRequest(long userServerId, PushSettings pushSettings) {
    token = pushSettings.getToken();
    user_id = userServerId;
    notify_on_task_assigned = pushSettings.isNotifyOnTaskAssigned();
    notify_on_watching_edit = pushSettings.isNotifyOnWatchingEdit();
    type = DEFAULT_TYPE;
    app_id = DEFAULT_APP_ID;
  }
}
