package com.mivarix.presentation.di;
import static dagger.internal.Preconditions.checkNotNullFromComponent;

import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.LogicModule_GetUpdateTaskDetailsLogicFactory;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.hints.ProcessProjectsListHintsUseCase;
import com.mivarix.domain.usecases.hints.ProcessProjectsListHintsUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase;
import com.mivarix.domain.usecases.me.GetMeIsExternalUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DismissAllNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissAllNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DismissNotificationsUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationsUseCase_Factory;
import com.mivarix.domain.usecases.notifications.GetNotificationsListsByDateUseCase;
import com.mivarix.domain.usecases.notifications.GetNotificationsListsByDateUseCase_Factory;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic_Factory;
import com.mivarix.domain.usecases.tags.GetTagsUseCase;
import com.mivarix.domain.usecases.tasks.AssignTaskUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSolvedStatusTaskUseCase;
import com.mivarix.domain.usecases.tasks.ChangeStartAndDueDateUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskCheckStatusUseCase;
import com.mivarix.domain.usecases.tasks.ChangeTagsUseCase;
import com.mivarix.domain.usecases.tasks.DisableTaskUrgencyUseCase;
import com.mivarix.domain.usecases.tasks.EnableTaskUrgencyUseCase;
import com.mivarix.domain.usecases.tasks.GetCompletelyFilledSubtaskLogic;
import com.mivarix.domain.usecases.tasks.GetLocalSubtasksLogic;
import com.mivarix.domain.usecases.tasks.GetTaskDetailsUseCase;
import com.mivarix.domain.usecases.tasks.UnassignTaskUseCase;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.notifications.NotificationsListPresenter_Factory;
import com.mivarix.presentation.projects.ProjectListPresenter_Factory;
import com.mivarix.presentation.tasks.TaskDetailsPresenter;
import com.mivarix.presentation.view.organization.OrganizationSelectorPresenter_Factory;
import com.mivarix.presentation.view.project.ProjectSelectorPresenter_Factory;
import com.mivarix.presentation.view.tag.TagSelectorPresenter;

/*
 * Wires up the activity's dependencies: builds use cases, logic objects and presenters
 * from the application component and the modules.
 */
public final class DaggerActivityComponent {
  /**
   * Implementation of ActivityComponent. No field caches any built object, so every provider
   * method builds a new instance and a fresh set of its dependencies on each call. Two presenters
   * built from one component therefore never share use cases or logic objects.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Final, so it is set once per component. It supplies the fragment each presenter is bound to,
     * through the ActivityModule_Provide...Factory calls.
     */
    private final ActivityModule activityModule;

    private final PresentersModule presentersModule;

    /**
     * Source of every repository, executor, navigator and tracking manager used here. Each value
     * it returns is passed through checkNotNullFromComponent, which throws NullPointerException if
     * a provision method returns null. A missing binding therefore fails while the object is being
     * built, not later inside a use case.
     */
    private final ApplicationComponent applicationComponent;

    private final UseCasesModule useCasesModule;

    /**
     * Only namedUpdateItemDetailsLogic2 reads this module. useCasesModule and presentersModule are
     * likewise read only by the two named...2 methods below them.
     */
    private final LogicModule logicModule;

