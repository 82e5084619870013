/*
 * Builds and implements a Dagger component that fills the fields of already-created command
 * objects: the UploadsSynchronizer plus task, subtask, project, conversation, comment, push, chat
 * and profile commands. A caller gets a Builder, must supply an ApplicationComponent, may supply
 * an UploadCommandModule, and calls build to receive an UploadCommandComponent. Each public inject
 * overload forwards its argument to a private helper. The helper asks the application component
 * for each dependency, null-checks the result and writes it into the target through the matching
 * MembersInjector. Nothing is cached here: downloaders and the update manager are built anew on
 * every injection, and any sharing of APIs, repositories or the ids cache depends on what the
 * application component returns.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.synchronizer.ArchiveProjectCommand;
import com.mivarix.data.remote.synchronizer.ArchiveProjectCommand_MembersInjector;
import com.mivarix.data.remote.synchronizer.UpdateMeAvatarCommand;
import com.mivarix.data.remote.synchronizer.UpdateMeAvatarCommand_MembersInjector;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.presentation.startup.UpdateManager_Factory;
import com.mivarix.synchro.downloads.AppsDownloader;
import com.mivarix.synchro.downloads.AppsDownloader_Factory;
import com.mivarix.synchro.downloads.MembershipsDownloader;
import com.mivarix.synchro.downloads.OrganizationsDownloader;
import com.mivarix.synchro.downloads.PeopleDownloader;
import com.mivarix.synchro.downloads.SubscriptionsDownloader;
import com.mivarix.synchro.downloads.TasklistDownloader;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.UploadsSynchronizer_MembersInjector;
import com.mivarix.synchro.uploads.commands.offline.ChangeProjectTitleCommand;
import com.mivarix.synchro.uploads.commands.offline.ChangeProjectTitleCommand_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Holds no state of its own. It exposes only the static builder entry point, so outside code
 * reaches the component through the UploadCommandComponent interface that Builder.build returns.
 */
public final class DaggerUploadCommandComponent {
  /**
   * Private, so this outer class is never instantiated; it serves only as a namespace for
   * builder(), Builder and the implementation class.
   */
  private DaggerUploadCommandComponent() {

  }

  /**
   * Returns a brand-new empty Builder on each call, so separate callers never share settings.
   * Nothing is checked until build runs.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Implementation handed out by build. It keeps only the two references passed to its constructor
   * and stores no provided objects. Injecting the same type twice therefore makes fresh accessor
   * calls on the application component and builds fresh downloaders each time. Injecting the same
   * target twice runs its setters again, so the later values replace the earlier ones.
   */
  private static final class UploadCommandComponentImpl implements UploadCommandComponent {
    private final UploadCommandComponentImpl uploadCommandComponentImpl = this;

    /**
     * Source of almost every dependency. Each result taken from it is wrapped in
     * checkNotNullFromComponent, so a null accessor result throws while the injection is running
     * instead of surfacing later inside a command.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Read in only one place: the chat sender for SendChatMessageCommand. Build substitutes a
     * default-constructed module when the caller gave none, so this is never null.
     */
    private final UploadCommandModule uploadCommandModule;

    /**
     * Reachable only from Builder.build, because the enclosing class is private. By the time it
     * runs, build has already rejected a missing application component and filled in a default
     * module, so both fields are non-null.
     */
    UploadCommandComponentImpl(UploadCommandModule uploadCommandModule,
        ApplicationComponent applicationComponent) {
      this.uploadCommandModule = uploadCommandModule;
      this.applicationComponent = applicationComponent;
    }

