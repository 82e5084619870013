/*
 * Binds the data layer's repository interfaces to concrete classes for Dagger. Server-side
 * repositories are built lazily around a downloader and cached in this module's own fields, not in
 * a Dagger scope, so the same synchronizer is returned until invalidate() clears the fields and a
 * later injection builds a new one. Local repositories, caches, session storage and authenticators
 * are @Singleton bindings that hand back an injected database, shared-preferences or helper object
 * under its interface type. The named Item bindings reuse the conversation and task repositories,
 * so generic item code shares the same instances as the typed bindings.
 */
package com.mivarix.data.di;

import com.mivarix.chat.model.chat.SentMessagesSet;
import com.mivarix.chat.model.xmpp.XmppChatDataGenerator;
import com.mivarix.data.remote.retrofitapi.channels.ChannelsApi;
import com.mivarix.data.remote.synchronizer.AccountStatusSynchronizer;
import com.mivarix.data.remote.synchronizer.AppsSynchronizer;
import com.mivarix.data.remote.synchronizer.ChannelSynchronizer;
import com.mivarix.data.remote.synchronizer.ChatSynchronizer;
import com.mivarix.data.remote.synchronizer.CommentsSynchronizer;
import com.mivarix.data.remote.synchronizer.ConfigurationSynchronizer;
import com.mivarix.data.remote.synchronizer.ConversationsSynchronizer;
import com.mivarix.data.remote.synchronizer.FeaturesSynchronizer;
import com.mivarix.data.remote.synchronizer.FilesSynchronizer;
import com.mivarix.data.remote.synchronizer.InvitationsSynchronizer;
import com.mivarix.data.remote.synchronizer.MeSynchronizer;
import com.mivarix.data.remote.synchronizer.MembershipsSynchronizer;
import com.mivarix.data.remote.synchronizer.NotesSynchronizer;
import com.mivarix.data.remote.synchronizer.NotificationsSynchronizer;
import com.mivarix.data.remote.synchronizer.OrganizationsSynchronizer;
import com.mivarix.data.remote.synchronizer.PeopleSynchronizer;
import com.mivarix.data.remote.synchronizer.ProjectsSynchronizer;
import com.mivarix.data.remote.synchronizer.PushSynchronizer;
import com.mivarix.data.remote.synchronizer.SearchSynchronizer;
import com.mivarix.data.remote.synchronizer.SignupSynchronizer;
import com.mivarix.data.remote.synchronizer.SubscriptionsSynchronizer;
import com.mivarix.data.remote.synchronizer.SubtasksSynchronizer;
import com.mivarix.data.remote.synchronizer.TagGroupsSynchronizer;
import com.mivarix.data.remote.synchronizer.TagsSynchronizer;
import com.mivarix.data.remote.synchronizer.TaskListsSynchronizer;
import com.mivarix.data.remote.synchronizer.TasksSynchronizer;
import com.mivarix.data.remote.synchronizer.UsersSynchronizer;
import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.accounts.DeviceAccountLocalRepository;
import com.mivarix.data.storage.accounts.DeviceAccountSystemRepository;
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
import com.mivarix.data.storage.images.ImagesProvider;
import com.mivarix.data.storage.invitations.InvitationsServerRepository;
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
import com.mivarix.data.storage.orm.apps.AppsDatabase;
import com.mivarix.data.storage.orm.chat.ChannelDatabase;
import com.mivarix.data.storage.orm.chat.ChatDatabase;
import com.mivarix.data.storage.orm.comments.CommentsDatabase;
import com.mivarix.data.storage.orm.contacts.ContactsLocalDatabase;
import com.mivarix.data.storage.orm.conversations.ConversationsDatabase;
import com.mivarix.data.storage.orm.emojis.EmojiDatabase;
import com.mivarix.data.storage.orm.features.FeaturesDatabase;
import com.mivarix.data.storage.orm.files.FilesDatabase;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.data.storage.orm.memberships.MembershipDatabase;
import com.mivarix.data.storage.orm.notes.NotesDatabase;
import com.mivarix.data.storage.orm.notifications.NotificationsDatabase;
import com.mivarix.data.storage.orm.organizations.OrganizationsDatabase;
import com.mivarix.data.storage.orm.people.PeopleDatabase;
import com.mivarix.data.storage.orm.projects.ProjectsDatabase;
import com.mivarix.data.storage.orm.projects.ProjectsSettingsDatabase;
import com.mivarix.data.storage.orm.pushToken.PushSettingsDatabase;
import com.mivarix.data.storage.orm.pushnotification.PushNotificationDatabase;
import com.mivarix.data.storage.orm.rating.RatingSharedPreferences;
import com.mivarix.data.storage.orm.search.SearchQueriesDatabase;
import com.mivarix.data.storage.orm.subscriptions.SubscriptionsDatabase;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsDatabase;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferences;
import com.mivarix.data.storage.orm.systemnotification.SystemNotificationSettingsSharedPreferencesRepository;
import com.mivarix.data.storage.orm.taggroups.TagGroupsDatabase;
import com.mivarix.data.storage.orm.tags.TagsDatabase;
import com.mivarix.data.storage.orm.tasklists.TaskListsDatabase;
import com.mivarix.data.storage.orm.tasks.AssignmentsDatabase;
import com.mivarix.data.storage.orm.tasks.TasksDatabase;
import com.mivarix.data.storage.orm.todaynotification.TodayNotificationSharedPreferences;
import com.mivarix.data.storage.orm.uploads.UploadsDatabase;
import com.mivarix.data.storage.orm.users.UsersDatabase;
import com.mivarix.data.storage.people.PeopleLocalRepository;
import com.mivarix.data.storage.people.PeopleServerRepository;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.data.storage.push.PushServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.data.storage.search.SearchQueryLocalRepository;
import com.mivarix.data.storage.search.SearchServerRepository;
import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;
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
import com.mivarix.domain.usecases.login.GoogleAuthenticator;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;
import com.mivarix.synchro.downloads.AppsDownloader;
import com.mivarix.synchro.downloads.CommentsDownloader;
import com.mivarix.synchro.downloads.ConfigurationDownloader;
import com.mivarix.synchro.downloads.ConversationsDownloader;
import com.mivarix.synchro.downloads.FeaturesDownloader;
import com.mivarix.synchro.downloads.FilesDownloader;
import com.mivarix.synchro.downloads.MeDownloader;
import com.mivarix.synchro.downloads.MembershipsDownloader;
import com.mivarix.synchro.downloads.NotesDownloader;
import com.mivarix.synchro.downloads.NotificationsDownloader;
import com.mivarix.synchro.downloads.OrganizationsDownloader;
import com.mivarix.synchro.downloads.PeopleDownloader;
import com.mivarix.synchro.downloads.ProjectsDownloader;
import com.mivarix.synchro.downloads.PushTokenDownloader;
import com.mivarix.synchro.downloads.SearchDownloader;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;
import com.mivarix.synchro.downloads.SubtasksDownloader;
import com.mivarix.synchro.downloads.TagGroupsDownloader;
import com.mivarix.synchro.downloads.TagsDownloader;
import com.mivarix.synchro.downloads.TasklistDownloader;
import com.mivarix.synchro.downloads.TasksDownloader;
import com.mivarix.synchro.downloads.UsersDownloader;
import com.mivarix.synchro.uploads.UploadLocalRepository;
import com.mivarix.synchro.uploads.cache.IdsCache;
import com.mivarix.synchro.uploads.cache.SharedPreferencesIdsCache;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The cache fields belong to this module object, so they last as long as the instance Dagger
 * holds; calling invalidate() has an effect only on that same instance, not on a separately
 * created copy of the module.
 */
