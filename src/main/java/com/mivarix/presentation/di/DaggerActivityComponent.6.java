package com.mivarix.presentation.di;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.domain.usecases.contacts.GetContactsUseCase;
import com.mivarix.domain.usecases.contacts.GetContactsUseCase_Factory;
import com.mivarix.domain.usecases.di.ProcessorModule;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvideExtractMembersAdminFactory;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvideMembershipProcessorFactory;
import com.mivarix.domain.usecases.invites.InviteLogic_Factory;
import com.mivarix.domain.usecases.invites.InviteToOrganizationUseCase;
import com.mivarix.domain.usecases.invites.InviteToOrganizationUseCase_Factory;
import com.mivarix.domain.usecases.notes.GetNoteUseCase;
import com.mivarix.domain.usecases.notes.GetNoteUseCase_Factory;
import com.mivarix.domain.usecases.notes.GetNotesListUseCase;
import com.mivarix.domain.usecases.notes.GetNotesListUseCase_Factory;
import com.mivarix.domain.usecases.organizations.CreateFirstOrganizationUseCase;
import com.mivarix.domain.usecases.organizations.GetUsersFromOrganizationUseCase;
import com.mivarix.domain.usecases.organizations.GetUsersFromOrganizationUseCase_Factory;
import com.mivarix.domain.usecases.organizations.MembershipAdminExtractor;
import com.mivarix.domain.usecases.organizations.MembershipAdminExtractor_Factory;
import com.mivarix.domain.usecases.organizations.MembershipExternalExtractor;
import com.mivarix.domain.usecases.organizations.MembershipExternalExtractor_Factory;
import com.mivarix.domain.usecases.organizations.MembershipParticipantExtractor;
import com.mivarix.domain.usecases.organizations.MembershipParticipantExtractor_Factory;
import com.mivarix.domain.usecases.organizations.MembershipRoleProcessor;
import com.mivarix.domain.usecases.projects.GetPublicWorkspacesToJoinUseCase;
import com.mivarix.domain.usecases.projects.GetPublicWorkspacesToJoinUseCase_Factory;
import com.mivarix.domain.usecases.projects.JoinPublicWorkspaceUseCase;
import com.mivarix.domain.usecases.projects.JoinPublicWorkspaceUseCase_Factory;
import com.mivarix.domain.usecases.signup.SignupUseCase;
import com.mivarix.domain.usecases.signup.SignupUseCase_Factory;
import com.mivarix.domain.usecases.tasklists.EditTaskListNameUseCase;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.notes.NoteDetailsPresenter;
import com.mivarix.presentation.onboarding.OnboardingPresenter_Factory;
import com.mivarix.presentation.organizations.InviteToOrganizationPresenter;
import com.mivarix.presentation.organizations.MembershipAdminMVOExtractor;
import com.mivarix.presentation.organizations.MembershipAdminMVOExtractor_Factory;
import com.mivarix.presentation.organizations.MembershipExternalMVOExtractor;
import com.mivarix.presentation.organizations.MembershipExternalMVOExtractor_Factory;
import com.mivarix.presentation.organizations.MembershipParticipantMVOExtractor;
import com.mivarix.presentation.organizations.MembershipParticipantMVOExtractor_Factory;
import com.mivarix.presentation.organizations.MembershipProcessor;
import com.mivarix.presentation.organizations.OrganizationPresenter_Factory;
import com.mivarix.presentation.projects.ArchiveProjectDialog_Factory;
import com.mivarix.presentation.projects.ArchiveProjectPresenter_Factory;
import com.mivarix.presentation.projects.JoinProjectDialog;
import com.mivarix.presentation.projects.JoinProjectDialogPresenter;
import com.mivarix.presentation.projects.JoinProjectDialogPresenter_Factory;
import com.mivarix.presentation.projects.JoinProjectPresenter;
import com.mivarix.presentation.projects.notes.NotesListPresenter;
import com.mivarix.presentation.projects.notes.NotesListPresenter_Factory;
import com.mivarix.presentation.projects.task.KanbanTasklistPresenter;
import com.mivarix.presentation.projects.task.KanbanTasklistPresenter_Factory;
import com.mivarix.presentation.projects.task.KanbanTasklistsPresenter;
import com.mivarix.presentation.projects.task.TasklistPresenter;
import com.mivarix.presentation.signup.CreateProfilePresenter_Factory;
import com.mivarix.presentation.start.LoginStagingPresenter_Factory;
import com.mivarix.presentation.tasklists.EditTaskListNameDialog;
import com.mivarix.presentation.tasklists.EditTaskListNamePresenter;
import com.mivarix.presentation.tasklists.EditTaskListNamePresenter_Factory;
import com.mivarix.presentation.utils.ChatShortcut_Factory;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.NotificationsShortcut_Factory;
import com.mivarix.presentation.utils.Resources;
import com.mivarix.presentation.utils.SettingsShortcut_Factory;
import com.mivarix.presentation.utils.ShortcutProcessor;
import com.mivarix.presentation.utils.ViewUtilsModule;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory;
import com.mivarix.presentation.utils.WorkspacesShortcut_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * This is the entry type for building the activity-level component. It holds no state itself.
 */
