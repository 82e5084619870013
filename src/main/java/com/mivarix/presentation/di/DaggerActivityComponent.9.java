package com.mivarix.presentation.di;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.fileviewer.FileViewerFragment;
import com.mivarix.presentation.fileviewer.FileViewerFragment_MembersInjector;
import com.mivarix.presentation.followers.FollowersFragment;
import com.mivarix.presentation.followers.FollowersFragment_MembersInjector;
import com.mivarix.presentation.items.NoticeItemDeletedDialog;
import com.mivarix.presentation.notes.NoteDetailsFragment;
import com.mivarix.presentation.notes.NoteDetailsFragment_MembersInjector;
import com.mivarix.presentation.notifications.NotificationsListFragment;
import com.mivarix.presentation.notifications.NotificationsListFragment_MembersInjector;
import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment;
import com.mivarix.presentation.notifications.TaskNotificationDetailsFragment_MembersInjector;
import com.mivarix.presentation.organizations.InviteToOrganizationFragment;
import com.mivarix.presentation.organizations.InviteToOrganizationFragment_MembersInjector;
import com.mivarix.presentation.organizations.OrganizationFragment;
import com.mivarix.presentation.organizations.OrganizationFragment_MembersInjector;
import com.mivarix.presentation.projects.CreateProjectFragment;
import com.mivarix.presentation.projects.CreateProjectFragment_MembersInjector;
import com.mivarix.presentation.projects.ListProjectItemsFragment;
import com.mivarix.presentation.projects.ListProjectItemsFragment_MembersInjector;
import com.mivarix.presentation.projects.ProjectItemsActivity;
import com.mivarix.presentation.projects.ProjectItemsActivity_MembersInjector;
import com.mivarix.presentation.projects.ProjectListFragment;
import com.mivarix.presentation.projects.ProjectListFragment_MembersInjector;
import com.mivarix.presentation.projects.notes.NotesListFragment;
import com.mivarix.presentation.projects.notes.NotesListFragment_MembersInjector;
import com.mivarix.presentation.projects.task.MyTasksFragment;
import com.mivarix.presentation.projects.task.MyTasksFragment_MembersInjector;
import com.mivarix.presentation.projects.task.TasklistsFragment;
import com.mivarix.presentation.projects.task.TasklistsFragment_MembersInjector;
import com.mivarix.presentation.search.SearchFragment;
import com.mivarix.presentation.search.SearchFragment_MembersInjector;
import com.mivarix.presentation.settings.SettingsFragment;
import com.mivarix.presentation.settings.SettingsFragment_MembersInjector;
import com.mivarix.presentation.settings.about.AboutFragment;
import com.mivarix.presentation.settings.about.AboutFragment_MembersInjector;
import com.mivarix.presentation.settings.push.PushSettingsFragment;
import com.mivarix.presentation.settings.push.PushSettingsFragment_MembersInjector;
import com.mivarix.presentation.share.ShareActionConfigurer_Factory;
import com.mivarix.presentation.share.task.ShareOnTaskFragment;
import com.mivarix.presentation.share.task.ShareOnTaskFragment_MembersInjector;
import com.mivarix.presentation.start.ManagedSpaceManager_Factory;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.presentation.startup.StartupActivity_MembersInjector;
import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.startup.UpdateActivity_MembersInjector;
import com.mivarix.presentation.tasklists.CreateTasklistFragment;
import com.mivarix.presentation.tasklists.CreateTasklistFragment_MembersInjector;
import com.mivarix.presentation.tasks.CreateTaskFragment;
import com.mivarix.presentation.tasks.CreateTaskFragment_MembersInjector;
import com.mivarix.presentation.tasks.TaskDetailsFragment;
import com.mivarix.presentation.tasks.TaskDetailsFragment_MembersInjector;
import com.mivarix.presentation.tour.TourActivity;
import com.mivarix.presentation.tour.TourActivity_MembersInjector;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.html.MivarixHtml;
import com.mivarix.presentation.utils.uri.UriFormatter;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment;
import com.mivarix.presentation.view.organization.OrganizationSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.project.ProjectSelectorFragment;
import com.mivarix.presentation.view.project.ProjectSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.tag.TagSelectorFragment;
import com.mivarix.presentation.view.tag.TagSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.task.TaskSelectorFragment;
import com.mivarix.presentation.view.task.TaskSelectorFragment_MembersInjector;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment;
import com.mivarix.presentation.view.tasklist.TasklistSelectorFragment_MembersInjector;
import com.mivarix.utils.PermissionUtil;
import dagger.internal.Preconditions;