@Module
public class RepositoriesModule {

    /**
     * Each field below holds the one synchronizer handed out for its interface; null means nothing
     * is built yet or it was cleared by invalidate(), and the matching provider fills it on its
     * next call.
     */
    private MeServerRepository meServerRepository;
    private CommentsServerRepository commentsServerRepository;
    private ConfigurationServerRepository configurationServerRepository;
    private ConversationsServerRepository conversationsServerRepository;
    private FilesServerRepository filesServerRepository;
    private NotesServerRepository notesServerRepository;
    private NotificationsServerRepository notificationsServerRepository;
    private OrganizationsServerRepository organizationsServerRepository;
    private PeopleServerRepository peopleServerRepository;
    private ProjectsServerRepository projectsServerRepository;
    private MembershipsServerRepository membershipsServerRepository;
    private AppsServerRepository appsServerRepository;
    private FeaturesServerRepository featuresServerRepository;
    private PushServerRepository pushServerRepository;
    private InvitationsServerRepository invitationsServerRepository;
    private SearchServerRepository searchServerRepository;
    private UsersServerRepository usersServerRepository;
    private SubtasksServerRepository subtasksServerRepository;
    private TagsServerRepository tagsServerRepository;
    private TagGroupsServerRepository tagGroupsServerRepository;
    private TasksServerRepository tasksServerRepository;
    private TaskListsServerRepository taskListsServerRepository;
    private SubscriptionsServerRepository subscriptionsServerRepository;

