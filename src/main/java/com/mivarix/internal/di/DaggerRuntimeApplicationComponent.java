/*
 * Builds and holds the application's object graph. A Builder collects up to five modules, and
 * RuntimeApplicationComponentImpl wires repositories, network clients, use cases, navigation and
 * executors from them. The constructor runs six initialize steps in a fixed order, and each step
 * stores Provider fields that later steps and the getters read. Providers wrapped in DoubleCheck
 * hand out one shared instance for the component's lifetime; the other providers, and the private
 * builder methods, create a new object on every call. As a result, freshly built network objects
 * (downloaders, API clients, endpoint factories) all write into the same scoped local
 * repositories.
 */
package com.mivarix.internal.di;

import android.accounts.AccountManager;
import android.content.Context;

import com.mivarix.Application;
import com.mivarix.ApplicationPresenter;
import com.mivarix.ApplicationPresenter_Factory;
import com.mivarix.Application_MembersInjector;
import com.mivarix.FeatureSwitches;
import com.mivarix.chat.model.chat.SentMessagesSet_Factory;
import com.mivarix.chat.model.xmpp.XmppChatDataGenerator_Factory;
import com.mivarix.data.di.RepositoriesModule;
import com.mivarix.data.di.RepositoriesModule_GetCommentsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_GetNotificationsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_GetUploadRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideAppsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideAppsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideAssignmentsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideChannelLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideChannelServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideChatDataGeneratorFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideChatLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideChatServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideCommentsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideConfigurationLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideConfigurationServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideContactsRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideConversationsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideConversationsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideDeviceAccountLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideEmojiLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideFeaturesLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideFeaturesServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideFilesLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideFilesServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideIdsCacheFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideImagesLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideItemLocalRepositoryForConversationsFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideItemLocalRepositoryForTasksFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideItemServerRepositoryForConversationsFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideItemServerRepositoryForTaskFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideMeLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideMeServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideMembershipLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideMembershipsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideNotesLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideNotesServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideNotificationsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideOrganizationsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideOrganizationsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidePeopleLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidePeopleServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideProjectsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideProjectsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideProjectsSettingsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidePushLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidePushNotificationLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidePushServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideRatingLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSearchQueryLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSearchServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSentMessagesCacheFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSubscriptionsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSubscriptionsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSubtasksServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSystemNotificationSettingsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideSystemNotificationSettingsSharedPreferencesFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTagGroupsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTagGroupsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTagsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTagsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTaskListsLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTaskListsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTasksLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTasksServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideTodayNotificationLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideUsersLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvideUsersServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidesAccountStatusRepoFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidesGoogleAuthenticatorFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidesInvitationsServerRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidesOAuthAuthenticatorFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidesSessionLocalRepositoryFactory;
import com.mivarix.data.di.RepositoriesModule_ProvidesSignupRepoFactory;
import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory_Factory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor_Factory;
import com.mivarix.data.remote.connectivity.OkHttpClientFactory;
import com.mivarix.data.remote.connectivity.ServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.remote.push.PushRegisterFCMApi_Factory;
import com.mivarix.data.remote.retrofitapi.AccessTokenFacilitator;
import com.mivarix.data.remote.retrofitapi.AccessTokenFacilitator_Factory;
import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.EndpointFactory_Factory;
import com.mivarix.data.remote.retrofitapi.account.AccountVerificationApi;
import com.mivarix.data.remote.retrofitapi.account.AccountVerificationRetrofitApi;
import com.mivarix.data.remote.retrofitapi.account.AccountVerificationRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.apps.AppsApi;
import com.mivarix.data.remote.retrofitapi.apps.AppsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.comments.CommentsRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.config.ConfigurationApi;
import com.mivarix.data.remote.retrofitapi.config.ConfigurationRetrofitApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.conversations.ConversationsRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.features.FeaturesApi;
import com.mivarix.data.remote.retrofitapi.features.FeaturesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.files.FilesApi;
import com.mivarix.data.remote.retrofitapi.files.FilesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_GetConversationsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_GetNotesApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_GetTokenFacilitatorFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideAppsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideChannelApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideCommentsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideConfigurationApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideEmailVerificationApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideFeaturesApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideFilesApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideHostConfigFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideManageServerTimeInterceptorFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideManageTokenInterceptorFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideMeApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideMembershipApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideNotificationsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideOkHttpClientFactoryFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideOrganizationsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidePeopleApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideProjectsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidePushRegisterApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidePushSettingsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideSearchApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideSubscriptionsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideSubtasksApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideTagGroupsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideTagsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideTaskApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideTaskListsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvideUsersApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidesGoogleUserApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidesInvitationsApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidesLoginOkhttpApiFactory;
import com.mivarix.data.remote.retrofitapi.internal.di.ApiModule_ProvidesSignupApiFactory;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsApi;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.invitations.InvitationsRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.login.GoogleUserApi;
import com.mivarix.data.remote.retrofitapi.login.GoogleUserRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.login.LoginApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpApi_Factory;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpClientBuilder;
import com.mivarix.data.remote.retrofitapi.login.LoginOkhttpClientBuilder_Factory;
import com.mivarix.data.remote.retrofitapi.login.RequestBuilder_Factory;
import com.mivarix.data.remote.retrofitapi.me.MeApi;
import com.mivarix.data.remote.retrofitapi.me.MeRetrofitApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsApi;
import com.mivarix.data.remote.retrofitapi.memberships.MembershipsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.notes.NotesApi;
import com.mivarix.data.remote.retrofitapi.notes.NotesRetrofitApi;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;
import com.mivarix.data.remote.retrofitapi.notifications.NotificationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.organizations.OrganizationsRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.people.PeopleApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleRetrofitApi;
import com.mivarix.data.remote.retrofitapi.people.PeopleRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsRetrofitApi;
import com.mivarix.data.remote.retrofitapi.projects.ProjectsRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.pushToken.PushApi;
import com.mivarix.data.remote.retrofitapi.pushToken.PushRetrofitApi;
import com.mivarix.data.remote.retrofitapi.search.SearchApi;
import com.mivarix.data.remote.retrofitapi.search.SearchRetrofitApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupRetrofitApi;
import com.mivarix.data.remote.retrofitapi.signup.SignupRetrofitApi_Factory;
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
import com.mivarix.data.remote.retrofitapi.tasks.TasksRetrofitApi_Factory;
import com.mivarix.data.remote.retrofitapi.users.UsersApi;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi;
import com.mivarix.data.remote.retrofitapi.users.UsersRetrofitApi_Factory;
import com.mivarix.data.remote.synchronizer.AccountStatusSynchronizer;
import com.mivarix.data.remote.synchronizer.AccountStatusSynchronizer_Factory;
import com.mivarix.data.remote.synchronizer.SignupSynchronizer;
import com.mivarix.data.remote.synchronizer.SignupSynchronizer_Factory;
import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.accounts.DeviceAccountSystemRepository;
import com.mivarix.data.storage.accounts.DeviceAccountSystemRepository_Factory;
import com.mivarix.data.storage.apps.AppsLocalRepository;
import com.mivarix.data.storage.apps.AppsServerRepository;
import com.mivarix.data.storage.chat.ChannelLocalRepository;
import com.mivarix.data.storage.chat.ChannelServerRepository;
import com.mivarix.data.storage.chat.ChatDataGenerator;
import com.mivarix.data.storage.chat.ChatLocalRepository;
import com.mivarix.data.storage.chat.ChatServerRepository;
import com.mivarix.data.storage.chat.SentMessagesCache;
import com.mivarix.data.storage.comments.CommentsLocalRepository;
import com.mivarix.data.storage.comments.CommentsServerRepository;
import com.mivarix.data.storage.config.ConfigurationDatasource;
import com.mivarix.data.storage.config.ConfigurationDatasource_Factory;
import com.mivarix.data.storage.config.ConfigurationLocalRepository;
import com.mivarix.data.storage.config.ConfigurationServerRepository;
import com.mivarix.data.storage.contacts.ContactsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.conversations.ConversationsServerRepository;
import com.mivarix.data.storage.emojis.EmojiLocalRepository;
import com.mivarix.data.storage.features.FeaturesLocalRepository;
import com.mivarix.data.storage.features.FeaturesServerRepository;
import com.mivarix.data.storage.files.FilesLocalRepository;
import com.mivarix.data.storage.files.FilesServerRepository;
import com.mivarix.data.storage.files.TokenFacilitator;
import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.data.storage.images.ImagesProvider;
import com.mivarix.data.storage.images.ImagesProvider_Factory;
import com.mivarix.data.storage.invitations.InvitationsServerRepository;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences;
import com.mivarix.data.storage.login.HostConfigurationSharedPreferences_Factory;
import com.mivarix.data.storage.login.UniqueIdGenerator;
import com.mivarix.data.storage.login.UniqueIdGenerator_Factory;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.memberships.MembershipLocalRepository;
import com.mivarix.data.storage.memberships.MembershipsServerRepository;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.notes.NotesServerRepository;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.organizations.OrganizationsLocalRepository;
import com.mivarix.data.storage.organizations.OrganizationsServerRepository;
import com.mivarix.data.storage.orm.apps.AppsDatabase_Factory;
import com.mivarix.data.storage.orm.chat.ChannelDatabase_Factory;
import com.mivarix.data.storage.orm.chat.ChatDatabase_Factory;
import com.mivarix.data.storage.orm.comments.CommentsDatabase;
import com.mivarix.data.storage.orm.comments.CommentsDatabase_Factory;
import com.mivarix.data.storage.orm.contacts.ContactsLocalDatabase;
import com.mivarix.data.storage.orm.contacts.ContactsLocalDatabase_Factory;
import com.mivarix.data.storage.orm.conversations.ConversationsDatabase;
import com.mivarix.data.storage.orm.conversations.ConversationsDatabase_Factory;
import com.mivarix.data.storage.orm.emojis.EmojiDatabase;
import com.mivarix.data.storage.orm.emojis.EmojiDatabase_Factory;
import com.mivarix.data.storage.orm.features.FeaturesDatabase_Factory;
import com.mivarix.data.storage.orm.files.FilesDatabase;
import com.mivarix.data.storage.orm.files.FilesDatabase_Factory;
import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.orm.me.MeDatabase_Factory;
import com.mivarix.data.storage.orm.memberships.MembershipDatabase_Factory;
import com.mivarix.data.storage.orm.notes.NotesDatabase_Factory;
import com.mivarix.data.storage.orm.notifications.NotificationsDatabase_Factory;
import com.mivarix.data.storage.orm.organizations.OrganizationsDatabase;
import com.mivarix.data.storage.orm.organizations.OrganizationsDatabase_Factory;
import com.mivarix.data.storage.orm.people.PeopleDatabase;
import com.mivarix.data.storage.orm.people.PeopleDatabase_Factory;
import com.mivarix.data.storage.orm.projects.ProjectsDatabase;
import com.mivarix.data.storage.orm.projects.ProjectsDatabase_Factory;
import com.mivarix.data.storage.orm.projects.ProjectsSettingsDatabase;
import com.mivarix.data.storage.orm.projects.ProjectsSettingsDatabase_Factory;
import com.mivarix.data.storage.orm.pushToken.PushSettingsDatabase;
import com.mivarix.data.storage.orm.pushToken.PushSettingsDatabase_Factory;
import com.mivarix.data.storage.orm.pushToken.PushSharedPreferences;
import com.mivarix.data.storage.orm.pushToken.PushSharedPreferences_Factory;
import com.mivarix.data.storage.orm.pushnotification.PushNotificationDatabase_Factory;
import com.mivarix.data.storage.orm.rating.RatingSharedPreferences;
import com.mivarix.data.storage.orm.rating.RatingSharedPreferences_Factory;
import com.mivarix.data.storage.orm.search.SearchQueriesDatabase_Factory;
import com.mivarix.data.storage.orm.subscriptions.SubscriptionsDatabase_Factory;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository_Factory;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsDatabase;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsDatabase_Factory;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferences;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferencesRepository;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferences_Factory;
import com.mivarix.data.storage.orm.taggroups.TagGroupsDatabase;
import com.mivarix.data.storage.orm.taggroups.TagGroupsDatabase_Factory;
import com.mivarix.data.storage.orm.tags.TagsDatabase;
import com.mivarix.data.storage.orm.tags.TagsDatabase_Factory;
import com.mivarix.data.storage.orm.tasklists.TaskListsDatabase;
import com.mivarix.data.storage.orm.tasklists.TaskListsDatabase_Factory;
import com.mivarix.data.storage.orm.tasks.AssignmentsDatabase_Factory;
import com.mivarix.data.storage.orm.tasks.LocalTaskIdsCache_Factory;
import com.mivarix.data.storage.orm.tasks.TasksDatabase;
import com.mivarix.data.storage.orm.tasks.TasksDatabase_Factory;
import com.mivarix.data.storage.orm.todaynotification.TodayNotificationSharedPreferences;
import com.mivarix.data.storage.orm.todaynotification.TodayNotificationSharedPreferences_Factory;
import com.mivarix.data.storage.orm.uploads.UploadsDatabase_Factory;
import com.mivarix.data.storage.orm.users.UsersDatabase;
import com.mivarix.data.storage.orm.users.UsersDatabase_Factory;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushRegisterApi;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.data.storage.session.SessionSharedPreferences_Factory;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.data.storage.subscription.SubscriptionsLocalRepository;
import com.mivarix.data.storage.subscription.SubscriptionsServerRepository;
import com.mivarix.data.storage.systemnotification.SystemNotificationSettingsLocalRepository;
import com.mivarix.data.storage.taggroups.TagGroupsLocalRepository;
import com.mivarix.data.storage.taggroups.TagGroupsServerRepository;
import com.mivarix.data.storage.tags.TagsLocalRepository;
import com.mivarix.data.storage.tags.TagsServerRepository;
import com.mivarix.data.storage.tasklists.TaskListsLocalRepository;
import com.mivarix.data.storage.tasklists.TaskListsServerRepository;
import com.mivarix.data.storage.tasks.AssignmentsLocalRepository;
import com.mivarix.data.storage.tasks.SubtasksServerRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.tasks.TasksServerRepository;
import com.mivarix.data.storage.todaynotification.TodayNotificationLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsLocalRepository;
import com.mivarix.data.storage.workspaces.ProjectsServerRepository;
import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.PriorityJobExecutor;
import com.mivarix.domain.executor.ConcurrentRequestsResolver;
import com.mivarix.domain.executor.FutureRequestsResolver_Factory;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.apps.GetAppsUseCase;
import com.mivarix.domain.usecases.apps.GetAppsUseCase_Factory;
import com.mivarix.domain.usecases.chat.GetChannelByChatIdLogic_Factory;
import com.mivarix.domain.usecases.chat.ProcessMessageUseCase;
import com.mivarix.domain.usecases.chat.ProcessMessageUseCase_Factory;
import com.mivarix.domain.usecases.chat.ProcessOneToOneMessageLogic;
import com.mivarix.domain.usecases.chat.ProcessOneToOneMessageLogic_Factory;
import com.mivarix.domain.usecases.chat.ProcessRoomMessageLogic;
import com.mivarix.domain.usecases.chat.ProcessRoomMessageLogic_Factory;
import com.mivarix.domain.usecases.chat.UpdateChatMessageUseCase;
import com.mivarix.domain.usecases.chat.UpdateChatMessageUseCase_Factory;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdLogic;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdLogic_Factory;
import com.mivarix.domain.usecases.di.CachedUseCasesModule;
import com.mivarix.domain.usecases.di.CachedUseCasesModule_ProvideGetMyTasksUseCaseFactory;
import com.mivarix.domain.usecases.di.CachedUseCasesModule_ProvideGetProjectsListUseCaseFactory;
import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.features.GetFeaturesUseCase;
import com.mivarix.domain.usecases.features.GetFeaturesUseCase_Factory;
import com.mivarix.domain.usecases.login.Authenticator;
import com.mivarix.domain.usecases.login.GoogleAuthenticator;
import com.mivarix.domain.usecases.login.GoogleAuthenticator_Factory;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;
import com.mivarix.domain.usecases.login.OAuthAuthenticator_Factory;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.me.GetMeUseCase_Factory;
import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationLogic;
import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationLogic_Factory;
import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationUseCase;
import com.mivarix.domain.usecases.organizations.UserBelongsToOrganizationUseCase_Factory;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase_Factory;
import com.mivarix.domain.usecases.projects.GetWorkspaceByServerIdLogic;
import com.mivarix.domain.usecases.projects.GetWorkspaceByServerIdLogic_Factory;
import com.mivarix.domain.usecases.projects.GetWorkspaceListUseCase;
import com.mivarix.domain.usecases.tasks.GetMyTasksUseCase;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdLogic;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdLogic_Factory;
import com.mivarix.domain.usecases.users.GetUserByServerIdLogic;
import com.mivarix.domain.usecases.users.GetUserByServerIdLogic_Factory;
import com.mivarix.domain.usecases.users.GetUserByUsernameLogic;
import com.mivarix.domain.usecases.users.GetUserByUsernameLogic_Factory;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.eventTracker.EventTrackerFirebase;
import com.mivarix.instrumentation.analytics.eventTracker.EventTrackerFirebase_Factory;
import com.mivarix.instrumentation.crashtracker.CrashTrackManager_Factory;
import com.mivarix.navigation.ConversationDetailNavigation_Factory;
import com.mivarix.navigation.CreateTaskNavigation_Factory;
import com.mivarix.navigation.LoginRoute_Factory;
import com.mivarix.navigation.NavigationModule;
import com.mivarix.navigation.NavigationModule_ProvidesNavigationIntentProcessorFactory;
import com.mivarix.navigation.NavigationModule_ProvidesNavigationTranslatorFactory;
import com.mivarix.navigation.NavigationModule_ProvidesNavigatorFactory;
import com.mivarix.navigation.NavigationModule_ProvidesRouteSelectorFactory;
import com.mivarix.navigation.Navigator;
import com.mivarix.navigation.OnboardingRoute_Factory;
import com.mivarix.navigation.ProjectItemsNavigation_Factory;
import com.mivarix.navigation.RouteSelector;
import com.mivarix.navigation.Router_Factory;
import com.mivarix.navigation.TaskDetailNavigation_Factory;
import com.mivarix.navigation.UpdateRoute_Factory;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.presentation.startup.UpdateManager_Factory;
import com.mivarix.synchro.downloads.AppsDownloader;
import com.mivarix.synchro.downloads.AppsDownloader_Factory;
import com.mivarix.synchro.downloads.CommentsDownloader;
import com.mivarix.synchro.downloads.ConfigurationDownloader;
import com.mivarix.synchro.downloads.ConversationsDownloader;
import com.mivarix.synchro.downloads.ConversationsDownloader_Factory;
import com.mivarix.synchro.downloads.FeaturesDownloader;
import com.mivarix.synchro.downloads.FeaturesDownloader_Factory;
import com.mivarix.synchro.downloads.FilesDownloader;
import com.mivarix.synchro.downloads.MeDownloader;
import com.mivarix.synchro.downloads.MembershipsDownloader;
import com.mivarix.synchro.downloads.NotesDownloader;
import com.mivarix.synchro.downloads.NotesDownloader_Factory;
import com.mivarix.synchro.downloads.NotificationsDownloader;
import com.mivarix.synchro.downloads.NotificationsDownloader_Factory;
import com.mivarix.synchro.downloads.OrganizationsDownloader;
import com.mivarix.synchro.downloads.OrganizationsDownloader_Factory;
import com.mivarix.synchro.downloads.PeopleDownloader;
import com.mivarix.synchro.downloads.PeopleDownloader_Factory;
import com.mivarix.synchro.downloads.ProjectsDownloader;
import com.mivarix.synchro.downloads.ProjectsDownloader_Factory;
import com.mivarix.synchro.downloads.PushTokenDownloader;
import com.mivarix.synchro.downloads.SearchDownloader;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;
import com.mivarix.synchro.downloads.SubtasksDownloader;
import com.mivarix.synchro.downloads.SubtasksDownloader_Factory;
import com.mivarix.synchro.downloads.TagGroupsDownloader;
import com.mivarix.synchro.downloads.TagsDownloader;
import com.mivarix.synchro.downloads.TasklistDownloader;
import com.mivarix.synchro.downloads.TasksDownloader;
import com.mivarix.synchro.downloads.TasksDownloader_Factory;
import com.mivarix.synchro.downloads.UsersDownloader;
import com.mivarix.synchro.downloads.UsersDownloader_Factory;
import com.mivarix.synchro.uploads.UploadLocalRepository;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;
import com.mivarix.synchro.uploads.cache.SharedPreferencesIdsCache_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static builder(). Callers never get an instance of this outer class; they receive
 * the component as a RuntimeApplicationComponent from Builder.build().
 */
