/*
 * Supplies a Dagger object graph with the screen that asked for injection, plus the bindings of
 * four included modules. A caller builds the module through the one constructor whose parameter
 * matches its own screen type. That constructor stores the screen in the matching field and, in a
 * few cases, also fills the shared activity field. Each field provider then hands back its field
 * unchanged, so in any given instance only the providers tied to the chosen constructor return a
 * value and the rest return null. Two providers do not read fields: one builds a PushRegister and
 * one binds a push-registration error display.
 */
package com.mivarix.presentation.di;

import android.app.Activity;

import com.mivarix.domain.usecases.di.ProcessorModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.instrumentation.push.GCMRegisterPushErrorDisplay;
import com.mivarix.instrumentation.push.PushRegister;
import com.mivarix.instrumentation.push.RegisterPushErrorDisplay;
import com.mivarix.presentation.chat.ChannelToInitPickerFragment;
import com.mivarix.presentation.chat.ChatDetailFragment;
import com.mivarix.presentation.chat.ChatsListFragment;
import com.mivarix.presentation.conversations.ConversationDetailsFragment;
import com.mivarix.presentation.conversations.CreateConversationFragment;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardFragment;
import com.mivarix.presentation.fileviewer.FileViewerFragment;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.notes.NoteDetailsFragment;
import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment;
import com.mivarix.presentation.notifications.NotificationsListFragment;
import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment;
import com.mivarix.presentation.onboarding.OnboardingFragment;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity;
import com.mivarix.presentation.organizations.InviteToOrganizationFragment;
import com.mivarix.presentation.organizations.OrganizationFragment;
import com.mivarix.presentation.projects.CreateProjectFragment;
import com.mivarix.presentation.projects.JoinProjectFragment;
import com.mivarix.presentation.projects.ListProjectItemsFragment;
import com.mivarix.presentation.projects.ProjectItemsActivity;
import com.mivarix.presentation.projects.ProjectListFragment;
import com.mivarix.presentation.projects.conversation.ConversationsListFragment;
import com.mivarix.presentation.projects.invite.InviteToProjectFragment;
import com.mivarix.presentation.projects.notes.NotesListFragment;
import com.mivarix.presentation.projects.task.KanbanTasklistFragment;
import com.mivarix.presentation.projects.task.MyTasksFragment;
import com.mivarix.presentation.projects.task.TasklistPresenter;
import com.mivarix.presentation.projects.task.TasklistRenderer;
import com.mivarix.presentation.search.SearchActivity;
import com.mivarix.presentation.search.SearchFragment;
import com.mivarix.presentation.settings.SettingsFragment;
import com.mivarix.presentation.settings.push.PushSettingsFragment;
import com.mivarix.presentation.settings.today.TodaySettingsFragment;
import com.mivarix.presentation.share.ShareFragment;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.signup.CreateProfileActivity;
import com.mivarix.presentation.start.ForgotPasswordFragment;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.start.PasswordLoginActivity;
import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.start.SignupStagingActivity;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.tasklists.CreateTasklistFragment;
import com.mivarix.presentation.tasks.CreateTaskFragment;
import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment;
import com.mivarix.presentation.tasks.TaskDetailsFragment;
import com.mivarix.presentation.tour.TourActivity;
import com.mivarix.presentation.utils.ViewUtilsModule;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;
import com.mivarix.presentation.view.conversation.ConversationSelectorFragment;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment;
import com.mivarix.presentation.view.project.ProjectSelectorFragment;
import com.mivarix.presentation.view.tag.TagSelectorFragment;
import com.mivarix.presentation.view.task.TaskSelectorFragment;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment;

import dagger.Provides;

/**
 * Naming ViewUtilsModule, PresentersModule, UseCasesModule and ProcessorModule in includes adds
 * their bindings to any component that installs this module. The component therefore does not have
 * to list them itself, and their bindings may depend on the screens provided here.
 */
@dagger.Module(
        includes = { ViewUtilsModule.class, PresentersModule.class, UseCasesModule.class, ProcessorModule.class }
)
public class ActivityModule {

