package com.mivarix.presentation.di;

import com.mivarix.data.storage.me.MeServerRepository;
import com.mivarix.data.storage.signup.AccountStatusServerRepository;
import com.mivarix.data.storage.signup.SignupServerRepository;
import com.mivarix.domain.usecases.config.CheckMivarixHostUseCase;
import com.mivarix.domain.usecases.config.CheckMivarixHostUseCase_Factory;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdLogic;
import com.mivarix.domain.usecases.conversations.GetConversationByServerIdUseCase;
import com.mivarix.domain.usecases.di.ProcessorModule;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvideSearchInteractorProcessorFactory;
import com.mivarix.domain.usecases.di.ProcessorModule_ProvidesAuthenticationProcessorFactory;
import com.mivarix.domain.usecases.fileviewer.GetFileContentUseCase;
import com.mivarix.domain.usecases.fileviewer.GetFileContentUseCase_Factory;
import com.mivarix.domain.usecases.hints.ProcessProjectHintsUseCase;
import com.mivarix.domain.usecases.hints.ProcessProjectHintsUseCase_Factory;
import com.mivarix.domain.usecases.login.AuthenticationProcessor;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase;
import com.mivarix.domain.usecases.login.CheckUserLoggedUseCase_Factory;
import com.mivarix.domain.usecases.login.GoogleAuthenticator;
import com.mivarix.domain.usecases.login.GoogleAuthenticator_Factory;
import com.mivarix.domain.usecases.login.LoginLogic;
import com.mivarix.domain.usecases.login.LoginLogic_Factory;
import com.mivarix.domain.usecases.login.LoginUseCase;
import com.mivarix.domain.usecases.login.LoginUseCase_Factory;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;
import com.mivarix.domain.usecases.login.SingleSignOnAuthenticator;
import com.mivarix.domain.usecases.login.SingleSignOnAuthenticator_Factory;
import com.mivarix.domain.usecases.projects.ArchiveWorkspaceUseCase;
import com.mivarix.domain.usecases.projects.ArchiveWorkspaceUseCase_Factory;
import com.mivarix.domain.usecases.projects.CheckAvailableWorkspaceOperationsUseCase;
import com.mivarix.domain.usecases.projects.CheckAvailableWorkspaceOperationsUseCase_Factory;
import com.mivarix.domain.usecases.projects.EditWorkspaceTitleUseCase;
import com.mivarix.domain.usecases.projects.EditWorkspaceTitleUseCase_Factory;
import com.mivarix.domain.usecases.projects.GetWorkspaceSettingsUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceSettingsUseCase_Factory;
import com.mivarix.domain.usecases.projects.SaveWorkspaceSettingsUseCase;
import com.mivarix.domain.usecases.projects.SaveWorkspaceSettingsUseCase_Factory;
import com.mivarix.domain.usecases.search.AddSearchQueryUseCase;
import com.mivarix.domain.usecases.search.AddSearchQueryUseCase_Factory;
import com.mivarix.domain.usecases.search.ListSearchQueryUseCase;
import com.mivarix.domain.usecases.search.ListSearchQueryUseCase_Factory;
import com.mivarix.domain.usecases.search.SearchConversationExtractor;
import com.mivarix.domain.usecases.search.SearchConversationExtractor_Factory;
import com.mivarix.domain.usecases.search.SearchInteractorProcessor;
import com.mivarix.domain.usecases.search.SearchTaskExtractor;
import com.mivarix.domain.usecases.search.SearchTaskExtractor_Factory;
import com.mivarix.domain.usecases.search.SearchUseCase;
import com.mivarix.domain.usecases.search.SearchUseCase_Factory;
import com.mivarix.domain.usecases.signup.CheckAccountUseCase;
import com.mivarix.domain.usecases.signup.CheckAccountUseCase_Factory;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdLogic;
import com.mivarix.domain.usecases.tasks.GetTaskByServerIdUseCase;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.fileviewer.FileViewerPresenter;
import com.mivarix.presentation.fileviewer.FileViewerPresenter_Factory;
import com.mivarix.presentation.login.google.GoogleSmartLock_Factory;
import com.mivarix.presentation.projects.EditProjectTitleDialog_Factory;
import com.mivarix.presentation.projects.EditProjectTitlePresenter_Factory;
import com.mivarix.presentation.projects.ProjectItemsPresenter_Factory;
import com.mivarix.presentation.search.SearchPresenter;
import com.mivarix.presentation.search.SearchPresenter_Factory;
import com.mivarix.presentation.settings.about.AboutPresenter_Factory;
import com.mivarix.presentation.start.GoogleAuth;
import com.mivarix.presentation.start.GoogleAuth_Factory;
import com.mivarix.presentation.start.GoogleSignIn;
import com.mivarix.presentation.start.GoogleSignInPresenter_Factory;
import com.mivarix.presentation.start.GoogleSignIn_Factory;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeDialog;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeDialog_Factory;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeUseCase;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeUseCase_Factory;
import com.mivarix.presentation.startup.StartupPresenter_Factory;
import com.mivarix.presentation.startup.UpdatePresenter;
import com.mivarix.presentation.startup.UpdatePresenter_Factory;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/*
 * Builds the activity's presenters, dialogs and use cases, wiring each one to the
 * shared application component and to the activity and processor modules.
 */
