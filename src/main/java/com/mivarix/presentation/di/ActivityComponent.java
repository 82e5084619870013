/*
 * Declares the Dagger component that fills the @Inject members of per-screen objects: activities,
 * fragments, presenters, renderers, a few views and the selector fragments. Dagger generates an
 * implementation at compile time. It combines the bindings from ActivityModule with those that
 * ApplicationComponent exposes through its provision methods, all under the PerActivity scope. A
 * caller builds one component instance, supplying the ApplicationComponent, and then passes each
 * object to the matching inject overload. Bindings scoped PerActivity are shared among everything
 * injected through the same component instance.
 */
package com.mivarix.presentation.di;

import com.mivarix.ApplicationPresenter;
import com.mivarix.chat.logic.ChatSystemNotificationsModelBoundary;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerActivity;
import com.mivarix.presentation.chat.ChannelToInitPickerFragment;
import com.mivarix.presentation.chat.ChatDetailActivity;
import com.mivarix.presentation.chat.ChatDetailFragment;
import com.mivarix.presentation.chat.ChatsListFragment;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.conversations.ConversationDetailsFragment;
import com.mivarix.presentation.conversations.CreateConversationFragment;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardFragment;
import com.mivarix.presentation.fileviewer.FileViewerFragment;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.notes.NoteDetailsActivity;
import com.mivarix.presentation.notes.NoteDetailsFragment;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity;
import com.mivarix.presentation.notifications.ConversationNotificationDetailsFragment;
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
import com.mivarix.presentation.share.ShareFragment;
import com.mivarix.presentation.share.conversation.ShareOnConversationFragment;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.signup.CreateProfileActivity;
import com.mivarix.presentation.start.ForgotPasswordFragment;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.start.PasswordLoginActivity;
import com.mivarix.presentation.start.PasswordLoginPresenter;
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
import com.mivarix.presentation.tasks.SubtaskRenderer;
import com.mivarix.presentation.tasks.TaskDetailActivity;
import com.mivarix.presentation.tasks.TaskDetailsFragment;
import com.mivarix.presentation.tour.TourActivity;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorFragment;
import com.mivarix.presentation.view.conversation.ConversationSelectorFragment;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment;
import com.mivarix.presentation.view.project.ProjectSelectorFragment;
import com.mivarix.presentation.view.tag.TagSelectorFragment;
import com.mivarix.presentation.view.task.TaskSelectorFragment;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment;

import dagger.Component;

/**
 * The suppression only silences unused-member warnings for the inject methods below and has no
 * effect on the generated code. Because ApplicationComponent is declared as a dependency, the
 * generated builder requires an instance of it before build(). Only the types that
 * ApplicationComponent exposes through its own methods are visible here, not everything in its
 * modules.
 */
@SuppressWarnings("unused")
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class})
public interface ActivityComponent {

  // Application Presenter
  void inject(ApplicationPresenter applicationPresenter);

  // Projects

  void inject(CreateProjectFragment createProjectFragment);
  // Each overload is a members-injection method. Dagger sets the @Inject fields and calls the
  // @Inject methods declared on the parameter type and its supertypes. Every such member's type
  // must be resolvable from ActivityModule or ApplicationComponent, or compilation fails.
  void inject(TasklistSelectorFragment tasklistSelectorFragment);
  // The overload is picked by the argument's static type at the call site, and parameter names
  // play no part. A subclass passed through this signature gets only the members known to
  // ListProjectItemsFragment and its ancestors.
  void inject(ListProjectItemsFragment listProjectListFragment);
  void inject(MyTasksFragment myTasksFragment);
  void inject(KanbanProjectItemsFragment kanbanProjectItemsFragment);
  void inject(ProjectItemsActivity projectItemsActivity);
  void inject(ProjectListFragment projectListFragment);
  void inject(JoinProjectFragment joinProjectFragment);
  void inject(NotesListFragment noteListFragment);
  void inject(ConversationsListFragment conversationListFragment);
  void inject(KanbanTasklistFragment kanbanTasklistFragment);
  void inject(KanbanPagerFragment kanbanPagerFragment);
  // Members injection works on any class, not only on activities or fragments. A renderer like
  // this one is created by its caller and gets its @Inject members filled only when it is handed
  // to this method.
  void inject(TasklistRenderer tasklistRenderer);
  void inject(InviteToProjectFragment inviteToProjectFragment);
  void inject(InviteToProjectActivity inviteToProjectActivity);
  void inject(TasklistsFragment tasklistsFragment);

  // Tasklists

  void inject(CreateTasklistFragment createTasklistFragment);

  // Task
  void inject(TaskDetailActivity taskDetailActivity);
  void inject(TaskDetailsFragment taskDetailsFragment);
  void inject(SubtaskRenderer subtaskRenderer);
  void inject(CreateTaskFragment createTaskFragment);
  void inject(MenuSubtaskDialogFragment menuSubtaskDialogFragment);

