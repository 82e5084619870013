package com.mivarix.presentation.di;

import com.mivarix.ApplicationPresenter;
import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.conversations.ConversationDetailsActivity;
import com.mivarix.presentation.conversations.ConversationDetailsActivity_MembersInjector;
import com.mivarix.presentation.dashboard.DashboardActivity;
import com.mivarix.presentation.dashboard.DashboardActivity_MembersInjector;
import com.mivarix.presentation.dashboard.DashboardFragment;
import com.mivarix.presentation.dashboard.DashboardFragment_MembersInjector;
import com.mivarix.presentation.notes.NoteDetailsActivity;
import com.mivarix.presentation.notes.NoteDetailsActivity_MembersInjector;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity;
import com.mivarix.presentation.notifications.ConversationNotificationDetailActivity_MembersInjector;
import com.mivarix.presentation.notifications.TaskNotificationDetailActivity;
import com.mivarix.presentation.notifications.TaskNotificationDetailActivity_MembersInjector;
import com.mivarix.presentation.onboarding.OnboardingFragment;
import com.mivarix.presentation.onboarding.OnboardingFragment_MembersInjector;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity;
import com.mivarix.presentation.organizations.InviteToOrganizationActivity_MembersInjector;
import com.mivarix.presentation.projects.JoinProjectFragment;
import com.mivarix.presentation.projects.JoinProjectFragment_MembersInjector;
import com.mivarix.presentation.projects.KanbanProjectItemsFragment;
import com.mivarix.presentation.projects.KanbanProjectItemsFragment_MembersInjector;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity;
import com.mivarix.presentation.projects.invite.InviteToProjectActivity_MembersInjector;
import com.mivarix.presentation.projects.invite.InviteToProjectFragment;
import com.mivarix.presentation.projects.invite.InviteToProjectFragment_MembersInjector;
import com.mivarix.presentation.projects.task.KanbanPagerFragment;
import com.mivarix.presentation.projects.task.KanbanPagerFragment_MembersInjector;
import com.mivarix.presentation.projects.task.KanbanTasklistFragment;
import com.mivarix.presentation.projects.task.KanbanTasklistFragment_MembersInjector;
import com.mivarix.presentation.projects.task.KanbanTasklistTransformer_Factory;
import com.mivarix.presentation.projects.task.TasklistRenderer;
import com.mivarix.presentation.projects.task.TasklistRenderer_MembersInjector;
import com.mivarix.presentation.search.SearchActivity;
import com.mivarix.presentation.search.SearchActivity_MembersInjector;
import com.mivarix.presentation.settings.SettingsActivity;
import com.mivarix.presentation.settings.SettingsActivity_MembersInjector;
import com.mivarix.presentation.settings.SettingsDetailActivity;
import com.mivarix.presentation.settings.SettingsDetailActivity_MembersInjector;
import com.mivarix.presentation.settings.push.PushSettingsActivity;
import com.mivarix.presentation.settings.push.PushSettingsActivity_MembersInjector;
import com.mivarix.presentation.settings.today.TodaySettingsFragment;
import com.mivarix.presentation.settings.today.TodaySettingsFragment_MembersInjector;
import com.mivarix.presentation.share.ShareFragment;
import com.mivarix.presentation.signup.CreateProfileActivity;
import com.mivarix.presentation.signup.CreateProfileActivity_MembersInjector;
import com.mivarix.presentation.start.ForgotPasswordFragment;
import com.mivarix.presentation.start.ForgotPasswordFragment_MembersInjector;
import com.mivarix.presentation.start.LoginActivity;
import com.mivarix.presentation.start.LoginActivity_MembersInjector;
import com.mivarix.presentation.start.LoginStagingActivity;
import com.mivarix.presentation.start.LoginStagingActivity_MembersInjector;
import com.mivarix.presentation.start.ManagedSpaceManager_Factory;
import com.mivarix.presentation.start.PasswordLoginActivity;
import com.mivarix.presentation.start.PasswordLoginActivity_MembersInjector;
import com.mivarix.presentation.start.PasswordLoginPresenter;
import com.mivarix.presentation.start.SignupActivity;
import com.mivarix.presentation.start.SignupActivity_MembersInjector;
import com.mivarix.presentation.start.SignupPresenter;
import com.mivarix.presentation.start.SignupPresenter_MembersInjector;
import com.mivarix.presentation.start.SignupStagingActivity;
import com.mivarix.presentation.start.SignupStagingActivity_MembersInjector;
import com.mivarix.presentation.start.SignupStagingPresenter;
import com.mivarix.presentation.start.SignupStagingPresenter_MembersInjector;
import com.mivarix.presentation.start.StagingSelfSignedLoginPresenter;
import com.mivarix.presentation.start.StagingSelfSignedLoginPresenter_MembersInjector;
import com.mivarix.presentation.start.TokenActivity;
import com.mivarix.presentation.start.TokenActivity_MembersInjector;
import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment;
import com.mivarix.presentation.tasks.MenuSubtaskDialogFragment_MembersInjector;
import com.mivarix.presentation.tasks.SubtaskRenderer;
import com.mivarix.presentation.tasks.TaskDetailActivity;
import com.mivarix.presentation.tasks.TaskDetailActivity_MembersInjector;
import com.mivarix.presentation.utils.KeyboardDisplayer;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;
import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel_MembersInjector;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.presentation.view.dialogs.DialogSignupTerms;
import com.mivarix.utils.PermissionUtil;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Raw Provider types are used for the nested providers, so unchecked and raw-type warnings are
 * silenced for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent {
  // Every app-wide dependency is read from applicationComponent at the moment of injection, never
  // stored here. This component holds no instance of its own, so whether two screens share an
  // object depends only on what the application component returns.
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ApplicationComponent applicationComponent;

    /**
     * This override sets nothing. Calling inject on an ApplicationPresenter, ShareFragment,
     * PasswordLoginPresenter or SubtaskRenderer through this component leaves their fields as they
     * were.
     */
    @Override
    public void inject(ApplicationPresenter applicationPresenter) {
    }

    @Override
    public void inject(ShareFragment shareFragment) {
    }

    @Override
    public void inject(PasswordLoginPresenter passwordLoginPresenter) {
    }

    @Override
    public void inject(SubtaskRenderer subtaskRenderer) {
    }

    /**
     * Every inject method here fills fields on the instance it is given and returns that same
     * instance, never a copy.
     */
    private KanbanPagerFragment injectKanbanPagerFragment(KanbanPagerFragment instance) {
      // checkNotNullFromComponent throws if the application component hands back null. A missing
      // context then fails here, during injection, rather than later inside the fragment.
      KanbanPagerFragment_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getContext()));
      KanbanPagerFragment_MembersInjector.injectPresenter(instance, namedTasklistPresenter2());
      KanbanPagerFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private KanbanTasklistFragment injectKanbanTasklistFragment(KanbanTasklistFragment instance) {
      KanbanTasklistFragment_MembersInjector.injectPresenter(instance, kanbanTasklistPresenter());
      // newInstance constructs a fresh transformer each time, so each fragment gets its own rather
      // than a shared one.
      KanbanTasklistFragment_MembersInjector.injectTasklistTransformer(instance, KanbanTasklistTransformer_Factory.newInstance());
      KanbanTasklistFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    private KanbanProjectItemsFragment injectKanbanProjectItemsFragment(
        KanbanProjectItemsFragment instance) {
      // Only feature switches are set here. No presenter is injected into this fragment by this
      // component.
      KanbanProjectItemsFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    private JoinProjectFragment injectJoinProjectFragment(JoinProjectFragment instance) {
      JoinProjectFragment_MembersInjector.injectPresenter(instance, joinProjectPresenter());
      JoinProjectFragment_MembersInjector.injectJoinProjectDialog(instance, joinProjectDialog());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
      // A new KeyboardDisplayer is built on every injection. No two screens, and no two injections
      // of the same screen, share one.
      ForgotPasswordFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      SearchActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor());
      return instance;
    }

    private TasklistRenderer injectTasklistRenderer(TasklistRenderer instance) {
      TasklistRenderer_MembersInjector.injectEditTaskListNameDialog(instance, editTaskListNameDialog());
      TasklistRenderer_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    private SignupActivity injectSignupActivity(SignupActivity instance) {
      SignupActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      // The signup terms dialog is constructed directly, once per injection. LoginActivity builds
      // its own separate instance the same way.
      SignupActivity_MembersInjector.injectDialogSignupTerms(instance, new DialogSignupTerms());
      SignupActivity_MembersInjector.injectGoogleAuth(instance, googleAuth());
      return instance;
    }

    private SignupStagingActivity injectSignupStagingActivity(SignupStagingActivity instance) {
      SignupStagingActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
      CreateProfileActivity_MembersInjector.injectPresenter(instance, createProfilePresenter());
      CreateProfileActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      OnboardingFragment_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      OnboardingFragment_MembersInjector.injectPresenter(instance, onboardingPresenter());
      OnboardingFragment_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private LoginStagingActivity injectLoginStagingActivity(LoginStagingActivity instance) {
      LoginStagingActivity_MembersInjector.injectPresenter(instance, loginStagingPresenter());
      return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      LoginActivity_MembersInjector.injectDialogSignupTerms(instance, new DialogSignupTerms());
      LoginActivity_MembersInjector.injectGoogleSignIn(instance, googleSignIn());
      LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
      // Like the transformer, a ManagedSpaceManager is constructed per LoginActivity injection.
      LoginActivity_MembersInjector.injectManagedSpaceManager(instance, ManagedSpaceManager_Factory.newInstance());
      LoginActivity_MembersInjector.injectSingleSignOn(instance, singleSignOn());
      // The same two-factor dialog binding is used by PasswordLoginActivity. A change to
      // validateTwoFactorAuthenticationCodeDialog affects both login paths.
      LoginActivity_MembersInjector.injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialog());
      return instance;
    }

    private PasswordLoginActivity injectPasswordLoginActivity(PasswordLoginActivity instance) {
      PasswordLoginActivity_MembersInjector.injectPresenter(instance, passwordLoginPresenter());
      PasswordLoginActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      PasswordLoginActivity_MembersInjector.injectValidateTwoFactorAuthenticationCodeDialog(instance, validateTwoFactorAuthenticationCodeDialog());
      return instance;
    }

    private StagingSelfSignedLoginPresenter injectStagingSelfSignedLoginPresenter(
        StagingSelfSignedLoginPresenter instance) {
      StagingSelfSignedLoginPresenter_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      StagingSelfSignedLoginPresenter_MembersInjector.injectLoginUseCase(instance, loginUseCase());
      return instance;
    }

    private SignupStagingPresenter injectSignupStagingPresenter(SignupStagingPresenter instance) {
      // SignupPresenter takes the same three members from the same sources. Keep the two in step
      // when one changes.
      SignupStagingPresenter_MembersInjector.injectCheckAccountUseCase(instance, checkAccountUseCase());
      SignupStagingPresenter_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      SignupStagingPresenter_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private SignupPresenter injectSignupPresenter(SignupPresenter instance) {
      SignupPresenter_MembersInjector.injectCheckAccountUseCase(instance, checkAccountUseCase());
      SignupPresenter_MembersInjector.injectNavigator(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getNavigator()));
      SignupPresenter_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private InviteToOrganizationActivity injectInviteToOrganizationActivity(
        InviteToOrganizationActivity instance) {
      InviteToOrganizationActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    private InviteToProjectActivity injectInviteToProjectActivity(InviteToProjectActivity instance) {
      InviteToProjectActivity_MembersInjector.injectKeyboardDisplayer(instance, new KeyboardDisplayer());
      return instance;
    }

    private InviteToProjectFragment injectInviteToProjectFragment(InviteToProjectFragment instance) {
      InviteToProjectFragment_MembersInjector.injectPresenter(instance, inviteToProjectPresenter());
      InviteToProjectFragment_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      // DialogPaywall and PermissionUtil are created per fragment. MenuSubtaskDialogFragment gets
      // its own separate paywall instance.
      InviteToProjectFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      return instance;
    }

    private EmojiPanel injectEmojiPanel(EmojiPanel instance) {
      EmojiPanel_MembersInjector.injectEmojiPanelPresenter(instance, emojiPanelPresenter());
      return instance;
    }

    private TodaySettingsFragment injectTodaySettingsFragment(TodaySettingsFragment instance) {
      TodaySettingsFragment_MembersInjector.injectPresenter(instance, todaySettingsPresenter());
      return instance;
    }

    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      // namedShortcutProcessor2 is the one binding shared by the task, conversation, note and both
      // notification detail screens. Moving a screen between this group, the settings group
      // (namedShortcutProcessor3), the dashboard (namedShortcutProcessor4) and search
      // (namedShortcutProcessor) changes which processor it receives.
      TaskDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    private ConversationDetailsActivity injectConversationDetailsActivity(
        ConversationDetailsActivity instance) {
      ConversationDetailsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    private TaskNotificationDetailActivity injectTaskNotificationDetailActivity(
        TaskNotificationDetailActivity instance) {
      TaskNotificationDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    private ConversationNotificationDetailActivity injectConversationNotificationDetailActivity(
        ConversationNotificationDetailActivity instance) {
      ConversationNotificationDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    private NoteDetailsActivity injectNoteDetailsActivity(NoteDetailsActivity instance) {
      NoteDetailsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor2());
      return instance;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // The settings, push settings and settings detail screens all take namedShortcutProcessor3,
      // unlike the detail screens.
      SettingsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor3());
      return instance;
    }

    private PushSettingsActivity injectPushSettingsActivity(PushSettingsActivity instance) {
      PushSettingsActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor3());
      return instance;
    }

    private SettingsDetailActivity injectSettingsDetailActivity(SettingsDetailActivity instance) {
      SettingsDetailActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor3());
      return instance;
    }

    private MenuSubtaskDialogFragment injectMenuSubtaskDialogFragment(
        MenuSubtaskDialogFragment instance) {
      MenuSubtaskDialogFragment_MembersInjector.injectPresenter(instance, menuSubtaskDialogPresenter());
      MenuSubtaskDialogFragment_MembersInjector.injectPromoteSubtaskPresenter(instance, promoteSubtaskPresenter());
      MenuSubtaskDialogFragment_MembersInjector.injectEditSubtaskNameDialog(instance, editSubtaskNameDialog());
      MenuSubtaskDialogFragment_MembersInjector.injectDeleteSubtaskDialog(instance, deleteSubtaskDialog());
      MenuSubtaskDialogFragment_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      MenuSubtaskDialogFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      return instance;
    }

    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      DashboardActivity_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      DashboardActivity_MembersInjector.injectShortcutProcessor(instance, namedShortcutProcessor4());
      // The device account repository comes only from the application component, and a null there
      // stops injection of the dashboard.
      DashboardActivity_MembersInjector.injectDeviceAccountLocalRepository(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()));
      DashboardActivity_MembersInjector.injectTodayNotificationTasks(instance, todayNotificationDisplay());
      DashboardActivity_MembersInjector.injectTrackingManager(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
      return instance;
    }

    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      DashboardFragment_MembersInjector.injectPushRegister(instance, pushRegister());
      DashboardFragment_MembersInjector.injectFeatureSwitches(instance, Preconditions.checkNotNullFromComponent(applicationComponent.getFeatureSwitches()));
      DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenter());
      DashboardFragment_MembersInjector.injectForceUpdateDialog(instance, forceUpdateDialog());
      DashboardFragment_MembersInjector.injectSuggestUpdateDialog(instance, suggestUpdateDialog());
      return instance;
    }

    private TokenActivity injectTokenActivity(TokenActivity instance) {
      // TokenActivity and LoginActivity both draw from singleSignOn(). Whether they get the same
      // object depends on that method.
      TokenActivity_MembersInjector.injectSingleSignOn(instance, singleSignOn());
      return instance;
    }

    /**
     * This provider keeps only the application component. Each get() asks it again and holds no
     * cached repository.
     */
    private static final class GetMeServerRepositoryProvider implements Provider<MeServerRepository> {
      private final ApplicationComponent applicationComponent;

      GetMeServerRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public MeServerRepository get() {
        // A null repository from the application component makes get() throw instead of returning
        // null to the caller.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getMeServerRepository());
      }
    }

    private static final class GetSignupServerRepositoryProvider implements Provider<SignupServerRepository> {
      private final ApplicationComponent applicationComponent;

      GetSignupServerRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public SignupServerRepository get() {
        // Same rule as the other providers: each call asks the application component again, and a
        // null result throws.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getSignupServerRepository());
      }
    }

    private static final class GetAccountStatusServerRepositoryProvider implements Provider<AccountStatusServerRepository> {
      private final ApplicationComponent applicationComponent;

      GetAccountStatusServerRepositoryProvider(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
      }

      @Override
      public AccountStatusServerRepository get() {
        // Same rule again: no caching here, and null from the application component throws.
        return Preconditions.checkNotNullFromComponent(applicationComponent.getAccountStatusServerRepository());
      }
    }
  }
}
