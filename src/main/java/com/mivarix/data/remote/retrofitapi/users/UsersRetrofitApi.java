/*
 * Fetches users synchronously through UsersEndpoint and maps the responses to User entities with
 * UserResponseMapper. get() requests the pages one at a time and collects every mapped user, while
 * get(long) fetches a single user. Either constructor builds the endpoint once, and both methods
 * reuse it.
 */
package com.mivarix.data.remote.retrofitapi.users;

import com.mivarix.Application;
import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.entities.User;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UsersRetrofitApi implements UsersApi {

  /**
   * Sent as per_page on every page request.
   */
  private static final int RESULTS_PER_PAGE = 1000;

  private final UsersEndpoint usersEndpoint;

  @Inject
  public UsersRetrofitApi(EndpointFactory endpointFactory) {
    usersEndpoint = endpointFactory.getEndpoint(UsersEndpoint.class);
  }

  /**
   * @deprecated Use the injectable constructor UsersRetrofitApi(EndpointFactory endpointFactory) instead.
   */
  @Deprecated
  public UsersRetrofitApi() {
    // Builds by hand the interceptor, OkHttp client factory and endpoint factory chain that
    // injection would supply, reading the host configuration and token interceptor from the
    // Application singleton.
    HostConfigurationLocalRepository hostConfiguration =
        Application.getInstance().getHostConfiguration();
    DefaultServerTimeInterceptor interceptor =
        new DefaultServerTimeInterceptor();
    TokenInterceptor tokenInterceptor = Application.getInstance().getTokenInterceptor();
    CustomOkHttpClientFactory okHttpClientFactory =
        new CustomOkHttpClientFactory(tokenInterceptor, interceptor,
            hostConfiguration);
    EndpointFactory endpointFactory = new EndpointFactory(okHttpClientFactory,
        hostConfiguration);
    usersEndpoint = endpointFactory.getEndpoint(UsersEndpoint.class);
  }

  @Override public List<User> get() {
    try {
      List<User> users = new ArrayList<>();
      int pageToDownload = 1;
      boolean isLastPage;
      Response<List<UserResponse>> response;
      // Each pass requests one page, starting at 1, and the loop goes on while isLastPage is true.
      // Without a PaginationTotalPages header it stops at the first null or empty body. With the
      // header it stops once the next page number exceeds the total, so a total of 3 gives
      // requests for pages 1, 2 and 3.
      do {
        Call<List<UserResponse>> result = usersEndpoint
            .getUsers(pageToDownload, UserResponse.SELECT_FIELDS, RESULTS_PER_PAGE);
        response = result.execute();
        if (response.isSuccessful()) {
          if (response.body() != null) {
            users.addAll(UserResponseMapper.map(response.body()));
          }
          pageToDownload++;
          isLastPage =
              response.body() != null && !response.body().isEmpty();
          // A header value that is not a decimal integer makes Integer.valueOf throw
          // NumberFormatException, which the catch below does not handle.
          if (response.headers().get("PaginationTotalPages") != null) {
            isLastPage = pageToDownload <= Integer
                .valueOf(response.headers().get("PaginationTotalPages"));
          }
        } else {
          // An unsuccessful page ends the whole download with RepositoryOperationError, and the
          // pages already collected are discarded.
          LogManager.error(this, "get", response.errorBody().string());
          throw new RepositoryOperationError();
        }
      } while (response.isSuccessful() && isLastPage);
      return users;
    } catch (IOException e) {
      LogManager.error(this, "get", e.getMessage());
      throw new RepositoryOperationError();
    }
  }

  /**
   * Unlike get(), this method logs a failure and returns null instead of throwing.
   */
  @Override public User get(long id) {
    try {
      Call<UserResponse> result = usersEndpoint
          .getUsers(id);
      Response<UserResponse> response = result.execute();
      if (response.isSuccessful()) {
        return UserResponseMapper.map(response.body());
      } else {
        LogManager.error(this, "get", response.errorBody().string());
        return null;
      }
    } catch (IOException e) {
      LogManager.error(this, "get", e.getMessage());
      return null;
    }
  }
}