    /**
     * Task-specific update logic. It is never handed out directly; namedUpdateItemDetailsLogic2
     * passes it through LogicModule to expose it as UpdateItemDetailsLogic.
     */
    UpdateTaskDetailsLogic updateTaskDetailsLogic() {
      return UpdateTaskDetailsLogic_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getFilesServerRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()));
    }

    /**
     * Takes both a priority job executor and the plain threadExecutor. The arguments follow the
     * factory's parameter order, so moving one changes which object lands in which slot.
     */
    GetNotificationsListsByDateUseCase getNotificationsListsByDateUseCase() {
      return GetNotificationsListsByDateUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getUsersServerRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    DismissNotificationsUseCase dismissNotificationsUseCase() {
      return DismissNotificationsUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    DismissAllNotificationUseCase dismissAllNotificationUseCase() {
      return DismissAllNotificationUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Declared as Object, so code in this class can only pass the result on, never call presenter
     * methods on it. Each call also builds three new notification use cases plus whatever
     * deleteAllPushNotificationUseCase returns.
     */
    Object notificationsListPresenter() {
      return NotificationsListPresenter_Factory.newInstance(ActivityModule_ProvideNotificationsListFragmentFactory.provideNotificationsListFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          getNotificationsListsByDateUseCase(),
          dismissNotificationsUseCase(),
          dismissAllNotificationUseCase(),
          deleteAllPushNotificationUseCase(),
          checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Shares getOrganizationsUseCase with projectListPresenter by method, not by instance: each
     * presenter gets the object from its own call.
     */
    Object organizationSelectorPresenter() {
      return OrganizationSelectorPresenter_Factory.newInstance(ActivityModule_ProvideOrganizationSelectorFragmentFactory.provideOrganizationSelectorFragment(activityModule),
          getOrganizationsUseCase());
    }

    ProcessProjectsListHintsUseCase processProjectsListHintsUseCase() {
      return ProcessProjectsListHintsUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.hintsLocalDataSource()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Uses two separate sources: the projects-list use case comes from applicationComponent, while
     * the hints use case is built here on every call.
     */
    Object projectListPresenter() {
      return ProjectListPresenter_Factory.newInstance(ActivityModule_ProvideProjectListFragmentFactory.provideProjectListFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.getNavigator()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          processProjectsListHintsUseCase(),
          checkNotNullFromComponent(applicationComponent.getProjectsListUseCase()),
          getOrganizationsUseCase());
    }

    Object projectSelectorPresenter() {
      return ProjectSelectorPresenter_Factory.newInstance(ActivityModule_ProvideProjectSelectorFragmentFactory.provideProjectSelectorFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.getProjectsListUseCase()));
    }

    /**
     * Built with a direct constructor call instead of a _Factory. It needs both the organizations
     * repository and the tag-group repositories, local and server.
     */
    GetTagsUseCase getTagsUseCase() {
      return new GetTagsUseCase(checkNotNullFromComponent(
          applicationComponent.getOrganizationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagGroupsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagGroupsServerRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The tag selector fragment and a new GetTagsUseCase are created together. Each presenter
     * therefore owns its own tags use case.
     */
    TagSelectorPresenter tagSelectorPresenter() {
      return new TagSelectorPresenter(ActivityModule_ProvideTagSelectorFragmentFactory.provideTagSelectorFragment(activityModule),
          getTagsUseCase());
    }

    ChangeSolvedStatusTaskUseCase changeSolvedStatusTaskUseCase() {
      return new ChangeSolvedStatusTaskUseCase(checkNotNullFromComponent(
          applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    ChangeSubtaskCheckStatusUseCase changeSubtaskCheckStatusUseCase() {
      return new ChangeSubtaskCheckStatusUseCase(checkNotNullFromComponent(
          applicationComponent.getSubtasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    ChangeStartAndDueDateUseCase changeStartAndDueDateUseCase() {
      return new ChangeStartAndDueDateUseCase(checkNotNullFromComponent(
          applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    EnableTaskUrgencyUseCase enableTaskUrgencyUseCase() {
      return new EnableTaskUrgencyUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    DisableTaskUrgencyUseCase disableTaskUrgencyUseCase() {
      return new DisableTaskUrgencyUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    AssignTaskUseCase assignTaskUseCase() {
      return new AssignTaskUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    UnassignTaskUseCase unassignTaskUseCase() {
      return new UnassignTaskUseCase(checkNotNullFromComponent(
          applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Depends only on the users local repository. It is built again for every
     * GetLocalSubtasksLogic, so it is never shared.
     */
    GetCompletelyFilledSubtaskLogic getCompletelyFilledSubtaskLogic() {
      return new GetCompletelyFilledSubtaskLogic(checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    /**
     * Subtask logic is stacked two levels deep here: local subtasks, then the logic that completes
     * each subtask from users.
     */
    GetLocalSubtasksLogic getLocalSubtasksLogic() {
      return new GetLocalSubtasksLogic(checkNotNullFromComponent(
          applicationComponent.getSubtasksLocalRepository()), getCompletelyFilledSubtaskLogic());
    }

    /**
     * The largest graph in this component. One call builds getItemDetailsLogic and a new
     * GetLocalSubtasksLogic chain, and pulls twenty more dependencies from applicationComponent.
     * Calling it from several places repeats all of that work.
     */
    GetTaskDetailsUseCase getTaskDetailsUseCase() {
      return new GetTaskDetailsUseCase(getItemDetailsLogic(),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()),
          getLocalSubtasksLogic(),
          checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getFilesServerRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getUsersServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()),
          checkNotNullFromComponent(applicationComponent.getRequestsResolver()),
          checkNotNullFromComponent(applicationComponent.getIdsCache()),
          checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()),
          checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    ChangeTagsUseCase changeTagsUseCase() {
      return new ChangeTagsUseCase(checkNotNullFromComponent(applicationComponent.getTasksServerRepository()),
          checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    GetMeIsExternalUseCase getMeIsExternalUseCase() {
      return GetMeIsExternalUseCase_Factory.newInstance(checkNotNullFromComponent(
          applicationComponent.getMeLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Building this presenter builds thirteen use cases, each new. getTaskDetailsUseCase alone
     * brings in its subtask logic chain. The presenter is tied to the task details fragment from
     * activityModule.
     */
    TaskDetailsPresenter taskDetailsPresenter() {
      return new TaskDetailsPresenter(ActivityModule_ProvideTaskDetailsFragmentFactory.provideTaskDetailsFragment(activityModule),
          checkNotNullFromComponent(applicationComponent.getNavigator()),
          checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          changeSolvedStatusTaskUseCase(),
          changeSubtaskCheckStatusUseCase(),
          changeStartAndDueDateUseCase(),
          enableTaskUrgencyUseCase(),
          disableTaskUrgencyUseCase(),
          assignTaskUseCase(),
          unassignTaskUseCase(),
          getTaskDetailsUseCase(),
          changeTagsUseCase(),
          createCommentUseCase(),
          checkAvailableCommentOperationsUseCase(),
          getMeIsExternalUseCase());
    }

    /**
     * LogicModule turns the task-specific UpdateTaskDetailsLogic into the general
     * UpdateItemDetailsLogic type. The "2" in the name separates this binding from others of the
     * same type.
     */
    UpdateItemDetailsLogic namedUpdateItemDetailsLogic2() {
      return LogicModule_GetUpdateTaskDetailsLogicFactory.getUpdateTaskDetailsLogic(logicModule,
          updateTaskDetailsLogic());
    }

    /**
     * Push-processing use case for tasks. Its last argument is the update logic from
     * namedUpdateItemDetailsLogic2, so processing a push can also update the task's stored
     * details.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase2() {
      return UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory.provideTaskProcessPushNotificationUseCase(useCasesModule,
          checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()),
          getSystemNotificationLogic(),
          checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()),
          checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()),
          checkNotNullFromComponent(applicationComponent.threadExecutor()),
          checkNotNullFromComponent(applicationComponent.postExecutionThread()),
          namedUpdateItemDetailsLogic2());
    }

    /**
     * Outermost step of the push-notification chain. The presenter receives the task processing
     * use case, delete-one and delete-all use cases, and the system notification manager. It is
     * built through presentersModule, so that module decides the final object.
     */
    PushNotificationPresenter namedPushNotificationPresenter2() {
      return PresentersModule_ProvidePushNotificationPresenterForTasksFactory.providePushNotificationPresenterForTasks(presentersModule,
          namedProcessPushNotificationUseCase2(),
          deleteAllPushNotificationUseCase(),
          deletePushNotificationUseCase(),
          showSystemNotificationManager());
    }

  }
}
