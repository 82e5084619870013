/*
 * Dagger component scoped with @PerUpload that fills the injected fields of upload commands and of
 * UploadsSynchronizer, drawing on UploadCommandModule and on the bindings ApplicationComponent
 * exposes. The commands shown build the generated DaggerUploadCommandComponent in their own
 * constructors, pass it the application's component and then call the inject overload for their
 * class. Any new command with @Inject fields therefore needs its own overload here, or that call
 * will not compile.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.synchronizer.ArchiveProjectCommand;
import com.mivarix.data.remote.synchronizer.UpdateMeAvatarCommand;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerUpload;
import com.mivarix.synchro.uploads.UploadsSynchronizer;
import com.mivarix.synchro.uploads.commands.offline.ChangeProjectTitleCommand;

import dagger.Component;

@PerUpload
@Component(
    dependencies = {ApplicationComponent.class},
    modules = {UploadCommandModule.class}
) public interface UploadCommandComponent {

  // The overloads take concrete classes and not UploadCommand, because Dagger can fill only the
  // fields declared on the exact type passed. A variable typed as the interface has no matching
  // overload.
  void inject(ArchiveProjectCommand object);

  void inject(ChangeProjectTitleCommand object);

  void inject(UpdateMeAvatarCommand object);

  void inject(UploadsSynchronizer object);

  void inject(AddSubtaskCommand object);

  void inject(AssignSubtaskCommand object);

  void inject(AssignTaskCommand object);

  void inject(ChangeConversationFollowersCommand object);

  void inject(ChangeConversationTitleCommand object);

  void inject(ChangePushSettingsCommand object);

  void inject(ChangeTaskDescriptionCommand object);

  void inject(ChangeTaskFollowersCommand object);

  void inject(ChangeTaskTitleCommand object);

  void inject(CreateCommentCommand object);

  void inject(CreateConversationCommand object);

  void inject(CreateInitialTaskCommand object);

  void inject(CreateOrganizationCommand object);

  void inject(CreatePersonCommand object);

  void inject(CreateProjectCommand object);

  void inject(CreateTaskCommand object);

  void inject(CreateTaskListCommand object);

  void inject(DeleteCommentCommand object);

  void inject(DeleteConversationCommand object);

  void inject(DeleteSubtaskCommand object);

  void inject(DeleteTaskCommand object);

  void inject(DismissNotificationCommand object);

  void inject(DueOnSubtaskCommand object);

  void inject(EditCommentCommand object);

  void inject(EditTaskListNameCommand object);

  void inject(InviteUsersCommand object);

  void inject(MoveTaskCommand object);

  void inject(PromoteSubtaskCommand object);

  void inject(RemovePushSettingsCommand object);

  void inject(RenameSubtaskCommand object);

  void inject(SolveSubtaskCommand object);

  void inject(StorePushSettingsCommand object);

  void inject(StorePushTokenCommand object);

  void inject(UnassignSubtaskCommand object);

  void inject(UnassignTaskCommand object);

  void inject(UnmuteCommand object);

  void inject(MuteCommand object);

  void inject(SendChatMessageCommand object);

  void inject(UnregisterPushSettingsCommand object);

  void inject(UpdateMeFullNameCommand object);

  void inject(UpdateMeWantsChatPushNotificationsCommand object);

  void inject(UpdateTaskTagsCommand object);

  void inject(UpdateTaskUrgencyCommand object);

  void inject(UploadFileCommand object);
}
