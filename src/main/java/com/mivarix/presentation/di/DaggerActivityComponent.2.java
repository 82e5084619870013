package com.mivarix.presentation.di;

import com.mivarix.domain.usecases.comments.DeleteCommentUseCase;
import com.mivarix.domain.usecases.comments.EditCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentUseCase_Factory;
import com.mivarix.domain.usecases.conversations.CreateConversationUseCase;
import com.mivarix.domain.usecases.conversations.EditConversationTitleUseCase;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.hints.ProcessConversationsHintUseCase;
import com.mivarix.domain.usecases.hints.ProcessConversationsHintUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase;
import com.mivarix.domain.usecases.me.GetMeExistStatusUseCase_Factory;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.me.GetMeUseCase_Factory;
import com.mivarix.domain.usecases.me.UpdateMeFullNameUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DismissNotificationUseCase_Factory;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase_Factory;
import com.mivarix.domain.usecases.projects.CreateWorkspaceLogic;
import com.mivarix.domain.usecases.projects.CreateWorkspaceUseCase;
import com.mivarix.domain.usecases.projects.CreateWorkspaceUseCase_Factory;
import com.mivarix.domain.usecases.tasklists.CreateTaskListLogic;
import com.mivarix.domain.usecases.tasklists.CreateTaskListUseCase;
import com.mivarix.domain.usecases.tasks.CreateTaskLogic;
import com.mivarix.domain.usecases.tasks.CreateTaskUseCase;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.comments.DeleteConversationCommentDialog;
import com.mivarix.presentation.comments.DeleteConversationCommentPresenter;
import com.mivarix.presentation.comments.DeleteConversationCommentPresenter_Factory;
import com.mivarix.presentation.comments.EditCommentDialog;
import com.mivarix.presentation.comments.EditCommentDialog_Factory;
import com.mivarix.presentation.comments.EditCommentPresenter;
import com.mivarix.presentation.comments.EditCommentPresenter_Factory;
import com.mivarix.presentation.comments.ReplyCommentDialog;
import com.mivarix.presentation.comments.ReplyCommentDialog_Factory;
import com.mivarix.presentation.comments.ReplyCommentPresenter;
import com.mivarix.presentation.comments.ReplyCommentPresenter_Factory;
import com.mivarix.presentation.conversations.CreateConversationPresenter;
import com.mivarix.presentation.conversations.DeleteConversationDialog;
import com.mivarix.presentation.conversations.DeleteConversationPresenter;
import com.mivarix.presentation.conversations.DeleteConversationPresenter_Factory;
import com.mivarix.presentation.conversations.EditConversationTitleDialog;
import com.mivarix.presentation.conversations.EditConversationTitlePresenter;
import com.mivarix.presentation.conversations.EditConversationTitlePresenter_Factory;
import com.mivarix.presentation.followers.FollowersPresenter;
import com.mivarix.presentation.notifications.ConversationNotificationsDetailsPresenter_Factory;
import com.mivarix.presentation.projects.CreateProjectPresenter;
import com.mivarix.presentation.projects.conversation.ConversationsListPresenter_Factory;
import com.mivarix.presentation.projects.task.MyTasksPresenter;
import com.mivarix.presentation.projects.task.MyTasksPresenter_Factory;
import com.mivarix.presentation.settings.EditUserFullNameDialog;
import com.mivarix.presentation.settings.EditUserFullNamePresenter;
import com.mivarix.presentation.settings.EditUserFullNamePresenter_Factory;
import com.mivarix.presentation.settings.LogoutDialog_Factory;
import com.mivarix.presentation.settings.SettingsPresenter_Factory;
import com.mivarix.presentation.settings.UploadMeAvatarUseCase_Factory;
import com.mivarix.presentation.tasklists.CreateTaskListsPresenter;
import com.mivarix.presentation.tasklists.CreateTaskListsPresenter_Factory;
import com.mivarix.presentation.tasks.CreateTaskPresenter;
import com.mivarix.presentation.tasks.CreateTaskPresenter_Factory;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent {

    /**
     * Each method below builds a fresh object chain on every call, with no caching, so two callers
     * never share a presenter or use case. For example, createProjectPresenter() and
     * settingsPresenter() each get their own GetOrganizationsUseCase.
     */
    private static final class ActivityComponentImpl implements ActivityComponent {

        /**
         * Source of all repositories, executors, the navigator and the tracking manager. Every
         * value read from it goes through a null check before use.
         */
        private final ApplicationComponent applicationComponent;

        /**
         * Supplies the current activity and the fragments handed to presenters as their views.
         */
        private final ActivityModule activityModule;

        /**
         * Used only by followersPresenter(), where the module method builds the presenter itself.
         */
        private final PresentersModule presentersModule;

        /**
         * Used only by namedUnfollowUseCase() to pick the conversation variant of the unfollow use
         * case.
         */
        private final UseCasesModule useCasesModule;

        DeleteConversationPresenter deleteConversationPresenter() {
            // Each dialog receives a presenter built just for it, and that presenter in turn
            // receives a use case built just for it.
            return DeleteConversationPresenter_Factory.newInstance(deleteConversationUseCase());
        }

        DeleteConversationDialog deleteConversationDialog() {
            return new DeleteConversationDialog(deleteConversationPresenter());
        }

        DeleteCommentUseCase deleteCommentUseCase() {
            // checkNotNullFromComponent throws a NullPointerException as soon as the application
            // component returns null. Arguments are checked left to right, so a null local
            // repository stops the build before the server repository or executor is requested.
            return new DeleteCommentUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()));
        }

        DeleteConversationCommentPresenter deleteConversationCommentPresenter() {
            return DeleteConversationCommentPresenter_Factory.newInstance(deleteCommentUseCase());
        }

        DeleteConversationCommentDialog deleteConversationCommentDialog() {
            return new DeleteConversationCommentDialog(deleteConversationCommentPresenter());
        }

        EditCommentUseCase editCommentUseCase() {
            return new EditCommentUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()));
        }

        EditCommentPresenter editCommentPresenter() {
            // Besides the use case, the presenter takes the application-wide tracking manager.
            return EditCommentPresenter_Factory.newInstance(editCommentUseCase(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        EditCommentDialog editCommentDialog() {
            // Each dialog gets its own new KeyboardDisplayer. No keyboard helper instance is
            // shared between dialogs or with the other keyboard dialogs.
            return EditCommentDialog_Factory.newInstance(editCommentPresenter(), new KeyboardDisplayer());
        }

        GetCommentUseCase getCommentUseCase() {
            // Reads only from the local repository, and results are delivered on the
            // post-execution thread.
            return GetCommentUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getCommentsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        ReplyCommentPresenter replyCommentPresenter() {
            // Reply needs two use cases: one to create the new comment and one to read the
            // existing comment from the local repository.
            return ReplyCommentPresenter_Factory.newInstance(createCommentUseCase(), getCommentUseCase());
        }

        ReplyCommentDialog replyCommentDialog() {
            return ReplyCommentDialog_Factory.newInstance(replyCommentPresenter(), new KeyboardDisplayer());
        }

        EditConversationTitleUseCase editConversationTitleUseCase() {
            // Argument order is server repository, then local conversations repository, then
            // projects repository. This differs from the comment use cases, which take local
            // before server.
            return new EditConversationTitleUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        EditConversationTitlePresenter editConversationTitlePresenter() {
            return EditConversationTitlePresenter_Factory.newInstance(editConversationTitleUseCase());
        }

        EditConversationTitleDialog editConversationTitleDialog() {
            return new EditConversationTitleDialog(editConversationTitlePresenter(), new KeyboardDisplayer());
        }

        DismissNotificationUseCase dismissNotificationUseCase() {
            // Takes both local and server notification repositories. Its results are delivered on
            // the post-execution thread.
            return DismissNotificationUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getNotificationsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getNotificationsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        UnfollowUseCase namedUnfollowUseCase() {
            // The UnfollowUseCase comes from the UseCasesModule method for conversations, so the
            // module decides which implementation is built. The item repositories passed in are
            // the conversation-specific ones, which keeps unfollow scoped to conversations.
            return UseCasesModule_ProvidesUnfollowUseCaseForConversationsFactory.providesUnfollowUseCaseForConversations(useCasesModule,
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getItemLocalRepositoryForConversations()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getItemServerRepositoryForConversations()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()));
        }

        /**
         * The return type is Object, so callers must cast it. The presenter gets the notification
         * details fragment from the activity module plus its own dismiss and unfollow use cases.
         */
        Object conversationNotificationsDetailsPresenter() {
            return ConversationNotificationsDetailsPresenter_Factory.newInstance(ActivityModule_ProvideConversationNotificationDetailsFragmentFactory.provideConversationNotificationDetailsFragment(this.activityModule),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()),
                    dismissNotificationUseCase(), namedUnfollowUseCase());
        }

        ProcessConversationsHintUseCase processConversationsHintUseCase() {
            // Hint state is read from the application component's hints local data source.
            return ProcessConversationsHintUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.hintsLocalDataSource()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        /**
         * Declared as Object like the other Object-returning providers, so callers must cast. The
         * list fragment comes from the activity module, and the navigator and tracking manager
         * come from the application component.
         */
        Object conversationsListPresenter() {
            return ConversationsListPresenter_Factory.newInstance(ActivityModule_ProvideConversationsListFragmentFactory.provideConversationsListFragment(this.activityModule),
                    getConversationsListUseCase(), processConversationsHintUseCase(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getNavigator()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        CreateConversationUseCase createConversationUseCase() {
            return new CreateConversationUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        CreateConversationPresenter createConversationPresenter() {
            // Built with a constructor call instead of a factory. The fragment from the activity
            // module is the presenter's view.
            return new CreateConversationPresenter(ActivityModule_ProvideCreateConversationFragmentFactory.provideCreateConversationFragment(this.activityModule),
                    createConversationUseCase());
        }

        /**
         * Takes nine collaborators by position, including the subscription logic objects built
         * alongside it. Any change to the CreateWorkspaceLogic constructor signature must be
         * mirrored here in the same order.
         */
        CreateWorkspaceLogic createWorkspaceLogic() {
            return new CreateWorkspaceLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getOrganizationsLocalRepository()),
                    getSubscriptionLogic(), updateSubscriptionLogic(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getPeopleLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getIdsCache()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        CreateWorkspaceUseCase createWorkspaceUseCase() {
            return CreateWorkspaceUseCase_Factory.newInstance(createWorkspaceLogic(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        GetOrganizationsUseCase getOrganizationsUseCase() {
            return GetOrganizationsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getOrganizationsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMembershipLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getPriorityJobExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        CreateProjectPresenter createProjectPresenter() {
            return new CreateProjectPresenter(ActivityModule_ProvideCreateProjectFragmentFactory.provideCreateProjectFragment(this.activityModule),
                    createWorkspaceUseCase(), getOrganizationsUseCase());
        }

        CreateTaskListLogic createTaskListLogic() {
            return new CreateTaskListLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getTaskListsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getTaskListsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()));
        }

        /**
         * The projects local repository is passed both here and inside createTaskListLogic(). Each
         * receives whatever the application component returns on its own call.
         */
        CreateTaskListUseCase createTaskListUseCase() {
            return new CreateTaskListUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
                    createTaskListLogic(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        CreateTaskListsPresenter createTaskListsPresenter() {
            return CreateTaskListsPresenter_Factory.newInstance(ActivityModule_ProvideCreateTaskListsFragmentFactory.provideCreateTaskListsFragment(this.activityModule),
                    createTaskListUseCase());
        }

        CreateTaskLogic createTaskLogic() {
            return new CreateTaskLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getUsersLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getAssignmentsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getTaskListsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()));
        }

        CreateTaskUseCase createTaskUseCase() {
            return new CreateTaskUseCase(createTaskLogic(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()));
        }

        /**
         * The MyTasks use case comes from the application component and is not built here.
         * myTasksPresenter() at 335 obtains it through the same application component method.
         */
        CreateTaskPresenter createTaskPresenter() {
            return CreateTaskPresenter_Factory.newInstance(ActivityModule_ProvideCreateTaskFragmentFactory.provideCreateTaskFragment(this.activityModule),
                    createTaskUseCase(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMyTasksUseCase()));
        }

        GetLocalUsersMapLogic getLocalUsersMapLogic() {
            return new GetLocalUsersMapLogic(Preconditions.checkNotNullFromComponent(this.applicationComponent.getUsersLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getProjectsLocalRepository()));
        }

        FollowersPresenter followersPresenter() {
            // The presenter is created by the PresentersModule method. This method only gathers
            // the fragment, the users map logic, repositories and executors for it.
            return PresentersModule_ProvideFollowersPresenterFactory.provideFollowersPresenter(this.presentersModule,
                    ActivityModule_ProvideFollowersFragmentFactory.provideFollowersFragment(this.activityModule),
                    getLocalUsersMapLogic(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getConversationsServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getTasksServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getUsersServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        GetMeUseCase getMeUseCase() {
            // This is the only use case here that takes both the priority job executor and the
            // regular thread executor. Both are passed by position, so the argument order must
            // match the factory's parameters.
            return GetMeUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getPriorityJobExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        Object uploadMeAvatarUseCase() {
            // Declared as Object, so settingsPresenter() passes it on without a typed reference.
            return UploadMeAvatarUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getImagesLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        Object settingsPresenter() {
            return SettingsPresenter_Factory.newInstance(ActivityModule_ProvideSettingsFragmentFactory.provideSettingsFragment(this.activityModule),
                    getMeUseCase(), uploadMeAvatarUseCase(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getNavigator()),
                    getOrganizationsUseCase());
        }

        UpdateMeFullNameUseCase updateMeFullNameUseCase() {
            return new UpdateMeFullNameUseCase(Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeServerRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.threadExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

        EditUserFullNamePresenter editUserFullNamePresenter() {
            return EditUserFullNamePresenter_Factory.newInstance(updateMeFullNameUseCase());
        }

        EditUserFullNameDialog editUserFullNameDialog() {
            return new EditUserFullNameDialog(editUserFullNamePresenter(), new KeyboardDisplayer());
        }

        Object logoutDialog() {
            // The dialog receives the activity from the activity module, not a fragment.
            return LogoutDialog_Factory.newInstance(ActivityModule_ProvidesActivityFactory.providesActivity(this.activityModule));
        }

        GetMeExistStatusUseCase getMeExistStatusUseCase() {
            return GetMeExistStatusUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(this.applicationComponent.getMeLocalRepository()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getPriorityJobExecutor()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.postExecutionThread()));
        }

        MyTasksPresenter myTasksPresenter() {
            // Needs the "me exists" status use case in addition to the shared MyTasks use case
            // from the application component.
            return MyTasksPresenter_Factory.newInstance(ActivityModule_ProvideMyTasksFragmentFactory.provideMyTasksFragment(this.activityModule),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getMyTasksUseCase()),
                    getMeExistStatusUseCase(),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.getNavigator()),
                    Preconditions.checkNotNullFromComponent(this.applicationComponent.providesTrackingManager()));
        }

    }
}
