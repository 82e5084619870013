/*
 * Declares the app-wide object graph that the rest of the app reads from. It merges the repository
 * getters from RepositoriesComponent and the use-case getters from UseCasesComponent, then adds
 * executors, the Context, navigation, analytics, feature switches, one remote API client per
 * resource, the login and signup APIs, and two chat use cases. Every method takes no arguments, so
 * the DI container implements it by returning whatever is bound to its return type. Only that type
 * matters for resolution, not the method name. RuntimeApplicationComponent is the concrete
 * @Component that extends this interface.
 */
package com.mivarix.internal.di;

import android.content.Context;

import com.mivarix.FeatureSwitches;
import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.remote.retrofitapi.features.FeaturesApi;
import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsApi;
import com.mivarix.data.remote.retrofitapi.login.GoogleUserApi;
import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.remote.retrofitapi.subscriptions.SubscriptionsApi;
import com.mivarix.data.remote.retrofitapi.subtasks.SubtasksApi;
import com.mivarix.data.remote.retrofitapi.tasklists.TaskListsApi;
import com.mivarix.data.remote.retrofitapi.tasks.TasksApi;
import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.push.PushRegisterApi;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.chat.ProcessMessageUseCase;
import com.mivarix.domain.usecases.chat.UpdateChatMessageUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.internal.di.scope.UseCasesComponent;
import com.mivarix.navigation.Navigator;

public interface ApplicationComponent extends RepositoriesComponent, UseCasesComponent {
    TokenFacilitator getTokenFacilitator();
    ThreadExecutor threadExecutor();
    PostExecutionThread postExecutionThread();

    HintsLocalDataSource hintsLocalDataSource();
    /**
     * Resolves to the Context passed to the RuntimeApplicationModule constructor. The binding has
     * no qualifier, so every unqualified Context injection gets this same object.
     */
    Context getContext();
    Navigator getNavigator();
    TrackingManager providesTrackingManager();
    FeatureSwitches getFeatureSwitches();

    AppsApi provideAppsApi();
    ChannelsApi provideChannelApi();
    CommentsApi provideCommentsApi();
    FeaturesApi provideFeaturesApi();
    FilesApi provideFilesApi();
    InvitationsApi providesInvitationApi();
    MeApi provideMeApi();
    MembershipsApi provideMembershipsApi();
    NotificationsApi provideNotificationsApi();
    OrganizationsApi provideOrganizationsApi();
    PeopleApi providePeopleApi();
    ProjectsApi provideProjectsApi();
    PushApi providePushSettingsApi();
    SubscriptionsApi provideSubscriptionsApi();
    SubtasksApi provideSubtasksApi();
    TaskListsApi provideTaskListsApi();
    TasksApi provideTaskApi();
    PushRegisterApi providePushRegisterApi();

    LoginApi providesLoginApi();
    SignupApi providesSignupApi();
    GoogleUserApi providesGoogleUserApi();
    PriorityJobExecutor getPriorityJobExecutor();

    ConversationsApi getConversationsApi();
    /**
     * Resolved through providesRequestResolver, which returns the injected FutureRequestsResolver
     * unchanged. That binding is unscoped.
     */
    ConcurrentRequestsResolver getRequestsResolver();

    ProcessMessageUseCase getProcessMessageUseCase();
    UpdateChatMessageUseCase getUpdateChatMessageUseCase();
}
