/*
 * Server record of one device token and its two flags. SELECT_FIELDS holds attribute names that
 * the inherited getAttributes computes from this class.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class PushSettingsResponse extends ResourceResponse{
  public static final List<String> SELECT_FIELDS = getAttributes(PushSettingsResponse.class);
  public String token;
  public boolean notify_on_task_assigned;
  public boolean notify_on_watching_edit;
}