  // Drawer
  void inject(DashboardFragment dashboardFragment);
  void inject(DashboardActivity dashboardActivity);

  // Onboarding
  void inject(OnboardingFragment onboardingFragment);

  // Organizations
  void inject(OrganizationFragment activityFragment);
  // These organization overloads all use the parameter name activityFragment, but Dagger and Java
  // distinguish them only by parameter type. A new overload therefore needs a type not already
  // listed in this interface, or the interface will not compile.
  void inject(InviteToOrganizationFragment activityFragment);
  void inject(InviteToOrganizationActivity activityFragment);
  void inject(OrganizationSelectorFragment activityFragment);

  // Signup
  void inject(SignupActivity signupActivity);
  // The presenter is handed in rather than constructed by Dagger. Its @Inject reference fields
  // stay null until some caller passes it here, so any use of them before that call sees null.
  void inject(SignupPresenter signupPresenter);

  // Signup Staging
  void inject(SignupStagingActivity signupStagingActivity);
  void inject(SignupStagingPresenter signupStagingPresenter);

  // Create profile

  void inject(CreateProfileActivity createProfileActivity);

  // Login
  void inject(LoginActivity loginActivity);

  // Forgot password
  void inject(ForgotPasswordFragment forgotPasswordFragment);

  // Login Staging
  void inject(LoginStagingActivity loginStagingActivity);

  // Login with password
  void inject(PasswordLoginActivity passwordLoginActivity);
  void inject(PasswordLoginPresenter passwordLoginPresenter);

  // Token Selector
  void inject(TokenActivity tokenActivity);

  // Startup
  void inject(StartupActivity startupActivity);

  // Update
  void inject(UpdateActivity updateActivity);

  // Users Selector
  void inject(AssignUserSelectorFragment assignUserSelectorFragment);

  // Tour
  void inject(TourActivity tourActivity);

  // Staging
  void inject(StagingSelfSignedLoginPresenter stagingSelfSignedLoginPresenter);

  // Search
  void inject(SearchActivity searchActivity);
  void inject(SearchFragment searchFragment);

  // Me
  void inject(FollowersFragment followersFragment);

  // Notes
  void inject(NoteDetailsActivity noteDetailsActivity);
  void inject(NoteDetailsFragment noteDetailsFragment);

  // Conversations
  void inject(CreateConversationFragment createConversationFragment);
  void inject(ConversationDetailsActivity conversationDetailsActivity);
  // Injecting ConversationDetailsActivity does not touch this fragment's fields, so each object
  // needs its own call. Bindings scoped PerActivity are shared between the two only when both
  // calls go through the same component instance.
  void inject(ConversationDetailsFragment conversationDetailsFragment);

  // Notifications
  void inject(NotificationsListFragment notificationsListFragment);
  void inject(TaskNotificationDetailActivity taskNotificationDetailView);
  void inject(TaskNotificationDetailsFragment taskNotificationDetailsFragment);
  void inject(ConversationNotificationDetailActivity conversationNotificationDetailsActivity);
  void inject(ConversationNotificationDetailsFragment
          conversationNotificationDetailsFragment);

  // Chat
  void inject(ChatsListFragment chatsListFragment);
  void inject(ChatDetailActivity chatDetailActivity);
  void inject(ChatDetailFragment chatDetailFragment);
  void inject(ChannelToInitPickerFragment channelToInitPickerFragment);
  // ChatSystemNotificationsModelBoundary sits outside the presentation packages yet is injected
  // here. It receives the same PerActivity-scoped instances as the screens injected through the
  // same component.
  void inject(ChatSystemNotificationsModelBoundary chatSystemNotificationsModelBoundary);

  // Share
  void inject(ShareFragment shareFragment);
  void inject(ShareOnConversationFragment shareOnConversationFragment);
  void inject(ShareOnTaskFragment shareOnTaskFragment);

  // Settings
  void inject(SettingsActivity settingsActivity);
  void inject(SettingsFragment settingsFragment);
  void inject(SettingsDetailActivity settingsDetailActivity);
  void inject(AboutFragment aboutFragment);
  void inject(PushSettingsActivity pushSettingsActivity);
  void inject(PushSettingsFragment pushSettingsFragment);
  void inject(TodaySettingsFragment todaySettingsFragment);

  // FileViewer
  void inject(FileViewerFragment fileViewerFragment);

  // View
  void inject(EmojiPanel emojiPanel);

  // Selectors
  void inject(ConversationSelectorFragment conversationSelectorFragment);
  void inject(ProjectSelectorFragment projectSelectorFragment);
  void inject(TaskSelectorFragment taskSelectorFragment);
  // To make another class injectable, add an overload with its exact type here. The generated
  // component then checks at compile time that every @Inject member of that type can be provided,
  // and members declared private cannot be injected.
  void inject(TagSelectorFragment tagSelectorFragment);
}