    /**
     * Creates a new UpdateManager on every call, through its factory's newInstance, from the
     * application context and the tracking manager. If either accessor returns null, the exception
     * comes out of the injection that asked for the manager.
     */
    UpdateManager updateManager() {
      return UpdateManager_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.getContext()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Creates a fresh PeopleDownloader from the people API and the people local repository.
     * CreateProjectCommand also receives getPeopleLocalRepository directly. Whether the command
     * and its downloader end up holding the same repository object depends on what that accessor
     * returns on repeated calls.
     */
    PeopleDownloader peopleDownloader() {
      return new PeopleDownloader(
          Preconditions.checkNotNullFromComponent(applicationComponent.providePeopleApi()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()));
    }

    /**
     * Same pattern for task lists. One CreateProjectCommand injection calls provideTaskListsApi
     * and getTaskListsLocalRepository twice each: once here and once for the command's own fields.
     */
    TasklistDownloader tasklistDownloader() {
      return new TasklistDownloader(
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskListsApi()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()));
    }

    /**
     * Unlike the other downloaders, this one takes three arguments; the third is the tracking
     * manager that UpdateManager also uses. A null from any of the three accessors aborts the
     * CreateProjectCommand injection partway through.
     */
    OrganizationsDownloader organizationsDownloader() {
      return new OrganizationsDownloader(
          Preconditions.checkNotNullFromComponent(applicationComponent.provideOrganizationsApi()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()),
          Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Built through the factory's newInstance instead of a constructor, as UpdateManager is; it is
     * still a new object per call. CreateOrganizationCommand is its only consumer.
     */
    AppsDownloader appsDownloader() {
      return AppsDownloader_Factory.newInstance(
          Preconditions.checkNotNullFromComponent(applicationComponent.provideAppsApi()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getAppsLocalRepository()));
    }

    /**
     * Fresh SubscriptionsDownloader per call, paired with its API and local repository;
     * CreateOrganizationCommand receives it next to the apps and memberships downloaders.
     */
    SubscriptionsDownloader subscriptionsDownloader() {
      return new SubscriptionsDownloader(
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubscriptionsApi()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    /**
     * Third downloader given to CreateOrganizationCommand. Its repository accessor is
     * getMembershipLocalRepository, written as it stands.
     */
    MembershipsDownloader membershipsDownloader() {
      return new MembershipsDownloader(
          Preconditions.checkNotNullFromComponent(applicationComponent.provideMembershipsApi()),
          Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()));
    }

    /**
     * Each public overload only delegates and drops the helper's return value. The helper hands
     * back the same instance it was given, so the caller's own reference already points at the
     * injected object.
     */
    @Override
    public void inject(UploadsSynchronizer synchronizer) {
      injectUploadsSynchronizer(synchronizer);
    }

    /**
     * Java picks among these overloads by the argument's declared type at compile time. A caller
     * must hold the command under one of the exact types listed here; a variable typed as some
     * shared supertype would not match any overload.
     */
    @Override
    public void inject(ArchiveProjectCommand projectCommand) {
      injectArchiveProjectCommand(projectCommand);
    }

    @Override
    public void inject(DeleteTaskCommand deleteTaskCommand) {
      injectDeleteTaskCommand(deleteTaskCommand);
    }

    @Override
    public void inject(AssignTaskCommand assignTaskCommand) {
      injectAssignTaskCommand(assignTaskCommand);
    }

    @Override
    public void inject(UpdateTaskTagsCommand updateTaskTagsCommand) {
      injectUpdateTaskTagsCommand(updateTaskTagsCommand);
    }

    @Override
    public void inject(ChangeTaskTitleCommand changeTaskTitleCommand) {
      injectChangeTaskTitleCommand(changeTaskTitleCommand);
    }

    /**
     * ChangeProjectTitleCommand comes from the offline subpackage. It still goes through the same
     * helper pattern as the commands in this package.
     */
    @Override
    public void inject(ChangeProjectTitleCommand changeProjectTitleCommand) {
      injectChangeProjectTitleCommand(changeProjectTitleCommand);
    }

    @Override
    public void inject(SolveSubtaskCommand solveSubtaskCommand) {
      injectSolveSubtaskCommand(solveSubtaskCommand);
    }

    @Override
    public void inject(UnassignTaskCommand unassignTaskCommand) {
      injectUnassignTaskCommand(unassignTaskCommand);
    }

    @Override
    public void inject(UpdateTaskUrgencyCommand updateTaskUrgencyCommand) {
      injectUpdateTaskUrgencyCommand(updateTaskUrgencyCommand);
    }

    @Override
    public void inject(DeleteConversationCommand deleteConversationCommand) {
      injectDeleteConversationCommand(deleteConversationCommand);
    }

    @Override
    public void inject(ChangeConversationTitleCommand changeConversationTitleCommand) {
      injectChangeConversationTitleCommand(changeConversationTitleCommand);
    }

    @Override
    public void inject(CreateCommentCommand createCommentCommand) {
      injectCreateCommentCommand(createCommentCommand);
    }

    @Override
    public void inject(CreateTaskCommand createTaskCommand) {
      injectCreateTaskCommand(createTaskCommand);
    }

    @Override
    public void inject(StorePushSettingsCommand command) {
      injectStorePushSettingsCommand(command);
    }

    @Override
    public void inject(DismissNotificationCommand command) {
      injectDismissNotificationCommand(command);
    }

    @Override
    public void inject(ChangeTaskFollowersCommand command) {
      injectChangeTaskFollowersCommand(command);
    }

    @Override
    public void inject(ChangeConversationFollowersCommand command) {
      injectChangeConversationFollowersCommand(command);
    }

    @Override
    public void inject(ChangePushSettingsCommand command) {
      injectChangePushSettingsCommand(command);
    }

    @Override
    public void inject(EditCommentCommand command) {
      injectEditCommentCommand(command);
    }

    @Override
    public void inject(DeleteCommentCommand command) {
      injectDeleteCommentCommand(command);
    }

    @Override
    public void inject(CreateConversationCommand command) {
      injectCreateConversationCommand(command);
    }

    @Override
    public void inject(CreateProjectCommand command) {
      injectCreateProjectCommand(command);
    }

    @Override
    public void inject(CreateTaskListCommand command) {
      injectCreateTaskListCommand(command);
    }

    @Override
    public void inject(EditTaskListNameCommand command) {
      injectEditTaskListNameCommand(command);
    }

    @Override
    public void inject(UploadFileCommand command) {
      injectUploadFileCommand(command);
    }

    @Override
    public void inject(StorePushTokenCommand command) {
      injectStorePushTokenCommand(command);
    }

    @Override
    public void inject(UnmuteCommand command) {
      injectUnmuteCommand(command);
    }

    @Override
    public void inject(MuteCommand command) {
      injectMuteCommand(command);
    }

    /**
     * The single overload whose helper draws from uploadCommandModule rather than the application
     * component.
     */
    @Override
    public void inject(SendChatMessageCommand command) {
      injectSendChatMessageCommand(command);
    }

    @Override
    public void inject(UpdateMeWantsChatPushNotificationsCommand command) {
      injectUpdateMeWantsChatPushNotificationsCommand(command);
    }

    @Override
    public void inject(RenameSubtaskCommand command) {
      injectRenameSubtaskCommand(command);
    }

    @Override
    public void inject(PromoteSubtaskCommand command) {
      injectPromoteSubtaskCommand(command);
    }

    @Override
    public void inject(DeleteSubtaskCommand command) {
      injectDeleteSubtaskCommand(command);
    }

    @Override
    public void inject(MoveTaskCommand command) {
      injectMoveTaskCommand(command);
    }

    @Override
    public void inject(CreatePersonCommand command) {
      injectCreatePersonCommand(command);
    }

    @Override
    public void inject(AddSubtaskCommand command) {
      injectAddSubtaskCommand(command);
    }

    @Override
    public void inject(ChangeTaskDescriptionCommand command) {
      injectChangeTaskDescriptionCommand(command);
    }

    @Override
    public void inject(UpdateMeFullNameCommand command) {
      injectUpdateMeFullNameCommand(command);
    }

    @Override
    public void inject(CreateOrganizationCommand command) {
      injectCreateOrganizationCommand(command);
    }

    @Override
    public void inject(UnregisterPushSettingsCommand command) {
      injectUnregisterPushSettingsCommand(command);
    }

    @Override
    public void inject(RemovePushSettingsCommand command) {
      injectRemovePushSettingsCommand(command);
    }

    @Override
    public void inject(InviteUsersCommand command) {
      injectInviteUsersCommand(command);
    }

    @Override
    public void inject(CreateInitialTaskCommand command) {
      injectCreateInitialTaskCommand(command);
    }

    @Override
    public void inject(AssignSubtaskCommand command) {
      injectAssignSubtaskCommand(command);
    }

    @Override
    public void inject(UnassignSubtaskCommand command) {
      injectUnassignSubtaskCommand(command);
    }

    @Override
    public void inject(DueOnSubtaskCommand command) {
      injectDueOnSubtaskCommand(command);
    }

    /**
     * UpdateMeAvatarCommand, like ArchiveProjectCommand, comes from the remote synchronizer
     * package. Its helper needs only the me API.
     */
    @Override
    public void inject(UpdateMeAvatarCommand command) {
      injectUpdateMeAvatarCommand(command);
    }

    /**
     * Sets the upload repository first and builds the UpdateManager second. Example: a null from
     * getUploadRepository throws before anything is written, leaving both fields unset. A null
     * context throws after the repository is set, leaving only the manager unset.
     */
    private UploadsSynchronizer injectUploadsSynchronizer(UploadsSynchronizer instance) {
      UploadsSynchronizer_MembersInjector.injectUploadLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getUploadRepository()));
      UploadsSynchronizer_MembersInjector.injectUpdateManager(instance, updateManager());
      return instance;
    }

    /**
     * Fields are written in source order. If provideProjectsApi returns null, idsCache is already
     * assigned and projectsApi stays at its previous value. The same partial outcome applies to
     * every multi-field helper below.
     */
    private ArchiveProjectCommand injectArchiveProjectCommand(ArchiveProjectCommand instance) {
      ArchiveProjectCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ArchiveProjectCommand_MembersInjector.injectProjectsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideProjectsApi()));
      return instance;
    }