    /**
     * Drops the cached server repositories named below. The next injection of each one builds a
     * new synchronizer around the downloader supplied at that time. Anything injected earlier
     * keeps the old instance. Local repositories are scoped by Dagger and are not affected here.
     * searchServerRepository is cleared along with the others.
     */
    public void invalidate() {
        // Only the lazily cached fields are reset; ChannelServerRepository and
        // ChatServerRepository are never stored here, so they already get a new instance on every
        // injection and need no entry, and the order of these assignments does not matter.
        meServerRepository = null;
        commentsServerRepository = null;
        configurationServerRepository = null;
        conversationsServerRepository = null;
        filesServerRepository = null;
        notesServerRepository = null;
        notificationsServerRepository = null;
        organizationsServerRepository = null;
        peopleServerRepository = null;
        projectsServerRepository = null;
        membershipsServerRepository = null;
        appsServerRepository = null;
        featuresServerRepository = null;
        pushServerRepository = null;
        subtasksServerRepository = null;
        tasksServerRepository = null;
        taskListsServerRepository = null;
        usersServerRepository = null;
        invitationsServerRepository = null;
        subscriptionsServerRepository = null;
        tagsServerRepository = null;
        tagGroupsServerRepository = null;
        searchServerRepository = null;
    }

    @Provides
    InvitationsServerRepository providesInvitationsServerRepository() {
        // Unlike the other cached providers this one takes no downloader, so its first call and
        // its first call after invalidate() build InvitationsSynchronizer with no arguments.
        if (invitationsServerRepository == null) {
            invitationsServerRepository = new InvitationsSynchronizer();
        }
        return invitationsServerRepository;
    }

    @Provides
    MeServerRepository provideMeServerRepository(MeDownloader downloader) {
        // The provider is unscoped, so Dagger calls it on every injection and resolves the
        // downloader argument each time, but that argument is used only when the field is null.
        // Example: injection one with downloader A builds MeSynchronizer(A); injection two with
        // downloader B still returns the A-based instance; after invalidate(), injection three
        // with downloader C builds MeSynchronizer(C) while objects injected earlier keep the
        // A-based one.
        if (meServerRepository == null) {
            meServerRepository = new MeSynchronizer(downloader);
        }
        return meServerRepository;
    }

    @Provides
    CommentsServerRepository getCommentsServerRepository(CommentsDownloader downloader) {
        // Same lazy pattern as the other server repositories; the first CommentsDownloader seen
        // after construction or invalidate() is the one kept inside the synchronizer.
        if (commentsServerRepository == null) {
            commentsServerRepository = new CommentsSynchronizer(downloader);
        }
        return commentsServerRepository;
    }

    @Provides
    ConfigurationServerRepository provideConfigurationServerRepository(ConfigurationDownloader configurationDownloader) {
        // A new ConfigurationDownloader is only taken in when the field is null, so any change to
        // the downloader has no effect on server configuration calls until invalidate() runs.
        if (configurationServerRepository == null) {
            configurationServerRepository = new ConfigurationSynchronizer(configurationDownloader);
        }
        return configurationServerRepository;
    }

    @Provides
    ConversationsServerRepository provideConversationsServerRepository(ConversationsDownloader downloader) {
        // This cached instance is also what the forConversation ItemServerRepository binding
        // returns, since that binding asks Dagger for ConversationsServerRepository and Dagger
        // routes it back here.
        if (conversationsServerRepository == null) {
            conversationsServerRepository = new ConversationsSynchronizer(downloader);
        }
        return conversationsServerRepository;
    }

