package com.mivarix.presentation.di;
import com.mivarix.domain.usecases.config.CheckMivarixCloudVersionsUseCase;
import com.mivarix.domain.usecases.config.CheckMivarixCloudVersionsUseCase_Factory;
import com.mivarix.domain.usecases.emojis.GenerateEmojisListUseCase;
import com.mivarix.domain.usecases.emojis.GenerateEmojisListUseCase_Factory;
import com.mivarix.domain.usecases.hints.ProcessDashboardHintsUseCase;
import com.mivarix.domain.usecases.hints.ProcessDashboardHintsUseCase_Factory;
import com.mivarix.domain.usecases.invites.InviteToProjectUseCase;
import com.mivarix.domain.usecases.invites.InviteToProjectUseCase_Factory;
import com.mivarix.domain.usecases.push.RegisterPushUseCase;
import com.mivarix.domain.usecases.rating.IncreaseRateEventCounterUseCase;
import com.mivarix.domain.usecases.rating.IncreaseRateEventCounterUseCase_Factory;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskAssignUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskNameUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskNoDueOnUseCase;
import com.mivarix.domain.usecases.tasks.ChangeSubtaskUnassignUseCase;
import com.mivarix.domain.usecases.tasks.DeleteSubtaskUseCase;
import com.mivarix.domain.usecases.tasks.GetLocalSubtaskLogic;
import com.mivarix.domain.usecases.tasks.GetSubtaskByLocalIdUseCase;
import com.mivarix.domain.usecases.tasks.PromoteSubtaskUseCase;
import com.mivarix.domain.usecases.todaynotification.GetTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.ScheduleTodayNotificationUseCase;
import com.mivarix.domain.usecases.todaynotification.UpdateTodayNotificationUseCase;
import com.mivarix.instrumentation.push.GCMRegisterPushErrorDisplay;
import com.mivarix.instrumentation.push.PushRegister;
import com.mivarix.instrumentation.push.RegisterPushErrorDisplay;
import com.mivarix.instrumentation.todaynotification.TodayNotificationDisplay;
import com.mivarix.instrumentation.todaynotification.TodayNotificationScheduler;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.dashboard.DashboardPresenter;
import com.mivarix.presentation.dashboard.DashboardPresenter_Factory;
import com.mivarix.presentation.projects.invite.InviteToProjectPresenter;
import com.mivarix.presentation.projects.invite.InviteToProjectPresenter_Factory;
import com.mivarix.presentation.settings.today.TodaySettingsPresenter;
import com.mivarix.presentation.start.LoginPresenter_Factory;
import com.mivarix.presentation.start.PasswordLoginPresenter;
import com.mivarix.presentation.start.PasswordLoginPresenter_Factory;
import com.mivarix.presentation.start.SingleSignOn;
import com.mivarix.presentation.start.SingleSignOnPresenter_Factory;
import com.mivarix.presentation.start.SingleSignOn_Factory;
import com.mivarix.presentation.tasks.DeleteSubtaskDialog;
import com.mivarix.presentation.tasks.DeleteSubtaskDialog_Factory;
import com.mivarix.presentation.tasks.DeleteSubtaskPresenter;
import com.mivarix.presentation.tasks.DeleteSubtaskPresenter_Factory;
import com.mivarix.presentation.tasks.EditSubtaskNameDialog;
import com.mivarix.presentation.tasks.EditSubtaskNameDialog_Factory;
import com.mivarix.presentation.tasks.EditSubtaskNamePresenter;
import com.mivarix.presentation.tasks.EditSubtaskNamePresenter_Factory;
import com.mivarix.presentation.tasks.MenuSubtaskDialogPresenter;
import com.mivarix.presentation.tasks.MenuSubtaskDialogPresenter_Factory;
import com.mivarix.presentation.tasks.PromoteSubtaskPresenter;
import com.mivarix.presentation.tasks.PromoteSubtaskPresenter_Factory;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.utils.SearchShortcut_Factory;
import com.mivarix.presentation.utils.ShortcutProcessor;
import com.mivarix.presentation.utils.ViewUtilsModule;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory;
import com.mivarix.presentation.utils.ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanelPresenter;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanelPresenter_Factory;
import dagger.internal.Preconditions;

public final class DaggerActivityComponent {

  /**
   * Builds every binding of ActivityComponent on demand: no method caches its result, so each call
   * constructs a new object graph and two calls never share instances created here.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Activity-level bindings (fragments, dialogs, the login activities) come from this module.
     * Application-wide collaborators come from applicationComponent instead.
     */
    private final ActivityModule activityModule;

    private final ViewUtilsModule viewUtilsModule;

    /**
     * Every value read from this component passes through checkNotNullFromComponent, so a null
     * returned by it fails immediately with a NullPointerException instead of reaching a
     * constructor.
     */
    private final ApplicationComponent applicationComponent;

