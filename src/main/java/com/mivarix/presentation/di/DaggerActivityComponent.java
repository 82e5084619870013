package com.mivarix.presentation.di;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.TextProcessor;
import com.mivarix.domain.usecases.comments.CheckAvailableCommentOperationsUseCase;
import com.mivarix.domain.usecases.comments.CreateCommentUseCase;
import com.mivarix.domain.usecases.comments.GetCommentDetailsLogic;
import com.mivarix.domain.usecases.conversations.DeleteConversationUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationDetailsUseCase;
import com.mivarix.domain.usecases.conversations.GetConversationsListUseCase;
import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.LogicModule_GetConversationDetailsLogicFactory;
import com.mivarix.domain.usecases.di.ProcessorModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.di.UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory;
import com.mivarix.domain.usecases.items.GetItemDetailsLogic;
import com.mivarix.domain.usecases.items.GetItemDetailsLogic_Factory;
import com.mivarix.domain.usecases.me.GetMeIsAdminUseCase;
import com.mivarix.domain.usecases.me.GetMeIsAdminUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeleteAllPushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.DeletePushNotificationUseCase_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationFromDeletedLogic_Factory;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic;
import com.mivarix.domain.usecases.notifications.GetSystemNotificationLogic_Factory;
import com.mivarix.domain.usecases.notifications.ProcessPushNotificationUseCase;
import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic;
import com.mivarix.domain.usecases.notifications.UpdateConversationDetailsLogic_Factory;
import com.mivarix.domain.usecases.notifications.UpdateItemDetailsLogic;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.domain.usecases.subscriptions.UpdateSubscriptionLogic;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase;
import com.mivarix.domain.usecases.users.GetProjectUsersUseCase_Factory;
import com.mivarix.instrumentation.push.receiver.PushNotificationPresenter;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager;
import com.mivarix.instrumentation.push.receiver.ShowSystemNotificationManager_Factory;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.conversations.ConversationDetailsPresenter;
import com.mivarix.presentation.conversations.ConversationDetailsPresenter_Factory;
import com.mivarix.presentation.fileviewer.FileViewerCommand;
import com.mivarix.presentation.share.conversation.ShareOnConversationPresenter_Factory;
import com.mivarix.presentation.utils.ViewUtilsModule;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorPresenter;
import com.mivarix.presentation.view.assigneeview.AssignUserSelectorPresenter_Factory;
import com.mivarix.presentation.view.conversation.ConversationSelectorPresenter_Factory;
import com.mivarix.utils.PermissionUtil;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Wires the activity-level dependency graph: the builder and the component
 * implementation, which provides presenters, use cases and logic objects backed by
 * the application component.
 */
public final class DaggerActivityComponent {
  /**
   * Not instantiable; the only entry point is builder().
   */
  private DaggerActivityComponent() {}

  /**
   * Each call returns a fresh Builder, so separate components never share module instances through
   * it.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules and the application component before build(). Only applicationComponent
   * is required; every module left unset gets a default instance in build().
   */
  public static final class Builder {
    private ViewUtilsModule viewUtilsModule;

    private PresentersModule presentersModule;

    private UseCasesModule useCasesModule;

    private ActivityModule activityModule;

    private LogicModule logicModule;

    private ProcessorModule processorModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * All module setters reject null with a NullPointerException, so an unset field stays null
     * only until build() replaces it with a default.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder viewUtilsModule(ViewUtilsModule viewUtilsModule) {
      this.viewUtilsModule = Preconditions.checkNotNull(viewUtilsModule);
      return this;
    }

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

    public Builder processorModule(ProcessorModule processorModule) {
      this.processorModule = Preconditions.checkNotNull(processorModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Default modules are created only for fields still null. A module passed in earlier is kept,
     * which lets a caller supply a configured ActivityModule without losing the defaults for the
     * rest.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (viewUtilsModule == null) {
        this.viewUtilsModule = new ViewUtilsModule();
      }
      if (presentersModule == null) {
        this.presentersModule = new PresentersModule();
      }
      if (useCasesModule == null) {
        this.useCasesModule = new UseCasesModule();
      }
      if (logicModule == null) {
        this.logicModule = new LogicModule();
      }
      if (processorModule == null) {
        this.processorModule = new ProcessorModule();
      }
      // Throws IllegalStateException when applicationComponent() was never called. This runs after
      // the defaults are filled in, so a missing application component fails here rather than
      // later inside a provider method.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      // Argument order must match the ActivityComponentImpl constructor. viewUtilsModule comes
      // second there, not in field order.
      return new ActivityComponentImpl(activityModule, viewUtilsModule, presentersModule, useCasesModule,
            logicModule, processorModule, applicationComponent);
    }
  }