    @Provides
    FilesServerRepository provideFilesServerRepository(FilesDownloader downloader) {
        // Lazily built once; later calls return the stored FilesSynchronizer regardless of which
        // FilesDownloader Dagger passes in.
        if (filesServerRepository == null) {
            filesServerRepository = new FilesSynchronizer(downloader);
        }
        return filesServerRepository;
    }

    @Provides
    NotesServerRepository provideNotesServerRepository(NotesDownloader downloader) {
        // Lazily built once per invalidate() cycle around the NotesDownloader supplied at that
        // moment.
        if (notesServerRepository == null) {
            notesServerRepository = new NotesSynchronizer(downloader);
        }
        return notesServerRepository;
    }

    @Provides
    NotificationsServerRepository getNotificationsServerRepository(NotificationsDownloader downloader) {
        // Lazily built once per invalidate() cycle; the method name starts with get rather than
        // provide, which makes no difference to Dagger.
        if (notificationsServerRepository == null) {
            notificationsServerRepository = new NotificationsSynchronizer(downloader);
        }
        return notificationsServerRepository;
    }

    @Provides
    OrganizationsServerRepository provideOrganizationsServerRepository(OrganizationsDownloader downloader) {
        // Lazily built once per invalidate() cycle around the OrganizationsDownloader supplied at
        // that moment.
        if (organizationsServerRepository == null) {
            organizationsServerRepository = new OrganizationsSynchronizer(downloader);
        }
        return organizationsServerRepository;
    }

    @Provides
    PeopleServerRepository providePeopleServerRepository(PeopleDownloader downloader) {
        // Lazily built once per invalidate() cycle; every consumer injected in between shares this
        // PeopleSynchronizer.
        if (peopleServerRepository == null) {
            peopleServerRepository = new PeopleSynchronizer(downloader);
        }
        return peopleServerRepository;
    }

    @Provides
    ProjectsServerRepository provideProjectsServerRepository(ProjectsDownloader downloader) {
        // Lazily built once per invalidate() cycle around the ProjectsDownloader supplied at that
        // moment.
        if (projectsServerRepository == null) {
            projectsServerRepository = new ProjectsSynchronizer(downloader);
        }
        return projectsServerRepository;
    }

    @Provides
    TagGroupsServerRepository provideTagGroupsServerRepository(TagGroupsDownloader downloader) {
        // Lazily built once per invalidate() cycle; tag groups and tags each keep their own cached
        // synchronizer and are reset together by invalidate().
        if (tagGroupsServerRepository == null) {
            tagGroupsServerRepository = new TagGroupsSynchronizer(downloader);
        }
        return tagGroupsServerRepository;
    }

    @Provides
    TagsServerRepository provideTagsServerRepository(TagsDownloader downloader) {
        // Lazily built once per invalidate() cycle around the TagsDownloader supplied at that
        // moment.
        if (tagsServerRepository == null) {
            tagsServerRepository = new TagsSynchronizer(downloader);
        }
        return tagsServerRepository;
    }

    @Provides
    SearchServerRepository provideSearchServerRepository(SearchDownloader downloader) {
        // This cache is reset by invalidate(), so the next call after it builds a new
        // SearchSynchronizer.
        if (searchServerRepository == null) {
            searchServerRepository = new SearchSynchronizer(downloader);
        }
        return searchServerRepository;
    }

    @Provides
    MembershipsServerRepository provideMembershipsServerRepository(MembershipsDownloader membershipsDownloader) {
        // Lazily built once per invalidate() cycle; the MembershipsDownloader passed on later
        // calls is resolved by Dagger but ignored.
        if (membershipsServerRepository == null) {
            membershipsServerRepository = new MembershipsSynchronizer(membershipsDownloader);
        }
        return membershipsServerRepository;
    }

    @Provides
    AppsServerRepository provideAppsServerRepository(AppsDownloader appsDownloader) {
        // Lazily built once per invalidate() cycle around the AppsDownloader supplied at that
        // moment.
        if (appsServerRepository == null) {
            appsServerRepository = new AppsSynchronizer(appsDownloader);
        }
        return appsServerRepository;
    }