/**
 * Builds and wires the screens of the activity scope, taking application-wide services from a
 * parent component.
 */
public final class DaggerActivityComponent {
  /**
   * Each inject method fills one screen's members and returns the same instance it was given.
   * Plain helpers are created fresh on every call, so no two screens share a KeyboardDisplayer,
   * DialogPaywall, PermissionUtil, MivarixHtml or UriFormatter.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The parent component is the only source of the tracking manager, feature switches, context,
     * navigator and images repository. Every value read from it passes a null check before it is
     * injected.
     */
    private final ApplicationComponent applicationComponent;

    private CreateProjectFragment injectCreateProjectFragment(CreateProjectFragment instance) {
      CreateProjectFragment_MembersInjector.injectPresenter(instance, createProjectPresenter());
      CreateProjectFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateProjectFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      // checkNotNullFromComponent throws NullPointerException at injection time if the parent
      // returns null. The screen then fails on open rather than at the first tracking call.
      CreateProjectFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private CreateTasklistFragment injectCreateTasklistFragment(CreateTasklistFragment instance) {
      CreateTasklistFragment_MembersInjector.injectPresenter(instance, createTaskListsPresenter());
      CreateTasklistFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateTasklistFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private CreateTaskFragment injectCreateTaskFragment(CreateTaskFragment instance) {
      CreateTaskFragment_MembersInjector.injectPresenter(instance, createTaskPresenter());
      CreateTaskFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      CreateTaskFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    /**
     * Only the presenter is injected; screens like this one depend on nothing else from this
     * component.
     */
    private FollowersFragment injectFollowersFragment(FollowersFragment instance) {
      FollowersFragment_MembersInjector.injectPresenter(instance, followersPresenter());
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
      SettingsFragment_MembersInjector.injectEditUserFullNameDialog(instance, editUserFullNameDialog());
      SettingsFragment_MembersInjector.injectLogoutDialog(instance, logoutDialog());
      SettingsFragment_MembersInjector.injectImagesLocalRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getImagesLocalRepository()));
      SettingsFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      SettingsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private MyTasksFragment injectMyTasksFragment(MyTasksFragment instance) {
      MyTasksFragment_MembersInjector.injectPresenter(instance, myTasksPresenter());
      return instance;
    }

    private NotificationsListFragment injectNotificationsListFragment(NotificationsListFragment instance) {
      NotificationsListFragment_MembersInjector.injectPresenter(instance, notificationsListPresenter());
      NotificationsListFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private OrganizationSelectorFragment injectOrganizationSelectorFragment(OrganizationSelectorFragment instance) {
      OrganizationSelectorFragment_MembersInjector.injectPresenter(instance, organizationSelectorPresenter());
      // This fully qualified name is the same KeyboardDisplayer class that the import names
      // elsewhere.
      OrganizationSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new com.mivarix.presentation.utils.KeyboardDisplayer());
      return instance;
    }

    /**
     * Only the feature switches are injected here; this fragment receives no presenter from this
     * component.
     */
    private ListProjectItemsFragment injectListProjectItemsFragment(ListProjectItemsFragment instance) {
      ListProjectItemsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    private ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
      ProjectListFragment_MembersInjector.injectPresenter(instance, projectListPresenter());
      return instance;
    }

    private ProjectSelectorFragment injectProjectSelectorFragment(ProjectSelectorFragment instance) {
      ProjectSelectorFragment_MembersInjector.injectPresenter(instance, projectSelectorPresenter());
      ProjectSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new com.mivarix.presentation.utils.KeyboardDisplayer());
      return instance;
    }

    private TagSelectorFragment injectTagSelectorFragment(TagSelectorFragment instance) {
      TagSelectorFragment_MembersInjector.injectPresenter(instance, tagSelectorPresenter());
      return instance;
    }

    /**
     * This list is copied into injectTaskNotificationDetailsFragment, so a member added or removed
     * here must be changed there too.
     */
    private TaskDetailsFragment injectTaskDetailsFragment(TaskDetailsFragment instance) {
      TaskDetailsFragment_MembersInjector.injectPresenter(instance, taskDetailsPresenter());
      // The presenter comes from namedPushNotificationPresenter2, not from a plain push presenter
      // method. Swapping the two gives this screen a different binding.
      TaskDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter2());
      TaskDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskDialog(instance, deleteTaskDialog());
      TaskDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
      TaskDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskTitleDialog(instance, editTaskTitleDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskDescriptionDialog(instance, editTaskDescriptionDialog());
      TaskDetailsFragment_MembersInjector.injectMoveTaskDialog(instance, moveTaskDialog());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskCommentDialog(instance, deleteTaskCommentDialog());
      TaskDetailsFragment_MembersInjector.injectAddSubtaskDialog(instance, addSubtaskDialog());
      TaskDetailsFragment_MembersInjector.injectWarningMovingDateDependenciesDialog(instance, warningMovingDateDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectWarningSolvingTaskWithDependenciesDialog(instance, warningSolvingTaskWithDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      TaskDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      TaskDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      TaskDetailsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      TaskDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
      TaskDetailsFragment_MembersInjector.injectUriFormatter(instance, new UriFormatter());
      // Built by its factory's newInstance, so each injection gets its own ShareActionConfigurer.
      TaskDetailsFragment_MembersInjector.injectShareActionConfigurer(instance, ShareActionConfigurer_Factory.newInstance());
      TaskDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private PushSettingsFragment injectPushSettingsFragment(PushSettingsFragment instance) {
      PushSettingsFragment_MembersInjector.injectPresenter(instance, pushSettingsPresenter());
      PushSettingsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    private ShareOnTaskFragment injectShareOnTaskFragment(ShareOnTaskFragment instance) {
      ShareOnTaskFragment_MembersInjector.injectPresenter(instance, shareOnTaskPresenter());
      return instance;
    }

    /**
     * These TaskDetailsFragment_MembersInjector calls compile only because this fragment can be
     * assigned to TaskDetailsFragment. Their list has to match injectTaskDetailsFragment call for
     * call, or a field that the inherited code uses is left unset on this screen alone.
     */
    private TaskNotificationDetailsFragment injectTaskNotificationDetailsFragment(TaskNotificationDetailsFragment instance) {
      // The inherited members are set first and the fragment's own presenter last, so nothing
      // inherited is still missing when the notification presenter is assigned.
      TaskDetailsFragment_MembersInjector.injectPresenter(instance, taskDetailsPresenter());
      TaskDetailsFragment_MembersInjector.injectPushNotificationPresenter(instance, namedPushNotificationPresenter2());
      TaskDetailsFragment_MembersInjector.injectFileViewer(instance, fileViewerCommand());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskDialog(instance, deleteTaskDialog());
      TaskDetailsFragment_MembersInjector.injectEditCommentDialog(instance, editCommentDialog());
      TaskDetailsFragment_MembersInjector.injectReplyCommentDialog(instance, replyCommentDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskTitleDialog(instance, editTaskTitleDialog());
      TaskDetailsFragment_MembersInjector.injectEditTaskDescriptionDialog(instance, editTaskDescriptionDialog());
      TaskDetailsFragment_MembersInjector.injectMoveTaskDialog(instance, moveTaskDialog());
      TaskDetailsFragment_MembersInjector.injectDeleteTaskCommentDialog(instance, deleteTaskCommentDialog());
      TaskDetailsFragment_MembersInjector.injectAddSubtaskDialog(instance, addSubtaskDialog());
      TaskDetailsFragment_MembersInjector.injectWarningMovingDateDependenciesDialog(instance, warningMovingDateDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectWarningSolvingTaskWithDependenciesDialog(instance, warningSolvingTaskWithDependenciesDialog());
      TaskDetailsFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      TaskDetailsFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      TaskDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      TaskDetailsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      TaskDetailsFragment_MembersInjector.injectNoticeItemDeletedDialog(instance, new NoticeItemDeletedDialog());
      TaskDetailsFragment_MembersInjector.injectUriFormatter(instance, new UriFormatter());
      TaskDetailsFragment_MembersInjector.injectShareActionConfigurer(instance, ShareActionConfigurer_Factory.newInstance());
      TaskDetailsFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      // This is the only member that TaskNotificationDetailsFragment adds on top of everything
      // TaskDetailsFragment gets.
      TaskNotificationDetailsFragment_MembersInjector.injectNotificationPresenter(instance, taskNotificationDetailsPresenter());
      return instance;
    }

    private TasklistsFragment injectTasklistsFragment(TasklistsFragment instance) {
      TasklistsFragment_MembersInjector.injectPresenter(instance, namedTasklistPresenter());
      // This context comes from the application-wide component, so it is not the hosting activity
      // and can outlive the fragment.
      TasklistsFragment_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
      TasklistsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    private TasklistSelectorFragment injectTasklistSelectorFragment(TasklistSelectorFragment instance) {
      TasklistSelectorFragment_MembersInjector.injectPresenter(instance, tasklistSelectorPresenter());
      TasklistSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * Only the keyboard displayer is injected; this fragment receives no presenter from this
     * component.
     */
    private TaskSelectorFragment injectTaskSelectorFragment(TaskSelectorFragment instance) {
      TaskSelectorFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * ManagedSpaceManager is built fresh by its factory for each injection, so it is not shared
     * with other screens.
     */
    private TourActivity injectTourActivity(TourActivity instance) {
      TourActivity_MembersInjector.injectPresenter(instance, tourPresenter());
      TourActivity_MembersInjector.injectManagedSpaceManager(instance, ManagedSpaceManager_Factory.newInstance());
      return instance;
    }

    private UpdateActivity injectUpdateActivity(UpdateActivity instance) {
      UpdateActivity_MembersInjector.injectPresenter(instance, updatePresenter());
      return instance;
    }

    private FileViewerFragment injectFileViewerFragment(FileViewerFragment instance) {
      FileViewerFragment_MembersInjector.injectPresenter(instance, fileViewerPresenter());
      return instance;
    }

    /**
     * The two-factor code dialog is injected together with the presenter, so startup can ask for a
     * code without building a dialog itself.
     */
    private StartupActivity injectStartupActivity(StartupActivity instance) {
      StartupActivity_MembersInjector.injectPresenter(instance, startupPresenter());
      StartupActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      StartupActivity_MembersInjector.injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialog());
      return instance;
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectPresenter(instance, aboutPresenter());
      return instance;
    }

    private SearchFragment injectSearchFragment(SearchFragment instance) {
      SearchFragment_MembersInjector.injectPresenter(instance, searchPresenter());
      SearchFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    /**
     * The project title and archive dialogs are injected here, so the activity never has to
     * construct them itself.
     */
    private ProjectItemsActivity injectProjectItemsActivity(ProjectItemsActivity instance) {
      ProjectItemsActivity_MembersInjector.injectPresenter(instance, projectItemsPresenter());
      ProjectItemsActivity_MembersInjector.injectEditProjectTitleDialog(instance, editProjectTitleDialog());
      ProjectItemsActivity_MembersInjector.injectArchiveProjectDialog(instance, archiveProjectDialog());
      ProjectItemsActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private NoteDetailsFragment injectNoteDetailsFragment(NoteDetailsFragment instance) {
      NoteDetailsFragment_MembersInjector.injectPresenter(instance, noteDetailsPresenter());
      // The navigator is taken from the parent component, so every note details screen uses that
      // component's navigator.
      NoteDetailsFragment_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      NoteDetailsFragment_MembersInjector.injectHtmlParser(instance, new MivarixHtml());
      return instance;
    }

    private NotesListFragment injectNotesListFragment(NotesListFragment instance) {
      NotesListFragment_MembersInjector.injectPresenter(instance, notesListPresenter());
      return instance;
    }

    private OrganizationFragment injectOrganizationFragment(OrganizationFragment instance) {
      OrganizationFragment_MembersInjector.injectPresenter(instance, organizationPresenter());
      return instance;
    }

    private InviteToOrganizationFragment injectInviteToOrganizationFragment(InviteToOrganizationFragment instance) {
      InviteToOrganizationFragment_MembersInjector.injectPresenter(instance, inviteToOrganizationPresenter());
      InviteToOrganizationFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      InviteToOrganizationFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      return instance;
    }
  }
}
