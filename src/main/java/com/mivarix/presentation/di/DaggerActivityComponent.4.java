package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.me.UpdateMeWantChatPushNotificationsUseCase;
import com.mivarix.domain.usecases.me.UpdateMeWantChatPushNotificationsUseCase_Factory;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase;
import com.mivarix.domain.usecases.preload.LoadInitialDataUseCase_Factory;
import com.mivarix.domain.usecases.push.ChangePushSettingsUseCase;
import com.mivarix.domain.usecases.push.ChangePushSettingsUseCase_Factory;
import com.mivarix.domain.usecases.push.GetPushSettingsUseCase;
import com.mivarix.domain.usecases.push.GetPushSettingsUseCase_Factory;
import com.mivarix.domain.usecases.settings.ChangeSystemNotificationUseCase;
import com.mivarix.domain.usecases.settings.ChangeSystemNotificationUseCase_Factory;
import com.mivarix.domain.usecases.settings.GetSystemNotificationSettingsUseCase;
import com.mivarix.domain.usecases.settings.GetSystemNotificationSettingsUseCase_Factory;
import com.mivarix.domain.usecases.tasklists.GetTasklistsUseCase;
import com.mivarix.domain.usecases.tasks.AddSubtaskUseCase;
import com.mivarix.domain.usecases.tasks.DeleteTaskUseCase;
import com.mivarix.domain.usecases.tasks.EditTaskDescriptionUseCase;
import com.mivarix.domain.usecases.tasks.EditTaskTitleUseCase;
import com.mivarix.domain.usecases.tasks.GetArchivedTasksUseCase;
import com.mivarix.domain.usecases.tasks.MoveTaskUseCase;
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic;
import com.mivarix.domain.usecases.users.GetAssignedUsersLogic_Factory;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.comments.DeleteTaskCommentDialog;
import com.mivarix.presentation.comments.DeleteTaskCommentPresenter;
import com.mivarix.presentation.comments.DeleteTaskCommentPresenter_Factory;
import com.mivarix.presentation.notifications.TaskNotificationDetailsPresenter_Factory;
import com.mivarix.presentation.projects.task.ListTasklistsPresenter;
import com.mivarix.presentation.projects.task.TasklistPresenter;
import com.mivarix.presentation.settings.push.PushSettingsPresenter;
import com.mivarix.presentation.settings.push.PushSettingsPresenter_Factory;
import com.mivarix.presentation.share.task.ShareOnTaskPresenter_Factory;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.presentation.startup.UpdateManager_Factory;
import com.mivarix.presentation.tasks.AddSubtaskDialog;
import com.mivarix.presentation.tasks.AddSubtaskDialog_Factory;
import com.mivarix.presentation.tasks.AddSubtaskPresenter;
import com.mivarix.presentation.tasks.AddSubtaskPresenter_Factory;
import com.mivarix.presentation.tasks.DeleteTaskDialog;
import com.mivarix.presentation.tasks.DeleteTaskPresenter;
import com.mivarix.presentation.tasks.DeleteTaskPresenter_Factory;
import com.mivarix.presentation.tasks.EditTaskDescriptionDialog;
import com.mivarix.presentation.tasks.EditTaskDescriptionPresenter;
import com.mivarix.presentation.tasks.EditTaskDescriptionPresenter_Factory;
import com.mivarix.presentation.tasks.EditTaskTitleDialog;
import com.mivarix.presentation.tasks.EditTaskTitlePresenter;
import com.mivarix.presentation.tasks.EditTaskTitlePresenter_Factory;
import com.mivarix.presentation.tasks.MoveTaskDialog;
import com.mivarix.presentation.tasks.MoveTaskPresenter;
import com.mivarix.presentation.tasks.MoveTaskPresenter_Factory;
import com.mivarix.presentation.tasks.WarningMovingDateDependenciesDialog;
import com.mivarix.presentation.tasks.WarningSolvingTaskWithDependenciesDialog;
import com.mivarix.presentation.tour.TourPresenter;
import com.mivarix.presentation.tour.TourPresenter_Factory;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.tasklist.TasklistSelectorPresenter_Factory;
import dagger.internal.Preconditions;

/*
 * The inner component implementation builds use cases, presenters
 * and dialogs for the activity: task editing, subtasks, push and system
 * notification settings, task lists and the update and tour screens.
 */
public final class DaggerActivityComponent {

  /**
   * Nothing built here is cached: every method below constructs a fresh object graph on each call,
   * so two calls to the same method return unrelated instances. Anything that must be shared has
   * to come from applicationComponent or the modules instead.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final UseCasesModule useCasesModule;

    private final ActivityModule activityModule;

    /**
     * Every repository, executor and tracker is taken from this component, and each value is
     * passed through Preconditions.checkNotNullFromComponent. A null from it fails at construction
     * with a NullPointerException rather than later inside a use case.
     */
    private final ApplicationComponent applicationComponent;