    // Holders for the screen that created this module. Each constructor fills the holder for its
    // own parameter type, and a few also fill activity or the holder of a supertype. Every other
    // holder stays null for the lifetime of the instance, since nothing in this class writes the
    // fields again.
    private AssignUserSelectorFragment assignUserSelectorFragment;
    private ConversationDetailsFragment conversationDetailsFragment;
    private NoteDetailsFragment noteDetailsFragment;
    private NotesListFragment notesListFragment;
    private TaskNotificationDetailsFragment taskNotificationDetailsFragment;
    private ConversationNotificationDetailsFragment conversationNotificationDetailsFragment;
    private ConversationsListFragment conversationsListFragment;
    private CreateConversationFragment createConversationFragment;
    private CreateProjectFragment createProjectFragment;
    private CreateTasklistFragment createTasklistFragment;
    private CreateTaskFragment createTaskFragment;
    private DashboardFragment dashboardFragment;
    private DashboardActivity dashboardActivity;
    private FollowersFragment followersFragment;
    private SettingsFragment settingsFragment;
    private MyTasksFragment myTasksFragment;
    private NotificationsListFragment notificationsListFragment;
    private OrganizationSelectorFragment organizationSelectorFragment;
    private ListProjectItemsFragment listProjectItemsFragment;
    private ProjectListFragment projectListFragment;
    private ProjectSelectorFragment projectSelectorFragment;
    private TagSelectorFragment tagSelectorFragment;
    private PushSettingsFragment pushSettingsFragment;
    private TaskDetailsFragment taskDetailsFragment;
    // Typed by the TasklistPresenter.View interface, so any implementation can be stored here; it
    // is the value provideTasksListFragment returns.
    private TasklistPresenter.View tasksListPresenterView;
    private TasklistSelectorFragment tasklistSelectorFragment;
    private TaskSelectorFragment taskSelectorFragment;
    private TourActivity tourActivity;
    private UpdateActivity updateActivity;
    private OrganizationFragment organizationFragment;
    private InviteToOrganizationFragment inviteToOrganizationFragment;
    private JoinProjectFragment joinProjectFragment;
    private FileViewerFragment fileViewerFragment;
    private ForgotPasswordFragment forgotPasswordFragment;
    private SearchFragment searchFragment;
    private SearchActivity searchActivity;
    private TasklistRenderer tasklistRenderer;
    private OnboardingFragment onboardingFragment;
    private LoginStagingActivity loginStagingActivity;
    private LoginActivity loginActivity;
    private CreateProfileActivity createProfileActivity;
    private ProjectItemsActivity projectItemsActivity;
    private SignupActivity signupActivity;
    private SignupStagingActivity signupStagingActivity;
    // Shared host activity, filled only by the JoinProjectFragment, SettingsFragment,
    // TodaySettingsFragment and DashboardActivity constructors. With any other constructor,
    // providesActivity returns null.
    private Activity activity;
    private InviteToOrganizationActivity inviteToOrganizationActivity;
    private StartupActivity startupActivity;
    private InviteToProjectFragment inviteToProjectFragment;
    private KanbanTasklistFragment kanbanTasklistFragment;
    private ShareFragment shareFragment;
    private ShareOnConversationFragment shareOnConversationFragment;
    private ShareOnTaskFragment shareOnTaskFragment;
    private ConversationSelectorFragment conversationSelectorFragment;
    private MenuSubtaskDialogFragment menuSubtaskDialogFragment;
    private EmojiPanel emojiPanel;
    private TodaySettingsFragment todaySettingsFragment;
    private PasswordLoginActivity passwordLoginActivity;
    private ChatsListFragment chatsListFragment;
    private ChatDetailFragment chatDetailFragment;
    private ChannelToInitPickerFragment channelToInitPickerFragment;

    // Leaves every holder null. Only bindings that read no field, such as
    // provideRegisterPushErrorDisplay and those of the included modules, can yield an object from
    // an instance made this way.
    public ActivityModule() { }

    // All single-argument constructors follow one pattern: keep the argument so the provider for
    // its type can return it. Java picks the overload from the argument's declared type at compile
    // time, so that declared type decides which binding this instance can satisfy.
    public ActivityModule(ShareOnTaskFragment shareOnTaskFragment) {
        this.shareOnTaskFragment = shareOnTaskFragment;
    }

    public ActivityModule(ShareOnConversationFragment shareOnConversationFragment) {
        this.shareOnConversationFragment = shareOnConversationFragment;
    }

    public ActivityModule(TaskSelectorFragment taskSelectorFragment) {
        this.taskSelectorFragment = taskSelectorFragment;
    }

    public ActivityModule(CreateProfileActivity createProfileActivity) {
        this.createProfileActivity = createProfileActivity;
    }

    public ActivityModule(ShareFragment shareFragment) {
        this.shareFragment = shareFragment;
    }

