/*
 * Converts push-settings responses into domain PushSettings through the builder, either one record
 * at a time or a whole list.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.domain.entities.PushSettings;

import java.util.ArrayList;
import java.util.List;

public class PushSettingsResponseMapper {
  /**
   * The output list has the same size and order as the input, so an empty input gives an empty
   * list.
   */
  public static List<PushSettings> map(List<PushSettingsResponse> notificationResponses) {
    List<PushSettings> pushSettings = new ArrayList<>();
    for (PushSettingsResponse pushSettingsResponse : notificationResponses) {
      pushSettings.add(map(pushSettingsResponse));
    }
    return pushSettings;
  }

  public static PushSettings map(PushSettingsResponse response) {
    PushSettings.Builder pushSettings = new PushSettings.Builder();
    // The timestamps and id are read from fields that this class inherits, because
    // PushSettingsResponse declares only the token and flags.
    pushSettings.setCreateAt(response.created_at);
    pushSettings.setUpdatedAt(response.updated_at);
    pushSettings.setServerId(response.id);
    pushSettings.setToken(response.token);
    pushSettings.setNotifyOnTaskAssigned(response.notify_on_task_assigned);
    pushSettings.setNotifyOnWatchingEdit(response.notify_on_watching_edit);
    return pushSettings.build();
  }
}