    private final PresentersModule presentersModule;

    /**
     * This is the only task-mutating use case here that also receives the assignments repository
     * and the post-execution thread. Argument order follows the constructor: local tasks, server
     * tasks, assignments, executor, post-execution thread, tracker, projects.
     */
    DeleteTaskUseCase deleteTaskUseCase() {
      return new DeleteTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * The tracking manager goes into both the use case and the presenter. Whether they share one
     * instance depends on what applicationComponent returns for each call.
     */
    DeleteTaskPresenter deleteTaskPresenter() {
      return DeleteTaskPresenter_Factory.newInstance(deleteTaskUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    DeleteTaskDialog deleteTaskDialog() {
      return new DeleteTaskDialog(deleteTaskPresenter());
    }

    EditTaskTitleUseCase editTaskTitleUseCase() {
      return new EditTaskTitleUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    EditTaskTitlePresenter editTaskTitlePresenter() {
      return EditTaskTitlePresenter_Factory.newInstance(editTaskTitleUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    EditTaskTitleDialog editTaskTitleDialog() {
      // Each dialog gets its own new KeyboardDisplayer; none is shared between the title,
      // description and subtask dialogs.
      return new EditTaskTitleDialog(editTaskTitlePresenter(), new KeyboardDisplayer());
    }

    /**
     * Unlike editTaskTitleUseCase, the server repository comes before the local one here. Keep
     * this order in line with the EditTaskDescriptionUseCase constructor when editing either.
     */
    EditTaskDescriptionUseCase editTaskDescriptionUseCase() {
      return new EditTaskDescriptionUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    EditTaskDescriptionPresenter editTaskDescriptionPresenter() {
      return EditTaskDescriptionPresenter_Factory.newInstance(editTaskDescriptionUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    EditTaskDescriptionDialog editTaskDescriptionDialog() {
      return new EditTaskDescriptionDialog(editTaskDescriptionPresenter(), new KeyboardDisplayer());
    }

    /**
     * Moving a task also needs the task lists and files local repositories, which the other task
     * edits do not take.
     */
    MoveTaskUseCase moveTaskUseCase() {
      return new MoveTaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    MoveTaskPresenter moveTaskPresenter() {
      // MoveTaskPresenter receives no tracking manager, unlike the delete, title, description and
      // subtask presenters.
      return MoveTaskPresenter_Factory.newInstance(moveTaskUseCase());
    }

    MoveTaskDialog moveTaskDialog() {
      return new MoveTaskDialog(moveTaskPresenter());
    }

    DeleteTaskCommentPresenter deleteTaskCommentPresenter() {
      return DeleteTaskCommentPresenter_Factory.newInstance(deleteCommentUseCase());
    }

    DeleteTaskCommentDialog deleteTaskCommentDialog() {
      return new DeleteTaskCommentDialog(deleteTaskCommentPresenter());
    }

    /**
     * Subtasks take the server repository first and the local one second, followed by tasks and
     * projects local repositories.
     */
    AddSubtaskUseCase addSubtaskUseCase() {
      return new AddSubtaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    AddSubtaskPresenter addSubtaskPresenter() {
      return AddSubtaskPresenter_Factory.newInstance(addSubtaskUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    AddSubtaskDialog addSubtaskDialog() {
      return AddSubtaskDialog_Factory.newInstance(addSubtaskPresenter(), new KeyboardDisplayer());
    }

    /**
     * Both warning dialogs call taskDetailsPresenter() separately. Whether they end up with the
     * same presenter depends on that method, not on this one.
     */
    WarningMovingDateDependenciesDialog warningMovingDateDependenciesDialog() {
      return new WarningMovingDateDependenciesDialog(taskDetailsPresenter());
    }

    WarningSolvingTaskWithDependenciesDialog warningSolvingTaskWithDependenciesDialog() {
      return new WarningSolvingTaskWithDependenciesDialog(taskDetailsPresenter());
    }

    GetPushSettingsUseCase getPushSettingsUseCase() {
      return GetPushSettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The change use cases for push, system notifications and chat notifications receive only the
     * thread executor, with no post-execution thread. The matching get use cases receive both.
     */
    ChangePushSettingsUseCase changePushSettingsUseCase() {
      return ChangePushSettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    GetSystemNotificationSettingsUseCase getSystemNotificationSettingsUseCase() {
      return GetSystemNotificationSettingsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    ChangeSystemNotificationUseCase changeSystemNotificationUseCase() {
      return ChangeSystemNotificationUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    UpdateMeWantChatPushNotificationsUseCase updateMeWantChatPushNotificationsUseCase() {
      return UpdateMeWantChatPushNotificationsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getMeServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * The presenter is bound to the push settings fragment provided by activityModule. It combines
     * read and write use cases for server-side push settings, local system notification settings
     * and the chat notification flag on the current user.
     */
    PushSettingsPresenter pushSettingsPresenter() {
      return PushSettingsPresenter_Factory.newInstance(ActivityModule_ProvidePushSettingsFragmentFactory.providePushSettingsFragment(activityModule), getPushSettingsUseCase(), changePushSettingsUseCase(), getSystemNotificationSettingsUseCase(), changeSystemNotificationUseCase(), getMeUseCase(), updateMeWantChatPushNotificationsUseCase());
    }

    /**
     * Declared as Object, so callers in this class get it untyped. The fragment comes from
     * activityModule, and a new comment use case is created for every presenter.
     */
    Object shareOnTaskPresenter() {
      return ShareOnTaskPresenter_Factory.newInstance(ActivityModule_ProvideShareOnTaskFragmentFactory.provideShareOnTaskFragment(activityModule), createCommentUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Uses the item repositories for tasks, so this unfollow use case acts on tasks. The name and
     * the module method are kept as they are; other unfollow variants would come from other module
     * methods.
     */
    UnfollowUseCase namedUnfollowUseCase2() {
      return UseCasesModule_ProvidesUnfollowUseCaseForTasksFactory.providesUnfollowUseCaseForTasks(useCasesModule, Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getItemLocalRepositoryForTasks()), Preconditions.checkNotNullFromComponent(applicationComponent.getItemServerRepositoryForTasks()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    Object taskNotificationDetailsPresenter() {
      // Each notification details presenter gets its own dismiss and unfollow use cases, built on
      // this call.
      return TaskNotificationDetailsPresenter_Factory.newInstance(ActivityModule_ProvideTaskNotificationDetailsFragmentFactory.provideTaskNotificationDetailsFragment(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), dismissNotificationUseCase(), namedUnfollowUseCase2());
    }

    GetAssignedUsersLogic getAssignedUsersLogic() {
      // Assignments are read locally, while users come from both local and server repositories.
      return GetAssignedUsersLogic_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()));
    }

    /**
     * Called once by listTasklistsPresenter and again by tasklistSelectorPresenter, so each
     * presenter gets a separate use case with its own GetAssignedUsersLogic.
     */
    GetTasklistsUseCase getTasklistsUseCase() {
      return new GetTasklistsUseCase(getAssignedUsersLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()), Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()), Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds another GetAssignedUsersLogic instead of reusing the one from getTasklistsUseCase. It
     * receives only server repositories for users and people.
     */
    GetArchivedTasksUseCase getArchivedTasksUseCase() {
      return new GetArchivedTasksUseCase(getAssignedUsersLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    ListTasklistsPresenter listTasklistsPresenter() {
      // The list fragment comes from activityModule. The presenter owns new instances of the list,
      // archive, assign, unassign and external-user use cases.
      return new ListTasklistsPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), ActivityModule_ProvideTasksListFragmentFactory.provideTasksListFragment(activityModule), getTasklistsUseCase(), getArchivedTasksUseCase(), assignTaskUseCase(), unassignTaskUseCase(), getMeIsExternalUseCase());
    }

    /**
     * The list-mode binding of TasklistPresenter. presentersModule receives a newly built
     * ListTasklistsPresenter and decides what is returned under this name.
     */
    TasklistPresenter namedTasklistPresenter() {
      return PresentersModule_ProvideTasksListPresenterForListModeFactory.provideTasksListPresenterForListMode(presentersModule, listTasklistsPresenter());
    }

    Object tasklistSelectorPresenter() {
      // Declared as Object. It shares no state with the list presenter, because
      // getTasklistsUseCase() is called anew.
      return TasklistSelectorPresenter_Factory.newInstance(ActivityModule_ProvideTasksListSelectorFragmentFactory.provideTasksListSelectorFragment(activityModule), getTasklistsUseCase());
    }

    TourPresenter tourPresenter() {
      // The tour presenter is bound to the tour activity supplied by activityModule, not to a
      // fragment.
      return TourPresenter_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), ActivityModule_ProvideTourActivityFactory.provideTourActivity(activityModule));
    }

    UpdateManager updateManager() {
      return UpdateManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    LoadInitialDataUseCase loadInitialDataUseCase() {
      // Only server repositories, the requests resolver and feature switches are passed in; no
      // local repository reaches this use case. Argument order must match the
      // LoadInitialDataUseCase factory, ending with the thread executor and then the
      // post-execution thread.
      return LoadInitialDataUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getMeServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getAppsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFeaturesServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTagGroupsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTagsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getRequestsResolver()), Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
  }
}