  /**
   * Nothing here is scoped: every provider method builds new objects on each call. Two presenters
   * obtained from the same component therefore do not share use cases or logic objects. Every
   * dependency taken from the application component goes through checkNotNullFromComponent, which
   * throws a NullPointerException if that component returns null.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    Provider<MeServerRepository> getMeServerRepositoryProvider;

    Provider<AccountStatusServerRepository> getAccountStatusServerRepositoryProvider;

    Provider<SignupServerRepository> getSignupServerRepositoryProvider;

    private final ActivityModule activityModule;

    private final PresentersModule presentersModule;

    private final UseCasesModule useCasesModule;

    private final LogicModule logicModule;

    private final ProcessorModule processorModule;

    private final ViewUtilsModule viewUtilsModule;

    private final ApplicationComponent applicationComponent;

    /**
     * All fields are assigned before initialize() runs, so anything it reaches through the
     * provider methods sees a non-null applicationComponent and modules.
     */
    ActivityComponentImpl(ActivityModule activityModule, ViewUtilsModule viewUtilsModule,
          PresentersModule presentersModule, UseCasesModule useCasesModule, LogicModule logicModule,
          ProcessorModule processorModule, ApplicationComponent applicationComponent) {
      this.activityModule = activityModule;
      this.applicationComponent = applicationComponent;
      this.presentersModule = presentersModule;
      this.useCasesModule = useCasesModule;
      this.logicModule = logicModule;
      this.processorModule = processorModule;
      this.viewUtilsModule = viewUtilsModule;
      initialize(activityModule, viewUtilsModule, presentersModule, useCasesModule, logicModule, processorModule,
            applicationComponent);
    }