public final class DaggerRuntimeApplicationComponent {
  /**
   * Private so that the outer class cannot be instantiated. All state lives in the nested Builder
   * and in RuntimeApplicationComponentImpl.
   */
  private DaggerRuntimeApplicationComponent() {
  }

  /**
   * Returns a new Builder on each call, and builders share no state. Two builds therefore produce
   * two independent graphs, each with its own scoped objects, for example two session repositories
   * and two navigators.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before build(). Only RuntimeApplicationModule must be supplied; the
   * other four modules are created with their no-argument constructors when left unset. The two
   * deprecated setters accept modules that the finished graph never keeps.
   */
  public static final class Builder {
    /**
     * Required module. It supplies the Context, AccountManager, executors, tracking manager,
     * upload synchronizer, feature switches and hints source. build() fails while this field is
     * still null.
     */
    private RuntimeApplicationModule runtimeApplicationModule;

    /**
     * Optional. Every local and server repository in the graph is obtained through this module's
     * methods, so a replacement module changes how all of them are produced.
     */
    private RepositoriesModule repositoriesModule;

    /**
     * Optional. This module is used only to create the navigation factories in the initialize
     * steps, and is not kept by the finished component.
     */
    private NavigationModule navigationModule;

    /**
     * Optional. Every API client, interceptor, host configuration and token facilitator passes
     * through this module, so a replacement module affects the whole network side of the graph.
     */
    private ApiModule apiModule;

    /**
     * Optional. Used only by the projects-list and my-tasks getters, which call it again on every
     * request with newly built server repositories.
     */
    private CachedUseCasesModule cachedUseCasesModule;

    /**
     * Private, so builder() is the only way to start a build.
     */
    private Builder() {
    }

    /**
     * Setters run Preconditions.checkNotNull, which throws a NullPointerException on null. A bad
     * argument therefore fails at the setter and not later in build(). Calling a setter twice
     * keeps the last module given.
     */
    public Builder runtimeApplicationModule(RuntimeApplicationModule runtimeApplicationModule) {
      this.runtimeApplicationModule = Preconditions.checkNotNull(runtimeApplicationModule);
      return this;
    }

    /**
     * Accepts a UseCasesModule so that existing callers still compile. The argument is
     * null-checked and then dropped: no field stores it and build() never passes one on, so
     * supplying it changes nothing in the graph.
     */
    @Deprecated
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      // The null check is the only effect of this call. A null argument still throws, even though
      // a non-null argument is ignored.
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    /**
     * Same pattern as useCasesModule: a LogicModule is checked for null and then discarded, so the
     * component's behaviour is the same whether or not this setter is called.
     */
    @Deprecated
    public Builder logicModule(LogicModule logicModule) {
      Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * Lets a caller substitute its own RepositoriesModule, for example a subclass with test
     * doubles, for the default that build() would otherwise create.
     */
    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    /**
     * The module given here is read once, during construction, when the route selector, intent
     * processor, translator and navigator factories are created.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * The module given here is kept by the component, because the getters call its methods
     * directly on each request as well as through the providers created at construction.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    /**
     * The module given here receives the local repositories, freshly built server repositories and
     * the three executors each time one of its two use cases is requested.
     */
    public Builder cachedUseCasesModule(CachedUseCasesModule cachedUseCasesModule) {
      this.cachedUseCasesModule = Preconditions.checkNotNull(cachedUseCasesModule);
      return this;
    }

    /**
     * Completes the module set and constructs the implementation. Construction creates every
     * Provider field at once, but scoped objects themselves are built lazily, on the first get()
     * of their provider.
     */
    public RuntimeApplicationComponent build() {
      // Throws an IllegalStateException naming RuntimeApplicationModule when that module was never
      // set. Unlike the four modules below, it has no default.
      Preconditions.checkBuilderRequirement(runtimeApplicationModule, RuntimeApplicationModule.class);
      // Defaults are stored in the builder's own fields. Calling build() twice on one builder
      // therefore hands the same default module objects to both components, while the scoped
      // objects inside each component remain separate.
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (cachedUseCasesModule == null) {
        this.cachedUseCasesModule = new CachedUseCasesModule();
      }
      // NavigationModule is passed here but is only forwarded to the initialize steps, so the
      // implementation has no field for it.
      return new RuntimeApplicationComponentImpl(runtimeApplicationModule, repositoriesModule, navigationModule, apiModule, cachedUseCasesModule);
    }
  }

  /**
   * Implements every RuntimeApplicationComponent getter. Scoped providers back the local
   * repositories, executors and session objects, so those getters return the same object on every
   * call. Server repositories, API clients and use cases come from private methods that build a
   * new object tree on every call.
   */
  private static final class RuntimeApplicationComponentImpl implements RuntimeApplicationComponent {
    /**
     * Scoped IdsCache. The conversations, files, organizations, people, tasks, subtasks, tags,
     * task lists, tag groups, projects and comments storage all receive this one instance.
     */
    private Provider<IdsCache> provideIdsCacheProvider;

    /**
     * Not scoped, so every get() calls the module's context method again. Most database and
     * shared-preferences factories below take this provider rather than a cached Context.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Scoped host configuration. The session preferences, login client builder, request builder,
     * custom OkHttp client factory and EndpointFactory all receive this same instance.
     */
    private Provider<HostConfigurationLocalRepository> provideHostConfigProvider;

    /**
     * Assigned inside the expression that creates provideHostConfigProvider in initialize, not on
     * a line of its own. It is the backing store passed to the ApiModule host-config method.
     */
    private Provider<HostConfigurationSharedPreferences> hostConfigurationSharedPreferencesProvider;

    /**
     * Not scoped, and read only when the scoped session repository is first built. In practice,
     * therefore, one SessionSharedPreferences exists per component.
     */
    private Provider<SessionSharedPreferences> sessionSharedPreferencesProvider;

    /**
     * Scoped session repository. It is shared by both authenticators, every token interceptor, the
     * access token facilitator and the login route.
     */
    private Provider<SessionLocalRepository> providesSessionLocalRepositoryProvider;

    private Provider<LoginOkhttpClientBuilder> loginOkhttpClientBuilderProvider;

    /**
     * Declared as a raw Provider, so this code never names the type it produces. Its value is only
     * passed on to LoginOkhttpApi_Factory.
     */
    private Provider requestBuilderProvider;

    private Provider<LoginOkhttpApi> loginOkhttpApiProvider;

    /**
     * Not scoped. Each new OAuthAuthenticator built through oAuthAuthenticatorProvider therefore
     * gets its own LoginOkhttpApi, client builder and request builder.
     */
    private Provider<LoginApi> providesLoginOkhttpApiProvider;

    /**
     * Plain provider that builds a new OAuthAuthenticator on each get(). This is the provider
     * handed to the token-interceptor factory, so interceptors do not share the authenticator
     * returned by providesOAuthAuthenticator().
     */
    private Provider<OAuthAuthenticator> oAuthAuthenticatorProvider;

    /**
     * Scoped wrapper, used by providesOAuthAuthenticator(). It builds one OAuthAuthenticator,
     * through the repositories module, on the first request and returns that instance afterwards.
     */
    private Provider<Authenticator> providesOAuthAuthenticatorProvider;

    /**
     * Not scoped. Each get() yields an interceptor built from the shared session repository and a
     * fresh OAuthAuthenticator.
     */
    private Provider<TokenInterceptor> provideManageTokenInterceptorProvider;

