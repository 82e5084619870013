/*
 * Exposes the data-layer objects as no-argument getters: local and server repository types for
 * each domain, upload synchronisation, authenticators, id generation and chat helpers.
 * ApplicationComponent extends this interface, so RuntimeApplicationComponent exposes every getter
 * here too. Their bindings come from modules such as the included RepositoriesModule or from
 * @Inject constructors. The interface is package-private, so code outside com.mivarix.internal.di
 * reaches these getters only through ApplicationComponent.
 */
package com.mivarix.internal.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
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
import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.data.storage.invitations.InvitationsServerRepository;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.login.UniqueIdGenerator;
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
import com.mivarix.data.storage.orm.subtasks.SubtasksLocalRepository;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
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
import com.mivarix.domain.usecases.login.Authenticator;
import com.mivarix.synchro.uploads.UploadLocalRepository;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.cache.IdsCache;

import javax.inject.Named;

interface RepositoriesComponent {

    UniqueIdGenerator providesUniqueIdGenerator();

    @Named("forTasks")
    ItemLocalRepository getItemLocalRepositoryForTasks();

    /**
     * The qualifier text is "forConversation" in the singular, even though the method name uses
     * the plural. The string, not the name, is what must match.
     */
    @Named("forConversation")
    ItemLocalRepository getItemLocalRepositoryForConversations();

    @Named("forTasks")
    ItemServerRepository getItemServerRepositoryForTasks();

    @Named("forConversation")
    ItemServerRepository getItemServerRepositoryForConversations();

    UploadsSynchronizer getUploadsSynchronizer();

    /**
     * Authenticator has two qualified bindings, "forGoogle" and "forOauth". Qualifier strings are
     * case-sensitive, and an unqualified Authenticator request resolves to neither.
     */
    @Named("forGoogle")
    Authenticator providesGoogleAuthenticator();

    @Named("forOauth")
    Authenticator providesOAuthAuthenticator();

    /**
     * Most domains below expose a Local and a Server repository getter, but not all. Invitations,
     * signup, account status and search have only a server getter here, while emoji, contacts,
     * rating and images have only a local one.
     */
    UsersLocalRepository getUsersLocalRepository();

    UsersServerRepository getUsersServerRepository();

    NotificationsLocalRepository getNotificationsLocalRepository();

    NotificationsServerRepository getNotificationsServerRepository();

    InvitationsServerRepository getInvitationsServerRepository();

    AppsServerRepository getAppsServerRepository();
    AppsLocalRepository getAppsLocalRepository();

    MeLocalRepository getMeLocalRepository();
    MeServerRepository getMeServerRepository();

    MembershipsServerRepository getMembershipsServerRepository();

    EmojiLocalRepository getEmojiLocalRepository();

    ConfigurationLocalRepository getConfigurationLocalRepository();

    PushNotificationLocalRepository getPushNotificationLocalRepository();

    FeaturesLocalRepository getFeaturesLocalRepository();
    FeaturesServerRepository getFeaturesServerRepository();

    MembershipLocalRepository getMembershipLocalRepository();

    /**
     * IdsCache and UploadLocalRepository sit in the same synchro.uploads package as
     * UploadsSynchronizer.
     */
    IdsCache getIdsCache();

    /**
     * The method name says UploadRepository but the return type is UploadLocalRepository. Callers
     * get whatever is bound to that type.
     */
    UploadLocalRepository getUploadRepository();

    FilesLocalRepository getFilesLocalRepository();

    /**
     * The singular name getSubscriptionServerRepository still returns
     * SubscriptionsServerRepository.
     */
    SubscriptionsServerRepository getSubscriptionServerRepository();
    SubscriptionsLocalRepository getSubscriptionsLocalRepository();

    ConfigurationServerRepository getConfigurationServerRepository();

    AssignmentsLocalRepository getAssignmentsLocalRepository();

    OrganizationsLocalRepository getOrganizationsLocalRepository();
    OrganizationsServerRepository getOrganizationsServerRepository();

    ContactsLocalRepository getContactsLocalRepository();

    TagGroupsLocalRepository getTagGroupsLocalRepository();
    TagGroupsServerRepository getTagGroupsServerRepository();

    RatingLocalRepository getRatingLocalRepository();

    FilesServerRepository getFilesServerRepository();

    PeopleLocalRepository getPeopleLocalRepository();

    PeopleServerRepository getPeopleServerRepository();

    SearchQueryLocalRepository getSearchQueryLocalRepository();

    SearchServerRepository getSearchServerRepository();

    PushLocalRepository getPushLocalRepository();

    PushServerRepository getPushServerRepository();

    SignupServerRepository getSignupServerRepository();

    AccountStatusServerRepository getAccountStatusServerRepository();

    TagsLocalRepository getTagsLocalRepository();

    TagsServerRepository getTagsServerRepository();

    TodayNotificationLocalRepository getTodayNotificationLocalRepository();

    ImagesLocalRepository getImagesLocalRepository();

    NotesLocalRepository getNotesLocalRepository();

    ProjectsLocalRepository getProjectsLocalRepository();

    ProjectsServerRepository getProjectsServerRepository();

    ProjectsSettingsLocalRepository getProjectsSettingsLocalRepository();

    CommentsLocalRepository getCommentsLocalRepository();

    CommentsServerRepository getCommentsServerRepository();

    TasksLocalRepository getTasksLocalRepository();

    TasksServerRepository getTasksServerRepository();

    /**
     * SubtasksLocalRepository is imported from storage.orm.subtasks, while
     * SubtasksServerRepository comes from storage.tasks. Moving either class means updating its
     * own import.
     */
    SubtasksLocalRepository getSubtasksLocalRepository();

    SubtasksServerRepository getSubtasksServerRepository();

    ConversationsLocalRepository getConversationsLocalRepository();

    TaskListsLocalRepository getTaskListsLocalRepository();

    TaskListsServerRepository getTaskListsServerRepository();

    /**
     * Returns HostConfigurationLocalRepository despite the short method name.
     */
    HostConfigurationLocalRepository provideHostConfig();

    SystemNotificationSettingsLocalRepository getSystemNotificationSettingsLocalRepository();

    SessionLocalRepository providesSessionLocalRepository();

    ConversationsServerRepository getConversationsServerRepository();

    NotesServerRepository getNotesServerRepository();

    /**
     * Declared with the provide prefix, but it is a component getter like the others and takes no
     * arguments.
     */
    DeviceAccountLocalRepository provideDeviceAccountLocalRepository();

    ChannelLocalRepository getChannelLocalRepository();

    ChannelServerRepository getChannelServerRepository();

    ChatLocalRepository getChatLocalRepository();

    ChatServerRepository getChatServerRepository();

    /**
     * ChatDataGenerator and SentMessagesCache are chat helpers rather than repositories, exposed
     * next to the chat repositories so that chat use cases can share them.
     */
    ChatDataGenerator getChatDataGenerator();

    SentMessagesCache getSentMessagesCache();
}