    @Provides
    FeaturesServerRepository provideFeaturesServerRepository(FeaturesDownloader featuresDownloader) {
        // Lazily built once per invalidate() cycle around the FeaturesDownloader supplied at that
        // moment.
        if (featuresServerRepository == null) {
            featuresServerRepository = new FeaturesSynchronizer(featuresDownloader);
        }
        return featuresServerRepository;
    }

    @Provides
    SubscriptionsServerRepository provideSubscriptionsServerRepository(SubscriptionsDownloader downloader) {
        // Lazily built once per invalidate() cycle around the SubscriptionsDownloader supplied at
        // that moment.
        if (subscriptionsServerRepository == null) {
            subscriptionsServerRepository = new SubscriptionsSynchronizer(downloader);
        }
        return subscriptionsServerRepository;
    }

    @Provides
    PushServerRepository providePushServerRepository(PushTokenDownloader pushTokenDownloader) {
        // The push server repository is built from a PushTokenDownloader and, like the others,
        // keeps the first one it receives until invalidate() clears the field.
        if (pushServerRepository == null) {
            pushServerRepository = new PushSynchronizer(pushTokenDownloader);
        }
        return pushServerRepository;
    }

    @Provides
    SubtasksServerRepository provideSubtasksServerRepository(SubtasksDownloader downloader) {
        // Lazily built once per invalidate() cycle; subtasks have their own cached synchronizer
        // separate from the tasks one.
        if (subtasksServerRepository == null) {
            subtasksServerRepository = new SubtasksSynchronizer(downloader);
        }
        return subtasksServerRepository;
    }

    @Provides
    TasksServerRepository provideTasksServerRepository(TasksDownloader downloader) {
        // This cached instance also backs the forTasks ItemServerRepository binding, so generic
        // item code and task-specific code talk to the same TasksSynchronizer.
        if (tasksServerRepository == null) {
            tasksServerRepository = new TasksSynchronizer(downloader);
        }
        return tasksServerRepository;
    }

    @Provides
    TaskListsServerRepository provideTaskListsServerRepository(TasklistDownloader downloader) {
        // The parameter type is TasklistDownloader with a lower-case l; the cached
        // TaskListsSynchronizer is built around the first one received after construction or
        // invalidate().
        if (taskListsServerRepository == null) {
            taskListsServerRepository = new TaskListsSynchronizer(downloader);
        }
        return taskListsServerRepository;
    }

    @Provides
    UsersServerRepository provideUsersServerRepository(UsersDownloader usersDownloader) {
        // Lazily built once per invalidate() cycle around the UsersDownloader supplied at that
        // moment.
        if (usersServerRepository == null) {
            usersServerRepository = new UsersSynchronizer(usersDownloader);
        }
        return usersServerRepository;
    }

    @Provides
    @Singleton UploadLocalRepository getUploadRepository(UploadsDatabase databaseRepository) {
        // The upload queue storage is exposed to the synchro uploads package through the
        // UploadLocalRepository interface.
        return databaseRepository;
    }

    @Provides
    @Singleton AppsLocalRepository provideAppsLocalRepository(AppsDatabase database) {
        return database;
    }

    @Provides
    @Singleton AssignmentsLocalRepository provideAssignmentsLocalRepository(AssignmentsDatabase database) {
        return database;
    }

    @Provides
    @Singleton CommentsLocalRepository provideCommentsLocalRepository(CommentsDatabase database) {
        return database;
    }

    @Provides
    @Singleton ConfigurationLocalRepository provideConfigurationLocalRepository(ConfigurationDatasource database) {
        // Configuration local storage is backed by ConfigurationDatasource rather than a class
        // named as a database like its neighbours; callers see only the interface.
        return database;
    }

    @Provides
    @Singleton
    ContactsLocalRepository provideContactsRepository(ContactsLocalDatabase database) {
        // The binding's method name drops the word Local, but it still provides
        // ContactsLocalRepository backed by ContactsLocalDatabase.
        return database;
    }

    @Provides
    @Singleton ConversationsLocalRepository provideConversationsLocalRepository(ConversationsDatabase database) {
        return database;
    }