    public ActivityModule(ConversationSelectorFragment conversationSelectorFragment) {
        this.conversationSelectorFragment = conversationSelectorFragment;
    }

    public ActivityModule(SignupActivity signupActivity) {
        this.signupActivity = signupActivity;
    }

    public ActivityModule(SignupStagingActivity signupStagingActivity) {
        this.signupStagingActivity = signupStagingActivity;
    }

    public ActivityModule(StartupActivity startupActivity) {this.startupActivity = startupActivity;}

    // Also records the fragment's host activity so providesActivity can serve it.
    // Fragment.getActivity returns null while the fragment is not attached, so this constructor
    // must run once the fragment is attached, or the Activity binding will be null. The value is
    // read only here and never refreshed.
    public ActivityModule(JoinProjectFragment joinProjectFragment) {
        this.joinProjectFragment = joinProjectFragment;
        this.activity = joinProjectFragment.getActivity();
    }

    public ActivityModule(AssignUserSelectorFragment assignUserSelectorFragment) {
        this.assignUserSelectorFragment = assignUserSelectorFragment;
    }

    public ActivityModule(ConversationDetailsFragment conversationDetailsFragment) {
        this.conversationDetailsFragment = conversationDetailsFragment;
    }

    // ConversationNotificationDetailsFragment is assignable to ConversationDetailsFragment, so the
    // same object is stored under both types, and both provideConversationDetailsFragment and
    // provideConversationNotificationDetailsFragment return it. Overloads are chosen by declared
    // type: passing this fragment through a variable typed ConversationDetailsFragment picks the
    // constructor above instead. That leaves the notification holder null, so the notification
    // provider returns null.
    public ActivityModule(ConversationNotificationDetailsFragment conversationDetailsFragment) {
        this.conversationDetailsFragment = conversationDetailsFragment;
        this.conversationNotificationDetailsFragment = conversationDetailsFragment;
    }

    public ActivityModule(ConversationsListFragment conversationsListFragment) {
        this.conversationsListFragment = conversationsListFragment;
    }

    public ActivityModule(CreateConversationFragment createConversationFragment) {
        this.createConversationFragment = createConversationFragment;
    }

    public ActivityModule(CreateProjectFragment createProjectFragment) {
        this.createProjectFragment = createProjectFragment;
    }

    public ActivityModule(CreateTasklistFragment createTasklistFragment) {
        this.createTasklistFragment = createTasklistFragment;
    }

    public ActivityModule(CreateTaskFragment createTaskFragment) {
        this.createTaskFragment = createTaskFragment;
    }

    public ActivityModule(FollowersFragment followersFragment) {
        this.followersFragment = followersFragment;
    }

    // Captures getActivity at construction, like the JoinProjectFragment constructor. A module
    // built while the fragment is detached keeps a null Activity binding, because the host is
    // never read again.
    public ActivityModule(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
        this.activity = settingsFragment.getActivity();
    }

    public ActivityModule(MyTasksFragment myTasksFragment) {
        this.myTasksFragment = myTasksFragment;
    }

    public ActivityModule(NotificationsListFragment notificationsListFragment) {
        this.notificationsListFragment = notificationsListFragment;
    }

    public ActivityModule(OrganizationSelectorFragment organizationSelectorFragment) {
        this.organizationSelectorFragment = organizationSelectorFragment;
    }

    public ActivityModule(ListProjectItemsFragment listProjectItemsFragment) {this.listProjectItemsFragment = listProjectItemsFragment;}

    public ActivityModule(ProjectListFragment projectListFragment) {
        this.projectListFragment = projectListFragment;
    }

    public ActivityModule(ProjectSelectorFragment projectSelectorFragment) {
        this.projectSelectorFragment = projectSelectorFragment;
    }

    public ActivityModule(TagSelectorFragment tagSelectorFragment) {
        this.tagSelectorFragment = tagSelectorFragment;
    }

    public ActivityModule(PushSettingsFragment pushSettingsFragment) {
        this.pushSettingsFragment = pushSettingsFragment;
    }

    public ActivityModule(TaskDetailsFragment taskDetailsFragment) {
        this.taskDetailsFragment = taskDetailsFragment;
    }

    // Mirrors the conversation notification constructor. TaskNotificationDetailsFragment is
    // assignable to TaskDetailsFragment, so one object answers both provideTaskDetailsFragment and
    // provideTaskNotificationDetailsFragment, while the TaskDetailsFragment constructor above
    // fills only the first holder.
    public ActivityModule(TaskNotificationDetailsFragment taskDetailsFragment) {
        this.taskDetailsFragment = taskDetailsFragment;
        this.taskNotificationDetailsFragment = taskDetailsFragment;
    }