public final class DaggerActivityComponent {

  /**
   * None of these methods caches its result. Each call builds a new object graph, so two
   * presenters never share a use case unless the application component returns the same instance.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * The modules are final and fixed for the lifetime of this component instance.
     */
    private final ActivityModule activityModule;

    private final ProcessorModule processorModule;

    private final PresentersModule presentersModule;

    private final ViewUtilsModule viewUtilsModule;

    /**
     * Repositories, executors, the navigator and the Context all come from here. The
     * activity-level objects come from activityModule.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * This is the only Provider field. Every other dependency is built or fetched on each call.
     */
    Provider<MeServerRepository> getMeServerRepositoryProvider;

    /**
     * Declared as Object, so callers must cast the result. The same applies to every method here
     * that returns Object.
     */
    Object archiveProjectPresenter() {
      return ArchiveProjectPresenter_Factory.newInstance(
          archiveWorkspaceUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Each dialog gets a freshly built presenter, and with it a new archive use case.
     */
    Object archiveProjectDialog() {
      return ArchiveProjectDialog_Factory.newInstance(archiveProjectPresenter());
    }

    /**
     * Every dependency taken from applicationComponent goes through checkNotNullFromComponent. A
     * null from the application component throws NullPointerException here, while the graph is
     * built, rather than later inside the use case.
     */
    GetNoteUseCase getNoteUseCase() {
      return GetNoteUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The view passed to the presenter comes from activityModule. It is therefore tied to the
     * activity this component was created for and must not outlive it.
     */
    NoteDetailsPresenter noteDetailsPresenter() {
      return new NoteDetailsPresenter(
          ActivityModule_ProvideNoteDetailsFragmentFactory
              .provideNoteDetailsFragment(activityModule),
          getNoteUseCase());
    }

    /**
     * Nine dependencies are resolved for every notes list. None of them is cached at this level.
     */
    GetNotesListUseCase getNotesListUseCase() {
      return GetNotesListUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNotesServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The navigator is fetched per presenter, while the fragment comes from activityModule.
     */
    NotesListPresenter notesListPresenter() {
      return NotesListPresenter_Factory.newInstance(
          ActivityModule_ProvideNotesListFragmentFactory.provideNotesListFragment(activityModule),
          getNotesListUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    MembershipAdminExtractor membershipAdminExtractor() {
      return MembershipAdminExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    MembershipParticipantExtractor membershipParticipantExtractor() {
      return MembershipParticipantExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    MembershipExternalExtractor membershipExternalExtractor() {
      return MembershipExternalExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
    }

    /**
     * Each call builds three new extractors, and each one fetches the users local repository
     * separately. The module decides how the three are combined into one MembershipRoleProcessor.
     */
    MembershipRoleProcessor membershipRoleProcessor() {
      return ProcessorModule_ProvideExtractMembersAdminFactory.provideExtractMembersAdmin(
          processorModule,
          membershipAdminExtractor(),
          membershipParticipantExtractor(),
          membershipExternalExtractor());
    }

    /**
     * Arguments are positional and must keep the order of the factory's parameters. threadExecutor
     * and postExecutionThread sit next to each other in most use cases, and swapping them may
     * still compile.
     */
    GetUsersFromOrganizationUseCase getUsersFromOrganizationUseCase() {
      return GetUsersFromOrganizationUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()),
          membershipRoleProcessor(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getRequestsResolver()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    MembershipAdminMVOExtractor membershipAdminMVOExtractor() {
      return MembershipAdminMVOExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    MembershipParticipantMVOExtractor membershipParticipantMVOExtractor() {
      return MembershipParticipantMVOExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    MembershipExternalMVOExtractor membershipExternalMVOExtractor() {
      return MembershipExternalMVOExtractor_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * This mirrors membershipRoleProcessor, but these extractors take the application Context
     * instead of a repository.
     */
    MembershipProcessor membershipProcessor() {
      return ProcessorModule_ProvideMembershipProcessorFactory.provideMembershipProcessor(
          processorModule,
          membershipAdminMVOExtractor(),
          membershipParticipantMVOExtractor(),
          membershipExternalMVOExtractor());
    }

    /**
     * This composes the organization fragment, the navigator, the users use case and the
     * membership processor. It is the largest graph built per call after onboarding.
     */
    Object organizationPresenter() {
      return OrganizationPresenter_Factory.newInstance(
          ActivityModule_ProvideOrganizationFragmentFactory.provideOrganizationFragment(activityModule),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          getUsersFromOrganizationUseCase(),
          membershipProcessor());
    }

    /**
     * updateSubscriptionLogic() is rebuilt for every invite logic instance.
     */
    Object inviteLogic() {
      return InviteLogic_Factory.newInstance(
          updateSubscriptionLogic(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getInvitationsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    InviteToOrganizationUseCase inviteToOrganizationUseCase() {
      return InviteToOrganizationUseCase_Factory.newInstance(
          inviteLogic(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    GetContactsUseCase getContactsUseCase() {
      return GetContactsUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContactsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * providesTrackingManager is called here and again inside inviteToOrganizationUseCase. The
     * presenter and the use case share one tracker only if the application component returns the
     * same instance each time.
     */
    InviteToOrganizationPresenter inviteToOrganizationPresenter() {
      return new InviteToOrganizationPresenter(
          ActivityModule_ProvideInviteToOrganizationFragmentFactory
              .provideInviteToOrganizationFragment(activityModule),
          inviteToOrganizationUseCase(),
          getContactsUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Five use cases plus the navigator are built on every call. Assign and unassign each get
     * their own instance.
     */
    KanbanTasklistsPresenter kanbanTasklistsPresenter() {
      return new KanbanTasklistsPresenter(
          ActivityModule_ProvideTasksListFragmentFactory.provideTasksListFragment(activityModule),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          getTasklistsUseCase(),
          getArchivedTasksUseCase(),
          assignTaskUseCase(),
          unassignTaskUseCase(),
          getMeIsExternalUseCase());
    }

    /**
     * The kanban presenter is exposed as a plain TasklistPresenter through presentersModule.
     * Callers asking for that type get the kanban-mode variant.
     */
    TasklistPresenter namedTasklistPresenter2() {
      return PresentersModule_ProvideTasksListPresenterForKanbanModeFactory
          .provideTasksListPresenterForKanbanMode(presentersModule, kanbanTasklistsPresenter());
    }

    /**
     * This presenter is unrelated to kanbanTasklistsPresenter. It takes its own kanban column
     * fragment from activityModule.
     */
    KanbanTasklistPresenter kanbanTasklistPresenter() {
      return KanbanTasklistPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          ActivityModule_ProvidesKanbanColumnTasklistFragmentFactory
              .providesKanbanColumnTasklistFragment(activityModule));
    }

    /**
     * This reads across projects, people, organizations and the current user, so all five
     * repositories must be available from the application component.
     */
    GetPublicWorkspacesToJoinUseCase getPublicWorkspacesToJoinUseCase() {
      return GetPublicWorkspacesToJoinUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The fragment from activityModule serves as the presenter's view.
     */
    JoinProjectPresenter joinProjectPresenter() {
      return new JoinProjectPresenter(
          ActivityModule_ProvideJoinProjectFragmentFactory.provideJoinProjectFragment(activityModule),
          getPublicWorkspacesToJoinUseCase());
    }

    /**
     * This use case receives threadExecutor but no postExecutionThread.
     */
    JoinPublicWorkspaceUseCase joinPublicWorkspaceUseCase() {
      return JoinPublicWorkspaceUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * A new join use case is built for every dialog presenter.
     */
    JoinProjectDialogPresenter joinProjectDialogPresenter() {
      return JoinProjectDialogPresenter_Factory.newInstance(joinPublicWorkspaceUseCase());
    }

    /**
     * The dialog receives both its presenter and the activity from activityModule. A dialog built
     * from another component's module would hold that other activity.
     */
    JoinProjectDialog joinProjectDialog() {
      return new JoinProjectDialog(joinProjectDialogPresenter(), ActivityModule_ProvidesActivityFactory.providesActivity(activityModule));
    }

    /**
     * The four shortcut factories below differ only in type. Each receives the navigator alone.
     */
    Object chatShortcut() {
      return ChatShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    Object notificationsShortcut() {
      return NotificationsShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    Object workspacesShortcut() {
      return WorkspacesShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    Object settingsShortcut() {
      return SettingsShortcut_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * The four shortcuts are passed to the module in a fixed order: chat, notifications,
     * workspaces, settings. Any ordering the processor relies on follows this argument order. Each
     * shortcut gets its own navigator lookup.
     */
    ShortcutProcessor namedShortcutProcessor() {
      return ViewUtilsModule_ProvidesShortcutProcessorForSearchFactory
          .providesShortcutProcessorForSearch(
              viewUtilsModule,
              chatShortcut(),
              notificationsShortcut(),
              workspacesShortcut(),
              settingsShortcut());
    }

    /**
     * This is built with the constructor directly instead of a factory, so the argument order
     * follows that constructor.
     */
    EditTaskListNameUseCase editTaskListNameUseCase() {
      return new EditTaskListNameUseCase(
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * The tracking manager is passed to both the presenter and its use case, through separate
     * lookups.
     */
    EditTaskListNamePresenter editTaskListNamePresenter() {
      return EditTaskListNamePresenter_Factory.newInstance(
          editTaskListNameUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * KeyboardDisplayer is created directly rather than obtained from a module, so every dialog
     * gets a fresh one.
     */
    EditTaskListNameDialog editTaskListNameDialog() {
      return new EditTaskListNameDialog(editTaskListNamePresenter(), new KeyboardDisplayer());
    }

    /**
     * A new Resources is created per call around the application Context.
     */
    Resources resources() {
      return new Resources(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * The MeServerRepository is wrapped in DoubleCheck.lazy, so it is not obtained while the
     * signup use case is built. The first get() on the Lazy asks the provider, and later calls
     * return that same cached instance. getMeServerRepositoryProvider must be assigned before that
     * first get(), not before this method runs.
     */
    SignupUseCase signupUseCase() {
      return SignupUseCase_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getSignupServerRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.provideHostConfig()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesUniqueIdGenerator()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()),
          DoubleCheck.lazy(getMeServerRepositoryProvider),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Resources wraps the application Context, not the activity. The activity itself comes from
     * activityModule.
     */
    Object createProfilePresenter() {
      return CreateProfilePresenter_Factory.newInstance(
          resources(),
          ActivityModule_ProvideCreateProfileActivityFactory.provideCreateProfileActivity(activityModule),
          signupUseCase(),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * The positional order mixes local repositories and executors, with postExecutionThread last.
     * It must match the constructor exactly.
     */
    CreateFirstOrganizationUseCase createFirstOrganizationUseCase() {
      return new CreateFirstOrganizationUseCase(
          updateManager(),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsServerRepository()),
          createWorkspaceLogic(),
          createTaskLogic(),
          Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Building this presenter also builds the whole first-organization use case, including its
     * workspace and task logic, even if onboarding is never completed.
     */
    Object onboardingPresenter() {
      return OnboardingPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
          ActivityModule_ProvideCreateWorkspaceWizardFragmentFactory.provideCreateWorkspaceWizardFragment(activityModule),
          createFirstOrganizationUseCase());
    }

    /**
     * Only the navigator and the login staging activity are needed here. No use case is built.
     */
    Object loginStagingPresenter() {
      return LoginStagingPresenter_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()),
          ActivityModule_ProvideLoginStagingActivityFactory
              .provideLoginStagingActivity(activityModule));
    }
  }

}