    @Provides
    @Singleton DeviceAccountLocalRepository provideDeviceAccountLocalRepository(
            DeviceAccountSystemRepository deviceAccountSystemRepository) {
        // Device account storage is backed by a system-level repository class instead of an app
        // database, chosen here by returning DeviceAccountSystemRepository.
        return deviceAccountSystemRepository;
    }

    @Provides
    @Singleton EmojiLocalRepository provideEmojiLocalRepository(EmojiDatabase local) {
        return local;
    }

    @Provides
    @Singleton FeaturesLocalRepository provideFeaturesLocalRepository(FeaturesDatabase local) {
        return local;
    }

    @Provides
    @Singleton FilesLocalRepository provideFilesLocalRepository(FilesDatabase local) {
        return local;
    }

    @Provides
    @Singleton IdsCache provideIdsCache(SharedPreferencesIdsCache cache) {
        // Upload id caching is bound to the shared-preferences implementation, so the singleton
        // wraps whatever storage SharedPreferencesIdsCache uses.
        return cache;
    }

    @Provides
    @Singleton ImagesLocalRepository provideImagesLocalRepository(ImagesProvider local) {
        // ImagesProvider is the object returned for ImagesLocalRepository, and the scope makes
        // every consumer share one instance.
        return local;
    }

    @Provides
    @Named("forConversation")
    @Singleton ItemLocalRepository provideItemLocalRepositoryForConversations(ConversationsLocalRepository local) {
        return local;
    }

    @Provides
    @Named("forTasks")
    @Singleton ItemLocalRepository provideItemLocalRepositoryForTasks(TasksLocalRepository local) {
        return local;
    }

    @Provides
    @Named("forConversation")
    ItemServerRepository provideItemServerRepositoryForConversations(ConversationsServerRepository repository) {
        return repository;
    }

    @Provides
    @Named("forTasks")
    ItemServerRepository provideItemServerRepositoryForTask(TasksServerRepository repository) {
        return repository;
    }

    @Provides
    @Singleton MeLocalRepository provideMeLocalRepository(MeDatabase database) {
        return database;
    }

    @Provides
    @Singleton MembershipLocalRepository provideMembershipLocalRepository(MembershipDatabase database) {
        return database;
    }

    @Provides
    @Singleton NotesLocalRepository provideNotesLocalRepository(NotesDatabase database) {
        return database;
    }

    @Provides
    @Singleton NotificationsLocalRepository provideNotificationsLocalRepository(NotificationsDatabase database) {
        return database;
    }

    @Provides
    @Singleton OrganizationsLocalRepository provideOrganizationsLocalRepository(OrganizationsDatabase database) {
        return database;
    }

    @Provides
    @Singleton PeopleLocalRepository providePeopleLocalRepository(PeopleDatabase database) {
        return database;
    }

    @Provides
    @Singleton ProjectsLocalRepository provideProjectsLocalRepository(ProjectsDatabase database) {
        return database;
    }

    @Provides
    @Singleton ProjectsSettingsLocalRepository provideProjectsSettingsLocalRepository(ProjectsSettingsDatabase database) {
        // Project settings have a local repository distinct from the projects one, each with its
        // own database class and its own singleton.
        return database;
    }

    @Provides
    @Singleton PushLocalRepository providePushLocalRepository(PushSettingsDatabase database) {
        // Push settings storage is backed by PushSettingsDatabase, separate from the push
        // notification storage bound below.
        return database;
    }

    @Provides
    @Singleton PushNotificationLocalRepository providePushNotificationLocalRepository(PushNotificationDatabase database) {
        return database;
    }

    @Provides
    @Singleton RatingLocalRepository provideRatingLocalRepository(RatingSharedPreferences database) {
        // Rating state is kept in a shared-preferences class although the parameter is named
        // database.
        return database;
    }

    @Provides
    @Singleton
    SearchQueryLocalRepository provideSearchQueryLocalRepository(SearchQueriesDatabase database){
        return database;
    }

    @Provides
    @Singleton
    SubscriptionsLocalRepository provideSubscriptionsLocalRepository(SubscriptionsDatabase database) {
        return database;
    }

    @Provides
    @Singleton
    SystemNotificationSettingsLocalRepository provideSystemNotificationSettingsLocalRepository(SystemNotificationSettingsDatabase database) {
        // System notification settings have two bindings: this database-backed local repository
        // and the shared-preferences repository below; they are different interfaces with
        // different backing classes.
        return database;
    }

