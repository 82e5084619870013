/*
 * Assembles the push-notification object graph on demand and injects it into the push intent
 * services. Builder gathers three modules and a required ApplicationComponent, and build() returns
 * PushNotificationsComponentImpl holding them. Each provision method creates a new object through
 * a factory call every time it runs, pulling repositories, executors, context and the tracking
 * manager from ApplicationComponent, so nothing is cached between calls or between injections.
 * inject(PushIntentService) triggers the full chain that yields the presenter with its three
 * process use cases, while inject(DeletePushIntentService) builds only the remover; the two render
 * inject methods set nothing.
 */
package com.mivarix.instrumentation.push.receiver.di;

import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.LogicModule_GetConversationDetailsLogicFactory;
import com.mivarix.domain.usecases.di.LogicModule_GetUpdateTaskDetailsLogicFactory;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationFromDeletedLogic_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.ProcessChatPushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic_Factory;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateTaskDetailsLogic_Factory;
import com.mivarix.instrumentation.push.receiver.ChatSystemNotificationRender;
import com.mivarix.instrumentation.push.receiver.DeletePushIntentService;
import com.mivarix.instrumentation.push.receiver.DeletePushIntentService_MembersInjector;
import com.mivarix.instrumentation.push.receiver.ProjectSystemNotificationRender;
import com.mivarix.instrumentation.push.receiver.PushIntentService;
import com.mivarix.instrumentation.push.receiver.PushIntentService_MembersInjector;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.instrumentation.push.receiver.PushNotificationRemover;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager_Factory;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.di.PresentersModule;
import com.mivarix.presentation.di.PresentersModule_ProvidePushNotificationPresenterFactory;
import com.mivarix.presentation.di.PresentersModule_ProvidePushNotificationRemoverFactory;
import com.mivarix.presentation.startup.UpdateManager;
import com.mivarix.presentation.startup.UpdateManager_Factory;

import dagger.internal.Preconditions;

/**
 * Holds no state; the private constructor leaves builder() as the only entry point.
 */
public final class DaggerPushNotificationsComponent {
  private DaggerPushNotificationsComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so separate components never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the module instances and ApplicationComponent handed over by build(); every dependency
   * is rebuilt from these on each method call.
   */
  private static final class PushNotificationsComponentImpl implements PushNotificationsComponent {
    private final PushNotificationsComponentImpl pushNotificationsComponentImpl = this;

    /**
     * Source of every repository, executor, Context and tracking manager; each value it returns
     * passes through checkNotNullFromComponent, which throws NullPointerException if that method
     * returned null.
     */
    private final ApplicationComponent applicationComponent;

    private final PresentersModule presentersModule;

    private final UseCasesModule useCasesModule;

    private final LogicModule logicModule;

    /**
     * Receives only non-null arguments, since Builder.build() fills in default modules and rejects
     * a missing ApplicationComponent.
     */
    PushNotificationsComponentImpl(PresentersModule presentersModuleParam,
        UseCasesModule useCasesModuleParam, LogicModule logicModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.presentersModule = presentersModuleParam;
      this.useCasesModule = useCasesModuleParam;
      this.applicationComponent = applicationComponentParam;
      this.logicModule = logicModuleParam;
    }