public final class DaggerActivityComponent {
  /**
   * Implements ActivityComponent by building every object on request. No method caches its result,
   * so each call runs the factories again and returns a new graph that shares nothing with an
   * earlier call except what the application component or the modules hand back. The factory
   * arguments follow constructor parameter order, so when a constructor changes, the argument
   * order here must change with it.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * These three providers are never called directly below. They are only wrapped with
     * DoubleCheck.lazy, so a repository is not built until the consumer first asks for it.
     */
    Provider<AccountStatusServerRepository> getAccountStatusServerRepositoryProvider;

    Provider<MeServerRepository> getMeServerRepositoryProvider;

    Provider<SignupServerRepository> getSignupServerRepositoryProvider;

    /**
     * The source of every shared dependency: repositories, executors, navigator, tracking. Each
     * value taken from it passes through checkNotNullFromComponent, so a null binding throws
     * NullPointerException while the object is being built rather than later, when it is used.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * Supplies the activity or fragment that a presenter drives. A presenter built here gets
     * whatever view instance this module holds.
     */
    private final ActivityModule activityModule;

    /**
     * Decides which AuthenticationProcessor and SearchInteractorProcessor implementations are
     * assembled from the parts passed in below.
     */
    private final ProcessorModule processorModule;

    /**
     * The update activity comes from the module, and the navigator comes from the application
     * component. A null navigator fails here, before the presenter exists.
     */
    UpdatePresenter updatePresenter() {
      return UpdatePresenter_Factory
          .newInstance(
              ActivityModule_ProvideUpdateActivityFactory.provideUpdateActivity(activityModule),
              updateManager(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              loadInitialDataUseCase());
    }

    /**
     * Reads file content through both the local and the server files repository. Work runs on
     * threadExecutor, and results are delivered on postExecutionThread.
     */
    GetFileContentUseCase getFileContentUseCase() {
      return GetFileContentUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getFilesLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getFilesServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getTokenFacilitator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Each call builds a new GetFileContentUseCase as well, so two presenters never share one use
     * case.
     */
    FileViewerPresenter fileViewerPresenter() {
      return FileViewerPresenter_Factory
          .newInstance(
              ActivityModule_ProvideFileViewerFragmentFactory.provideFileViewerFragment(activityModule),
              getFileContentUseCase(),
              fileViewerCommand());
    }

    /**
     * Constructed directly rather than through a factory. It needs the host config, session
     * repository and login API, in that order.
     */
    OAuthAuthenticator oAuthAuthenticator() {
      return new OAuthAuthenticator(
          Preconditions
              .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.providesLoginApi()));
    }

    /**
     * Uses the session repository and the signup API, but not the login API.
     */
    GoogleAuthenticator googleAuthenticator() {
      return GoogleAuthenticator_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSignupApi()));
    }

    /**
     * Takes the Google user API as a third argument, which GoogleAuthenticator does not.
     */
    SingleSignOnAuthenticator singleSignOnAuthenticator() {
      return SingleSignOnAuthenticator_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSignupApi()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesGoogleUserApi()));
    }

    /**
     * Every call builds three new authenticators and gives all of them to the processor module.
     */
    AuthenticationProcessor authenticationProcessor() {
      return ProcessorModule_ProvidesAuthenticationProcessorFactory
          .providesAuthenticationProcessor(
              processorModule,
              oAuthAuthenticator(),
              googleAuthenticator(),
              singleSignOnAuthenticator());
    }

    /**
     * Each call makes a new AuthenticationProcessor and a new lazy MeServerRepository. Because the
     * Lazy is new as well, its once-only caching applies per LoginLogic, not across the activity.
     */
    LoginLogic loginLogic() {
      return LoginLogic_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesLoginApi()),
              authenticationProcessor(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesUniqueIdGenerator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()),
              DoubleCheck.lazy(getMeServerRepositoryProvider),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Wraps a new LoginLogic. The host config is passed again here, next to the copy LoginLogic
     * already holds.
     */
    LoginUseCase loginUseCase() {
      return LoginUseCase_Factory
          .newInstance(
              loginLogic(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Returned as Object, so callers cast. It builds its own LoginUseCase, separate from any other
     * built for the same screen.
     */
    Object googleSignInPresenter() {
      return GoogleSignInPresenter_Factory
          .newInstance(
              loginUseCase(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * The account-status and signup repositories are passed lazily and are built only if the use
     * case reads them.
     */
    CheckAccountUseCase checkAccountUseCase() {
      return CheckAccountUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              DoubleCheck.lazy(getAccountStatusServerRepositoryProvider),
              DoubleCheck.lazy(getSignupServerRepositoryProvider),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Chain: presenter, then account check, then tracking. Building it also builds a full
     * LoginUseCase and LoginLogic.
     */
    GoogleSignIn googleSignIn() {
      return GoogleSignIn_Factory
          .newInstance(
              googleSignInPresenter(),
              checkAccountUseCase(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * GoogleSmartLock takes no dependencies, so a bare instance is made on each call.
     */
    GoogleAuth googleAuth() {
      return GoogleAuth_Factory
          .newInstance(
              googleSignIn(),
              GoogleSmartLock_Factory.newInstance());
    }

    /**
     * Gets its own LoginLogic. Login state held inside a LoginLogic instance is not shared with
     * the LoginUseCase passed to the same presenter.
     */
    ValidateTwoFactorAuthenticationCodeUseCase validateTwoFactorAuthenticationCodeUseCase() {
      return ValidateTwoFactorAuthenticationCodeUseCase_Factory
          .newInstance(
              loginLogic(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Runs on getPriorityJobExecutor instead of threadExecutor, unlike the other use cases here.
     */
    CheckUserLoggedUseCase checkUserLoggedUseCase() {
      return CheckUserLoggedUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesSessionLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideDeviceAccountLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getPriorityJobExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Reads the host config and checks it off the main thread.
     */
    CheckMivarixHostUseCase checkMivarixHostUseCase() {
      return CheckMivarixHostUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.provideHostConfig()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * A single call builds LoginUseCase twice, once directly and once through googleAuth, and
     * builds LoginLogic three times. Argument order must match the StartupPresenter constructor.
     */
    Object startupPresenter() {
      return StartupPresenter_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              googleAuth(),
              loginUseCase(),
              validateTwoFactorAuthenticationCodeUseCase(),
              ActivityModule_ProvideStartupActivityFactory.provideStartupActivity(activityModule),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              checkUserLoggedUseCase(),
              checkMivarixHostUseCase());
    }

    /**
     * Needs only a new KeyboardDisplayer; nothing comes from the application component.
     */
    ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog() {
      return ValidateTwoFactorAuthenticationCodeDialog_Factory
          .newInstance(new KeyboardDisplayer());
    }

    /**
     * The navigator is its only dependency.
     */
    Object aboutPresenter() {
      return AboutPresenter_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()));
    }

    /**
     * Both extractors read from the same projects local repository binding.
     */
    SearchTaskExtractor searchTaskExtractor() {
      return SearchTaskExtractor_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    SearchConversationExtractor searchConversationExtractor() {
      return SearchConversationExtractor_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()));
    }

    /**
     * The task extractor comes before the conversation extractor. Swapping them would break the
     * processor module's parameter order.
     */
    SearchInteractorProcessor searchInteractorProcessor() {
      return ProcessorModule_ProvideSearchInteractorProcessorFactory
          .provideSearchInteractorProcessor(
              processorModule,
              searchTaskExtractor(),
              searchConversationExtractor());
    }

    /**
     * Search goes to the server repository, and results pass through a new interactor processor.
     */
    SearchUseCase searchUseCase() {
      return SearchUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getSearchServerRepository()),
              searchInteractorProcessor(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Saved queries are read locally and delivered on the post-execution thread.
     */
    ListSearchQueryUseCase listSearchQueryUseCase() {
      return ListSearchQueryUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getSearchQueryLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Receives only a thread executor and no post-execution thread.
     */
    AddSearchQueryUseCase addSearchQueryUseCase() {
      return AddSearchQueryUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getSearchQueryLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Constructed directly and combines the local and server task repositories.
     */
    GetTaskByServerIdLogic getTaskByServerIdLogic() {
      return new GetTaskByServerIdLogic(
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getTasksLocalRepository()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getTasksServerRepository()));
    }

    GetTaskByServerIdUseCase getTaskByServerIdUseCase() {
      return new GetTaskByServerIdUseCase(getTaskByServerIdLogic(),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Constructed directly and combines the local and server conversation repositories.
     */
    GetConversationByServerIdLogic getConversationByServerIdLogic() {
      return new GetConversationByServerIdLogic(
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getConversationsLocalRepository()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.getConversationsServerRepository()));
    }

    GetConversationByServerIdUseCase getConversationByServerIdUseCase() {
      return new GetConversationByServerIdUseCase(getConversationByServerIdLogic(),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.threadExecutor()),
          Preconditions
              .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Builds the whole search graph on each call: search, saved queries, and task and conversation
     * lookup by server id.
     */
    SearchPresenter searchPresenter() {
      return SearchPresenter_Factory
          .newInstance(
              ActivityModule_ProvideSearchFragmentFactory.provideSearchFragment(activityModule),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              searchUseCase(),
              listSearchQueryUseCase(),
              addSearchQueryUseCase(),
              getTaskByServerIdUseCase(),
              getConversationByServerIdUseCase());
    }

    /**
     * Combines project, membership (local and server) and current-user data to decide which
     * operations are allowed.
     */
    CheckAvailableWorkspaceOperationsUseCase checkAvailableWorkspaceOperationsUseCase() {
      return CheckAvailableWorkspaceOperationsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMembershipLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMembershipsServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getMeLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * Gets a thread executor but no post-execution thread.
     */
    SaveWorkspaceSettingsUseCase saveWorkspaceSettingsUseCase() {
      return SaveWorkspaceSettingsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsSettingsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Takes only the settings repository and no executor.
     */
    GetWorkspaceSettingsUseCase getWorkspaceSettingsUseCase() {
      return GetWorkspaceSettingsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsSettingsLocalRepository()));
    }

    /**
     * Reads hints and project settings, with the same executor pair as most use cases.
     */
    ProcessProjectHintsUseCase processProjectHintsUseCase() {
      return ProcessProjectHintsUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.hintsLocalDataSource()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsSettingsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    /**
     * The project items activity comes from the module. The three settings-related use cases all
     * read the same projects settings repository binding.
     */
    Object projectItemsPresenter() {
      return ProjectItemsPresenter_Factory
          .newInstance(
              ActivityModule_ProvideProjectItemsActivityFactory.provideProjectItemsActivity(activityModule),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getNavigator()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()),
              checkAvailableWorkspaceOperationsUseCase(),
              saveWorkspaceSettingsUseCase(),
              getWorkspaceSettingsUseCase(),
              processProjectHintsUseCase());
    }

    EditWorkspaceTitleUseCase editWorkspaceTitleUseCase() {
      return EditWorkspaceTitleUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()));
    }

    /**
     * Gets its own EditWorkspaceTitleUseCase on each call.
     */
    Object editProjectTitlePresenter() {
      return EditProjectTitlePresenter_Factory
          .newInstance(
              editWorkspaceTitleUseCase(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    /**
     * Each dialog gets a new presenter and a new KeyboardDisplayer, so nothing is shared between
     * two dialogs.
     */
    Object editProjectTitleDialog() {
      return EditProjectTitleDialog_Factory
          .newInstance(
              editProjectTitlePresenter(),
              new KeyboardDisplayer());
    }

    /**
     * Argument order is local repository, server repository, executor, the two subscription
     * logics, then the post-execution thread last.
     */
    ArchiveWorkspaceUseCase archiveWorkspaceUseCase() {
      return ArchiveWorkspaceUseCase_Factory
          .newInstance(
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsLocalRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.getProjectsServerRepository()),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.threadExecutor()),
              getSubscriptionLogic(),
              updateSubscriptionLogic(),
              Preconditions
                  .checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }
  }
}