    @Provides
    @Singleton
    SystemNotificationSettingsSharedPreferencesRepository provideSystemNotificationSettingsSharedPreferences(SystemNotificationSettingsSharedPreferences preferences) {
        return preferences;
    }

    @Provides
    @Singleton
    TagGroupsLocalRepository provideTagGroupsLocalRepository(TagGroupsDatabase database) {
        return database;
    }

    @Provides
    @Singleton
    TagsLocalRepository provideTagsLocalRepository(TagsDatabase database) {
        return database;
    }

    @Provides
    @Singleton TaskListsLocalRepository provideTaskListsLocalRepository(TaskListsDatabase database) {
        return database;
    }

    @Provides
    @Singleton TasksLocalRepository provideTasksLocalRepository(TasksDatabase database) {
        return database;
    }

    @Provides
    @Singleton TodayNotificationLocalRepository provideTodayNotificationLocalRepository(TodayNotificationSharedPreferences database) {
        // Today notification state is backed by a shared-preferences class despite the parameter
        // name.
        return database;
    }

    @Provides
    @Singleton UsersLocalRepository provideUsersLocalRepository(UsersDatabase database) {
        return database;
    }

    @Provides
    AccountStatusServerRepository providesAccountStatusRepo(AccountStatusSynchronizer synchronizer) {
        // Unscoped binding that returns whatever AccountStatusSynchronizer instance Dagger
        // supplies; whether that instance is shared depends on how that class itself is provided.
        return synchronizer;
    }

    @Provides  @Named("forGoogle")
    @Singleton Authenticator providesGoogleAuthenticator(GoogleAuthenticator authenticator) {
        // Two Authenticator bindings exist, so injection sites must carry the matching @Named
        // value; this one resolves forGoogle to GoogleAuthenticator.
        return authenticator;
    }

    @Provides  @Named("forOauth")
    @Singleton Authenticator providesOAuthAuthenticator(OAuthAuthenticator authenticator) {
        // The forOauth qualifier resolves to OAuthAuthenticator; note the spelling Oauth, which
        // must match exactly at injection sites.
        return authenticator;
    }

    @Provides
    @Singleton
    public SessionLocalRepository providesSessionLocalRepository(SessionSharedPreferences preferences) {
        // The only public provider in this module; session state is kept in a shared-preferences
        // class under the SessionLocalRepository interface.
        return preferences;
    }

    @Provides
    SignupServerRepository providesSignupRepo(SignupSynchronizer synchronizer) {
        // Unscoped binding that returns the injected SignupSynchronizer as SignupServerRepository,
        // with no caching in this module.
        return synchronizer;
    }

    @Provides
    @Singleton ChannelLocalRepository provideChannelLocalRepository(ChannelDatabase repository) {
        return repository;
    }

    @Provides
    ChannelServerRepository provideChannelServerRepository(ChannelsApi channelsApi, ChannelLocalRepository channelLocalRepository) {
        // A new ChannelSynchronizer is built on every injection and is not cached or cleared by
        // invalidate(); all of them share the singleton ChannelLocalRepository, so they read and
        // write the same local channel store.
        return new ChannelSynchronizer(channelsApi, channelLocalRepository);
    }

    @Provides
    @Singleton ChatLocalRepository provideChatLocalRepository(ChatDatabase repository) {
        return repository;
    }

    @Provides
    ChatServerRepository provideChatServerRepository() {
        // ChatSynchronizer takes no dependencies here and a new one is created on each injection,
        // so chat server state is not shared between consumers through this binding.
        return new ChatSynchronizer();
    }

    @Provides
    ChatDataGenerator provideChatDataGenerator(XmppChatDataGenerator generator) {
        // Chat data generation is bound to the XMPP implementation; the binding is unscoped, so
        // sharing depends on how XmppChatDataGenerator itself is provided.
        return generator;
    }

    @Provides
    @Singleton SentMessagesCache provideSentMessagesCache(SentMessagesSet cache) {
        // One SentMessagesCache per component, backed by SentMessagesSet, so every consumer sees
        // the same record of sent messages for the component's lifetime.
        return cache;
    }
}
