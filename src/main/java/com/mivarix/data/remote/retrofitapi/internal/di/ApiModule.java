/*
 * Maps each interface the program injects onto a concrete implementation, so consumers depend only
 * on the interface. The interfaces cover the per-feature remote API clients, the token and
 * server-time interceptors, the OkHttp client factory, push registration, the host configuration
 * store and the token facilitator. Every method but one returns its injected argument unchanged,
 * so that argument's own binding decides how it is built; the token interceptor alone comes from a
 * static getInstance call. Two bindings are @Singleton and are built once per component, while the
 * others run again on each request.
 */
package com.mivarix.data.remote.retrofitapi.internal.di;

import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.DefaultTokenInterceptor;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;
import com.mivarix.data.remote.connectivity.ServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.remote.push.PushRegisterFCMApi;
import com.mivarix.data.remote.retrofitapi.AccessTokenFacilitator;
import com.mivarix.data.remote.retrofitapi.account.AccountVerificationApi;
import com.mivarix.data.remote.retrofitapi.account.AccountVerificationRetrofitApi;
import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.remote.retrofitapi.apps.AppsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.config.ConfigurationApi;
import com.mivarix.data.remote.retrofitapi.config.ConfigurationRetrofitApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.features.FeaturesApi;
import com.mivarix.data.remote.retrofitapi.features.FeaturesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.remote.retrofitapi.files.FilesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsApi;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.login.GoogleUserApi;
import com.mivarix.data.remote.retrofitapi.login.GoogleUserRetrofitApi;
import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi;
import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.remote.retrofitapi.me.MeRetrofitApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesApi;
import com.mivarix.data.remote.retrofitapi.messages.MessagesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.notes.NotesApi;
import com.mivarix.data.remote.retrofitapi.notes.NotesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleRetrofitApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.remote.retrofitapi.pushToken.PushRetrofitApi;
import com.mivarix.data.remote.retrofitapi.search.SearchApi;
import com.mivarix.data.remote.retrofitapi.search.SearchRetrofitApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupRetrofitApi;
import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsApi;
import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksRetrofitApi;
import com.mivarix.data.remote.retrofitapi.taggroups.TagGroupsApi;
import com.mivarix.data.remote.retrofitapi.taggroups.TagGroupsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.tags.TagsApi;
import com.mivarix.data.remote.retrofitapi.tags.TagsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.remote.retrofitapi.tasks.TasksRetrofitApi;
import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi;
import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;
import com.mivarix.data.storage.push.PushRegisterApi;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Every method is an instance method, so Dagger needs an ApiModule object; the implicit
 * no-argument constructor lets Dagger create one when the component is not handed one. Bindings
 * are keyed by return type, so each interface here may be bound only once in the graph; a second
 * provider for, say, TasksApi would be a duplicate-binding error.
 */
@dagger.Module
public class ApiModule {

    /**
     * Unlike the other bindings, the interceptor is not injected but fetched through
     * DefaultTokenInterceptor.getInstance with the session repository and the OAuth authenticator.
     * This method is unscoped, so getInstance runs again for each TokenInterceptor injection, and
     * getInstance, not Dagger, decides whether those calls share an object.
     */
    @Provides
    TokenInterceptor provideManageTokenInterceptor(SessionLocalRepository repository, OAuthAuthenticator authenticator) {
        return DefaultTokenInterceptor.getInstance(repository, authenticator);
    }

    /**
     * The argument comes from whatever binding the graph holds for ConversationsRetrofitApi and is
     * returned as ConversationsApi. This method adds no scope, so any sharing must be declared on
     * that class.
     */
    @Provides
    ConversationsApi getConversationsApi(ConversationsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    NotesApi getNotesApi(NotesRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    @Singleton
    TokenFacilitator getTokenFacilitator(AccessTokenFacilitator accessTokenFacilitator) {
        return accessTokenFacilitator;
    }

    @Provides
    AppsApi provideAppsApi(AppsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    ChannelsApi provideChannelApi(ChannelsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    CommentsApi provideCommentsApi(CommentsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    ConfigurationApi provideConfigurationApi(ConfigurationRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    /**
     * The key is the AccountVerificationApi return type, not the method name, so renaming the
     * method leaves callers unaffected. The rename only changes which name
     * ApiModule_ProvideEmailVerificationApiFactory calls.
     */
    @Provides
    AccountVerificationApi provideEmailVerificationApi(AccountVerificationRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    FeaturesApi provideFeaturesApi(FeaturesRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    FilesApi provideFilesApi(FilesRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Singleton
    @Provides
    public HostConfigurationLocalRepository provideHostConfig(HostConfigurationSharedPreferences impl) {
        return impl;
    }

    @Provides
    ServerTimeInterceptor provideManageServerTimeInterceptor(DefaultServerTimeInterceptor defaultServerTimeInterceptor) {
        return defaultServerTimeInterceptor;
    }

    @Provides
    MeApi provideMeApi(MeRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    MembershipsApi provideMembershipApi(MembershipsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    MessagesApi provideMessagesRetrofitApi(MessagesRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    NotificationsApi provideNotificationsApi(NotificationsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    /**
     * Consumers ask for OkHttpClientFactory, so swapping CustomOkHttpClientFactory for another
     * implementation only means changing this parameter type.
     */
    @Provides
    OkHttpClientFactory provideOkHttpClientFactory(CustomOkHttpClientFactory factory) {
        return factory;
    }

    @Provides
    OrganizationsApi provideOrganizationsApi(OrganizationsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    PeopleApi providePeopleApi(PeopleRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    ProjectsApi provideProjectsApi(ProjectsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    /**
     * The interface lives in the storage package and the implementation in the remote push
     * package, so code holding PushRegisterApi does not depend on PushRegisterFCMApi directly.
     */
    @Provides
    PushRegisterApi providePushRegisterApi(PushRegisterFCMApi pushRegisterFCMApi) {
        return pushRegisterFCMApi;
    }

    @Provides
    PushApi providePushSettingsApi(PushRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    SearchApi provideSearchApi(SearchRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    SubscriptionsApi provideSubscriptionsApi(SubscriptionsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    SubtasksApi provideSubtasksApi(SubtasksRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    TagGroupsApi provideTagGroupsApi(TagGroupsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    TagsApi provideTagsApi(TagsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    TasksApi provideTaskApi(TasksRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    TaskListsApi provideTaskListsApi(TaskListsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    UsersApi provideUsersApi(UsersRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    GoogleUserApi providesGoogleUserApi(GoogleUserRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    @Provides
    InvitationsApi providesInvitationsApi(InvitationsRetrofitApi retrofitApi) {
        return retrofitApi;
    }

    /**
     * LoginApi is bound to LoginOkhttpApi rather than a ...RetrofitApi class, but it works the
     * same way: the injected object is returned unchanged.
     */
    @Provides
    LoginApi providesLoginOkhttpApi(LoginOkhttpApi loginOkhttpApi) {
        return loginOkhttpApi;
    }

    @Provides
    SignupApi providesSignupApi(SignupRetrofitApi retrofitApi) {
        return retrofitApi;
    }
}
