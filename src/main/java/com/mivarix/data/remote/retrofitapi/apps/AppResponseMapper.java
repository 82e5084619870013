/*
 * Turns app responses into App entities, one per response and in the same order, keeping only the
 * permalink.
 */
package com.mivarix.data.remote.retrofitapi.apps;

import com.mivarix.domain.entities.App;

import java.util.ArrayList;
import java.util.List;

class AppResponseMapper {

  public static List<App> map(List<AppResponse> appResponses) {

    // The result list is sized to the input count up front.
    List<App> results = new ArrayList<>(appResponses.size());

    for (AppResponse appsResponse : appResponses) {
      results.add(map(appsResponse));
    }
    return results;
  }

  public static App map(AppResponse appResponse) {

    return new App(appResponse.permalink);
  }
}