    Object singleSignOnPresenter() {
      return SingleSignOnPresenter_Factory.newInstance(loginUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    SingleSignOn singleSignOn() {
      return SingleSignOn_Factory.newInstance(singleSignOnPresenter());
    }

    /**
     * loginUseCase() is called here and a second time inside singleSignOn() through
     * singleSignOnPresenter(). So the login presenter and its single sign-on helper each ask for
     * their own login use case.
     */
    Object loginPresenter() {
      return LoginPresenter_Factory.newInstance(ActivityModule_ProvidesLoginActivityFactory.providesLoginActivity(activityModule), loginUseCase(), validateTwoFactorAuthenticationCodeUseCase(), googleAuth(), singleSignOn(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Same collaborators as loginPresenter except Google and single sign-on. Argument order
     * follows the factory's parameter list, with navigator last here but first in
     * singleSignOnPresenter.
     */
    PasswordLoginPresenter passwordLoginPresenter() {
      return PasswordLoginPresenter_Factory.newInstance(ActivityModule_ProvidesPasswordLoginActivityFactory.providesPasswordLoginActivity(activityModule), loginUseCase(), validateTwoFactorAuthenticationCodeUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    InviteToProjectUseCase inviteToProjectUseCase() {
      return InviteToProjectUseCase_Factory.newInstance(inviteLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    InviteToProjectPresenter inviteToProjectPresenter() {
      return InviteToProjectPresenter_Factory.newInstance(ActivityModule_ProvideInviteToProjectFragmentFactory.provideInviteToProjectFragment(activityModule), inviteToProjectUseCase(), getContactsUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    GenerateEmojisListUseCase generateEmojisListUseCase() {
      return GenerateEmojisListUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getEmojiLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    EmojiPanelPresenter emojiPanelPresenter() {
      return EmojiPanelPresenter_Factory.newInstance(ActivityModule_ProvideEmojiPanelFactory.provideEmojiPanel(activityModule), generateEmojisListUseCase());
    }

    /**
     * This use case and UpdateTodayNotificationUseCase take postExecutionThread before
     * threadExecutor, the reverse of most other use cases here. Keep each argument list in its
     * constructor's order.
     */
    GetTodayNotificationUseCase getTodayNotificationUseCase() {
      return new GetTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    UpdateTodayNotificationUseCase updateTodayNotificationUseCase() {
      return new UpdateTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    TodayNotificationScheduler todayNotificationScheduler() {
      return new TodayNotificationScheduler(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    /**
     * Takes only threadExecutor, with no postExecutionThread. The scheduler passed in is built
     * fresh from the application context on each call.
     */
    ScheduleTodayNotificationUseCase scheduleTodayNotificationUseCase() {
      return new ScheduleTodayNotificationUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getTodayNotificationLocalRepository()), todayNotificationScheduler(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * The three use cases are each built anew for this presenter and share only the repository and
     * executors from applicationComponent.
     */
    TodaySettingsPresenter todaySettingsPresenter() {
      return new TodaySettingsPresenter(getTodayNotificationUseCase(), updateTodayNotificationUseCase(), scheduleTodayNotificationUseCase(), ActivityModule_ProvideTodaySettingsFragmentFactory.provideTodaySettingsFragment(activityModule));
    }

    /**
     * Each shortcut processor below calls this again, so every processor gets its own search
     * shortcut instance.
     */
    Object searchShortcut() {
      return SearchShortcut_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Detail screens get all five shortcuts: search, chat, notifications, workspaces and settings.
     */
    ShortcutProcessor namedShortcutProcessor2() {
      return ViewUtilsModule_ProvidesShortcutProcessorForDetailFactory.providesShortcutProcessorForDetail(viewUtilsModule, searchShortcut(), chatShortcut(), notificationsShortcut(), workspacesShortcut(), settingsShortcut());
    }

    /**
     * Settings screens get the same set minus the settings shortcut itself.
     */
    ShortcutProcessor namedShortcutProcessor3() {
      return ViewUtilsModule_ProvidesShortcutProcessorForSettingsFactory.providesShortcutProcessorForSettings(viewUtilsModule, searchShortcut(), chatShortcut(), notificationsShortcut(), workspacesShortcut());
    }

    GetLocalSubtaskLogic getLocalSubtaskLogic() {
      return new GetLocalSubtaskLogic(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), getCompletelyFilledSubtaskLogic());
    }

    GetSubtaskByLocalIdUseCase getSubtaskByLocalIdUseCase() {
      return new GetSubtaskByLocalIdUseCase(getLocalSubtaskLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Assign takes the users local repository in addition to the repositories the unassign,
     * due-date and name use cases receive. Only threadExecutor is passed, with no
     * postExecutionThread.
     */
    ChangeSubtaskAssignUseCase changeSubtaskAssignUseCase() {
      return new ChangeSubtaskAssignUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getUsersLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    ChangeSubtaskUnassignUseCase changeSubtaskUnassignUseCase() {
      return new ChangeSubtaskUnassignUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    ChangeSubtaskDueOnUseCase changeSubtaskDueOnUseCase() {
      return new ChangeSubtaskDueOnUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    ChangeSubtaskNoDueOnUseCase changeSubtaskNoDueOnUseCase() {
      return new ChangeSubtaskNoDueOnUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * The menu presenter receives five use cases, and each one is constructed separately on every
     * call.
     */
    MenuSubtaskDialogPresenter menuSubtaskDialogPresenter() {
      return MenuSubtaskDialogPresenter_Factory.newInstance(ActivityModule_ProvideMenuSubtaskDialogFragmentFactory.provideMenuSubtaskDialogFragment(activityModule), getSubtaskByLocalIdUseCase(), changeSubtaskAssignUseCase(), changeSubtaskUnassignUseCase(), changeSubtaskDueOnUseCase(), changeSubtaskNoDueOnUseCase());
    }

    /**
     * Promoting uses only the subtask server and local repositories plus threadExecutor. It takes
     * no task, project or tracking dependencies, unlike the other subtask changes.
     */
    PromoteSubtaskUseCase promoteSubtaskUseCase() {
      return new PromoteSubtaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    PromoteSubtaskPresenter promoteSubtaskPresenter() {
      return PromoteSubtaskPresenter_Factory.newInstance(promoteSubtaskUseCase());
    }

    ChangeSubtaskNameUseCase changeSubtaskNameUseCase() {
      return new ChangeSubtaskNameUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    EditSubtaskNamePresenter editSubtaskNamePresenter() {
      return EditSubtaskNamePresenter_Factory.newInstance(changeSubtaskNameUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * A new KeyboardDisplayer is created for every dialog built.
     */
    EditSubtaskNameDialog editSubtaskNameDialog() {
      return EditSubtaskNameDialog_Factory.newInstance(editSubtaskNamePresenter(), new KeyboardDisplayer());
    }

    DeleteSubtaskUseCase deleteSubtaskUseCase() {
      return new DeleteSubtaskUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubtasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    DeleteSubtaskPresenter deleteSubtaskPresenter() {
      return DeleteSubtaskPresenter_Factory.newInstance(deleteSubtaskUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * The chain runs dialog, presenter, use case. Each call builds the whole chain again, so a
     * dialog never shares its presenter with another.
     */
    DeleteSubtaskDialog deleteSubtaskDialog() {
      return DeleteSubtaskDialog_Factory.newInstance(deleteSubtaskPresenter());
    }

    /**
     * Dashboard gets search, chat, notifications and settings, but no workspaces shortcut, unlike
     * the detail processor.
     */
    ShortcutProcessor namedShortcutProcessor4() {
      return ViewUtilsModule_ProvidesShortcutProcessorForDashboardFactory.providesShortcutProcessorForDashboard(viewUtilsModule, searchShortcut(), chatShortcut(), notificationsShortcut(), settingsShortcut());
    }

    TodayNotificationDisplay todayNotificationDisplay() {
      return new TodayNotificationDisplay(Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
    }

    RegisterPushUseCase registerPushUseCase() {
      return new RegisterPushUseCase(Preconditions.checkNotNullFromComponent(applicationComponent.getPushLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getPushServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * A new GCMRegisterPushErrorDisplay is handed to the module on every call. The module decides
     * what is returned as the RegisterPushErrorDisplay.
     */
    RegisterPushErrorDisplay registerPushErrorDisplay() {
      return ActivityModule_ProvideRegisterPushErrorDisplayFactory.provideRegisterPushErrorDisplay(activityModule, new GCMRegisterPushErrorDisplay());
    }

    /**
     * The dashboard fragment is requested from the module here and again in dashboardPresenter().
     * Each request is a separate call to provideDashboardFragment.
     */
    PushRegister pushRegister() {
      return ActivityModule_ProvidePushRegisterFactory.providePushRegister(activityModule, ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule), registerPushUseCase(), registerPushErrorDisplay());
    }

    CheckMivarixCloudVersionsUseCase checkMivarixCloudVersionsUseCase() {
      return CheckMivarixCloudVersionsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    ProcessDashboardHintsUseCase processDashboardHintsUseCase() {
      return ProcessDashboardHintsUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.hintsLocalDataSource()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    IncreaseRateEventCounterUseCase increaseRateEventCounterUseCase() {
      return IncreaseRateEventCounterUseCase_Factory.newInstance(Preconditions.checkNotNullFromComponent(applicationComponent.getRatingLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * The arguments are the dashboard fragment, navigator, tracking manager, then the four use
     * cases, in the factory's parameter order. Only the cloud-versions and hints use cases get
     * postExecutionThread. The rate counter use case gets threadExecutor alone.
     */
    DashboardPresenter dashboardPresenter() {
      return DashboardPresenter_Factory.newInstance(ActivityModule_ProvideDashboardFragmentFactory.provideDashboardFragment(activityModule), Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()), checkMivarixCloudVersionsUseCase(), processDashboardHintsUseCase(), getTaskByServerIdUseCase(), increaseRateEventCounterUseCase());
    }
  }
}