    public ActivityModule(TasklistPresenter.View tasksListPresenterView) {
        this.tasksListPresenterView = tasksListPresenterView;
    }

    public ActivityModule(TasklistSelectorFragment tasklistSelectorFragment) {
        this.tasklistSelectorFragment = tasklistSelectorFragment;
    }

    public ActivityModule(FileViewerFragment fileViewerFragment) {
        this.fileViewerFragment = fileViewerFragment;
    }

    public ActivityModule(TourActivity tourActivity) {
        this.tourActivity = tourActivity;
    }

    public ActivityModule(UpdateActivity updateActivity) {
        this.updateActivity = updateActivity;
    }

    public ActivityModule(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    public ActivityModule(ProjectItemsActivity projectItemsActivity) {
        this.projectItemsActivity = projectItemsActivity;
    }

    public ActivityModule(NoteDetailsFragment noteDetailsFragment) {
        this.noteDetailsFragment = noteDetailsFragment;
    }

    public ActivityModule(NotesListFragment notesListFragment) {
        this.notesListFragment = notesListFragment;
    }

    public ActivityModule(OrganizationFragment organizationFragment) {this.organizationFragment = organizationFragment;}

    public ActivityModule(InviteToOrganizationFragment inviteToOrganizationFragment) {this.inviteToOrganizationFragment = inviteToOrganizationFragment;}

    public ActivityModule(ForgotPasswordFragment forgotPasswordFragment) {this.forgotPasswordFragment = forgotPasswordFragment;}

    public ActivityModule(SearchActivity searchActivity) {this.searchActivity = searchActivity;}

    public ActivityModule(TasklistRenderer tasklistRenderer) {
        this.tasklistRenderer = tasklistRenderer;
    }

    public ActivityModule(OnboardingFragment onboardingFragment) {
        this.onboardingFragment = onboardingFragment;
    }

    public ActivityModule(LoginStagingActivity loginStagingActivity) {
        this.loginStagingActivity = loginStagingActivity;
    }

    public ActivityModule(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    public ActivityModule(InviteToOrganizationActivity inviteToOrganizationActivity){
        this.inviteToOrganizationActivity = inviteToOrganizationActivity;
    }

    public ActivityModule(InviteToProjectFragment inviteToProjectFragment) {this.inviteToProjectFragment = inviteToProjectFragment;}

    public ActivityModule(KanbanTasklistFragment kanbanTasklistFragment) {
        this.kanbanTasklistFragment = kanbanTasklistFragment;
    }

    public ActivityModule(EmojiPanel emojiPanel) {this.emojiPanel = emojiPanel;}

    // Same single capture of getActivity as the settings constructor, with the same need for the
    // fragment to be attached first.
    public ActivityModule(TodaySettingsFragment todaySettingsFragment) {
        this.todaySettingsFragment = todaySettingsFragment;
        this.activity = todaySettingsFragment.getActivity();
    }

    public ActivityModule(MenuSubtaskDialogFragment menuSubtaskDialogFragment) {
        this.menuSubtaskDialogFragment = menuSubtaskDialogFragment;
    }

    public ActivityModule(DashboardFragment dashboardFragment) {
        this.dashboardFragment = dashboardFragment;
    }

    // The activity is the host itself, so unlike the fragment-based constructors there is no
    // attachment precondition. Both dashboardActivity and activity are non-null whenever the
    // argument is, letting providesActivity and provideDashboardActivity serve the same object.
    public ActivityModule(DashboardActivity dashboardActivity) {
        this.dashboardActivity = dashboardActivity;
        activity = dashboardActivity;
    }

    public ActivityModule(PasswordLoginActivity passwordLoginActivity) {
        this.passwordLoginActivity = passwordLoginActivity;
    }

    public ActivityModule(ChatsListFragment chatsListFragment) {
        this.chatsListFragment = chatsListFragment;
    }

    public ActivityModule(ChatDetailFragment chatDetailFragment) {
        this.chatDetailFragment = chatDetailFragment;
    }

    public ActivityModule(ChannelToInitPickerFragment channelToInitPickerFragment) {
        this.channelToInitPickerFragment = channelToInitPickerFragment;
    }

    // Each field provider returns the stored reference as is, without creating or caching
    // anything, so the component receives the same object the constructor got.
    // ActivityModule_ProvideAssignUserSelectorFragmentFactory, for example, passes such a result
    // through Preconditions.checkNotNullFromProvides. That call throws when the module was built
    // for a different screen and the requested holder is still null.
    @Provides public ConversationSelectorFragment provideConversationSelectorFragment() {
        return conversationSelectorFragment;
    }

    @Provides public SignupActivity providesSignupActivity() { return signupActivity; }

    @Provides public SignupStagingActivity providesSignupStagingActivity() { return signupStagingActivity; };

    @Provides public ProjectItemsActivity provideProjectItemsActivity() { return projectItemsActivity; }

    @Provides public AssignUserSelectorFragment provideAssignUserSelectorFragment() {
        return assignUserSelectorFragment;
    }

    // Also returns the notification screen when the module came from the
    // ConversationNotificationDetailsFragment constructor, because that constructor stores it
    // under this type too.
    @Provides public ConversationDetailsFragment provideConversationDetailsFragment() {
        return conversationDetailsFragment;
    }

    @Provides public NoteDetailsFragment provideNoteDetailsFragment(){return noteDetailsFragment;}

    @Provides public NotesListFragment provideNotesListFragment() {return notesListFragment;}

    // Non-null only after the ConversationNotificationDetailsFragment constructor. In that case
    // provideConversationDetailsFragment above returns the very same object.
    @Provides
    public ConversationNotificationDetailsFragment provideConversationNotificationDetailsFragment() {
        return conversationNotificationDetailsFragment;
    }

    @Provides
    public ConversationsListFragment provideConversationsListFragment() {
        return conversationsListFragment;
    }

    @Provides
    public CreateConversationFragment provideCreateConversationFragment() {
        return createConversationFragment;
    }

    @Provides
    public CreateProjectFragment provideCreateProjectFragment() {
        return createProjectFragment;
    }

    // Dagger matches bindings by return type, not by method name, so this serves every request for
    // CreateTasklistFragment.
    @Provides public CreateTasklistFragment provideCreateTaskListsFragment() {
        return createTasklistFragment;
    }

    @Provides public CreateTaskFragment provideCreateTaskFragment() {
        return createTaskFragment;
    }

    @Provides public DashboardFragment provideDashboardFragment() { return dashboardFragment; }

    // Filled only by the DashboardActivity constructor. The DashboardFragment binding is separate,
    // so an instance built from the activity cannot satisfy provideDashboardFragment or, through
    // it, providePushRegister.
    @Provides public DashboardActivity provideDashboardActivity() { return dashboardActivity; }

    @Provides public FollowersFragment provideFollowersFragment() {
        return followersFragment;
    }

    // Returns the fragment stored by the SettingsFragment constructor; the host activity captured
    // by the same constructor is served separately by providesActivity.
    @Provides public SettingsFragment provideSettingsFragment() { return settingsFragment; }

    @Provides public MyTasksFragment provideMyTasksFragment() {
        return myTasksFragment;
    }

    @Provides public NotificationsListFragment provideNotificationsListFragment() {
        return notificationsListFragment;
    }

    @Provides public OrganizationSelectorFragment provideOrganizationSelectorFragment() {
        return organizationSelectorFragment;
    }

    // Returns the holder filled by the ListProjectItemsFragment constructor; the method name does
    // not affect which type it binds.
    @Provides public ListProjectItemsFragment provideProjectItemsFragment() { return listProjectItemsFragment; }

    @Provides public ProjectListFragment provideProjectListFragment() { return projectListFragment; }

    @Provides public ProjectSelectorFragment provideProjectSelectorFragment() {
        return projectSelectorFragment;
    }

    @Provides public TagSelectorFragment provideTagSelectorFragment() {
        return tagSelectorFragment;
    }

    @Provides public PushSettingsFragment providePushSettingsFragment() { return pushSettingsFragment; }

    @Provides public TaskDetailsFragment provideTaskDetailsFragment() {
        return taskDetailsFragment;
    }

    // Non-null only after the TaskNotificationDetailsFragment constructor. A module made from a
    // plain TaskDetailsFragment returns null here even though provideTaskDetailsFragment works.
    @Provides public TaskNotificationDetailsFragment provideTaskNotificationDetailsFragment() {
        return taskNotificationDetailsFragment;
    }

    // Bound under the interface type, so dependents ask for TasklistPresenter.View and receive
    // whatever implementation was passed in.
    @Provides public TasklistPresenter.View provideTasksListFragment() {
        return tasksListPresenterView;
    }

    @Provides public TasklistSelectorFragment provideTasksListSelectorFragment() {
        return tasklistSelectorFragment;
    }

    @Provides public TaskSelectorFragment provideTaskSelectorFragment() {
        return taskSelectorFragment;
    }

    @Provides public TourActivity provideTourActivity() { return tourActivity; }

    @Provides public UpdateActivity provideUpdateActivity() { return updateActivity; }

    @Provides public OrganizationFragment provideOrganizationFragment(){ return organizationFragment; }

    @Provides public InviteToOrganizationFragment provideInviteToOrganizationFragment(){ return inviteToOrganizationFragment; }

    // Builds a new PushRegister on every request, since the method carries no scope annotation. It
    // combines the dashboard fragment, the registration use case and the error display bound
    // below. The DashboardFragment argument comes from provideDashboardFragment in this module, so
    // this binding yields a usable object only for a module made with the DashboardFragment
    // constructor.
    @Provides
    public PushRegister providePushRegister(DashboardFragment dashboardFragment, RegisterPushUseCase usecase, RegisterPushErrorDisplay errorDisplay) {
        return new PushRegister(dashboardFragment, usecase, errorDisplay);
    }

    @Provides
    public JoinProjectFragment provideJoinProjectFragment(){ return joinProjectFragment; }

    @Provides public ForgotPasswordFragment provideForgotPasswordFragment(){ return forgotPasswordFragment; }

    @Provides public FileViewerFragment provideFileViewerFragment(){return fileViewerFragment;}

    @Provides public SearchFragment provideSearchFragment(){return searchFragment;}

    @Provides public SearchActivity provideSearchActivity(){return searchActivity;}

    @Provides public TasklistRenderer provideTasksListRenderer() {
        return tasklistRenderer;
    }

    // Binds OnboardingFragment by its return type; the method name has no effect on which requests
    // it answers.
    @Provides public OnboardingFragment provideCreateWorkspaceWizardFragment() {
        return onboardingFragment;
    }

    @Provides public LoginStagingActivity provideLoginStagingActivity() { return loginStagingActivity; };

    @Provides public CreateProfileActivity provideCreateProfileActivity() { return createProfileActivity; };

    @Provides public LoginActivity providesLoginActivity() { return loginActivity; };

    // Serves the plain Activity type to dependents that need only a host activity. It returns
    // whatever the four activity-setting constructors stored, and null for every other
    // constructor.
    @Provides public Activity providesActivity() { return activity; };

    @Provides public InviteToOrganizationActivity provideInviteToOrganizationActivity(){ return inviteToOrganizationActivity; }

    @Provides public StartupActivity provideStartupActivity(){ return startupActivity; }

    @Provides public InviteToProjectFragment provideInviteToProjectFragment(){ return inviteToProjectFragment; }

    @Provides public KanbanTasklistFragment providesKanbanColumnTasklistFragment(){ return kanbanTasklistFragment; }

    @Provides public ShareOnTaskFragment provideShareOnTaskFragment(){ return shareOnTaskFragment; }

    @Provides public ShareOnConversationFragment provideShareOnConversationFragment(){ return shareOnConversationFragment; }

    @Provides public EmojiPanel provideEmojiPanel(){ return emojiPanel; }

    @Provides public TodaySettingsFragment provideTodaySettingsFragment() { return todaySettingsFragment; }

    @Provides public MenuSubtaskDialogFragment provideMenuSubtaskDialogFragment() { return menuSubtaskDialogFragment; }

    @Provides public PasswordLoginActivity providesPasswordLoginActivity() {
        return passwordLoginActivity;
    }

    // Binds the RegisterPushErrorDisplay interface to GCMRegisterPushErrorDisplay, which Dagger
    // must be able to supply from elsewhere in the graph. PushRegister receives its error display
    // through this binding.
    @Provides
    public RegisterPushErrorDisplay provideRegisterPushErrorDisplay(GCMRegisterPushErrorDisplay gcmRegisterPushErrorDisplay) {
        return gcmRegisterPushErrorDisplay;
    }

    @Provides public ChatsListFragment provideChatsListFragment() { return chatsListFragment; }

    @Provides public ChatDetailFragment provideChatDetailFragment() { return chatDetailFragment; }

    @Provides public ChannelToInitPickerFragment provideChannelToInitPickerFragment() { return channelToInitPickerFragment; }
}
