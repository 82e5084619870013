/*
 * Supplies the sync component's bindings from one Android Context given at construction. Apart
 * from provideContext, every provider but provideManageTokenInterceptor returns its argument
 * unchanged, narrowing a concrete class such as ChannelsRetrofitApi to the interface the commands
 * depend on, while the component builds that argument itself. provideManageTokenInterceptor
 * instead delegates to DefaultTokenInterceptor.getInstance. The module keeps no state besides the
 * Context, so one instance can back several components.
 */
package com.mivarix.chat.model.command.sync;

import android.content.Context;

import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.DefaultTokenInterceptor;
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
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

import dagger.Module;
import dagger.Provides;

@Module
public class RuntimeHexagonalModule implements HexagonalModule {

    /**
     * Never reassigned after the constructor; it is the single Context behind both
     * SharedPreferences-backed stores the component builds.
     */
    private Context context;

    public RuntimeHexagonalModule(Context context){
        this.context = context;
    }

    @Provides @Override
    public Context provideContext() {
        return context;
    }

    @Provides @Override
    public TokenInterceptor provideManageTokenInterceptor(SessionLocalRepository sessionLocalRepository, OAuthAuthenticator oAuthAuthenticator){
        // Creation is left to DefaultTokenInterceptor.getInstance; whether repeated calls return a
        // shared object is decided there, while the component calls this once per API it builds.
        return DefaultTokenInterceptor.getInstance(sessionLocalRepository, oAuthAuthenticator);
    }




    @Provides @Override
    public AppsApi getAppsApi(AppsRetrofitApi appsRetrofitApi) {
        // Returns the argument itself, so the interface and the concrete object are the same
        // instance; the other API providers below follow the same pattern.
        return appsRetrofitApi;
    }

    @Provides @Override
    public ChannelsApi getChannelsApi(ChannelsRetrofitApi channelsRetrofitApi) {
        return channelsRetrofitApi;
    }

    @Provides @Override
    public LoginApi getLoginApi(LoginOkhttpApi loginOkhttpApi) {
        return loginOkhttpApi;
    }

    @Provides @Override
    public MeApi getMeApi(MeRetrofitApi meRetrofitApi) {
        return meRetrofitApi;
    }

    @Provides @Override
    public MembershipsApi getMembershipsApi(MembershipsRetrofitApi membershipsRetrofitApi) {
        return membershipsRetrofitApi;
    }

    @Provides @Override
    public MessagesApi getMessagesApi(MessagesRetrofitApi messagesRetrofitApi) {
        return messagesRetrofitApi;
    }

    @Provides @Override
    public OrganizationsApi getOrganizationsApi(OrganizationsRetrofitApi organizationsRetrofitApi) {
        return organizationsRetrofitApi;
    }

    @Provides @Override
    public PeopleApi getPeopleApi(PeopleRetrofitApi peopleRetrofitApi) {
        return peopleRetrofitApi;
    }

    @Provides @Override
    public ProjectsApi getProjectsApi(ProjectsRetrofitApi projectsRetrofitApi) {
        return projectsRetrofitApi;
    }

    @Provides @Override
    public UsersApi getUsersApi(UsersRetrofitApi usersRetrofitApi) {
        return usersRetrofitApi;
    }

    @Provides @Override
    public SessionLocalRepository providesSessionLocalRepository(SessionSharedPreferences sessionSharedPreferences) {
        return sessionSharedPreferences;
    }

    @Provides
    public HostConfigurationLocalRepository provideHostConfig(HostConfigurationSharedPreferences hostConfigurationSharedPreferences) {
        return hostConfigurationSharedPreferences;
    }

    @Provides @Override
    public ServerTimeInterceptor provideManageServerTimeInterceptor(DefaultServerTimeInterceptor interceptor){
        return interceptor;
    }

    @Provides @Override
    public OkHttpClientFactory provideOkHttpClientFactory(CustomOkHttpClientFactory factory){
        return factory;
    }
}
