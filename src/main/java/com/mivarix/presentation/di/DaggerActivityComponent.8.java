package com.mivarix.presentation.di;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.ProcessorModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.conversations.ConversationDetailsFragment;
import com.mivarix.presentation.conversations.ConversationDetailsFragment_MembersInjector;
import com.mivarix.presentation.conversations.CreateConversationFragment;
import com.mivarix.presentation.conversations.CreateConversationFragment_MembersInjector;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardFragment;
import com.mivarix.presentation.dashboard.ForceUpdateDialog;
import com.mivarix.presentation.dashboard.ForceUpdateDialog_Factory;
import com.mivarix.presentation.dashboard.SuggestUpdateDialog;
import com.mivarix.presentation.dashboard.SuggestUpdateDialog_Factory;
import com.mivarix.presentation.fileviewer.FileViewerFragment;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.notes.NoteDetailsActivity;
import com.mivarix.presentation.notes.NoteDetailsFragment;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity;
import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment;
import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment_MembersInjector;
import com.mivarix.presentation.notifications.NotificationsListFragment;
import com.mivarix.presentation.notifications.TaskNotificationDetailActivity;
import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment;
import com.mivarix.presentation.onboarding.OnboardingFragment;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity;
import com.mivarix.presentation.organizations.InviteToOrganizationFragment;
import com.mivarix.presentation.organizations.OrganizationFragment;
import com.mivarix.presentation.projects.CreateProjectFragment;
import com.mivarix.presentation.projects.JoinProjectFragment;
import com.mivarix.presentation.projects.KanbanProjectItemsFragment;
import com.mivarix.presentation.projects.ListProjectItemsFragment;
import com.mivarix.presentation.projects.ProjectItemsActivity;
import com.mivarix.presentation.projects.ProjectListFragment;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment_MembersInjector;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity;
import com.mivarix.presentation.projects.invite.InviteToProjectFragment;
import com.mivarix.presentation.projects.notes.NotesListFragment;
import com.mivarix.presentation.projects.task.KanbanPagerFragment;
import com.mivarix.presentation.projects.task.KanbanTasklistFragment;
import com.mivarix.presentation.projects.task.MyTasksFragment;
import com.mivarix.presentation.projects.task.TasklistRenderer;
import com.mivarix.presentation.projects.task.TasklistsFragment;
import com.mivarix.presentation.search.SearchActivity;
import com.mivarix.presentation.search.SearchFragment;
import com.mivarix.presentation.settings.SettingsActivity;
import com.mivarix.presentation.settings.SettingsDetailActivity;
import com.mivarix.presentation.settings.SettingsFragment;
import com.mivarix.presentation.settings.about.AboutFragment;
import com.mivarix.presentation.settings.push.PushSettingsActivity;
import com.mivarix.presentation.settings.push.PushSettingsFragment;
import com.mivarix.presentation.settings.today.TodaySettingsFragment;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment_MembersInjector;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.signup.CreateProfileActivity;
import com.mivarix.presentation.start.ForgotPasswordFragment;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.start.PasswordLoginActivity;
import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.start.SignupPresenter;
import com.mivarix.presentation.start.SignupStagingActivity;
import com.mivarix.presentation.start.SignupStagingPresenter;
import com.mivarix.presentation.start.StagingSelfSignedLoginPresenter;
import com.mivarix.presentation.start.TokenActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.tasklists.CreateTasklistFragment;
import com.mivarix.presentation.tasks.CreateTaskFragment;
import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment;
import com.mivarix.presentation.tasks.TaskDetailActivity;
import com.mivarix.presentation.tasks.TaskDetailsFragment;
import com.mivarix.presentation.tour.TourActivity;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.ViewUtilsModule;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.conversation.ConversationSelectorFragment;
import com.mivarix.presentation.view.conversation.ConversationSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment;
import com.mivarix.presentation.view.project.ProjectSelectorFragment;
import com.mivarix.presentation.view.tag.TagSelectorFragment;
import com.mivarix.presentation.view.task.TaskSelectorFragment;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the Dagger activity component implementation. The nested class fills each screen's fields
 * from the activity module and the application component it is given.
 */
public final class DaggerActivityComponent {

    /**
     * Exposes only the ActivityComponent interface. Callers reach the inject overloads through
     * that type, while the helper methods stay private.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {

        private final ActivityModule activityModule;

        /**
         * These provider fields are not final because initialize assigns them after the
         * constructor has started, so they must be set before anything reads them.
         */
        Provider<MeServerRepository> getMeServerRepositoryProvider;

