/*
 * Server response for one app, carrying only a permalink beyond the shared resource fields.
 */
package com.mivarix.data.remote.retrofitapi.apps;

import com.mivarix.data.remote.retrofitapi.ResourceResponse;

import java.util.List;

public class AppResponse extends ResourceResponse {

  public static final List<String> SELECT_FIELDS = getAttributes(AppResponse.class);

  public String permalink;
}