    /**
     * Ids cache plus the task API: the minimal pair shared by several task commands here, such as
     * title, urgency, unassign, followers and description.
     */
    private DeleteTaskCommand injectDeleteTaskCommand(DeleteTaskCommand instance) {
      DeleteTaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      DeleteTaskCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    /**
     * Adds the users local repository to the usual ids-cache and task-API pair, giving three
     * dependencies.
     */
    private AssignTaskCommand injectAssignTaskCommand(AssignTaskCommand instance) {
      AssignTaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      AssignTaskCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      AssignTaskCommand_MembersInjector.injectUsersLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
      return instance;
    }

    /**
     * Adds the tags local repository to the ids-cache and task-API pair.
     */
    private UpdateTaskTagsCommand injectUpdateTaskTagsCommand(UpdateTaskTagsCommand instance) {
      UpdateTaskTagsCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      UpdateTaskTagsCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      UpdateTaskTagsCommand_MembersInjector.injectTagsLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTagsLocalRepository()));
      return instance;
    }

    private ChangeTaskTitleCommand injectChangeTaskTitleCommand(ChangeTaskTitleCommand instance) {
      ChangeTaskTitleCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ChangeTaskTitleCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    private ChangeProjectTitleCommand injectChangeProjectTitleCommand(
        ChangeProjectTitleCommand instance) {
      ChangeProjectTitleCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ChangeProjectTitleCommand_MembersInjector.injectProjectsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideProjectsApi()));
      return instance;
    }

    private SolveSubtaskCommand injectSolveSubtaskCommand(SolveSubtaskCommand instance) {
      SolveSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      SolveSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      return instance;
    }

    /**
     * Takes only the ids cache and task API. The users repository that AssignTaskCommand receives
     * is not set on the unassign command.
     */
    private UnassignTaskCommand injectUnassignTaskCommand(UnassignTaskCommand instance) {
      UnassignTaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      UnassignTaskCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    private UpdateTaskUrgencyCommand injectUpdateTaskUrgencyCommand(
        UpdateTaskUrgencyCommand instance) {
      UpdateTaskUrgencyCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      UpdateTaskUrgencyCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    private DeleteConversationCommand injectDeleteConversationCommand(
        DeleteConversationCommand instance) {
      // Sets the conversations API before the ids cache, the reverse order of
      // ChangeConversationTitleCommand. Because each setter writes its own field, the order only
      // decides which field is already set when a later accessor throws.
      DeleteConversationCommand_MembersInjector.injectConversationsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsApi()));
      DeleteConversationCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    private ChangeConversationTitleCommand injectChangeConversationTitleCommand(
        ChangeConversationTitleCommand instance) {
      ChangeConversationTitleCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ChangeConversationTitleCommand_MembersInjector.injectConversationsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsApi()));
      return instance;
    }

    /**
     * Four dependencies: the comments and files local repositories, the comments API and the ids
     * cache. EditCommentCommand takes the same set minus the files repository, and
     * DeleteCommentCommand takes only the API and the cache.
     */
    private CreateCommentCommand injectCreateCommentCommand(CreateCommentCommand instance) {
      CreateCommentCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()));
      CreateCommentCommand_MembersInjector.injectFilesLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()));
      CreateCommentCommand_MembersInjector.injectCommentsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCommentsApi()));
      CreateCommentCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    /**
     * Four dependencies: ids cache, tasks and assignments local repositories, and the task API.
     * CreateInitialTaskCommand receives these same four plus two more.
     */
    private CreateTaskCommand injectCreateTaskCommand(CreateTaskCommand instance) {
      CreateTaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      CreateTaskCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()));
      CreateTaskCommand_MembersInjector.injectAssignmentsLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()));
      CreateTaskCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    /**
     * Push local repository, me local repository and push settings API. StorePushTokenCommand
     * draws the same three accessors but sets the API through a setter named injectPushSettingsApi
     * instead of injectPushApi.
     */
    private StorePushSettingsCommand injectStorePushSettingsCommand(
        StorePushSettingsCommand instance) {
      StorePushSettingsCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()));
      StorePushSettingsCommand_MembersInjector.injectMeLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()));
      StorePushSettingsCommand_MembersInjector.injectPushApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePushSettingsApi()));
      return instance;
    }

    /**
     * Takes only the notifications API. It gets no ids cache, unlike most commands here.
     */
    private DismissNotificationCommand injectDismissNotificationCommand(
        DismissNotificationCommand instance) {
      DismissNotificationCommand_MembersInjector.injectNotificationsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideNotificationsApi()));
      return instance;
    }

    private ChangeTaskFollowersCommand injectChangeTaskFollowersCommand(
        ChangeTaskFollowersCommand instance) {
      ChangeTaskFollowersCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ChangeTaskFollowersCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    private ChangeConversationFollowersCommand injectChangeConversationFollowersCommand(
        ChangeConversationFollowersCommand instance) {
      ChangeConversationFollowersCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ChangeConversationFollowersCommand_MembersInjector.injectConversationsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsApi()));
      return instance;
    }

    /**
     * Only the push settings API. RemovePushSettingsCommand is filled the same way.
     */
    private ChangePushSettingsCommand injectChangePushSettingsCommand(
        ChangePushSettingsCommand instance) {
      ChangePushSettingsCommand_MembersInjector.injectPushSettingsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePushSettingsApi()));
      return instance;
    }

    private EditCommentCommand injectEditCommentCommand(EditCommentCommand instance) {
      EditCommentCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()));
      EditCommentCommand_MembersInjector.injectCommentsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCommentsApi()));
      EditCommentCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    private DeleteCommentCommand injectDeleteCommentCommand(DeleteCommentCommand instance) {
      DeleteCommentCommand_MembersInjector.injectCommentsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideCommentsApi()));
      DeleteCommentCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    private CreateConversationCommand injectCreateConversationCommand(
        CreateConversationCommand instance) {
      CreateConversationCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      CreateConversationCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()));
      CreateConversationCommand_MembersInjector.injectConversationsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsApi()));
      return instance;
    }

    /**
     * Heaviest helper here, setting ten fields. Worked count: 7 direct accessor calls, plus 2
     * inside peopleDownloader, 2 inside tasklistDownloader and 3 inside organizationsDownloader,
     * make 14 application-component calls per injection.
     */
    private CreateProjectCommand injectCreateProjectCommand(CreateProjectCommand instance) {
      CreateProjectCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      CreateProjectCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
      CreateProjectCommand_MembersInjector.injectOrganizationsLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()));
      // Each downloader is built inside this call, so a failure in a downloader's own accessor
      // leaves the ids cache and both repositories already set and all later fields unset.
      CreateProjectCommand_MembersInjector.injectPeopleDownloader(instance, peopleDownloader());
      CreateProjectCommand_MembersInjector.injectTasklistDownloader(
          instance, tasklistDownloader());
      CreateProjectCommand_MembersInjector.injectOrganizationsDownloader(
          instance, organizationsDownloader());
      CreateProjectCommand_MembersInjector.injectTaskListsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskListsApi()));
      CreateProjectCommand_MembersInjector.injectTaskListsLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()));
      CreateProjectCommand_MembersInjector.injectProjectsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideProjectsApi()));
      CreateProjectCommand_MembersInjector.injectPeopleLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()));
      return instance;
    }

    /**
     * Task-list API set through a setter named injectApi, next to the ids cache and the task lists
     * local repository.
     */
    private CreateTaskListCommand injectCreateTaskListCommand(CreateTaskListCommand instance) {
      CreateTaskListCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      CreateTaskListCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()));
      CreateTaskListCommand_MembersInjector.injectApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskListsApi()));
      return instance;
    }

    /**
     * Same three sources as CreateTaskListCommand, written in a different order: repository, API,
     * then ids cache.
     */
    private EditTaskListNameCommand injectEditTaskListNameCommand(EditTaskListNameCommand instance) {
      EditTaskListNameCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()));
      EditTaskListNameCommand_MembersInjector.injectTaskListsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskListsApi()));
      EditTaskListNameCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    /**
     * Four dependencies: the ids cache, the files and projects local repositories, and the files
     * API.
     */
    private UploadFileCommand injectUploadFileCommand(UploadFileCommand instance) {
      UploadFileCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      UploadFileCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()));
      UploadFileCommand_MembersInjector.injectProjectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
      UploadFileCommand_MembersInjector.injectFilesApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideFilesApi()));
      return instance;
    }

    private StorePushTokenCommand injectStorePushTokenCommand(StorePushTokenCommand instance) {
      StorePushTokenCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()));
      StorePushTokenCommand_MembersInjector.injectMeLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()));
      StorePushTokenCommand_MembersInjector.injectPushSettingsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePushSettingsApi()));
      return instance;
    }

    /**
     * Only the channel API; MuteCommand additionally gets the channel local repository.
     */
    private UnmuteCommand injectUnmuteCommand(UnmuteCommand instance) {
      UnmuteCommand_MembersInjector.injectApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideChannelApi()));
      return instance;
    }

    /**
     * Channel API first, then the channel local repository. A null repository leaves the API
     * already set.
     */
    private MuteCommand injectMuteCommand(MuteCommand instance) {
      MuteCommand_MembersInjector.injectApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideChannelApi()));
      MuteCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getChannelLocalRepository()));
      return instance;
    }

    /**
     * Gets the chat sender from the module's static provider factory, not from the application
     * component. It is passed on exactly as the factory returns it, without the
     * checkNotNullFromComponent wrapper used elsewhere.
     */
    private SendChatMessageCommand injectSendChatMessageCommand(SendChatMessageCommand instance) {
      SendChatMessageCommand_MembersInjector.injectChatSender(instance,
          UploadCommandModule_GetChatSenderFactory.getChatSender(uploadCommandModule));
      return instance;
    }

    /**
     * Takes only the me API, as UpdateMeFullNameCommand and UpdateMeAvatarCommand do.
     */
    private UpdateMeWantsChatPushNotificationsCommand injectUpdateMeWantsChatPushNotificationsCommand(
        UpdateMeWantsChatPushNotificationsCommand instance) {
      UpdateMeWantsChatPushNotificationsCommand_MembersInjector.injectMeApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideMeApi()));
      return instance;
    }

    /**
     * Ids cache plus subtasks API. Solve, promote, delete, assign, unassign and due-on subtask
     * commands receive the same pair, though promote and delete set the API first.
     */
    private RenameSubtaskCommand injectRenameSubtaskCommand(RenameSubtaskCommand instance) {
      RenameSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      RenameSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      return instance;
    }

    private PromoteSubtaskCommand injectPromoteSubtaskCommand(PromoteSubtaskCommand instance) {
      PromoteSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      PromoteSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    private DeleteSubtaskCommand injectDeleteSubtaskCommand(DeleteSubtaskCommand instance) {
      DeleteSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      DeleteSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    /**
     * Sets the ids cache, the task API through a setter named injectApi, and the tasks local
     * repository.
     */
    private MoveTaskCommand injectMoveTaskCommand(MoveTaskCommand instance) {
      MoveTaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      MoveTaskCommand_MembersInjector.injectApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      MoveTaskCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()));
      return instance;
    }

    /**
     * The people API plus the projects server repository, the only server-side repository
     * requested in this component; no ids cache.
     */
    private CreatePersonCommand injectCreatePersonCommand(CreatePersonCommand instance) {
      CreatePersonCommand_MembersInjector.injectApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePeopleApi()));
      CreatePersonCommand_MembersInjector.injectProjectsServerRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()));
      return instance;
    }

    /**
     * Adds the subtasks local repository, set first, to the usual subtasks-API and ids-cache pair.
     */
    private AddSubtaskCommand injectAddSubtaskCommand(AddSubtaskCommand instance) {
      AddSubtaskCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()));
      AddSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      AddSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      return instance;
    }

    /**
     * Ids cache and task API, the same pair as ChangeTaskTitleCommand.
     */
    private ChangeTaskDescriptionCommand injectChangeTaskDescriptionCommand(
        ChangeTaskDescriptionCommand instance) {
      ChangeTaskDescriptionCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      ChangeTaskDescriptionCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      return instance;
    }

    private UpdateMeFullNameCommand injectUpdateMeFullNameCommand(UpdateMeFullNameCommand instance) {
      UpdateMeFullNameCommand_MembersInjector.injectMeApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideMeApi()));
      return instance;
    }

    /**
     * Seven fields. Worked count: 4 direct accessor calls plus 2 each inside the apps,
     * subscriptions and memberships downloaders make 10 application-component calls per injection.
     * Feature switches are set last, so any earlier failure leaves them unset.
     */
    private CreateOrganizationCommand injectCreateOrganizationCommand(
        CreateOrganizationCommand instance) {
      CreateOrganizationCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      CreateOrganizationCommand_MembersInjector.injectOrganizationsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideOrganizationsApi()));
      CreateOrganizationCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()));
      CreateOrganizationCommand_MembersInjector.injectAppsDownloader(instance, appsDownloader());
      CreateOrganizationCommand_MembersInjector.injectSubscriptionsDownloader(
          instance, subscriptionsDownloader());
      CreateOrganizationCommand_MembersInjector.injectMembershipsDownloader(
          instance, membershipsDownloader());
      CreateOrganizationCommand_MembersInjector.injectFeatureSwitches(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    /**
     * Fills its field through injectPushSettingsApi with the result of providePushRegisterApi.
     * Remove and change push settings use providePushSettingsApi for their field instead.
     */
    private UnregisterPushSettingsCommand injectUnregisterPushSettingsCommand(
        UnregisterPushSettingsCommand instance) {
      UnregisterPushSettingsCommand_MembersInjector.injectPushSettingsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePushRegisterApi()));
      return instance;
    }

    private RemovePushSettingsCommand injectRemovePushSettingsCommand(
        RemovePushSettingsCommand instance) {
      RemovePushSettingsCommand_MembersInjector.injectPushSettingsApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePushSettingsApi()));
      return instance;
    }

    /**
     * Four dependencies: the users and people local repositories, the people API and the
     * invitation API. The invitation API goes through the setter named injectApi.
     */
    private InviteUsersCommand injectInviteUsersCommand(InviteUsersCommand instance) {
      InviteUsersCommand_MembersInjector.injectUsersLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()));
      InviteUsersCommand_MembersInjector.injectPeopleApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providePeopleApi()));
      InviteUsersCommand_MembersInjector.injectPeopleLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()));
      InviteUsersCommand_MembersInjector.injectApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.providesInvitationApi()));
      return instance;
    }

    /**
     * Six dependencies: the four CreateTaskCommand receives plus the task lists local repository
     * and the me local repository.
     */
    private CreateInitialTaskCommand injectCreateInitialTaskCommand(
        CreateInitialTaskCommand instance) {
      CreateInitialTaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      CreateInitialTaskCommand_MembersInjector.injectTaskListsLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsLocalRepository()));
      CreateInitialTaskCommand_MembersInjector.injectLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()));
      CreateInitialTaskCommand_MembersInjector.injectAssignmentsLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getAssignmentsLocalRepository()));
      CreateInitialTaskCommand_MembersInjector.injectTasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideTaskApi()));
      CreateInitialTaskCommand_MembersInjector.injectMeLocalRepository(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()));
      return instance;
    }

    /**
     * Ids cache then subtasks API, the same pair and order as UnassignSubtaskCommand and
     * DueOnSubtaskCommand.
     */
    private AssignSubtaskCommand injectAssignSubtaskCommand(AssignSubtaskCommand instance) {
      AssignSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      AssignSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      return instance;
    }

    private UnassignSubtaskCommand injectUnassignSubtaskCommand(UnassignSubtaskCommand instance) {
      UnassignSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      UnassignSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      return instance;
    }

    private DueOnSubtaskCommand injectDueOnSubtaskCommand(DueOnSubtaskCommand instance) {
      DueOnSubtaskCommand_MembersInjector.injectIdsCache(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()));
      DueOnSubtaskCommand_MembersInjector.injectSubtasksApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideSubtasksApi()));
      return instance;
    }

    /**
     * Only the me API. A null from provideMeApi throws before the field is written.
     */
    private UpdateMeAvatarCommand injectUpdateMeAvatarCommand(UpdateMeAvatarCommand instance) {
      UpdateMeAvatarCommand_MembersInjector.injectMeApi(instance,
          Preconditions.checkNotNullFromComponent(applicationComponent.provideMeApi()));
      return instance;
    }
  }

  /**
   * Mutable and reusable. Setters can be called in any order and more than once, with the last
   * value kept, and build can be called repeatedly on the same Builder.
   */
  public static final class Builder {
    /**
     * Stays null until set, or until build stores a default here.
     */
    private UploadCommandModule uploadCommandModule;

    /**
     * Required. Build fails if this is still null.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws at once on null. Otherwise a null argument could not be told apart from
     * 'never set' and would be quietly replaced by a default module in build.
     */
    public Builder uploadCommandModule(UploadCommandModule uploadCommandModule) {
      this.uploadCommandModule = Preconditions.checkNotNull(uploadCommandModule);
      return this;
    }

    /**
     * Rejects null immediately for the same reason; a missing application component is reported
     * separately by build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Fills in the optional module, verifies the required component, then builds. The default is
     * created before the check, so a failing build still leaves a default module stored in the
     * Builder.
     */
    public UploadCommandComponent build() {
      // Writes the default into the Builder field rather than a local. A second build on the same
      // Builder therefore reuses this module object instead of making another.
      if (uploadCommandModule == null) {
        this.uploadCommandModule = new UploadCommandModule();
      }
      // Throws IllegalStateException naming ApplicationComponent when applicationComponent was
      // never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // A new component on each call. Two components from one Builder share the module and
      // application component objects and nothing else.
      return new UploadCommandComponentImpl(uploadCommandModule, applicationComponent);
    }
  }
}
