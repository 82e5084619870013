/*
 * Declares the provider contract for the sync object graph: one method supplies the Android
 * Context, and the rest each take a concrete implementation or its inputs and return the interface
 * type that callers depend on. RuntimeHexagonalModule implements it and adds provideHostConfig,
 * which is absent here, so code typed against this interface cannot reach the host configuration
 * binding.
 */
package com.mivarix.chat.model.command.sync;

import android.content.Context;

import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;
import com.mivarix.data.remote.connectivity.ServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.remote.retrofitapi.apps.AppsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi;
import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.remote.retrofitapi.me.MeRetrofitApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleRetrofitApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

public interface HexagonalModule {
  /**
   * The only method without parameters; its Context is the root input from which the component
   * builds its SharedPreferences-backed stores.
   */
  public Context provideContext();

  /**
   * Takes a session store and an authenticator already built by the caller, so an implementation
   * decides only how they are combined into a TokenInterceptor.
   */
  TokenInterceptor provideManageTokenInterceptor(SessionLocalRepository sessionLocalRepository, OAuthAuthenticator oAuthAuthenticator);

  /**
   * Each API method from here to getUsersApi pairs a concrete Retrofit or OkHttp class with the
   * interface it is exposed as.
   */
  public AppsApi getAppsApi(AppsRetrofitApi appsRetrofitApi);

  public ChannelsApi getChannelsApi(ChannelsRetrofitApi channelsRetrofitApi);

  public LoginApi getLoginApi(LoginOkhttpApi loginOkhttpApi);

  public MeApi getMeApi(MeRetrofitApi meRetrofitApi);

  public MembershipsApi getMembershipsApi(MembershipsRetrofitApi membershipsRetrofitApi);

  public MessagesApi getMessagesApi(MessagesRetrofitApi messagesRetrofitApi);

  public OrganizationsApi getOrganizationsApi(OrganizationsRetrofitApi organizationsRetrofitApi);

  public PeopleApi getPeopleApi(PeopleRetrofitApi peopleRetrofitApi);

  public ProjectsApi getProjectsApi(ProjectsRetrofitApi projectsRetrofitApi);

  public UsersApi getUsersApi(UsersRetrofitApi usersRetrofitApi);

  /**
   * Exposes session storage under its interface; the argument is the SharedPreferences-backed
   * store.
   */
  public SessionLocalRepository providesSessionLocalRepository(SessionSharedPreferences sessionSharedPreferences);

  /**
   * The parameter is the concrete DefaultServerTimeInterceptor, which the component creates with
   * no arguments.
   */
  ServerTimeInterceptor provideManageServerTimeInterceptor(DefaultServerTimeInterceptor serverTimeInterceptor);

  /**
   * Accepts the CustomOkHttpClientFactory, which already carries both interceptors and a host
   * configuration.
   */
  OkHttpClientFactory provideOkHttpClientFactory(CustomOkHttpClientFactory customOkHttpClientFactory);
}