    /**
     * Each call yields a new instance. It reads the subscriptions local repository, as does
     * updateSubscriptionLogic().
     */
    GetSubscriptionLogic getSubscriptionLogic() {
      return new GetSubscriptionLogic(
            Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    UpdateSubscriptionLogic updateSubscriptionLogic() {
      return new UpdateSubscriptionLogic(
            Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    /**
     * Builds fresh subscription logic objects on every call. conversationDetailsPresenter() and
     * shareOnConversationPresenter() each get their own CreateCommentUseCase.
     */
    CreateCommentUseCase createCommentUseCase() {
      return new CreateCommentUseCase(
            getSubscriptionLogic(), 
            updateSubscriptionLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * The share fragment comes from activityModule, so this presenter is tied to the activity
     * module given to the builder.
     */
    Object shareOnConversationPresenter() {
      return ShareOnConversationPresenter_Factory.newInstance(
            ActivityModule_ProvideShareOnConversationFragmentFactory.provideShareOnConversationFragment(activityModule), 
            createCommentUseCase(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    GetConversationsListUseCase getConversationsListUseCase() {
      return new GetConversationsListUseCase(
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The fragment is taken from activityModule, and the list use case is built new for this
     * presenter.
     */
    Object conversationSelectorPresenter() {
      return ConversationSelectorPresenter_Factory.newInstance(
            ActivityModule_ProvideConversationSelectorFragmentFactory.provideConversationSelectorFragment(activityModule), 
            getConversationsListUseCase());
    }

    GetProjectUsersUseCase getProjectUsersUseCase() {
      return GetProjectUsersUseCase_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    GetMeIsAdminUseCase getMeIsAdminUseCase() {
      return GetMeIsAdminUseCase_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Both use cases are created per call. The selector's user list and admin check come from
     * independent instances.
     */
    AssignUserSelectorPresenter assignUserSelectorPresenter() {
      return AssignUserSelectorPresenter_Factory.newInstance(
            ActivityModule_ProvideAssignUserSelectorFragmentFactory.provideAssignUserSelectorFragment(activityModule), 
            getProjectUsersUseCase(), 
            getMeIsAdminUseCase());
    }

    /**
     * A new TextProcessor per call. Each getCommentDetailsLogic() call gets its own.
     */
    TextProcessor textProcessor() {
      return new TextProcessor(
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getNotesLocalRepository()));
    }

    /**
     * Depends on textProcessor(), so building this also builds a new TextProcessor.
     */
    GetCommentDetailsLogic getCommentDetailsLogic() {
      return new GetCommentDetailsLogic(
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()), 
            textProcessor(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getTokenFacilitator()));
    }

    /**
     * Building this creates the whole chain GetCommentDetailsLogic, then TextProcessor, on every
     * call.
     */
    GetItemDetailsLogic getItemDetailsLogic() {
      return GetItemDetailsLogic_Factory.newInstance(
            getCommentDetailsLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * One call constructs the full nested chain through getItemDetailsLogic(), plus fifteen
     * arguments read from the application component.
     */
    GetConversationDetailsUseCase getConversationDetailsUseCase() {
      return new GetConversationDetailsUseCase(
            getItemDetailsLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUsersServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPeopleServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getRequestsResolver()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getIdsCache()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getUploadsSynchronizer()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    CheckAvailableCommentOperationsUseCase checkAvailableCommentOperationsUseCase() {
      return new CheckAvailableCommentOperationsUseCase(
            Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getMeLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The fragment comes first, from activityModule. The three use cases are each built new for
     * this presenter, including a separate CreateCommentUseCase.
     */
    ConversationDetailsPresenter conversationDetailsPresenter() {
      return ConversationDetailsPresenter_Factory.newInstance(
            ActivityModule_ProvideConversationDetailsFragmentFactory.provideConversationDetailsFragment(activityModule), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), 
            getConversationDetailsUseCase(), 
            checkAvailableCommentOperationsUseCase(), 
            createCommentUseCase(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Used only by namedProcessPushNotificationUseCase() here; each call returns a new instance.
     */
    GetSystemNotificationLogic getSystemNotificationLogic() {
      return GetSystemNotificationLogic_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()));
    }

    UpdateConversationDetailsLogic updateConversationDetailsLogic() {
      return UpdateConversationDetailsLogic_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getCommentsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getFilesServerRepository()));
    }

    /**
     * LogicModule decides how the UpdateItemDetailsLogic is produced. Here it is given the
     * conversation-specific update logic, so the result is the conversations variant of that
     * binding.
     */
    UpdateItemDetailsLogic namedUpdateItemDetailsLogic() {
      return LogicModule_GetConversationDetailsLogicFactory.getConversationDetailsLogic(logicModule, updateConversationDetailsLogic());
    }

    /**
     * The conversations variant from UseCasesModule. It receives both getSystemNotificationLogic()
     * and the conversations UpdateItemDetailsLogic. The argument order must follow the module
     * method's parameters.
     */
    ProcessPushNotificationUseCase namedProcessPushNotificationUseCase() {
      return UseCasesModule_ProvideConversationProcessPushNotificationUseCaseFactory.provideConversationProcessPushNotificationUseCase(useCasesModule, getSystemNotificationLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getNotificationsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), namedUpdateItemDetailsLogic());
    }

    /**
     * Called separately by deleteAllPushNotificationUseCase() and deletePushNotificationLogic(),
     * so each of them holds its own instance.
     */
    Object getSystemNotificationFromDeletedLogic() {
      return GetSystemNotificationFromDeletedLogic_Factory.newInstance(
            Preconditions.checkNotNullFromComponent(applicationComponent.getSystemNotificationSettingsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()));
    }

    /**
     * Takes a new getSystemNotificationFromDeletedLogic() result, not one shared with
     * deletePushNotificationUseCase().
     */
    DeleteAllPushNotificationUseCase deleteAllPushNotificationUseCase() {
      return DeleteAllPushNotificationUseCase_Factory.newInstance(
            getSystemNotificationFromDeletedLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds its own getSystemNotificationFromDeletedLogic() on every call.
     */
    Object deletePushNotificationLogic() {
      return DeletePushNotificationLogic_Factory.newInstance(
            getSystemNotificationFromDeletedLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getPushNotificationLocalRepository()));
    }

    /**
     * Wraps a new deletePushNotificationLogic() each time, so this also creates a new from-deleted
     * logic object.
     */
    DeletePushNotificationUseCase deletePushNotificationUseCase() {
      return DeletePushNotificationUseCase_Factory.newInstance(
            deletePushNotificationLogic(), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Needs only the application context; it fails with a NullPointerException if the application
     * component returns none.
     */
    ShowSystemNotificationManager showSystemNotificationManager() {
      return ShowSystemNotificationManager_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * The conversations push presenter from PresentersModule. Building it creates a new process
     * use case, both delete use cases and a notification manager, each with its own nested logic
     * objects.
     */
    PushNotificationPresenter namedPushNotificationPresenter() {
      return PresentersModule_ProvidePushNotificationPresenterForConversationsFactory.providePushNotificationPresenterForConversations(presentersModule, namedProcessPushNotificationUseCase(), deleteAllPushNotificationUseCase(), deletePushNotificationUseCase(), showSystemNotificationManager());
    }

    /**
     * PermissionUtil is created directly here, not taken from the application component. Every
     * FileViewerCommand gets its own.
     */
    FileViewerCommand fileViewerCommand() {
      return new FileViewerCommand(new PermissionUtil());
    }

    /**
     * The tracking manager is passed last, after the two execution threads, to match the use
     * case's constructor order.
     */
    DeleteConversationUseCase deleteConversationUseCase() {
      return new DeleteConversationUseCase(
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), 
            Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }
  }
}
