/*
 * Fetches the installed apps by walking the apps endpoint page by page and mapping each page into
 * App entities. The loop stops on an unsuccessful response, on an empty or missing page, or once
 * the total-pages header says the last page was read. Failures are logged, and the apps gathered
 * so far are returned.
 */
package com.mivarix.data.remote.retrofitapi.apps;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.domain.entities.App;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class AppsRetrofitApi implements AppsApi {

  private static final int RESULTS_PER_PAGE = 1000;
  private static final boolean INSTALLED_DEFAULT = true;

  private final AppsEndpoint appsEndpoint;

  @Inject
  public AppsRetrofitApi(EndpointFactory endpointFactory) {
    this.appsEndpoint = endpointFactory.getEndpoint(AppsEndpoint.class);
  }

  @Override
  public List<App> get() {

    List<App> apps = new ArrayList<>();
    int page = 1;
    boolean fetchNextPage = false;
    try {
      Response<List<AppResponse>> response;
      do {
        response = appsEndpoint.getApps(INSTALLED_DEFAULT, page, RESULTS_PER_PAGE).execute();

        if (response.isSuccessful()) {
          if (response.body() != null) {
            apps.addAll(AppResponseMapper.map(response.body()));
          }
          // The counter moves before the header check, so it already names the next page. With a
          // header of 3, after page 3 it is 4, and 4 <= 3 ends the loop.
          ++page;
          fetchNextPage = response.body() != null && !response.body().isEmpty();
          // The total pages header, when present, decides whether to continue
          if (response.headers().get("PaginationTotalPages") != null) {
            fetchNextPage = page <= Integer.parseInt(response.headers()
                .get("PaginationTotalPages"));
          }
        } else {
          // A failed page ends the loop through the while condition, but earlier pages stay in the
          // result.
          LogManager.error(this, "get", response.errorBody().string());
        }
      } while (response.isSuccessful() && fetchNextPage);
    } catch (IOException e) {
      LogManager.error(this, "get", e.getMessage());
    }
    return apps;
  }
}