        Provider<AccountStatusServerRepository> getAccountStatusServerRepositoryProvider;

        Provider<SignupServerRepository> getSignupServerRepositoryProvider;

        /**
         * This is the source of the application-wide objects, such as the tracking manager and the
         * context. Every value read from it passes through Preconditions.checkNotNullFromComponent
         * before it is stored in a screen.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Each call builds a new dialog and asks the activity module for the dashboard fragment
         * again. Two calls therefore give two separate dialogs that share whatever fragment the
         * module returns.
         */
        ForceUpdateDialog forceUpdateDialog() {
            return ForceUpdateDialog_Factory.newInstance(ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule));
        }

        /**
         * This follows the same rule as forceUpdateDialog. A new SuggestUpdateDialog is built on
         * every call and bound to the dashboard fragment from the activity module.
         */
        SuggestUpdateDialog suggestUpdateDialog() {
            return SuggestUpdateDialog_Factory.newInstance(ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule));
        }

        /**
         * All the modules arrive as parameters, but this body reads only the application
         * component. Each of the three providers wraps that component, so the repositories it
         * gives out depend on it.
         */
        private void initialize(final ActivityModule activityModuleParam, final ViewUtilsModule viewUtilsModuleParam, final PresentersModule presentersModuleParam, final UseCasesModule useCasesModuleParam, final LogicModule logicModuleParam, final ProcessorModule processorModuleParam, final ApplicationComponent applicationComponentParam) {

            // The three providers below are independent of one another, so their order does not
            // matter here.
            this.getMeServerRepositoryProvider = new GetMeServerRepositoryProvider(applicationComponentParam);
            this.getAccountStatusServerRepositoryProvider = new GetAccountStatusServerRepositoryProvider(applicationComponentParam);
            this.getSignupServerRepositoryProvider = new GetSignupServerRepositoryProvider(applicationComponentParam);
        }

        /**
         * Each public inject overload hands off to a private helper of the same name. The helper
         * returns the instance it filled, and these void overrides drop that return value.
         */
        @Override
        public void inject(final ShareOnConversationFragment shareOnConversationFragment) {
            injectShareOnConversationFragment(shareOnConversationFragment);
        }

        @Override
        public void inject(final ConversationSelectorFragment conversationSelectorFragment) {
            injectConversationSelectorFragment(conversationSelectorFragment);
        }

        @Override
        public void inject(final AssignUserSelectorFragment assignUserSelectorFragment) {
            injectAssignUserSelectorFragment(assignUserSelectorFragment);
        }

        @Override
        public void inject(final ConversationDetailsFragment conversationDetailsFragment) {
            injectConversationDetailsFragment(conversationDetailsFragment);
        }

        /**
         * This overload runs the full ConversationDetailsFragment injection and then sets the
         * notification presenter. Java picks an overload by the static type at the call site. A
         * ConversationNotificationDetailsFragment passed through a ConversationDetailsFragment
         * reference would reach the other overload and never get its notification presenter.
         */
        @Override
        public void inject(final ConversationNotificationDetailsFragment conversationNotificationDetailsFragment) {
            injectConversationNotificationDetailsFragment(conversationNotificationDetailsFragment);
        }

        @Override
        public void inject(final ConversationsListFragment conversationsListFragment) {
            injectConversationsListFragment(conversationsListFragment);
        }

        @Override
        public void inject(final CreateConversationFragment createConversationFragment) {
            injectCreateConversationFragment(createConversationFragment);
        }

        @Override
        public void inject(final CreateProjectFragment createProjectFragment) {
            injectCreateProjectFragment(createProjectFragment);
        }

        @Override
        public void inject(final CreateTasklistFragment createTasklistFragment) {
            injectCreateTasklistFragment(createTasklistFragment);
        }

        @Override
        public void inject(final CreateTaskFragment createTaskFragment) {
            injectCreateTaskFragment(createTaskFragment);
        }

        @Override
        public void inject(final FollowersFragment followersFragment) {
            injectFollowersFragment(followersFragment);
        }

        @Override
        public void inject(final SettingsFragment settingsFragment) {
            injectSettingsFragment(settingsFragment);
        }

        @Override
        public void inject(final MyTasksFragment myTasksFragment) {
            injectMyTasksFragment(myTasksFragment);
        }

        @Override
        public void inject(final NotificationsListFragment notificationsListFragment) {
            injectNotificationsListFragment(notificationsListFragment);
        }

        @Override
        public void inject(final OrganizationSelectorFragment organizationSelectorFragment) {
            injectOrganizationSelectorFragment(organizationSelectorFragment);
        }

        @Override
        public void inject(final ListProjectItemsFragment listProjectItemsFragment) {
            injectListProjectItemsFragment(listProjectItemsFragment);
        }

        @Override
        public void inject(final ProjectListFragment projectListFragment) {
            injectProjectListFragment(projectListFragment);
        }

        @Override
        public void inject(final ProjectSelectorFragment projectSelectorFragment) {
            injectProjectSelectorFragment(projectSelectorFragment);
        }

        @Override
        public void inject(final TagSelectorFragment tagSelectorFragment) {
            injectTagSelectorFragment(tagSelectorFragment);
        }

        @Override
        public void inject(final TaskDetailsFragment taskDetailsFragment) {
            injectTaskDetailsFragment(taskDetailsFragment);
        }

        @Override
        public void inject(final PushSettingsFragment pushSettingsFragment) {
            injectPushSettingsFragment(pushSettingsFragment);
        }

        @Override
        public void inject(final ShareOnTaskFragment shareOnTaskFragment) {
            injectShareOnTaskFragment(shareOnTaskFragment);
        }

        @Override
        public void inject(final TaskNotificationDetailsFragment taskNotificationDetailsFragment) {
            injectTaskNotificationDetailsFragment(taskNotificationDetailsFragment);
        }

        @Override
        public void inject(final TasklistsFragment tasklistsFragment) {
            injectTasklistsFragment(tasklistsFragment);
        }

        @Override
        public void inject(final TasklistSelectorFragment tasklistSelectorFragment) {
            injectTasklistSelectorFragment(tasklistSelectorFragment);
        }

        @Override
        public void inject(final TaskSelectorFragment taskSelectorFragment) {
            injectTaskSelectorFragment(taskSelectorFragment);
        }

        @Override
        public void inject(final TourActivity tourActivity) {
            injectTourActivity(tourActivity);
        }

        @Override
        public void inject(final UpdateActivity updateActivity) {
            injectUpdateActivity(updateActivity);
        }

        @Override
        public void inject(final FileViewerFragment fileViewerFragment) {
            injectFileViewerFragment(fileViewerFragment);
        }

        @Override
        public void inject(final StartupActivity startupActivity) {
            injectStartupActivity(startupActivity);
        }

        @Override
        public void inject(final AboutFragment aboutFragment) {
            injectAboutFragment(aboutFragment);
        }

        @Override
        public void inject(final SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        @Override
        public void inject(final ProjectItemsActivity projectItemsActivity) {
            injectProjectItemsActivity(projectItemsActivity);
        }

        @Override
        public void inject(final NoteDetailsFragment noteDetailsFragment) {
            injectNoteDetailsFragment(noteDetailsFragment);
        }

        @Override
        public void inject(final NotesListFragment notesListFragment) {
            injectNotesListFragment(notesListFragment);
        }

        @Override
        public void inject(final OrganizationFragment organizationFragment) {
            injectOrganizationFragment(organizationFragment);
        }

        @Override
        public void inject(final InviteToOrganizationFragment inviteToOrganizationFragment) {
            injectInviteToOrganizationFragment(inviteToOrganizationFragment);
        }

        @Override
        public void inject(final KanbanPagerFragment kanbanPagerFragment) {
            injectKanbanPagerFragment(kanbanPagerFragment);
        }

        @Override
        public void inject(final KanbanTasklistFragment kanbanTasklistFragment) {
            injectKanbanTasklistFragment(kanbanTasklistFragment);
        }

        @Override
        public void inject(final KanbanProjectItemsFragment kanbanProjectItemsFragment) {
            injectKanbanProjectItemsFragment(kanbanProjectItemsFragment);
        }

        @Override
        public void inject(final JoinProjectFragment joinProjectFragment) {
            injectJoinProjectFragment(joinProjectFragment);
        }

        @Override
        public void inject(final ForgotPasswordFragment forgotPasswordFragment) {
            injectForgotPasswordFragment(forgotPasswordFragment);
        }

        @Override
        public void inject(final SearchActivity searchActivity) {
            injectSearchActivity(searchActivity);
        }

        @Override
        public void inject(final TasklistRenderer tasklistRenderer) {
            injectTasklistRenderer(tasklistRenderer);
        }

        @Override
        public void inject(final SignupActivity signupActivity) {
            injectSignupActivity(signupActivity);
        }

        @Override
        public void inject(final SignupStagingActivity signupStagingActivity) {
            injectSignupStagingActivity(signupStagingActivity);
        }

        @Override
        public void inject(final CreateProfileActivity createProfileActivity) {
            injectCreateProfileActivity(createProfileActivity);
        }

        @Override
        public void inject(final OnboardingFragment onboardingFragment) {
            injectOnboardingFragment(onboardingFragment);
        }

        @Override
        public void inject(final LoginStagingActivity loginStagingActivity) {
            injectLoginStagingActivity(loginStagingActivity);
        }

        @Override
        public void inject(final LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        @Override
        public void inject(final PasswordLoginActivity passwordLoginActivity) {
            injectPasswordLoginActivity(passwordLoginActivity);
        }

        @Override
        public void inject(final StagingSelfSignedLoginPresenter stagingSelfSignedLoginPresenter) {
            injectStagingSelfSignedLoginPresenter(stagingSelfSignedLoginPresenter);
        }

        @Override
        public void inject(final SignupStagingPresenter signupStagingPresenter) {
            injectSignupStagingPresenter(signupStagingPresenter);
        }

        @Override
        public void inject(final SignupPresenter signupPresenter) {
            injectSignupPresenter(signupPresenter);
        }

        @Override
        public void inject(final InviteToOrganizationActivity inviteToOrganizationActivity) {
            injectInviteToOrganizationActivity(inviteToOrganizationActivity);
        }

        @Override
        public void inject(final InviteToProjectActivity inviteToProjectActivity) {
            injectInviteToProjectActivity(inviteToProjectActivity);
        }

        @Override
        public void inject(final InviteToProjectFragment inviteToProjectFragment) {
            injectInviteToProjectFragment(inviteToProjectFragment);
        }

        @Override
        public void inject(final EmojiPanel emojiPanel) {
            injectEmojiPanel(emojiPanel);
        }

        @Override
        public void inject(final TodaySettingsFragment todaySettingsFragment) {
            injectTodaySettingsFragment(todaySettingsFragment);
        }

        @Override
        public void inject(final TaskDetailActivity taskDetailActivity) {
            injectTaskDetailActivity(taskDetailActivity);
        }

        @Override
        public void inject(final ConversationDetailsActivity conversationDetailsActivity) {
            injectConversationDetailsActivity(conversationDetailsActivity);
        }

        @Override
        public void inject(final TaskNotificationDetailActivity taskNotificationDetailActivity) {
            injectTaskNotificationDetailActivity(taskNotificationDetailActivity);
        }

        @Override
        public void inject(final ConversationNotificationDetailActivity conversationNotificationDetailActivity) {
            injectConversationNotificationDetailActivity(conversationNotificationDetailActivity);
        }

        @Override
        public void inject(final NoteDetailsActivity noteDetailsActivity) {
            injectNoteDetailsActivity(noteDetailsActivity);
        }

        @Override
        public void inject(final SettingsActivity settingsActivity) {
            injectSettingsActivity(settingsActivity);
        }

        @Override
        public void inject(final PushSettingsActivity pushSettingsActivity) {
            injectPushSettingsActivity(pushSettingsActivity);
        }

        @Override
        public void inject(final SettingsDetailActivity settingsDetailActivity) {
            injectSettingsDetailActivity(settingsDetailActivity);
        }

        @Override
        public void inject(final MenuSubtaskDialogFragment menuSubtaskDialogFragment) {
            injectMenuSubtaskDialogFragment(menuSubtaskDialogFragment);
        }

        @Override
        public void inject(final DashboardActivity dashboardActivity) {
            injectDashboardActivity(dashboardActivity);
        }

        @Override
        public void inject(final DashboardFragment dashboardFragment) {
            injectDashboardFragment(dashboardFragment);
        }

        @Override
        public void inject(final TokenActivity tokenActivity) {
            injectTokenActivity(tokenActivity);
        }

        /**
         * Sets the fields of an existing instance and returns that same object, not a copy.
         */
        private ShareOnConversationFragment injectShareOnConversationFragment(final ShareOnConversationFragment instance) {
            ShareOnConversationFragment_MembersInjector.injectPresenter(instance, shareOnConversationPresenter());
            return instance;
        }

        /**
         * The keyboard displayer is created fresh on every injection, so no two fragments share
         * one.
         */
        private ConversationSelectorFragment injectConversationSelectorFragment(final ConversationSelectorFragment instance) {
            ConversationSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
            // The keyboard displayer is injected before the presenter. The presenter call is the
            // second step, so if it throws, the keyboard displayer has already been assigned.
            ConversationSelectorFragment_MembersInjector.injectPresenter(instance, conversationSelectorPresenter());
            return instance;
        }

        private AssignUserSelectorFragment injectAssignUserSelectorFragment(final AssignUserSelectorFragment instance) {
            AssignUserSelectorFragment_MembersInjector.injectPresenter(instance, assignUserSelectorPresenter());
            return instance;
        }

        /**
         * The steps run in order, and each one writes a field at once. If a later step throws, for
         * example the null check on the tracking manager, the fields set earlier stay set and the
         * rest stay unset. The parser and the item-deleted notice are plain new objects, one per
         * injection.
         */
        private ConversationDetailsFragment injectConversationDetailsFragment(final ConversationDetailsFragment instance) {
            ConversationDetailsFragment_MembersInjector.injectPresenter(instance, conversationDetailsPresenter());
            ConversationDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter());
            ConversationDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
            ConversationDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
            ConversationDetailsFragment_MembersInjector.injectDeleteConversationDialog(instance, deleteConversationDialog());
            ConversationDetailsFragment_MembersInjector.injectDeleteConversationCommentDialog(instance, deleteConversationCommentDialog());
            ConversationDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
            ConversationDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
            ConversationDetailsFragment_MembersInjector.injectEditConversationTitleDialog(instance, editConversationTitleDialog());
            // The HTML parser is a new MivarixHtml for each fragment, so none is shared between
            // screens.
            ConversationDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
            ConversationDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
            // Preconditions.checkNotNullFromComponent throws a NullPointerException when the
            // application component returns null. A missing tracking manager therefore stops
            // injection here, after every field above it has already been filled.
            ConversationDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
            return instance;
        }

        /**
         * This repeats the ConversationDetailsFragment steps one for one and then adds the
         * notification presenter. Any field added to or removed from
         * injectConversationDetailsFragment has to be changed here too, or the two screens will
         * differ.
         */
        private ConversationNotificationDetailsFragment injectConversationNotificationDetailsFragment(final ConversationNotificationDetailsFragment instance) {
            ConversationDetailsFragment_MembersInjector.injectPresenter(instance, conversationDetailsPresenter());
            ConversationDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter());
            ConversationDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
            ConversationDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
            ConversationDetailsFragment_MembersInjector.injectDeleteConversationDialog(instance, deleteConversationDialog());
            ConversationDetailsFragment_MembersInjector.injectDeleteConversationCommentDialog(instance, deleteConversationCommentDialog());
            ConversationDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
            ConversationDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
            ConversationDetailsFragment_MembersInjector.injectEditConversationTitleDialog(instance, editConversationTitleDialog());
            ConversationDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
            ConversationDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
            ConversationDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
            // The notification presenter is set last, after all the inherited fields. A null check
            // failure on the tracking manager just above therefore leaves this presenter unset.
            ConversationNotificationDetailsFragment_MembersInjector.injectNotificationPresenter(instance, conversationNotificationsDetailsPresenter());
            return instance;
        }

        /**
         * The presenter is injected first and the application context second. The context comes
         * from the application component, not from the fragment's own host.
         */
        private ConversationsListFragment injectConversationsListFragment(final ConversationsListFragment instance) {
            ConversationsListFragment_MembersInjector.injectPresenter(instance, conversationsListPresenter());
            // getContext goes through the same null check, so a null application context throws a
            // NullPointerException instead of being stored.
            ConversationsListFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
            return instance;
        }

        /**
         * This sets three fields: the presenter, a new keyboard displayer, and the tracking
         * manager. Only the tracking manager is null-checked here.
         */
        private CreateConversationFragment injectCreateConversationFragment(final CreateConversationFragment instance) {
            CreateConversationFragment_MembersInjector.injectPresenter(instance, createConversationPresenter());
            CreateConversationFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
            // A null tracking manager throws at this point, after the presenter and the keyboard
            // displayer have already been set.
            CreateConversationFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
            return instance;
        }
    }
}