    /**
     * Called once per use case: the conversation, task and chat use cases each get their own
     * GetSystemNotificationLogic, all reading the same two local repositories from
     * ApplicationComponent.
     */
    GetSystemNotificationLogic getSystemNotificationLogic() {
      return GetSystemNotificationLogic_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()));
    }

    /**
     * Server-side fetch logic for conversations, wrapped by namedUpdateItemDetailsLogic as an
     * UpdateItemDetailsLogic.
     */
    UpdateConversationDetailsLogic updateConversationDetailsLogic() {
      return UpdateConversationDetailsLogic_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()));
    }

    /**
     * Goes through LogicModule's conversation provider so the conversation use case receives this
     * logic under the UpdateItemDetailsLogic type; the task path uses namedUpdateItemDetailsLogic2
     * instead.
     */
    UpdateItemDetailsLogic namedUpdateItemDetailsLogic() {
      return LogicModule_GetConversationDetailsLogicFactory.getConversationDetailsLogic(logicModule, updateConversationDetailsLogic());
    }

    /**
     * Conversation use case: combines its own GetSystemNotificationLogic, the push and
     * notifications repositories, both executors and the conversation details logic. Swapping
     * namedUpdateItemDetailsLogic for namedUpdateItemDetailsLogic2 here would still compile, since
     * both return UpdateItemDetailsLogic.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase() {
      return UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory.provideConversationProcessPushNotificationUseCase(useCasesModule, getSystemNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), namedUpdateItemDetailsLogic());
    }

    /**
     * Needs seven local or server repositories, all from ApplicationComponent; a null from any of
     * them stops construction with NullPointerException.
     */
    UpdateTaskDetailsLogic updateTaskDetailsLogic() {
      return UpdateTaskDetailsLogic_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTaskListsServerRepository()));
    }

    UpdateItemDetailsLogic namedUpdateItemDetailsLogic2() {
      return LogicModule_GetUpdateTaskDetailsLogicFactory.getUpdateTaskDetailsLogic(logicModule, updateTaskDetailsLogic());
    }

    /**
     * Task use case; unlike the conversation provider, this one takes the push repository before
     * GetSystemNotificationLogic, so the argument order follows each provider's own parameter
     * list.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase2() {
      return UseCasesModule_ProvideTaskProcessPushNotificationUseCaseFactory.provideTaskProcessPushNotificationUseCase(useCasesModule, Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), getSystemNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), namedUpdateItemDetailsLogic2());
    }

    /**
     * The chat use case is built directly from its factory with its own repositories and
     * executors, then passed to UseCasesModule, whose provider returns it typed as
     * ProcessPushNotificationUseCase.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase3() {
      return UseCasesModule_ProvideChatProcessPushNotificationUseCaseFactory.provideChatProcessPushNotificationUseCase(useCasesModule, ProcessChatPushNotificationUseCase_Factory.newInstance(getSystemNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getChannelServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread())));
    }

    /**
     * The result is only passed into other factories; deleteAllPushNotificationUseCase and
     * deletePushNotificationLogic each call this and get separate instances.
     */
    Object getSystemNotificationFromDeletedLogic() {
      return GetSystemNotificationFromDeletedLogic_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()));
    }

    /**
     * Called from both pushNotificationPresenter and pushNotificationRemover, so the presenter and
     * the remover each hold a distinct instance.
     */
    DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase() {
      return DeleteAllPushNotificationUseCase_Factory.newInstance(getSystemNotificationFromDeletedLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Combines the deleted-notification lookup with the push repository; its result feeds only
     * deletePushNotificationUseCase.
     */
    Object deletePushNotificationLogic() {
      return DeletePushNotificationLogic_Factory.newInstance(getSystemNotificationFromDeletedLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()));
    }

    /**
     * Wraps deletePushNotificationLogic with the worker and post-execution executors.
     */
    DeletePushNotificationUseCase deletePushNotificationUseCase() {
      return DeletePushNotificationUseCase_Factory.newInstance(deletePushNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Only needs the application Context from ApplicationComponent.
     */
    ShowSystemNotificationManager showSystemNotificationManager() {
      return ShowSystemNotificationManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    PushNotificationPresenter pushNotificationPresenter() {
      // Arguments follow the provider's parameter order: conversation use case first, task use
      // case second, chat third. All have type ProcessPushNotificationUseCase, so swapping them
      // would still compile and would route pushes to the wrong handler.
      return PresentersModule_ProvidePushNotificationPresenterFactory.providePushNotificationPresenter(presentersModule, namedProcessPushNotificationUseCase(), namedProcessPushNotificationUseCase2(), namedProcessPushNotificationUseCase3(), deleteAllPushNotificationUseCase(), deletePushNotificationUseCase(), showSystemNotificationManager());
    }

    /**
     * Depends on Context and the tracking manager, which injectPushIntentService also fetches
     * separately for the service itself.
     */
    UpdateManager updateManager() {
      return UpdateManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Shares no instance with the presenter: its DeleteAllPushNotificationUseCase comes from a
     * separate deleteAllPushNotificationUseCase call.
     */
    PushNotificationRemover pushNotificationRemover() {
      return PresentersModule_ProvidePushNotificationRemoverFactory.providePushNotificationRemover(presentersModule, deleteAllPushNotificationUseCase());
    }

    /**
     * Members are set through injectPushIntentService; the instance passed in is changed in place.
     */
    @Override
    public void inject(PushIntentService pushIntentService) {
      injectPushIntentService(pushIntentService);
    }

    /**
     * Nothing is injected into either render type, so calling these has no effect.
     */
    @Override
    public void inject(ProjectSystemNotificationRender projectSystemNotificationRender) {
    }

    @Override
    public void inject(ChatSystemNotificationRender chatSystemNotificationRender) {
    }

    /**
     * Only the PushNotificationRemover is set on this service.
     */
    @Override
    public void inject(DeletePushIntentService deletePushIntentService) {
      injectDeletePushIntentService(deletePushIntentService);
    }

    /**
     * Builds a whole new presenter graph and update manager per injection, so injecting two
     * services yields two independent graphs. The tracking manager is fetched again from
     * ApplicationComponent rather than taken from updateManager().
     */
    private PushIntentService injectPushIntentService(PushIntentService instance) {
      PushIntentService_MembersInjector.injectPushNotificationPresenter(instance, pushNotificationPresenter());
      PushIntentService_MembersInjector.injectUpdateManager(instance, updateManager());
      PushIntentService_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private DeletePushIntentService injectDeletePushIntentService(
        DeletePushIntentService instance) {
      DeletePushIntentService_MembersInjector.injectPushNotificationRemover(instance, pushNotificationRemover());
      return instance;
    }
  }

  /**
   * Collects the component's inputs; setters may be called in any order, and a later call replaces
   * the earlier value.
   */
  public static final class Builder {
    private PresentersModule presentersModule;

    private UseCasesModule useCasesModule;

    private LogicModule logicModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Each setter rejects null with NullPointerException, so null cannot clear a module; a module
     * left unset is defaulted in build().
     */
    public Builder presentersModule(PresentersModule presentersModule) {
      this.presentersModule = Preconditions.checkNotNull(presentersModule);
      return this;
    }

    public Builder useCasesModule(UseCasesModule useCasesModule) {
      this.useCasesModule = Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    public Builder logicModule(LogicModule logicModule) {
      this.logicModule = Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * The only input build() cannot default.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Example: builder().applicationComponent(app).build() creates PresentersModule,
     * UseCasesModule and LogicModule with their no-arg constructors. Calling build() again reuses
     * the modules stored by the first call.
     */
    public PushNotificationsComponent build() {
      if (presentersModule == null) {
        this.presentersModule = new PresentersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      // Throws IllegalStateException when applicationComponent(...) was never called, before any
      // object is built.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new PushNotificationsComponentImpl(presentersModule, useCasesModule, logicModule, applicationComponent);
    }
  }
}