    private Provider<ServerTimeInterceptor> provideManageServerTimeInterceptorProvider;

    /**
     * The chain customOkHttpClientFactoryProvider, then provideOkHttpClientFactoryProvider, then
     * endpointFactoryProvider is not scoped at any step. Every retrofit-API provider built on top
     * of it gets a new EndpointFactory, client factory and pair of interceptors on each get().
     */
    private Provider<CustomOkHttpClientFactory> customOkHttpClientFactoryProvider;

    private Provider<OkHttpClientFactory> provideOkHttpClientFactoryProvider;

    private Provider<EndpointFactory> endpointFactoryProvider;

    private Provider<SignupRetrofitApi> signupRetrofitApiProvider;

    /**
     * The SignupApi that reaches GoogleAuthenticator is resolved when the scoped Google
     * authenticator is first built, and that API is then held through that single authenticator.
     */
    private Provider<SignupApi> providesSignupApiProvider;

    private Provider<GoogleAuthenticator> googleAuthenticatorProvider;

    /**
     * Scoped wrapper backing providesGoogleAuthenticator(). It holds one GoogleAuthenticator built
     * from the shared session repository.
     */
    private Provider<Authenticator> providesGoogleAuthenticatorProvider;

    private Provider<DeviceAccountSystemRepository> deviceAccountSystemRepositoryProvider;

    /**
     * Scoped device-account repository. The AccountManager and DeviceAccountSystemRepository
     * providers beneath it are unscoped, but they are read only when this repository is first
     * built.
     */
    private Provider<DeviceAccountLocalRepository> provideDeviceAccountLocalRepositoryProvider;

    private Provider<AccountManager> provideAccountManagerProvider;

    /**
     * Scoped upload synchronizer, produced from RuntimeApplicationModule alone with no other
     * dependency in this graph.
     */
    private Provider<UploadsSynchronizer> provideUploadSyncronizerProvider;

    private Provider<ConfigurationDatasource> configurationDatasourceProvider;

    private Provider<ConfigurationLocalRepository> provideConfigurationLocalRepositoryProvider;

    /**
     * Database providers such as this one are unscoped. Each is read only by the scoped repository
     * provider that wraps it, so each database object is normally created once per component, when
     * its repository is first needed.
     */
    private Provider<ConversationsDatabase> conversationsDatabaseProvider;

    private Provider<ConversationsLocalRepository> provideConversationsLocalRepositoryProvider;

    private Provider<FilesDatabase> filesDatabaseProvider;

    private Provider<FilesLocalRepository> provideFilesLocalRepositoryProvider;

    private Provider<MeLocalRepository> provideMeLocalRepositoryProvider;

    private Provider<NotesLocalRepository> provideNotesLocalRepositoryProvider;

    private Provider<NotificationsLocalRepository> provideNotificationsLocalRepositoryProvider;

    private Provider<OrganizationsDatabase> organizationsDatabaseProvider;

    private Provider<OrganizationsLocalRepository> provideOrganizationsLocalRepositoryProvider;

    private Provider<PeopleDatabase> peopleDatabaseProvider;

    private Provider<PeopleLocalRepository> providePeopleLocalRepositoryProvider;

    private Provider<PushNotificationLocalRepository> providePushNotificationLocalRepositoryProvider;

    private Provider<MembershipLocalRepository> provideMembershipLocalRepositoryProvider;

    private Provider<AppsLocalRepository> provideAppsLocalRepositoryProvider;

    private Provider<FeaturesLocalRepository> provideFeaturesLocalRepositoryProvider;

    private Provider<SubscriptionsLocalRepository> provideSubscriptionsLocalRepositoryProvider;

    private Provider<TasksDatabase> tasksDatabaseProvider;

    private Provider<TasksLocalRepository> provideTasksLocalRepositoryProvider;

    /**
     * Scoped subtasks repository, created directly through its own factory rather than through
     * RepositoriesModule. It depends on the IdsCache and the scoped tasks repository.
     */
    private Provider<SubtasksLocalRepository> subtasksLocalRepositoryProvider;

    private Provider<TagsDatabase> tagsDatabaseProvider;

    private Provider<TagsLocalRepository> provideTagsLocalRepositoryProvider;

    /**
     * The task-lists database takes the scoped tasks and tags repositories. Those two fields must
     * therefore already be set when this provider is created.
     */
    private Provider<TaskListsDatabase> taskListsDatabaseProvider;

    private Provider<TaskListsLocalRepository> provideTaskListsLocalRepositoryProvider;

    private Provider<UsersDatabase> usersDatabaseProvider;

    private Provider<UsersLocalRepository> provideUsersLocalRepositoryProvider;

    private Provider<TagGroupsDatabase> tagGroupsDatabaseProvider;

    private Provider<TagGroupsLocalRepository> provideTagGroupsLocalRepositoryProvider;

    /**
     * System notification settings are built in four layers: shared preferences, a scoped
     * preferences repository, a database over that repository, and a scoped local repository over
     * the database.
     */
    private Provider<SystemNotificationSettingsSharedPreferences> systemNotificationSettingsSharedPreferencesProvider;

    private Provider<SystemNotificationSettingsSharedPreferencesRepository> provideSystemNotificationSettingsSharedPreferencesProvider;

    private Provider<SystemNotificationSettingsDatabase> systemNotificationSettingsDatabaseProvider;

    private Provider<SystemNotificationSettingsLocalRepository> provideSystemNotificationSettingsLocalRepositoryProvider;

    private Provider<PushSharedPreferences> pushSharedPreferencesProvider;

    private Provider<PushSettingsDatabase> pushSettingsDatabaseProvider;

    private Provider<PushLocalRepository> providePushLocalRepositoryProvider;

    private Provider<ProjectsDatabase> projectsDatabaseProvider;

    private Provider<ProjectsLocalRepository> provideProjectsLocalRepositoryProvider;

    /**
     * Scoped upload repository backed by a new UploadsDatabase. The scope makes that database
     * exist once, when getUploadRepository() is first called.
     */
    private Provider<UploadLocalRepository> getUploadRepositoryProvider;

    private Provider<EmojiDatabase> emojiDatabaseProvider;

    private Provider<EmojiLocalRepository> provideEmojiLocalRepositoryProvider;

    private Provider<CommentsDatabase> commentsDatabaseProvider;

    private Provider<CommentsLocalRepository> provideCommentsLocalRepositoryProvider;

    private Provider<AssignmentsLocalRepository> provideAssignmentsLocalRepositoryProvider;

    /**
     * Not scoped. The value is read only while the scoped tracking manager is first built, through
     * EventTrackerFirebase.
     */
    private Provider<GetMeExistStatusUseCase> getMeExistStatusUseCaseProvider;

    private Provider<EventTrackerFirebase> eventTrackerFirebaseProvider;

    /**
     * Scoped tracking manager. It is used by the organizations downloader, the router, the update
     * manager, ApplicationPresenter and Application injection, so all of them report through one
     * instance.
     */
    private Provider<TrackingManager> provideTrackingManagerProvider;

    /**
     * Two scoped ItemLocalRepository values: this one adapts the conversations repository, the
     * next one adapts the tasks repository. They are separate fields because both have the same
     * declared type.
     */
    private Provider<ItemLocalRepository> provideItemLocalRepositoryForConversationsProvider;

    private Provider<ItemLocalRepository> provideItemLocalRepositoryForTasksProvider;

    private Provider<ProjectsSettingsDatabase> projectsSettingsDatabaseProvider;

    private Provider<ProjectsSettingsLocalRepository> provideProjectsSettingsLocalRepositoryProvider;

    private Provider<ImagesProvider> imagesProvider;

    private Provider<ImagesLocalRepository> provideImagesLocalRepositoryProvider;

    private Provider<SearchQueryLocalRepository> provideSearchQueryLocalRepositoryProvider;

    private Provider<ContactsLocalDatabase> contactsLocalDatabaseProvider;

    private Provider<ContactsLocalRepository> provideContactsRepositoryProvider;

    private Provider<TodayNotificationSharedPreferences> todayNotificationSharedPreferencesProvider;

    private Provider<TodayNotificationLocalRepository> provideTodayNotificationLocalRepositoryProvider;

    private Provider<RatingSharedPreferences> ratingSharedPreferencesProvider;

    private Provider<RatingLocalRepository> provideRatingLocalRepositoryProvider;

    private Provider<ChannelLocalRepository> provideChannelLocalRepositoryProvider;

    private Provider<ChatLocalRepository> provideChatLocalRepositoryProvider;

    /**
     * Scoped sent-messages cache. getSentMessagesCache() and every ProcessMessageUseCase receive
     * the same set, so a message recorded by one is visible to the other.
     */
    private Provider<SentMessagesCache> provideSentMessagesCacheProvider;

    /**
     * The three executor providers are scoped, so every use case built here shares the same thread
     * executor, priority executor and post-execution thread.
     */
    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<PriorityJobExecutor> providePriorityThreadExecutorProvider;

    private Provider<AccessTokenFacilitator> accessTokenFacilitatorProvider;

    /**
     * Scoped token facilitator, wrapped through ApiModule around an AccessTokenFacilitator that
     * reads the shared session repository.
     */
    private Provider<TokenFacilitator> getTokenFacilitatorProvider;

    /**
     * Navigation providers with a raw Provider type produce types that this code does not name;
     * they are only passed into other navigation factories.
     */
    private Provider<RouteSelector> providesRouteSelectorProvider;

    private Provider providesNavigationIntentProcessorProvider;

    /**
     * The lookup logics from here down are used only by the navigation objects. They have their
     * own provider chains of API, downloader and server repository, separate from the private
     * methods used by the getters.
     */
    private Provider<GetConversationByServerIdLogic> getConversationByServerIdLogicProvider;

    private Provider<UsersRetrofitApi> usersRetrofitApiProvider;

    private Provider<UsersApi> provideUsersApiProvider;

    private Provider<UsersDownloader> usersDownloaderProvider;

    private Provider<UsersServerRepository> provideUsersServerRepositoryProvider;

    private Provider<GetUserByServerIdLogic> getUserByServerIdLogicProvider;

    private Provider<ProjectsRetrofitApi> projectsRetrofitApiProvider;

    private Provider<ProjectsApi> provideProjectsApiProvider;

    private Provider<ProjectsDownloader> projectsDownloaderProvider;

    private Provider<ProjectsServerRepository> provideProjectsServerRepositoryProvider;

    private Provider<PeopleRetrofitApi> peopleRetrofitApiProvider;

    private Provider<PeopleApi> providePeopleApiProvider;

    private Provider<PeopleDownloader> peopleDownloaderProvider;

    private Provider<PeopleServerRepository> providePeopleServerRepositoryProvider;

    private Provider<GetWorkspaceByServerIdLogic> getWorkspaceByServerIdLogicProvider;

    private Provider<TasksRetrofitApi> tasksRetrofitApiProvider;

    private Provider<TasksApi> provideTaskApiProvider;

    private Provider<TasksDownloader> tasksDownloaderProvider;

    private Provider<TasksServerRepository> provideTasksServerRepositoryProvider;

    private Provider<GetTaskByServerIdLogic> getTaskByServerIdLogicProvider;

    /**
     * These four navigation providers give the translator a way to open conversation,
     * task-creation, project-items and task-detail targets from a server id.
     */
    private Provider createTaskNavigationProvider;

    private Provider projectItemsNavigationProvider;

    private Provider taskDetailNavigationProvider;

    private Provider providesNavigationTranslatorProvider;

    private Provider loginRouteProvider;

    private Provider<OrganizationsRetrofitApi> organizationsRetrofitApiProvider;

    private Provider<OrganizationsApi> provideOrganizationsApiProvider;

    private Provider<ConversationsRetrofitApi> conversationsRetrofitApiProvider;

    private Provider<ConversationsApi> getConversationsApiProvider;

    private Provider<ConversationsDownloader> conversationsDownloaderProvider;

    private Provider<ConversationsServerRepository> provideConversationsServerRepositoryProvider;

    private Provider conversationDetailNavigationProvider;

    private Provider<OrganizationsDownloader> organizationsDownloaderProvider;

    private Provider<OrganizationsServerRepository> provideOrganizationsServerRepositoryProvider;

    private Provider<UserBelongsToOrganizationLogic> userBelongsToOrganizationLogicProvider;

    /**
     * Not scoped. The onboarding route and the update route each receive their own UpdateManager
     * when the router is built.
     */
    private Provider<UpdateManager> updateManagerProvider;

    private Provider onboardingRouteProvider;

    private Provider updateRouteProvider;

    private Provider routerProvider;

    /**
     * Scoped navigator. It is built once from the translator, the router and the priority
     * executor, so the routes and lookups resolved for it at that time stay with that instance.
     */
    private Provider<Navigator> providesNavigatorProvider;

    private Provider<GetAppsUseCase> getAppsUseCaseProvider;

    private Provider<GetFeaturesUseCase> getFeaturesUseCaseProvider;

    /**
     * Scoped feature switches, built from an apps use case and a features use case. It is shared
     * by getFeatureSwitches(), ApplicationPresenter and LoadInitialDataUseCase.
     */
    private Provider<FeatureSwitches> providesFeatureSwitchesProvider;

    private Provider<HintsLocalDataSource> provideHintsLocalDataSourceProvider;

    /**
     * These modules are kept as fields because the getters call their methods directly on each
     * request. NavigationModule is only needed during construction and is not kept.
     */
    private final RuntimeApplicationModule runtimeApplicationModule;

    private final RepositoriesModule repositoriesModule;

    private final ApiModule apiModule;

    private final CachedUseCasesModule cachedUseCasesModule;

    private final RuntimeApplicationComponentImpl runtimeApplicationComponentImpl = this;

