/*
 * Declares how notification-processing, follower-listing and unfollow use cases are built. The
 * qualifiers "forConversation", "forTasks" and "forChat" pick which variant a consumer receives.
 * Conversation and task variants come from the same classes and differ only in the qualified
 * repositories or item-details logic passed in. The chat variant reuses an injected
 * ProcessChatPushNotificationUseCase. Bindings from LogicModule are available to every method
 * here.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.data.storage.ItemLocalRepository;
import com.mivarix.data.storage.ItemServerRepository;
import com.mivarix.data.storage.me.MeLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsLocalRepository;
import com.mivarix.data.storage.notifications.NotificationsServerRepository;
import com.mivarix.data.storage.pushnotification.PushNotificationLocalRepository;
import com.mivarix.data.storage.users.UsersServerRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;
import com.mivarix.domain.usecases.followers.GetFollowersUseCase;
import com.mivarix.domain.usecases.followers.UnfollowUseCase;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic;
import com.mivarix.domain.usecases.notifications.ProcessChatPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessProjectItemPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.users.GetLocalUsersMapLogic;

import dagger.Provides;

import javax.inject.Named;

/**
 * Including LogicModule pulls its bindings into any component that installs this module, so they
 * need not be listed separately.
 */
@dagger.Module(includes = {LogicModule.class})
public class UseCasesModule {

  // Binds the conversation push-notification handler to ProcessProjectItemPushNotificationUseCase;
  // its only conversation-specific input is the UpdateItemDetailsLogic qualified
  // "forConversation", and the other six dependencies are unqualified and shared with the task
  // variant.
  @Provides @Named("forConversation")
  ProcessPushNotificationUseCase provideConversationProcessPushNotificationUseCase(
      GetSystemNotificationLogic getSystemNotificationLogic,
      PushNotificationLocalRepository localRepository,
      NotificationsServerRepository notificationsServerRepository,
      NotificationsLocalRepository notificationsLocalRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      @Named("forConversation") UpdateItemDetailsLogic updateItemDetailsLogic) {
    return new ProcessProjectItemPushNotificationUseCase(getSystemNotificationLogic, localRepository,
        notificationsServerRepository, notificationsLocalRepository, threadExecutor, postExecutionThread,
        updateItemDetailsLogic);
  }

  // Nothing is constructed here: the injected chat use case is re-exposed under the interface type
  // with the "forChat" qualifier, so its own dependencies are resolved through its own injection.
  @Provides @Named("forChat")
  ProcessPushNotificationUseCase provideChatProcessPushNotificationUseCase(
      ProcessChatPushNotificationUseCase usecase) {
    return usecase;
  }

  // Builds the same class as the conversation binding and differs only in the "forTasks"
  // UpdateItemDetailsLogic. The parameter list starts with localRepository, but the constructor
  // call below keeps the usual argument order.
  @Provides @Named("forTasks")
  ProcessPushNotificationUseCase provideTaskProcessPushNotificationUseCase(
      PushNotificationLocalRepository localRepository,
      GetSystemNotificationLogic getSystemNotificationLogic,
      NotificationsServerRepository notificationsServerRepository,
      NotificationsLocalRepository notificationsLocalRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      @Named("forTasks") UpdateItemDetailsLogic updateItemDetailsLogic) {
    return new ProcessProjectItemPushNotificationUseCase(getSystemNotificationLogic, localRepository,
        notificationsServerRepository, notificationsLocalRepository, threadExecutor, postExecutionThread,
        updateItemDetailsLogic);
  }

  // Both item repositories carry the same qualifier as the method, so conversation followers are
  // read from conversation-local and conversation-server data. GetLocalUsersMapLogic and
  // UsersServerRepository are unqualified and shared with the task variant.
  @Provides @Named("forConversation")
  GetFollowersUseCase provideGetFollowersUseCaseForConversations(
      GetLocalUsersMapLogic getLocalUsersMapLogic,
      @Named("forConversation") ItemLocalRepository localRepository,
      @Named("forConversation") ItemServerRepository serverRepository,
      UsersServerRepository usersServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFollowersUseCase(getLocalUsersMapLogic, localRepository, serverRepository,
        usersServerRepository, threadExecutor, postExecutionThread);
  }

  // Identical to the conversation version except that both item repositories are the "forTasks"
  // bindings.
  @Provides @Named("forTasks")
  GetFollowersUseCase provideGetFollowersUseCaseForTasks(
      GetLocalUsersMapLogic getLocalUsersMapLogic,
      @Named("forTasks") ItemLocalRepository localRepository,
      @Named("forTasks") ItemServerRepository serverRepository,
      UsersServerRepository usersServerRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetFollowersUseCase(getLocalUsersMapLogic, localRepository, serverRepository,
        usersServerRepository, threadExecutor, postExecutionThread);
  }

  // Unlike the follower lookup, unfollow takes no PostExecutionThread; only the two item
  // repositories change between the conversation and task bindings.
  @Provides @Named("forConversation")
  UnfollowUseCase providesUnfollowUseCaseForConversations(MeLocalRepository meLocalRepository,
      @Named("forConversation") ItemLocalRepository localRepository,
      @Named("forConversation") ItemServerRepository serverRepository, ThreadExecutor threadExecutor) {
    return new UnfollowUseCase(meLocalRepository, localRepository, serverRepository, threadExecutor);
  }

  // Task counterpart of the unfollow binding, with the "forTasks" item repositories and the same
  // MeLocalRepository and ThreadExecutor.
  @Provides @Named("forTasks")
  UnfollowUseCase providesUnfollowUseCaseForTasks(MeLocalRepository meLocalRepository,
      @Named("forTasks") ItemLocalRepository localRepository,
      @Named("forTasks") ItemServerRepository serverRepository,
      ThreadExecutor threadExecutor) {
    return new UnfollowUseCase(meLocalRepository, localRepository, serverRepository, threadExecutor);
  }
}
