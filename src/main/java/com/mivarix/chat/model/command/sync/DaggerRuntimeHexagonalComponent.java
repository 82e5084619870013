/*
 * Wires the five sync and chat commands to their remote APIs by building, on demand, a chain of
 * local stores, login pieces, HTTP interceptors and endpoint factories from one
 * RuntimeHexagonalModule. Callers go through builder(), must pass the module, then call build()
 * and one of the inject overloads on the returned component. Each inject call builds fresh
 * ChannelsApi or MessagesApi objects by walking the private methods below, starting from the
 * module's Context and ending at the module's interface bindings, and writes them into the
 * command. Nothing is cached between calls, so the only state shared across injections is the
 * module itself.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.chat.model.command.chat.JoinChannelCommandDeprecated;
import com.mivarix.chat.model.command.chat.JoinChannelCommandDeprecated_MembersInjector;
import com.mivarix.chat.model.command.chat.MarkChannelAsReadCommand;
import com.mivarix.chat.model.command.chat.MarkChannelAsReadCommand_MembersInjector;
import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;
import com.mivarix.data.remote.connectivity.ServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi_Factory;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpClientBuilder;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpClientBuilder_Factory;
import com.mivarix.data.remote.retrofitapi.login.RequestBuilder_Factory;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesRetrofitApi;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

import dagger.internal.Preconditions;

public final class DaggerRuntimeHexagonalComponent {
  /**
   * Private so the class is reached only through the static builder() method.
   */
  private DaggerRuntimeHexagonalComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the module between the setter and build(); calling build() again passes the same module
   * to the next component.
   */
  public static final class Builder {
    private RuntimeHexagonalModule runtimeHexagonalModule;

    private Builder() {
    }

    public Builder runtimeHexagonalModule(RuntimeHexagonalModule runtimeHexagonalModule) {
      // Rejects a null module at once with a NullPointerException, so the failure shows at this
      // call rather than during injection.
      this.runtimeHexagonalModule = Preconditions.checkNotNull(runtimeHexagonalModule);
      return this;
    }

    public RuntimeHexagonalComponent build() {
      // Throws IllegalStateException when the setter was never called; otherwise each build()
      // returns a new component that shares the same module instance.
      Preconditions.checkBuilderRequirement(runtimeHexagonalModule, RuntimeHexagonalModule.class);
      return new RuntimeHexagonalComponentImpl(runtimeHexagonalModule);
    }
  }

  /**
   * Every private factory method below builds a new object on each call and stores nothing, so the
   * same type is created many times even within one inject call.
   */
  private static final class RuntimeHexagonalComponentImpl implements RuntimeHexagonalComponent {
    private final RuntimeHexagonalModule runtimeHexagonalModule;

    private final RuntimeHexagonalComponentImpl runtimeHexagonalComponentImpl = this;

    private RuntimeHexagonalComponentImpl(RuntimeHexagonalModule runtimeHexagonalModule) {
      this.runtimeHexagonalModule = runtimeHexagonalModule;


    }

    private HostConfigurationSharedPreferences hostConfigurationSharedPreferences() {
      // A new SharedPreferences-backed host configuration is made on every call, each from the
      // module's single Context.
      return new HostConfigurationSharedPreferences(RuntimeHexagonalModule_ProvideContextFactory.provideContext(runtimeHexagonalModule));
    }

    private HostConfigurationLocalRepository hostConfigurationLocalRepository() {
      // Routed through the module so callers see only the HostConfigurationLocalRepository
      // interface; the module returns the very object it was given.
      return RuntimeHexagonalModule_ProvideHostConfigFactory.provideHostConfig(runtimeHexagonalModule, hostConfigurationSharedPreferences());
    }

    private SessionSharedPreferences sessionSharedPreferences() {
      // Session storage needs its own host configuration plus the Context, so building a session
      // store also builds one host configuration.
      return new SessionSharedPreferences(hostConfigurationLocalRepository(), RuntimeHexagonalModule_ProvideContextFactory.provideContext(runtimeHexagonalModule));
    }

    private SessionLocalRepository sessionLocalRepository() {
      return RuntimeHexagonalModule_ProvidesSessionLocalRepositoryFactory.providesSessionLocalRepository(runtimeHexagonalModule, sessionSharedPreferences());
    }

    private LoginOkhttpClientBuilder loginOkhttpClientBuilder() {
      return LoginOkhttpClientBuilder_Factory.newInstance(hostConfigurationLocalRepository());
    }

    // The request builder type is not visible from this package
    private Object requestBuilder() {
      return RequestBuilder_Factory.newInstance(hostConfigurationLocalRepository());
    }

    private LoginOkhttpApi loginOkhttpApi() {
      // The login API combines a client builder and a request builder, each constructed with a
      // separate host configuration.
      return LoginOkhttpApi_Factory.newInstance(loginOkhttpClientBuilder(), requestBuilder());
    }

    private LoginApi loginApi() {
      return RuntimeHexagonalModule_GetLoginApiFactory.getLoginApi(runtimeHexagonalModule, loginOkhttpApi());
    }

    private OAuthAuthenticator oAuthAuthenticator() {
      // The authenticator receives three independently built collaborators, which together create
      // four host configuration instances: one directly, one inside the session store and two
      // inside the login API.
      return new OAuthAuthenticator(hostConfigurationLocalRepository(), sessionLocalRepository(), loginApi());
    }

    private TokenInterceptor tokenInterceptor() {
      // The module delegates to DefaultTokenInterceptor.getInstance with a session store and the
      // authenticator built here.
      return RuntimeHexagonalModule_ProvideManageTokenInterceptorFactory.provideManageTokenInterceptor(runtimeHexagonalModule, sessionLocalRepository(), oAuthAuthenticator());
    }

    private ServerTimeInterceptor serverTimeInterceptor() {
      // DefaultServerTimeInterceptor takes no arguments, and the module hands it back unchanged as
      // a ServerTimeInterceptor.
      return RuntimeHexagonalModule_ProvideManageServerTimeInterceptorFactory.provideManageServerTimeInterceptor(runtimeHexagonalModule, new DefaultServerTimeInterceptor());
    }

    private CustomOkHttpClientFactory customOkHttpClientFactory() {
      return new CustomOkHttpClientFactory(tokenInterceptor(), serverTimeInterceptor(), hostConfigurationLocalRepository());
    }

    private OkHttpClientFactory okHttpClientFactory() {
      return RuntimeHexagonalModule_ProvideOkHttpClientFactoryFactory.provideOkHttpClientFactory(runtimeHexagonalModule, customOkHttpClientFactory());
    }

    private EndpointFactory endpointFactory() {
      // Each call rebuilds the whole client chain; counting hostConfigurationLocalRepository()
      // calls gives one for the session store under the token interceptor, four under the
      // authenticator, one for the client factory and one here, so seven host configuration
      // instances per endpoint factory.
      return new EndpointFactory(okHttpClientFactory(), hostConfigurationLocalRepository());
    }

    private ChannelsRetrofitApi channelsRetrofitApi() {
      return new ChannelsRetrofitApi(endpointFactory());
    }

    private ChannelsApi channelsApi() {
      // Goes through the factory's static method, which throws NullPointerException if the module
      // returns null; messagesApi() works the same way.
      return RuntimeHexagonalModule_GetChannelsApiFactory.getChannelsApi(runtimeHexagonalModule, channelsRetrofitApi());
    }

    private MessagesRetrofitApi messagesRetrofitApi() {
      return new MessagesRetrofitApi(endpointFactory());
    }

    private MessagesApi messagesApi() {
      return RuntimeHexagonalModule_GetMessagesApiFactory.getMessagesApi(runtimeHexagonalModule, messagesRetrofitApi());
    }

    @Override
    public void inject(JoinChannelCommandDeprecated joinChannelCommandDeprecated) {
      // The injector returns the instance it filled, but the interface method returns void so the
      // value is dropped; the other four overloads follow the same pattern.
      injectJoinChannelCommandDeprecated(joinChannelCommandDeprecated);
    }

    @Override
    public void inject(SyncLastMessagesCommand syncLastMessagesCommand) {
      injectSyncLastMessagesCommand(syncLastMessagesCommand);
    }

    @Override
    public void inject(MarkChannelAsReadCommand markChannelAsReadCommand) {
      injectMarkChannelAsReadCommand(markChannelAsReadCommand);
    }

    @Override
    public void inject(SyncMessagesLowerThanIdCommand syncMessagesLowerThanIdCommand) {
      injectSyncMessagesLowerThanIdCommand(syncMessagesLowerThanIdCommand);
    }

    @Override
    public void inject(SyncChannelsCommand syncChannelsCommand) {
      injectSyncChannelsCommand(syncChannelsCommand);
    }

    private JoinChannelCommandDeprecated injectJoinChannelCommandDeprecated(JoinChannelCommandDeprecated instance) {
      // Member injection sets the API on a command that already exists, so anything the command
      // does in its constructor runs before the API is present.
      JoinChannelCommandDeprecated_MembersInjector.injectChannelsApi(instance, channelsApi());
      return instance;
    }

    private SyncLastMessagesCommand injectSyncLastMessagesCommand(SyncLastMessagesCommand instance) {
      SyncLastMessagesCommand_MembersInjector.injectMessagesApi(instance, messagesApi());
      return instance;
    }

    private MarkChannelAsReadCommand injectMarkChannelAsReadCommand(MarkChannelAsReadCommand instance) {
      MarkChannelAsReadCommand_MembersInjector.injectChannelsApi(instance, channelsApi());
      return instance;
    }

    private SyncMessagesLowerThanIdCommand injectSyncMessagesLowerThanIdCommand(SyncMessagesLowerThanIdCommand instance) {
      SyncMessagesLowerThanIdCommand_MembersInjector.injectMessagesApi(instance, messagesApi());
      return instance;
    }

    private SyncChannelsCommand injectSyncChannelsCommand(SyncChannelsCommand instance) {
      SyncChannelsCommand_MembersInjector.injectChannelsApi(instance, channelsApi());
      // Channels and messages come from separate chains, so one SyncChannelsCommand receives two
      // EndpointFactory instances and fourteen host configuration instances in total.
      SyncChannelsCommand_MembersInjector.injectMessagesApi(instance, messagesApi());
      return instance;
    }
  }
}