    /**
     * Stores the four modules the getters need, then fills every Provider field through the six
     * initialize steps.
     */
    RuntimeApplicationComponentImpl(RuntimeApplicationModule runtimeApplicationModuleParam,
        RepositoriesModule repositoriesModuleParam, NavigationModule navigationModuleParam,
        ApiModule apiModuleParam, CachedUseCasesModule cachedUseCasesModuleParam) {
      this.repositoriesModule = repositoriesModuleParam;
      this.apiModule = apiModuleParam;
      this.cachedUseCasesModule = cachedUseCasesModuleParam;
      this.runtimeApplicationModule = runtimeApplicationModuleParam;
      // The steps must run in this order. initialize3 reads endpointFactoryProvider from
      // initialize. initialize4 reads usersDownloaderProvider and provideTrackingManagerProvider
      // from initialize3. initialize5 reads the organization logic from initialize4. A factory
      // created before its input field is set would receive a null provider.
      initialize(runtimeApplicationModuleParam, repositoriesModuleParam, navigationModuleParam, apiModuleParam, cachedUseCasesModuleParam);
      initialize2(runtimeApplicationModuleParam, repositoriesModuleParam, navigationModuleParam, apiModuleParam, cachedUseCasesModuleParam);
      initialize3(runtimeApplicationModuleParam, repositoriesModuleParam, navigationModuleParam, apiModuleParam, cachedUseCasesModuleParam);
      initialize4(runtimeApplicationModuleParam, repositoriesModuleParam, navigationModuleParam, apiModuleParam, cachedUseCasesModuleParam);
      initialize5(runtimeApplicationModuleParam, repositoriesModuleParam, navigationModuleParam, apiModuleParam, cachedUseCasesModuleParam);
      initialize6(runtimeApplicationModuleParam, repositoriesModuleParam, navigationModuleParam, apiModuleParam, cachedUseCasesModuleParam);
    }

    /**
     * Builds a new downloader on each call, with a new comments API and EndpointFactory, over the
     * shared comments repository.
     */
    private CommentsDownloader commentsDownloader() {
      return new CommentsDownloader(provideCommentsApi(), provideCommentsLocalRepositoryProvider.get());
    }

    /**
     * Used only by tokenInterceptor(). Each call builds an authenticator with its own LoginApi
     * over the shared host config and session, separate from the scoped authenticator.
     */
    private OAuthAuthenticator oAuthAuthenticator() {
      return new OAuthAuthenticator(provideHostConfigProvider.get(), providesSessionLocalRepositoryProvider.get(), providesLoginApi());
    }

    /**
     * Each call returns a new interceptor holding a new OAuthAuthenticator. It is called once per
     * EndpointFactory and once during Application injection.
     */
    private TokenInterceptor tokenInterceptor() {
      return ApiModule_ProvideManageTokenInterceptorFactory.provideManageTokenInterceptor(apiModule, providesSessionLocalRepositoryProvider.get(), oAuthAuthenticator());
    }

    /**
     * Wraps a new DefaultServerTimeInterceptor each time through the ApiModule method, so no two
     * client factories share a server-time interceptor.
     */
    private ServerTimeInterceptor serverTimeInterceptor() {
      return ApiModule_ProvideManageServerTimeInterceptorFactory.provideManageServerTimeInterceptor(apiModule, new DefaultServerTimeInterceptor());
    }

    /**
     * Argument order is token interceptor, server-time interceptor, then host config. Swapping the
     * two interceptor methods would fail to compile only if their types differ, so keep this order
     * matched to the constructor.
     */
    private CustomOkHttpClientFactory customOkHttpClientFactory() {
      return new CustomOkHttpClientFactory(tokenInterceptor(), serverTimeInterceptor(), provideHostConfigProvider.get());
    }

    /**
     * Adapts the custom factory to the OkHttpClientFactory type through ApiModule, which is where
     * a different client factory could be substituted.
     */
    private OkHttpClientFactory okHttpClientFactory() {
      return ApiModule_ProvideOkHttpClientFactoryFactory.provideOkHttpClientFactory(apiModule, customOkHttpClientFactory());
    }

    /**
     * Root of every retrofit API built below. One call constructs, in order, a login client
     * builder, a request builder, LoginOkhttpApi, LoginApi, OAuthAuthenticator, TokenInterceptor,
     * ServerTimeInterceptor, CustomOkHttpClientFactory, OkHttpClientFactory and the
     * EndpointFactory. Only the host config and the session repository come from scoped providers.
     */
    private EndpointFactory endpointFactory() {
      return new EndpointFactory(okHttpClientFactory(), provideHostConfigProvider.get());
    }

    /**
     * The retrofit API classes take only an EndpointFactory, so each one built here has its own
     * endpoint factory and interceptors.
     */
    private ConfigurationRetrofitApi configurationRetrofitApi() {
      return new ConfigurationRetrofitApi(endpointFactory());
    }

    private ConfigurationApi configurationApi() {
      return ApiModule_ProvideConfigurationApiFactory.provideConfigurationApi(apiModule, configurationRetrofitApi());
    }

    /**
     * Pairs a new configuration API with the scoped configuration repository. Downloaded data
     * therefore lands in the same store that getConfigurationLocalRepository() returns.
     */
    private ConfigurationDownloader configurationDownloader() {
      return new ConfigurationDownloader(configurationApi(), provideConfigurationLocalRepositoryProvider.get());
    }

    /**
     * Private counterpart of conversationsDownloaderProvider. It builds the same kind of object
     * directly, for getters that do not go through a Provider.
     */
    private ConversationsDownloader conversationsDownloader() {
      return new ConversationsDownloader(getConversationsApi(), provideConversationsLocalRepositoryProvider.get());
    }

    private FilesDownloader filesDownloader() {
      return new FilesDownloader(provideFilesApi(), provideFilesLocalRepositoryProvider.get());
    }

    private MeDownloader meDownloader() {
      return new MeDownloader(provideMeApi(), provideMeLocalRepositoryProvider.get());
    }

    private NotesRetrofitApi notesRetrofitApi() {
      return new NotesRetrofitApi(endpointFactory());
    }

    private NotesApi notesApi() {
      return ApiModule_GetNotesApiFactory.getNotesApi(apiModule, notesRetrofitApi());
    }

    /**
     * Besides the notes repository, this downloader receives the shared projects repository, so
     * notes work can read or update project data held there.
     */
    private NotesDownloader notesDownloader() {
      return NotesDownloader_Factory.newInstance(notesApi(), provideNotesLocalRepositoryProvider.get(), provideProjectsLocalRepositoryProvider.get());
    }

    private ProjectsDownloader projectsDownloader() {
      return new ProjectsDownloader(provideProjectsApi(), provideProjectsLocalRepositoryProvider.get());
    }

    /**
     * Receives the shared tasks, assignments and users repositories, so one task download can fill
     * all three stores.
     */
    private TasksDownloader tasksDownloader() {
      return TasksDownloader_Factory.newInstance(provideTaskApi(), provideTasksLocalRepositoryProvider.get(), provideAssignmentsLocalRepositoryProvider.get(), provideUsersLocalRepositoryProvider.get());
    }

    /**
     * The heaviest downloader. Each call creates a new ConcurrentRequestsResolver and three
     * further downloaders for projects, conversations and tasks. The notifications API and each of
     * those downloaders get their own EndpointFactory, four in total for one call, while all of
     * them share the scoped local repositories.
     */
    private NotificationsDownloader notificationsDownloader() {
      return NotificationsDownloader_Factory.newInstance(getRequestsResolver(), provideNotificationsApi(), provideNotificationsLocalRepositoryProvider.get(), provideProjectsLocalRepositoryProvider.get(), provideTasksLocalRepositoryProvider.get(), projectsDownloader(), conversationsDownloader(), tasksDownloader(), provideConversationsLocalRepositoryProvider.get());
    }

    /**
     * The only downloader here that also receives the shared tracking manager.
     */
    private OrganizationsDownloader organizationsDownloader() {
      return new OrganizationsDownloader(provideOrganizationsApi(), provideOrganizationsLocalRepositoryProvider.get(), provideTrackingManagerProvider.get());
    }

    private PeopleDownloader peopleDownloader() {
      return new PeopleDownloader(providePeopleApi(), providePeopleLocalRepositoryProvider.get());
    }

    private TagsRetrofitApi tagsRetrofitApi() {
      return new TagsRetrofitApi(endpointFactory());
    }

    private TagsApi tagsApi() {
      return ApiModule_ProvideTagsApiFactory.provideTagsApi(apiModule, tagsRetrofitApi());
    }

    private TagsDownloader tagsDownloader() {
      return new TagsDownloader(tagsApi(), provideTagsLocalRepositoryProvider.get());
    }

    private TagGroupsRetrofitApi tagGroupsRetrofitApi() {
      return new TagGroupsRetrofitApi(endpointFactory());
    }

    private TagGroupsApi tagGroupsApi() {
      return ApiModule_ProvideTagGroupsApiFactory.provideTagGroupsApi(apiModule, tagGroupsRetrofitApi());
    }

    private TagGroupsDownloader tagGroupsDownloader() {
      return new TagGroupsDownloader(tagGroupsApi(), provideTagGroupsLocalRepositoryProvider.get());
    }

    private MembershipsDownloader membershipsDownloader() {
      return new MembershipsDownloader(provideMembershipsApi(), provideMembershipLocalRepositoryProvider.get());
    }

    private AppsDownloader appsDownloader() {
      return AppsDownloader_Factory.newInstance(provideAppsApi(), provideAppsLocalRepositoryProvider.get());
    }

    private FeaturesDownloader featuresDownloader() {
      return FeaturesDownloader_Factory.newInstance(provideFeaturesApi(), provideFeaturesLocalRepositoryProvider.get());
    }

    private SubscriptionsDownloader subscriptionsDownloader() {
      return new SubscriptionsDownloader(provideSubscriptionsApi(), provideSubscriptionsLocalRepositoryProvider.get());
    }

    /**
     * Combines two APIs: a register API over a new PushRegisterFCMApi and a push-settings retrofit
     * API. Both write through the scoped push repository.
     */
    private PushTokenDownloader pushTokenDownloader() {
      return new PushTokenDownloader(providePushRegisterApi(), providePushSettingsApi(), providePushLocalRepositoryProvider.get());
    }

    private SubtasksDownloader subtasksDownloader() {
      return SubtasksDownloader_Factory.newInstance(provideSubtasksApi(), subtasksLocalRepositoryProvider.get());
    }

    private TasklistDownloader tasklistDownloader() {
      return new TasklistDownloader(provideTaskListsApi(), provideTaskListsLocalRepositoryProvider.get());
    }

    private UsersRetrofitApi usersRetrofitApi() {
      return new UsersRetrofitApi(endpointFactory());
    }

    private UsersApi usersApi() {
      return ApiModule_ProvideUsersApiFactory.provideUsersApi(apiModule, usersRetrofitApi());
    }

    private UsersDownloader usersDownloader() {
      return new UsersDownloader(usersApi(), provideUsersLocalRepositoryProvider.get());
    }

    private SearchRetrofitApi searchRetrofitApi() {
      return new SearchRetrofitApi(endpointFactory());
    }

    private SearchApi searchApi() {
      return ApiModule_ProvideSearchApiFactory.provideSearchApi(apiModule, searchRetrofitApi());
    }

    /**
     * Has no local repository, so search results pass through without being stored by this
     * downloader.
     */
    private SearchDownloader searchDownloader() {
      return new SearchDownloader(searchApi());
    }

    private AccountVerificationRetrofitApi accountVerificationRetrofitApi() {
      return AccountVerificationRetrofitApi_Factory.newInstance(endpointFactory());
    }

    private AccountVerificationApi accountVerificationApi() {
      return ApiModule_ProvideEmailVerificationApiFactory.provideEmailVerificationApi(apiModule, accountVerificationRetrofitApi());
    }

    /**
     * Account status and signup use synchronizers rather than downloaders, each wrapping a newly
     * built API.
     */
    private AccountStatusSynchronizer accountStatusSynchronizer() {
      return AccountStatusSynchronizer_Factory.newInstance(accountVerificationApi());
    }

    private SignupSynchronizer signupSynchronizer() {
      return SignupSynchronizer_Factory.newInstance(providesSignupApi());
    }

    /**
     * Each call builds a new organizations server repository (downloader, API and EndpointFactory)
     * and pairs it with the shared organizations repository.
     */
    private UserBelongsToOrganizationLogic userBelongsToOrganizationLogic() {
      return UserBelongsToOrganizationLogic_Factory.newInstance(getOrganizationsServerRepository(), provideOrganizationsLocalRepositoryProvider.get());
    }

    private TasksRetrofitApi tasksRetrofitApi() {
      return TasksRetrofitApi_Factory.newInstance(endpointFactory());
    }

    private SubtasksRetrofitApi subtasksRetrofitApi() {
      return new SubtasksRetrofitApi(endpointFactory());
    }

    private CommentsRetrofitApi commentsRetrofitApi() {
      return CommentsRetrofitApi_Factory.newInstance(endpointFactory());
    }

    private FilesRetrofitApi filesRetrofitApi() {
      return new FilesRetrofitApi(endpointFactory());
    }

    private PeopleRetrofitApi peopleRetrofitApi() {
      return new PeopleRetrofitApi(endpointFactory());
    }

    private MeRetrofitApi meRetrofitApi() {
      return new MeRetrofitApi(endpointFactory());
    }

    private ConversationsRetrofitApi conversationsRetrofitApi() {
      return new ConversationsRetrofitApi(endpointFactory());
    }

    private TaskListsRetrofitApi taskListsRetrofitApi() {
      return new TaskListsRetrofitApi(endpointFactory());
    }

    private ProjectsRetrofitApi projectsRetrofitApi() {
      return new ProjectsRetrofitApi(endpointFactory());
    }

    private AppsRetrofitApi appsRetrofitApi() {
      return new AppsRetrofitApi(endpointFactory());
    }

    private FeaturesRetrofitApi featuresRetrofitApi() {
      return new FeaturesRetrofitApi(endpointFactory());
    }

    private MembershipsRetrofitApi membershipsRetrofitApi() {
      return new MembershipsRetrofitApi(endpointFactory());
    }

    private SubscriptionsRetrofitApi subscriptionsRetrofitApi() {
      return new SubscriptionsRetrofitApi(endpointFactory());
    }

    private NotificationsRetrofitApi notificationsRetrofitApi() {
      return new NotificationsRetrofitApi(endpointFactory());
    }

    private PushRetrofitApi pushRetrofitApi() {
      return new PushRetrofitApi(endpointFactory());
    }

    private ChannelsRetrofitApi channelsRetrofitApi() {
      return new ChannelsRetrofitApi(endpointFactory());
    }

    private OrganizationsRetrofitApi organizationsRetrofitApi() {
      return new OrganizationsRetrofitApi(endpointFactory());
    }

    private LoginOkhttpClientBuilder loginOkhttpClientBuilder() {
      return LoginOkhttpClientBuilder_Factory.newInstance(provideHostConfigProvider.get());
    }

    /**
     * Returns Object because this code never names the request builder's type. The value only
     * travels into LoginOkhttpApi_Factory.newInstance.
     */
    private Object requestBuilder() {
      return RequestBuilder_Factory.newInstance(provideHostConfigProvider.get());
    }

    /**
     * Login requests use their own client builder keyed on the host config instead of
     * EndpointFactory. The login path therefore does not pass through the token interceptor it
     * helps to build.
     */
    private LoginOkhttpApi loginOkhttpApi() {
      return LoginOkhttpApi_Factory.newInstance(loginOkhttpClientBuilder(), requestBuilder());
    }

    private InvitationsRetrofitApi invitationsRetrofitApi() {
      return InvitationsRetrofitApi_Factory.newInstance(endpointFactory());
    }

    private SignupRetrofitApi signupRetrofitApi() {
      return SignupRetrofitApi_Factory.newInstance(endpointFactory());
    }

    @Override
    public Authenticator providesOAuthAuthenticator() {
      // Returns the scoped authenticator, the same object on every call. Token interceptors hold
      // different OAuthAuthenticator instances.
      return providesOAuthAuthenticatorProvider.get();
    }

    @Override
    public Authenticator providesGoogleAuthenticator() {
      return providesGoogleAuthenticatorProvider.get();
    }

    @Override
    public HostConfigurationLocalRepository provideHostConfig() {
      return provideHostConfigProvider.get();
    }

    @Override
    public UniqueIdGenerator providesUniqueIdGenerator() {
      // Not scoped: every call returns a new UniqueIdGenerator.
      return UniqueIdGenerator_Factory.newInstance();
    }

    @Override
    public SessionLocalRepository providesSessionLocalRepository() {
      return providesSessionLocalRepositoryProvider.get();
    }

    @Override
    public DeviceAccountLocalRepository provideDeviceAccountLocalRepository() {
      return provideDeviceAccountLocalRepositoryProvider.get();
    }

    @Override
    public IdsCache getIdsCache() {
      return provideIdsCacheProvider.get();
    }

    @Override
    public UploadsSynchronizer getUploadsSynchronizer() {
      // The local-repository getters from here on read scoped providers, so repeated calls return
      // the same object.
      return provideUploadSyncronizerProvider.get();
    }

    @Override
    public ConfigurationLocalRepository getConfigurationLocalRepository() {
      return provideConfigurationLocalRepositoryProvider.get();
    }

    @Override
    public ConversationsLocalRepository getConversationsLocalRepository() {
      return provideConversationsLocalRepositoryProvider.get();
    }

    @Override
    public FilesLocalRepository getFilesLocalRepository() {
      return provideFilesLocalRepositoryProvider.get();
    }

    @Override
    public MeLocalRepository getMeLocalRepository() {
      return provideMeLocalRepositoryProvider.get();
    }

    @Override
    public NotesLocalRepository getNotesLocalRepository() {
      return provideNotesLocalRepositoryProvider.get();
    }

    @Override
    public NotificationsLocalRepository getNotificationsLocalRepository() {
      return provideNotificationsLocalRepositoryProvider.get();
    }

    @Override
    public OrganizationsLocalRepository getOrganizationsLocalRepository() {
      return provideOrganizationsLocalRepositoryProvider.get();
    }

    @Override
    public PeopleLocalRepository getPeopleLocalRepository() {
      return providePeopleLocalRepositoryProvider.get();
    }

    @Override
    public PushNotificationLocalRepository getPushNotificationLocalRepository() {
      return providePushNotificationLocalRepositoryProvider.get();
    }

    @Override
    public MembershipLocalRepository getMembershipLocalRepository() {
      return provideMembershipLocalRepositoryProvider.get();
    }

    @Override
    public AppsLocalRepository getAppsLocalRepository() {
      return provideAppsLocalRepositoryProvider.get();
    }

    @Override
    public FeaturesLocalRepository getFeaturesLocalRepository() {
      return provideFeaturesLocalRepositoryProvider.get();
    }

    @Override
    public SubscriptionsLocalRepository getSubscriptionsLocalRepository() {
      return provideSubscriptionsLocalRepositoryProvider.get();
    }

    @Override
    public SubtasksLocalRepository getSubtasksLocalRepository() {
      return subtasksLocalRepositoryProvider.get();
    }

    @Override
    public TaskListsLocalRepository getTaskListsLocalRepository() {
      return provideTaskListsLocalRepositoryProvider.get();
    }

    @Override
    public UsersLocalRepository getUsersLocalRepository() {
      return provideUsersLocalRepositoryProvider.get();
    }

    @Override
    public TagsLocalRepository getTagsLocalRepository() {
      return provideTagsLocalRepositoryProvider.get();
    }

    @Override
    public TagGroupsLocalRepository getTagGroupsLocalRepository() {
      return provideTagGroupsLocalRepositoryProvider.get();
    }

    @Override
    public TasksLocalRepository getTasksLocalRepository() {
      return provideTasksLocalRepositoryProvider.get();
    }

    @Override
    public SystemNotificationSettingsLocalRepository getSystemNotificationSettingsLocalRepository(
        ) {
      return provideSystemNotificationSettingsLocalRepositoryProvider.get();
    }

    @Override
    public PushLocalRepository getPushLocalRepository() {
      return providePushLocalRepositoryProvider.get();
    }

    @Override
    public ProjectsLocalRepository getProjectsLocalRepository() {
      return provideProjectsLocalRepositoryProvider.get();
    }

    @Override
    public UploadLocalRepository getUploadRepository() {
      return getUploadRepositoryProvider.get();
    }

    @Override
    public EmojiLocalRepository getEmojiLocalRepository() {
      return provideEmojiLocalRepositoryProvider.get();
    }

    @Override
    public CommentsLocalRepository getCommentsLocalRepository() {
      return provideCommentsLocalRepositoryProvider.get();
    }

    @Override
    public CommentsServerRepository getCommentsServerRepository() {
      // The server-repository getters are unscoped. Each call wraps a new downloader with its own
      // API and EndpointFactory, so two calls return two distinct repositories, while both write
      // into the same local store.
      return RepositoriesModule_GetCommentsServerRepositoryFactory.getCommentsServerRepository(repositoriesModule, commentsDownloader());
    }

    @Override
    public ConfigurationServerRepository getConfigurationServerRepository() {
      return RepositoriesModule_ProvideConfigurationServerRepositoryFactory.provideConfigurationServerRepository(repositoriesModule, configurationDownloader());
    }

    @Override
    public ConversationsServerRepository getConversationsServerRepository() {
      return RepositoriesModule_ProvideConversationsServerRepositoryFactory.provideConversationsServerRepository(repositoriesModule, conversationsDownloader());
    }

    @Override
    public FilesServerRepository getFilesServerRepository() {
      return RepositoriesModule_ProvideFilesServerRepositoryFactory.provideFilesServerRepository(repositoriesModule, filesDownloader());
    }

    @Override
    public MeServerRepository getMeServerRepository() {
      return RepositoriesModule_ProvideMeServerRepositoryFactory.provideMeServerRepository(repositoriesModule, meDownloader());
    }

    @Override
    public NotesServerRepository getNotesServerRepository() {
      return RepositoriesModule_ProvideNotesServerRepositoryFactory.provideNotesServerRepository(repositoriesModule, notesDownloader());
    }

    @Override
    public NotificationsServerRepository getNotificationsServerRepository() {
      // Costs a ConcurrentRequestsResolver and four EndpointFactory instances per call, because of
      // the nested projects, conversations and tasks downloaders.
      return RepositoriesModule_GetNotificationsServerRepositoryFactory.getNotificationsServerRepository(repositoriesModule, notificationsDownloader());
    }

    @Override
    public OrganizationsServerRepository getOrganizationsServerRepository() {
      // Besides being returned here, this method is called by userBelongsToOrganizationLogic(),
      // getProjectsListUseCase() and loadInitialDataUseCase(), and each call builds its own
      // instance.
      return RepositoriesModule_ProvideOrganizationsServerRepositoryFactory.provideOrganizationsServerRepository(repositoriesModule, organizationsDownloader());
    }

    @Override
    public PeopleServerRepository getPeopleServerRepository() {
      return RepositoriesModule_ProvidePeopleServerRepositoryFactory.providePeopleServerRepository(repositoriesModule, peopleDownloader());
    }

    @Override
    public ProjectsServerRepository getProjectsServerRepository() {
      return RepositoriesModule_ProvideProjectsServerRepositoryFactory.provideProjectsServerRepository(repositoriesModule, projectsDownloader());
    }

    @Override
    public TagsServerRepository getTagsServerRepository() {
      return RepositoriesModule_ProvideTagsServerRepositoryFactory.provideTagsServerRepository(repositoriesModule, tagsDownloader());
    }

    @Override
    public TagGroupsServerRepository getTagGroupsServerRepository() {
      return RepositoriesModule_ProvideTagGroupsServerRepositoryFactory.provideTagGroupsServerRepository(repositoriesModule, tagGroupsDownloader());
    }

    @Override
    public MembershipsServerRepository getMembershipsServerRepository() {
      return RepositoriesModule_ProvideMembershipsServerRepositoryFactory.provideMembershipsServerRepository(repositoriesModule, membershipsDownloader());
    }

    @Override
    public AppsServerRepository getAppsServerRepository() {
      return RepositoriesModule_ProvideAppsServerRepositoryFactory.provideAppsServerRepository(repositoriesModule, appsDownloader());
    }

    @Override
    public FeaturesServerRepository getFeaturesServerRepository() {
      return RepositoriesModule_ProvideFeaturesServerRepositoryFactory.provideFeaturesServerRepository(repositoriesModule, featuresDownloader());
    }

    @Override
    public SubscriptionsServerRepository getSubscriptionServerRepository() {
      return RepositoriesModule_ProvideSubscriptionsServerRepositoryFactory.provideSubscriptionsServerRepository(repositoriesModule, subscriptionsDownloader());
    }

    @Override
    public PushServerRepository getPushServerRepository() {
      return RepositoriesModule_ProvidePushServerRepositoryFactory.providePushServerRepository(repositoriesModule, pushTokenDownloader());
    }

    @Override
    public SubtasksServerRepository getSubtasksServerRepository() {
      return RepositoriesModule_ProvideSubtasksServerRepositoryFactory.provideSubtasksServerRepository(repositoriesModule, subtasksDownloader());
    }

    @Override
    public TasksServerRepository getTasksServerRepository() {
      return RepositoriesModule_ProvideTasksServerRepositoryFactory.provideTasksServerRepository(repositoriesModule, tasksDownloader());
    }

    @Override
    public TaskListsServerRepository getTaskListsServerRepository() {
      return RepositoriesModule_ProvideTaskListsServerRepositoryFactory.provideTaskListsServerRepository(repositoriesModule, tasklistDownloader());
    }

    @Override
    public UsersServerRepository getUsersServerRepository() {
      return RepositoriesModule_ProvideUsersServerRepositoryFactory.provideUsersServerRepository(repositoriesModule, usersDownloader());
    }

    @Override
    public ItemLocalRepository getItemLocalRepositoryForConversations() {
      return provideItemLocalRepositoryForConversationsProvider.get();
    }

    @Override
    public ItemLocalRepository getItemLocalRepositoryForTasks() {
      return provideItemLocalRepositoryForTasksProvider.get();
    }

    @Override
    public ItemServerRepository getItemServerRepositoryForConversations() {
      // Wraps a newly built conversations server repository in the ItemServerRepository shape.
      // Each call therefore also creates a new conversations downloader and API.
      return RepositoriesModule_ProvideItemServerRepositoryForConversationsFactory.provideItemServerRepositoryForConversations(repositoriesModule, getConversationsServerRepository());
    }

    @Override
    public ItemServerRepository getItemServerRepositoryForTasks() {
      // Same wrapping for tasks, through getTasksServerRepository(). The task and conversation
      // item repositories share no network objects.
      return RepositoriesModule_ProvideItemServerRepositoryForTaskFactory.provideItemServerRepositoryForTask(repositoriesModule, getTasksServerRepository());
    }

    @Override
    public ProjectsSettingsLocalRepository getProjectsSettingsLocalRepository() {
      return provideProjectsSettingsLocalRepositoryProvider.get();
    }

    @Override
    public ImagesLocalRepository getImagesLocalRepository() {
      return provideImagesLocalRepositoryProvider.get();
    }

    @Override
    public SearchServerRepository getSearchServerRepository() {
      return RepositoriesModule_ProvideSearchServerRepositoryFactory.provideSearchServerRepository(repositoriesModule, searchDownloader());
    }

    @Override
    public SearchQueryLocalRepository getSearchQueryLocalRepository() {
      return provideSearchQueryLocalRepositoryProvider.get();
    }

    @Override
    public AccountStatusServerRepository getAccountStatusServerRepository() {
      // Built on the account-verification API through AccountStatusSynchronizer, not on a
      // downloader.
      return RepositoriesModule_ProvidesAccountStatusRepoFactory.providesAccountStatusRepo(repositoriesModule, accountStatusSynchronizer());
    }

    @Override
    public SignupServerRepository getSignupServerRepository() {
      return RepositoriesModule_ProvidesSignupRepoFactory.providesSignupRepo(repositoriesModule, signupSynchronizer());
    }

    @Override
    public InvitationsServerRepository getInvitationsServerRepository() {
      // Takes only the module. Whatever the invitations repository needs, such as an
      // InvitationsApi, is not wired in by this component.
      return RepositoriesModule_ProvidesInvitationsServerRepositoryFactory.providesInvitationsServerRepository(repositoriesModule);
    }

    @Override
    public ContactsLocalRepository getContactsLocalRepository() {
      return provideContactsRepositoryProvider.get();
    }

    @Override
    public TodayNotificationLocalRepository getTodayNotificationLocalRepository() {
      return provideTodayNotificationLocalRepositoryProvider.get();
    }

    @Override
    public AssignmentsLocalRepository getAssignmentsLocalRepository() {
      return provideAssignmentsLocalRepositoryProvider.get();
    }

    @Override
    public RatingLocalRepository getRatingLocalRepository() {
      return provideRatingLocalRepositoryProvider.get();
    }

    @Override
    public GetWorkspaceListUseCase getProjectsListUseCase() {
      // Passes 11 arguments in the order the module method declares. The four server repositories
      // (projects, people, organizations and subscriptions) are built fresh for this call, which
      // costs four EndpointFactory instances; the local repositories and the three executors are
      // the scoped ones.
      return CachedUseCasesModule_ProvideGetProjectsListUseCaseFactory.provideGetProjectsListUseCase(cachedUseCasesModule, provideProjectsLocalRepositoryProvider.get(), getProjectsServerRepository(), providePeopleLocalRepositoryProvider.get(), getPeopleServerRepository(), provideOrganizationsLocalRepositoryProvider.get(), getOrganizationsServerRepository(), provideMeLocalRepositoryProvider.get(), getSubscriptionServerRepository(), providePriorityThreadExecutorProvider.get(), provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    }

    @Override
    public GetMyTasksUseCase getMyTasksUseCase() {
      // Passes 14 arguments. Five server repositories (subtasks, tasks, projects, task lists and
      // tags) are new for each call, and the local repositories and executors are shared. Any
      // reuse of the use case itself happens inside CachedUseCasesModule.
      return CachedUseCasesModule_ProvideGetMyTasksUseCaseFactory.provideGetMyTasksUseCase(cachedUseCasesModule, provideMeLocalRepositoryProvider.get(), subtasksLocalRepositoryProvider.get(), getSubtasksServerRepository(), provideTasksLocalRepositoryProvider.get(), getTasksServerRepository(), provideProjectsLocalRepositoryProvider.get(), getProjectsServerRepository(), provideTaskListsLocalRepositoryProvider.get(), getTaskListsServerRepository(), provideTagsLocalRepositoryProvider.get(), getTagsServerRepository(), providePriorityThreadExecutorProvider.get(), provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    }

    @Override
    public UserBelongsToOrganizationUseCase providesUserBelongsToOrganizationUseCase() {
      // Each call builds a new logic and organizations server repository, but runs on the shared
      // thread executor and post-execution thread.
      return UserBelongsToOrganizationUseCase_Factory.newInstance(userBelongsToOrganizationLogic(), provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    }

    @Override
    public Context getContext() {
      // Calls the module's context method directly instead of going through
      // provideContextProvider. The result comes from the same module method either way.
      return RuntimeApplicationModule_ProvideContextFactory.provideContext(runtimeApplicationModule);
    }

    @Override
    public ThreadExecutor threadExecutor() {
      return provideThreadExecutorProvider.get();
    }

    @Override
    public PriorityJobExecutor getPriorityJobExecutor() {
      return providePriorityThreadExecutorProvider.get();
    }

    @Override
    public ConcurrentRequestsResolver getRequestsResolver() {
      // Each call wraps a new FutureRequestsResolver, so callers never share a resolver through
      // this getter.
      return RuntimeApplicationModule_ProvidesRequestResolverFactory.providesRequestResolver(runtimeApplicationModule, FutureRequestsResolver_Factory.newInstance());
    }

    @Override
    public PostExecutionThread postExecutionThread() {
      return providePostExecutionThreadProvider.get();
    }

    @Override
    public TokenFacilitator getTokenFacilitator() {
      return getTokenFacilitatorProvider.get();
    }

    @Override
    public Navigator getNavigator() {
      return providesNavigatorProvider.get();
    }

    @Override
    public FeatureSwitches getFeatureSwitches() {
      return providesFeatureSwitchesProvider.get();
    }

    @Override
    public TasksApi provideTaskApi() {
      // The API getters from here on are unscoped. Each call builds the whole chain that
      // endpointFactory() describes before wrapping it through ApiModule.
      return ApiModule_ProvideTaskApiFactory.provideTaskApi(apiModule, tasksRetrofitApi());
    }

    @Override
    public SubtasksApi provideSubtasksApi() {
      return ApiModule_ProvideSubtasksApiFactory.provideSubtasksApi(apiModule, subtasksRetrofitApi());
    }

    @Override
    public CommentsApi provideCommentsApi() {
      return ApiModule_ProvideCommentsApiFactory.provideCommentsApi(apiModule, commentsRetrofitApi());
    }

    @Override
    public FilesApi provideFilesApi() {
      return ApiModule_ProvideFilesApiFactory.provideFilesApi(apiModule, filesRetrofitApi());
    }

    @Override
    public PeopleApi providePeopleApi() {
      return ApiModule_ProvidePeopleApiFactory.providePeopleApi(apiModule, peopleRetrofitApi());
    }

    @Override
    public MeApi provideMeApi() {
      return ApiModule_ProvideMeApiFactory.provideMeApi(apiModule, meRetrofitApi());
    }

    @Override
    public ConversationsApi getConversationsApi() {
      return ApiModule_GetConversationsApiFactory.getConversationsApi(apiModule, conversationsRetrofitApi());
    }

    @Override
    public TaskListsApi provideTaskListsApi() {
      return ApiModule_ProvideTaskListsApiFactory.provideTaskListsApi(apiModule, taskListsRetrofitApi());
    }

    @Override
    public ProjectsApi provideProjectsApi() {
      return ApiModule_ProvideProjectsApiFactory.provideProjectsApi(apiModule, projectsRetrofitApi());
    }

    @Override
    public AppsApi provideAppsApi() {
      return ApiModule_ProvideAppsApiFactory.provideAppsApi(apiModule, appsRetrofitApi());
    }

    @Override
    public FeaturesApi provideFeaturesApi() {
      return ApiModule_ProvideFeaturesApiFactory.provideFeaturesApi(apiModule, featuresRetrofitApi());
    }

    @Override
    public MembershipsApi provideMembershipsApi() {
      return ApiModule_ProvideMembershipApiFactory.provideMembershipApi(apiModule, membershipsRetrofitApi());
    }

    @Override
    public SubscriptionsApi provideSubscriptionsApi() {
      return ApiModule_ProvideSubscriptionsApiFactory.provideSubscriptionsApi(apiModule, subscriptionsRetrofitApi());
    }

    @Override
    public NotificationsApi provideNotificationsApi() {
      return ApiModule_ProvideNotificationsApiFactory.provideNotificationsApi(apiModule, notificationsRetrofitApi());
    }

    @Override
    public PushApi providePushSettingsApi() {
      return ApiModule_ProvidePushSettingsApiFactory.providePushSettingsApi(apiModule, pushRetrofitApi());
    }

    @Override
    public PushRegisterApi providePushRegisterApi() {
      // The push register API wraps a new PushRegisterFCMApi and does not use EndpointFactory, so
      // it gets no token interceptor from this graph.
      return ApiModule_ProvidePushRegisterApiFactory.providePushRegisterApi(apiModule, PushRegisterFCMApi_Factory.newInstance());
    }

    @Override
    public ChannelsApi provideChannelApi() {
      return ApiModule_ProvideChannelApiFactory.provideChannelApi(apiModule, channelsRetrofitApi());
    }

    @Override
    public OrganizationsApi provideOrganizationsApi() {
      return ApiModule_ProvideOrganizationsApiFactory.provideOrganizationsApi(apiModule, organizationsRetrofitApi());
    }

    @Override
    public LoginApi providesLoginApi() {
      // Built from loginOkhttpApi() rather than an EndpointFactory, so the login API carries no
      // token interceptor of its own.
      return ApiModule_ProvidesLoginOkhttpApiFactory.providesLoginOkhttpApi(apiModule, loginOkhttpApi());
    }

    @Override
    public InvitationsApi providesInvitationApi() {
      return ApiModule_ProvidesInvitationsApiFactory.providesInvitationsApi(apiModule, invitationsRetrofitApi());
    }

    @Override
    public void inject(Application application) {
      // Delegates to injectApplication, which sets the Application's members one by one and does
      // not create the Application itself.
      injectApplication(application);
    }

    @Override
    public HintsLocalDataSource hintsLocalDataSource() {
      return provideHintsLocalDataSourceProvider.get();
    }

    @Override
    public SignupApi providesSignupApi() {
      return ApiModule_ProvidesSignupApiFactory.providesSignupApi(apiModule, signupRetrofitApi());
    }

    @Override
    public GoogleUserApi providesGoogleUserApi() {
      // Wraps a new GoogleUserRetrofitApi without an EndpointFactory, so unlike most retrofit APIs
      // here it receives no host config or interceptors from this graph.
      return ApiModule_ProvidesGoogleUserApiFactory.providesGoogleUserApi(apiModule, GoogleUserRetrofitApi_Factory.newInstance());
    }

    @Override
    public TrackingManager providesTrackingManager() {
      return provideTrackingManagerProvider.get();
    }

    /**
     * Sets the members in this order: tracking manager, crash tracker, host config, token
     * interceptor, presenter, GetMeUseCase. The tracking manager and host config are the scoped
     * instances. The crash tracker, interceptor, presenter and use case are new objects created
     * for this injection.
     */
    private Application injectApplication(Application instance) {
      Application_MembersInjector.injectTrackingManager(instance, provideTrackingManagerProvider.get());
      Application_MembersInjector.injectCrashTrackManager(instance, CrashTrackManager_Factory.newInstance());
      Application_MembersInjector.injectHostConfiguration(instance, provideHostConfigProvider.get());
      // This interceptor is a new instance with its own OAuthAuthenticator. It is not one of the
      // interceptors inside the EndpointFactory instances built for the API clients.
      Application_MembersInjector.injectTokenInterceptor(instance, tokenInterceptor());
      Application_MembersInjector.injectPresenter(instance, applicationPresenter());
      Application_MembersInjector.injectGetMeUseCase(instance, getMeUseCase());
      return instance;
    }

    private ApplicationPresenter applicationPresenter() {
      // The presenter receives a new LoadInitialDataUseCase and UpdateManager together with the
      // scoped device-account repository, feature switches and tracking manager.
      return ApplicationPresenter_Factory.newInstance(loadInitialDataUseCase(), provideDeviceAccountLocalRepositoryProvider.get(), providesFeatureSwitchesProvider.get(), provideTrackingManagerProvider.get(), updateManager());
    }

    private LoadInitialDataUseCase loadInitialDataUseCase() {
      // Builds 14 server repositories. With 13 of them using one EndpointFactory each and
      // notifications using four, creating this use case constructs 17 EndpointFactory instances.
      // It also creates two ConcurrentRequestsResolver instances: the one passed here and the one
      // inside the notifications downloader.
      return LoadInitialDataUseCase_Factory.newInstance(getMeServerRepository(), getUsersServerRepository(), getOrganizationsServerRepository(), getProjectsServerRepository(), getTaskListsServerRepository(), getAppsServerRepository(), getFeaturesServerRepository(), getNotificationsServerRepository(), getPeopleServerRepository(), getMembershipsServerRepository(), getSubscriptionServerRepository(), getConfigurationServerRepository(), getTagGroupsServerRepository(), getTagsServerRepository(), getRequestsResolver(), providesFeatureSwitchesProvider.get(), provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    }

    private UpdateManager updateManager() {
      // Built directly for the presenter. The update routes obtain their own UpdateManager through
      // updateManagerProvider, so the presenter and the router do not share one.
      return UpdateManager_Factory.newInstance(RuntimeApplicationModule_ProvideContextFactory.provideContext(runtimeApplicationModule), provideTrackingManagerProvider.get());
    }

    @Override
    public ChannelLocalRepository getChannelLocalRepository() {
      return provideChannelLocalRepositoryProvider.get();
    }

    @Override
    public ChannelServerRepository getChannelServerRepository() {
      // Unlike the other server repositories, this one takes an API and the shared channel
      // repository directly, with no downloader in between.
      return RepositoriesModule_ProvideChannelServerRepositoryFactory.provideChannelServerRepository(repositoriesModule, provideChannelApi(), provideChannelLocalRepositoryProvider.get());
    }

    @Override
    public ChatLocalRepository getChatLocalRepository() {
      return provideChatLocalRepositoryProvider.get();
    }

    @Override
    public ChatServerRepository getChatServerRepository() {
      // Takes only the module; no API or local repository from this graph is passed in.
      return RepositoriesModule_ProvideChatServerRepositoryFactory.provideChatServerRepository(repositoriesModule);
    }

    @Override
    public ChatDataGenerator getChatDataGenerator() {
      // Each call wraps a new XmppChatDataGenerator, so every one-to-one message logic gets its
      // own generator.
      return RepositoriesModule_ProvideChatDataGeneratorFactory.provideChatDataGenerator(repositoriesModule, XmppChatDataGenerator_Factory.newInstance());
    }

    @Override
    public SentMessagesCache getSentMessagesCache() {
      return provideSentMessagesCacheProvider.get();
    }

    @Override
    public ProcessMessageUseCase getProcessMessageUseCase() {
      // Shares the scoped sent-messages cache with getSentMessagesCache(). Both message logics are
      // built for each use case, and each builds its own users server repository through
      // getUserByUsernameLogic().
      return ProcessMessageUseCase_Factory.newInstance(provideSentMessagesCacheProvider.get(), processRoomMessageLogic(), processOneToOneMessageLogic(), provideThreadExecutorProvider.get());
    }

    @Override
    public UpdateChatMessageUseCase getUpdateChatMessageUseCase() {
      return UpdateChatMessageUseCase_Factory.newInstance(provideChatLocalRepositoryProvider.get(), provideThreadExecutorProvider.get());
    }

    private GetUserByUsernameLogic getUserByUsernameLogic() {
      // Pairs the shared users repository with a new users server repository. A username lookup
      // can therefore use stored users and fall back to the network.
      return GetUserByUsernameLogic_Factory.newInstance(provideUsersLocalRepositoryProvider.get(), getUsersServerRepository());
    }

    private ProcessRoomMessageLogic processRoomMessageLogic() {
      // The channel lookup logic is created inline around the shared channel repository. It has no
      // provider of its own because only room messages use it.
      return ProcessRoomMessageLogic_Factory.newInstance(GetChannelByChatIdLogic_Factory.newInstance(provideChannelLocalRepositoryProvider.get()), getUserByUsernameLogic(), provideMeLocalRepositoryProvider.get(), provideChatLocalRepositoryProvider.get());
    }

    private ProcessOneToOneMessageLogic processOneToOneMessageLogic() {
      // Unlike the room logic, the one-to-one logic also gets a chat data generator, and it reads
      // and writes the same shared channel, me and chat repositories.
      return ProcessOneToOneMessageLogic_Factory.newInstance(getChatDataGenerator(), getUserByUsernameLogic(), provideChannelLocalRepositoryProvider.get(), provideMeLocalRepositoryProvider.get(), provideChatLocalRepositoryProvider.get());
    }

    private GetMeUseCase getMeUseCase() {
      // Used only during Application injection. It pairs a new me server repository with the
      // shared me repository and all three executors.
      return GetMeUseCase_Factory.newInstance(getMeServerRepository(), provideMeLocalRepositoryProvider.get(), providePriorityThreadExecutorProvider.get(), provideThreadExecutorProvider.get(), providePostExecutionThreadProvider.get());
    }

    /**
     * Sets up the session and network providers that every later step builds on: IdsCache,
     * Context, host config, session, login, both authenticators, interceptors, EndpointFactory,
     * device accounts and upload synchronizer.
     */
    private void initialize(final RuntimeApplicationModule runtimeApplicationModuleParam,
        final RepositoriesModule repositoriesModuleParam, final NavigationModule navigationModuleParam,
        final ApiModule apiModuleParam, final CachedUseCasesModule cachedUseCasesModuleParam) {
      // DoubleCheck.provider creates the value on the first get() and returns that same value
      // afterwards. It uses locking so that concurrent first calls still yield a single instance.
      this.provideIdsCacheProvider = DoubleCheck.provider(RepositoriesModule_ProvideIdsCacheFactory.create(repositoriesModuleParam, SharedPreferencesIdsCache_Factory.create()));
      this.provideContextProvider = RuntimeApplicationModule_ProvideContextFactory.create(runtimeApplicationModuleParam);
      // The shared-preferences provider is stored in its field as a side effect of this
      // expression. The scoped host config is then built from it on the first get().
      this.provideHostConfigProvider = DoubleCheck.provider(ApiModule_ProvideHostConfigFactory.create(apiModuleParam, hostConfigurationSharedPreferencesProvider = HostConfigurationSharedPreferences_Factory.create(provideContextProvider)));
      this.sessionSharedPreferencesProvider = SessionSharedPreferences_Factory.create(provideHostConfigProvider, provideContextProvider);
      // Must follow the host-config line, because the session preferences read
      // provideHostConfigProvider, which would still be null here if the lines were swapped.
      this.providesSessionLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesSessionLocalRepositoryFactory.create(repositoriesModuleParam, sessionSharedPreferencesProvider));
      this.loginOkhttpClientBuilderProvider = LoginOkhttpClientBuilder_Factory.create(provideHostConfigProvider);
      this.requestBuilderProvider = RequestBuilder_Factory.create(provideHostConfigProvider);
      this.loginOkhttpApiProvider = LoginOkhttpApi_Factory.create(loginOkhttpClientBuilderProvider, requestBuilderProvider);
      this.providesLoginOkhttpApiProvider = ApiModule_ProvidesLoginOkhttpApiFactory.create(apiModuleParam, loginOkhttpApiProvider);
      // This unscoped authenticator provider is used twice below: once inside the scoped wrapper
      // and once by the token-interceptor factory. The two uses yield different instances.
      this.oAuthAuthenticatorProvider = OAuthAuthenticator_Factory.create(provideHostConfigProvider, providesSessionLocalRepositoryProvider, providesLoginOkhttpApiProvider);
      this.providesOAuthAuthenticatorProvider = DoubleCheck.provider(RepositoriesModule_ProvidesOAuthAuthenticatorFactory.create(repositoriesModuleParam, oAuthAuthenticatorProvider));
      // The interceptor factory receives the unscoped authenticator provider, so each interceptor
      // instance gets its own OAuthAuthenticator.
      this.provideManageTokenInterceptorProvider = ApiModule_ProvideManageTokenInterceptorFactory.create(apiModuleParam, providesSessionLocalRepositoryProvider, oAuthAuthenticatorProvider);
      this.provideManageServerTimeInterceptorProvider = ApiModule_ProvideManageServerTimeInterceptorFactory.create(apiModuleParam, DefaultServerTimeInterceptor_Factory.create());
      this.customOkHttpClientFactoryProvider = CustomOkHttpClientFactory_Factory.create(provideManageTokenInterceptorProvider, provideManageServerTimeInterceptorProvider, provideHostConfigProvider);
      this.provideOkHttpClientFactoryProvider = ApiModule_ProvideOkHttpClientFactoryFactory.create(apiModuleParam, customOkHttpClientFactoryProvider);
      // Every retrofit-API provider in later steps is created from this unscoped EndpointFactory
      // provider, which is why initialize must run before initialize3 and initialize4.
      this.endpointFactoryProvider = EndpointFactory_Factory.create(provideOkHttpClientFactoryProvider, provideHostConfigProvider);
      this.signupRetrofitApiProvider = SignupRetrofitApi_Factory.create(endpointFactoryProvider);
      this.providesSignupApiProvider = ApiModule_ProvidesSignupApiFactory.create(apiModuleParam, signupRetrofitApiProvider);
      this.googleAuthenticatorProvider = GoogleAuthenticator_Factory.create(providesSessionLocalRepositoryProvider, providesSignupApiProvider);
      // Depends on providesSignupApiProvider, created two lines above through the same endpoint
      // chain.
      this.providesGoogleAuthenticatorProvider = DoubleCheck.provider(RepositoriesModule_ProvidesGoogleAuthenticatorFactory.create(repositoriesModuleParam, googleAuthenticatorProvider));
      this.provideAccountManagerProvider = RuntimeApplicationModule_ProvideAccountManagerFactory.create(runtimeApplicationModuleParam);
      this.deviceAccountSystemRepositoryProvider = DeviceAccountSystemRepository_Factory.create(provideAccountManagerProvider);
      // The AccountManager and system repository providers above are read only when this scoped
      // repository is first built.
      this.provideDeviceAccountLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideDeviceAccountLocalRepositoryFactory.create(repositoriesModuleParam, deviceAccountSystemRepositoryProvider));
      this.provideUploadSyncronizerProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvideUploadSyncronizerFactory.create(runtimeApplicationModuleParam));
    }

    /**
     * Creates the scoped local repositories for configuration, conversations, files, me, notes,
     * notifications, organizations, people, push notifications, memberships, apps, features,
     * subscriptions, tasks, subtasks, tags and task lists. Most of them are backed by databases
     * that share the IdsCache.
     */
    private void initialize2(final RuntimeApplicationModule runtimeApplicationModuleParam,
        final RepositoriesModule repositoriesModuleParam, final NavigationModule navigationModuleParam,
        final ApiModule apiModuleParam, final CachedUseCasesModule cachedUseCasesModuleParam) {
      this.configurationDatasourceProvider = ConfigurationDatasource_Factory.create(provideContextProvider);
      this.provideConfigurationLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideConfigurationLocalRepositoryFactory.create(repositoriesModuleParam, configurationDatasourceProvider));
      this.conversationsDatabaseProvider = ConversationsDatabase_Factory.create(provideIdsCacheProvider);
      this.provideConversationsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideConversationsLocalRepositoryFactory.create(repositoriesModuleParam, conversationsDatabaseProvider));
      this.filesDatabaseProvider = FilesDatabase_Factory.create(provideIdsCacheProvider, provideContextProvider);
      this.provideFilesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFilesLocalRepositoryFactory.create(repositoriesModuleParam, filesDatabaseProvider));
      // Databases created with a no-argument factory, such as this one, take no Context or
      // IdsCache from the graph.
      this.provideMeLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideMeLocalRepositoryFactory.create(repositoriesModuleParam, MeDatabase_Factory.create()));
      this.provideNotesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideNotesLocalRepositoryFactory.create(repositoriesModuleParam, NotesDatabase_Factory.create()));
      this.provideNotificationsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideNotificationsLocalRepositoryFactory.create(repositoriesModuleParam, NotificationsDatabase_Factory.create()));
      this.organizationsDatabaseProvider = OrganizationsDatabase_Factory.create(provideIdsCacheProvider);
      this.provideOrganizationsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideOrganizationsLocalRepositoryFactory.create(repositoriesModuleParam, organizationsDatabaseProvider));
      this.peopleDatabaseProvider = PeopleDatabase_Factory.create(provideIdsCacheProvider);
      this.providePeopleLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidePeopleLocalRepositoryFactory.create(repositoriesModuleParam, peopleDatabaseProvider));
      this.providePushNotificationLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidePushNotificationLocalRepositoryFactory.create(repositoriesModuleParam, PushNotificationDatabase_Factory.create()));
      this.provideMembershipLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideMembershipLocalRepositoryFactory.create(repositoriesModuleParam, MembershipDatabase_Factory.create()));
      this.provideAppsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAppsLocalRepositoryFactory.create(repositoriesModuleParam, AppsDatabase_Factory.create()));
      this.provideFeaturesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideFeaturesLocalRepositoryFactory.create(repositoriesModuleParam, FeaturesDatabase_Factory.create()));
      this.provideSubscriptionsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSubscriptionsLocalRepositoryFactory.create(repositoriesModuleParam, SubscriptionsDatabase_Factory.create()));
      // The tasks database gets both the shared IdsCache and a LocalTaskIdsCache. The
      // LocalTaskIdsCache comes from an unscoped factory, but it is read only when the scoped
      // tasks repository is first built.
      this.tasksDatabaseProvider = TasksDatabase_Factory.create(provideIdsCacheProvider, LocalTaskIdsCache_Factory.create());
      this.provideTasksLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTasksLocalRepositoryFactory.create(repositoriesModuleParam, tasksDatabaseProvider));
      // Must come after the tasks repository line, because the subtasks repository takes
      // provideTasksLocalRepositoryProvider.
      this.subtasksLocalRepositoryProvider = DoubleCheck.provider(SubtasksLocalRepository_Factory.create(provideIdsCacheProvider, provideTasksLocalRepositoryProvider));
      this.tagsDatabaseProvider = TagsDatabase_Factory.create(provideIdsCacheProvider);
      this.provideTagsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTagsLocalRepositoryFactory.create(repositoriesModuleParam, tagsDatabaseProvider));
      // Reads both the tasks and tags repository providers set earlier in this step. Moving this
      // line above either of them would pass a null provider.
      this.taskListsDatabaseProvider = TaskListsDatabase_Factory.create(provideIdsCacheProvider, provideTasksLocalRepositoryProvider, provideTagsLocalRepositoryProvider);
      this.provideTaskListsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTaskListsLocalRepositoryFactory.create(repositoriesModuleParam, taskListsDatabaseProvider));
    }

    /**
     * Creates the remaining local repositories, the tracking and executor providers, the token
     * facilitator, and the first navigation lookups for conversations and users.
     */
    private void initialize3(final RuntimeApplicationModule runtimeApplicationModuleParam,
        final RepositoriesModule repositoriesModuleParam, final NavigationModule navigationModuleParam,
        final ApiModule apiModuleParam, final CachedUseCasesModule cachedUseCasesModuleParam) {
      this.usersDatabaseProvider = UsersDatabase_Factory.create(provideContextProvider);
      this.provideUsersLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideUsersLocalRepositoryFactory.create(repositoriesModuleParam, usersDatabaseProvider));
      this.tagGroupsDatabaseProvider = TagGroupsDatabase_Factory.create(provideIdsCacheProvider);
      this.provideTagGroupsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTagGroupsLocalRepositoryFactory.create(repositoriesModuleParam, tagGroupsDatabaseProvider));
      this.systemNotificationSettingsSharedPreferencesProvider = SystemNotificationSettingsSharedPreferences_Factory.create(provideContextProvider);
      this.provideSystemNotificationSettingsSharedPreferencesProvider = DoubleCheck.provider(RepositoriesModule_ProvideSystemNotificationSettingsSharedPreferencesFactory.create(repositoriesModuleParam, systemNotificationSettingsSharedPreferencesProvider));
      // The database receives the scoped preferences repository, not the raw preferences, so every
      // reader of system notification settings goes through that single repository.
      this.systemNotificationSettingsDatabaseProvider = SystemNotificationSettingsDatabase_Factory.create(provideSystemNotificationSettingsSharedPreferencesProvider);
      this.provideSystemNotificationSettingsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSystemNotificationSettingsLocalRepositoryFactory.create(repositoriesModuleParam, systemNotificationSettingsDatabaseProvider));
      this.pushSharedPreferencesProvider = PushSharedPreferences_Factory.create(provideContextProvider);
      this.pushSettingsDatabaseProvider = PushSettingsDatabase_Factory.create(pushSharedPreferencesProvider);
      this.providePushLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidePushLocalRepositoryFactory.create(repositoriesModuleParam, pushSettingsDatabaseProvider));
      this.projectsDatabaseProvider = ProjectsDatabase_Factory.create(provideIdsCacheProvider);
      this.provideProjectsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideProjectsLocalRepositoryFactory.create(repositoriesModuleParam, projectsDatabaseProvider));
      this.getUploadRepositoryProvider = DoubleCheck.provider(RepositoriesModule_GetUploadRepositoryFactory.create(repositoriesModuleParam, UploadsDatabase_Factory.create()));
      this.emojiDatabaseProvider = EmojiDatabase_Factory.create(provideContextProvider);
      this.provideEmojiLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideEmojiLocalRepositoryFactory.create(repositoriesModuleParam, emojiDatabaseProvider));
      this.commentsDatabaseProvider = CommentsDatabase_Factory.create(provideIdsCacheProvider);
      this.provideCommentsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideCommentsLocalRepositoryFactory.create(repositoriesModuleParam, commentsDatabaseProvider));
      this.provideAssignmentsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideAssignmentsLocalRepositoryFactory.create(repositoriesModuleParam, AssignmentsDatabase_Factory.create()));
      // The priority executor and post-execution thread are set here because
      // GetMeExistStatusUseCase, two lines below, needs both.
      this.providePriorityThreadExecutorProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvidePriorityThreadExecutorFactory.create(runtimeApplicationModuleParam));
      this.providePostExecutionThreadProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvidePostExecutionThreadFactory.create(runtimeApplicationModuleParam));
      this.getMeExistStatusUseCaseProvider = GetMeExistStatusUseCase_Factory.create(provideMeLocalRepositoryProvider, providePriorityThreadExecutorProvider, providePostExecutionThreadProvider);
      this.eventTrackerFirebaseProvider = EventTrackerFirebase_Factory.create(provideContextProvider, getMeExistStatusUseCaseProvider);
      // The tracking chain must keep this order: use case, then event tracker, then scoped
      // tracking manager, because each factory takes the provider created just before it.
      this.provideTrackingManagerProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvideTrackingManagerFactory.create(runtimeApplicationModuleParam, eventTrackerFirebaseProvider));
      this.provideItemLocalRepositoryForConversationsProvider = DoubleCheck.provider(RepositoriesModule_ProvideItemLocalRepositoryForConversationsFactory.create(repositoriesModuleParam, provideConversationsLocalRepositoryProvider));
      this.provideItemLocalRepositoryForTasksProvider = DoubleCheck.provider(RepositoriesModule_ProvideItemLocalRepositoryForTasksFactory.create(repositoriesModuleParam, provideTasksLocalRepositoryProvider));
      this.projectsSettingsDatabaseProvider = ProjectsSettingsDatabase_Factory.create(provideContextProvider);
      this.provideProjectsSettingsLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideProjectsSettingsLocalRepositoryFactory.create(repositoriesModuleParam, projectsSettingsDatabaseProvider));
      this.imagesProvider = ImagesProvider_Factory.create(provideContextProvider);
      this.provideImagesLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideImagesLocalRepositoryFactory.create(repositoriesModuleParam, imagesProvider));
      this.provideSearchQueryLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideSearchQueryLocalRepositoryFactory.create(repositoriesModuleParam, SearchQueriesDatabase_Factory.create()));
      this.contactsLocalDatabaseProvider = ContactsLocalDatabase_Factory.create(provideContextProvider);
      this.provideContactsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideContactsRepositoryFactory.create(repositoriesModuleParam, contactsLocalDatabaseProvider));
      this.todayNotificationSharedPreferencesProvider = TodayNotificationSharedPreferences_Factory.create(provideContextProvider);
      this.provideTodayNotificationLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideTodayNotificationLocalRepositoryFactory.create(repositoriesModuleParam, todayNotificationSharedPreferencesProvider));
      this.ratingSharedPreferencesProvider = RatingSharedPreferences_Factory.create(provideContextProvider);
      this.provideRatingLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideRatingLocalRepositoryFactory.create(repositoriesModuleParam, ratingSharedPreferencesProvider));
      // Assigned after the tracking chain. That chain needs only the priority executor and
      // post-execution thread, not this thread executor.
      this.provideThreadExecutorProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvideThreadExecutorFactory.create(runtimeApplicationModuleParam));
      this.accessTokenFacilitatorProvider = AccessTokenFacilitator_Factory.create(providesSessionLocalRepositoryProvider);
      // The token facilitator is scoped, while the AccessTokenFacilitator provider beneath it is
      // not. Only one facilitator therefore exists, reading the shared session repository.
      this.getTokenFacilitatorProvider = DoubleCheck.provider(ApiModule_GetTokenFacilitatorFactory.create(apiModuleParam, accessTokenFacilitatorProvider));
      this.providesRouteSelectorProvider = NavigationModule_ProvidesRouteSelectorFactory.create(navigationModuleParam);
      this.providesNavigationIntentProcessorProvider = NavigationModule_ProvidesNavigationIntentProcessorFactory.create(navigationModuleParam);
      // Conversations lookup for navigation, with its own provider chain: retrofit API, ApiModule
      // API, downloader, server repository, logic and navigation target.
      this.conversationsRetrofitApiProvider = ConversationsRetrofitApi_Factory.create(endpointFactoryProvider);
      this.getConversationsApiProvider = ApiModule_GetConversationsApiFactory.create(apiModuleParam, conversationsRetrofitApiProvider);
      this.conversationsDownloaderProvider = ConversationsDownloader_Factory.create(getConversationsApiProvider, provideConversationsLocalRepositoryProvider);
      this.provideConversationsServerRepositoryProvider = RepositoriesModule_ProvideConversationsServerRepositoryFactory.create(repositoriesModuleParam, conversationsDownloaderProvider);
      this.getConversationByServerIdLogicProvider = GetConversationByServerIdLogic_Factory.create(provideConversationsLocalRepositoryProvider, provideConversationsServerRepositoryProvider);
      this.conversationDetailNavigationProvider = ConversationDetailNavigation_Factory.create(getConversationByServerIdLogicProvider);
      // The users API and downloader are created here, and the matching server repository is
      // created at the start of initialize4, which reads usersDownloaderProvider.
      this.usersRetrofitApiProvider = UsersRetrofitApi_Factory.create(endpointFactoryProvider);
      this.provideUsersApiProvider = ApiModule_ProvideUsersApiFactory.create(apiModuleParam, usersRetrofitApiProvider);
      this.usersDownloaderProvider = UsersDownloader_Factory.create(provideUsersApiProvider, provideUsersLocalRepositoryProvider);
    }

    /**
     * Builds the task-creation, project-items and task-detail navigation targets, the navigation
     * translator, the login route and the organization-membership logic used by onboarding.
     */
    private void initialize4(final RuntimeApplicationModule runtimeApplicationModuleParam,
        final RepositoriesModule repositoriesModuleParam, final NavigationModule navigationModuleParam,
        final ApiModule apiModuleParam, final CachedUseCasesModule cachedUseCasesModuleParam) {
      this.provideUsersServerRepositoryProvider = RepositoriesModule_ProvideUsersServerRepositoryFactory.create(repositoriesModuleParam, usersDownloaderProvider);
      this.getUserByServerIdLogicProvider = GetUserByServerIdLogic_Factory.create(provideUsersLocalRepositoryProvider, provideUsersServerRepositoryProvider);
      this.createTaskNavigationProvider = CreateTaskNavigation_Factory.create(getUserByServerIdLogicProvider);
      this.projectsRetrofitApiProvider = ProjectsRetrofitApi_Factory.create(endpointFactoryProvider);
      this.provideProjectsApiProvider = ApiModule_ProvideProjectsApiFactory.create(apiModuleParam, projectsRetrofitApiProvider);
      this.projectsDownloaderProvider = ProjectsDownloader_Factory.create(provideProjectsApiProvider, provideProjectsLocalRepositoryProvider);
      this.provideProjectsServerRepositoryProvider = RepositoriesModule_ProvideProjectsServerRepositoryFactory.create(repositoriesModuleParam, projectsDownloaderProvider);
      this.peopleRetrofitApiProvider = PeopleRetrofitApi_Factory.create(endpointFactoryProvider);
      this.providePeopleApiProvider = ApiModule_ProvidePeopleApiFactory.create(apiModuleParam, peopleRetrofitApiProvider);
      this.peopleDownloaderProvider = PeopleDownloader_Factory.create(providePeopleApiProvider, providePeopleLocalRepositoryProvider);
      this.providePeopleServerRepositoryProvider = RepositoriesModule_ProvidePeopleServerRepositoryFactory.create(repositoriesModuleParam, peopleDownloaderProvider);
      // The workspace lookup takes the projects repository, the projects server repository and the
      // people server repository, so opening a project can also resolve its people.
      this.getWorkspaceByServerIdLogicProvider = GetWorkspaceByServerIdLogic_Factory.create(provideProjectsLocalRepositoryProvider, provideProjectsServerRepositoryProvider, providePeopleServerRepositoryProvider);
      this.projectItemsNavigationProvider = ProjectItemsNavigation_Factory.create(getWorkspaceByServerIdLogicProvider);
      this.tasksRetrofitApiProvider = TasksRetrofitApi_Factory.create(endpointFactoryProvider);
      this.provideTaskApiProvider = ApiModule_ProvideTaskApiFactory.create(apiModuleParam, tasksRetrofitApiProvider);
      this.tasksDownloaderProvider = TasksDownloader_Factory.create(provideTaskApiProvider, provideTasksLocalRepositoryProvider, provideAssignmentsLocalRepositoryProvider, provideUsersLocalRepositoryProvider);
      this.provideTasksServerRepositoryProvider = RepositoriesModule_ProvideTasksServerRepositoryFactory.create(repositoriesModuleParam, tasksDownloaderProvider);
      this.getTaskByServerIdLogicProvider = GetTaskByServerIdLogic_Factory.create(provideTasksLocalRepositoryProvider, provideTasksServerRepositoryProvider);
      this.taskDetailNavigationProvider = TaskDetailNavigation_Factory.create(getTaskByServerIdLogicProvider);
      // Combines the intent processor with all four navigation targets. Every one of those
      // providers must be assigned before this line runs.
      this.providesNavigationTranslatorProvider = NavigationModule_ProvidesNavigationTranslatorFactory.create(navigationModuleParam, providesNavigationIntentProcessorProvider, conversationDetailNavigationProvider, createTaskNavigationProvider, projectItemsNavigationProvider, taskDetailNavigationProvider);
      // The login route decides from the route selector, the shared session repository and the
      // shared device-account repository.
      this.loginRouteProvider = LoginRoute_Factory.create(providesRouteSelectorProvider, providesSessionLocalRepositoryProvider, provideDeviceAccountLocalRepositoryProvider);
      this.organizationsRetrofitApiProvider = OrganizationsRetrofitApi_Factory.create(endpointFactoryProvider);
      this.provideOrganizationsApiProvider = ApiModule_ProvideOrganizationsApiFactory.create(apiModuleParam, organizationsRetrofitApiProvider);
      // Reads provideTrackingManagerProvider from initialize3. This is one reason initialize4 must
      // run after initialize3.
      this.organizationsDownloaderProvider = OrganizationsDownloader_Factory.create(provideOrganizationsApiProvider, provideOrganizationsLocalRepositoryProvider, provideTrackingManagerProvider);
      this.provideOrganizationsServerRepositoryProvider = RepositoriesModule_ProvideOrganizationsServerRepositoryFactory.create(repositoriesModuleParam, organizationsDownloaderProvider);
      this.userBelongsToOrganizationLogicProvider = UserBelongsToOrganizationLogic_Factory.create(provideOrganizationsServerRepositoryProvider, provideOrganizationsLocalRepositoryProvider);
    }

    /**
     * Builds the router from the login, onboarding and update routes, then the scoped navigator on
     * top of the router and translator.
     */
    private void initialize5(final RuntimeApplicationModule runtimeApplicationModuleParam,
        final RepositoriesModule repositoriesModuleParam, final NavigationModule navigationModuleParam,
        final ApiModule apiModuleParam, final CachedUseCasesModule cachedUseCasesModuleParam) {
      this.updateManagerProvider = UpdateManager_Factory.create(provideContextProvider, provideTrackingManagerProvider);
      // Onboarding gets the organization-membership logic from initialize4 and its own
      // update-manager provider.
      this.onboardingRouteProvider = OnboardingRoute_Factory.create(userBelongsToOrganizationLogicProvider, updateManagerProvider);
      this.updateRouteProvider = UpdateRoute_Factory.create(updateManagerProvider);
      this.routerProvider = Router_Factory.create(loginRouteProvider, onboardingRouteProvider, updateRouteProvider, provideTrackingManagerProvider);
      // Scoped, so the router, translator and every route and lookup beneath them are resolved
      // once, when the navigator is first requested.
      this.providesNavigatorProvider = DoubleCheck.provider(NavigationModule_ProvidesNavigatorFactory.create(navigationModuleParam, providesNavigationTranslatorProvider, routerProvider, providePriorityThreadExecutorProvider));
    }

    /**
     * Builds the feature switches, the hints data source and the chat-side repositories, none of
     * which are needed by earlier steps.
     */
    private void initialize6(final RuntimeApplicationModule runtimeApplicationModuleParam,
        final RepositoriesModule repositoriesModuleParam, final NavigationModule navigationModuleParam,
        final ApiModule apiModuleParam, final CachedUseCasesModule cachedUseCasesModuleParam) {
      this.getAppsUseCaseProvider = GetAppsUseCase_Factory.create(provideAppsLocalRepositoryProvider, providePriorityThreadExecutorProvider, providePostExecutionThreadProvider);
      this.getFeaturesUseCaseProvider = GetFeaturesUseCase_Factory.create(provideFeaturesLocalRepositoryProvider, providePriorityThreadExecutorProvider, providePostExecutionThreadProvider);
      // Feature switches are built from unscoped apps and features use cases. Those use cases are
      // resolved once, when the scoped switches are first requested.
      this.providesFeatureSwitchesProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvidesFeatureSwitchesFactory.create(runtimeApplicationModuleParam, getAppsUseCaseProvider, getFeaturesUseCaseProvider));
      // The hints data source is scoped and produced by RuntimeApplicationModule from the Context
      // provider.
      this.provideHintsLocalDataSourceProvider = DoubleCheck.provider(RuntimeApplicationModule_ProvideHintsLocalDataSourceFactory.create(runtimeApplicationModuleParam, provideContextProvider));
      this.provideChannelLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideChannelLocalRepositoryFactory.create(repositoriesModuleParam, ChannelDatabase_Factory.create()));
      this.provideChatLocalRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvideChatLocalRepositoryFactory.create(repositoriesModuleParam, ChatDatabase_Factory.create()));
      // Scoped around a new SentMessagesSet. The set is created once per component and is shared
      // by the getter and by every ProcessMessageUseCase.
      this.provideSentMessagesCacheProvider = DoubleCheck.provider(RepositoriesModule_ProvideSentMessagesCacheFactory.create(repositoriesModuleParam, SentMessagesSet_Factory.create()));
    }
  }
}
