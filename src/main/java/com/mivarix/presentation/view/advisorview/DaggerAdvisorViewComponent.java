/*
 * Builds the Dagger graph that fills a FilesAttachedPanel's injected fields. A caller gets a
 * Builder, sets an AdvisorViewModule and an ApplicationComponent, calls build, and then calls
 * inject on the result. No field caches a dependency, so each inject call builds a new presenter,
 * use case and subscription logic. The repositories, executors and tracking manager all come from
 * the ApplicationComponent.
 */
package com.mivarix.presentation.view.advisorview;

import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.domain.usecases.files.CheckValidFileUseCase;
import com.mivarix.domain.usecases.files.CheckValidFileUseCase_Factory;
import com.mivarix.domain.usecases.subscriptions.GetSubscriptionLogic;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel;
import com.mivarix.presentation.view.advisorview.filepanel.FilesAttachedPanel_MembersInjector;
import com.mivarix.presentation.view.advisorview.filepanel.FilesPanelPresenter_Factory;
import com.mivarix.presentation.view.dialogs.DialogPaywall;
import com.mivarix.utils.PermissionUtil;

import dagger.internal.Preconditions;

public final class DaggerAdvisorViewComponent {
  private DaggerAdvisorViewComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private AdvisorViewModule advisorViewModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder advisorViewModule(AdvisorViewModule advisorViewModule) {
      // A null module is rejected here with a NullPointerException rather than later, when build
      // runs.
      this.advisorViewModule = Preconditions.checkNotNull(advisorViewModule);
      return this;
    }

    @Deprecated
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    @Deprecated
    public Builder logicModule(LogicModule logicModule) {
      Preconditions.checkNotNull(logicModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public AdvisorViewComponent build() {
      // Each of these checks throws an IllegalStateException naming the missing class if its
      // setter was never called, so both setters are mandatory before build.
      Preconditions.checkBuilderRequirement(advisorViewModule, AdvisorViewModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new AdvisorViewComponentImpl(advisorViewModule, applicationComponent);
    }
  }

  private static final class AdvisorViewComponentImpl implements AdvisorViewComponent {
    private final AdvisorViewComponentImpl advisorViewComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private final AdvisorViewModule advisorViewModule;

    AdvisorViewComponentImpl(AdvisorViewModule advisorViewModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.advisorViewModule = advisorViewModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    GetSubscriptionLogic getSubscriptionLogic() {
      // Each call creates a new GetSubscriptionLogic from three repositories.
      // checkNotNullFromComponent throws if the ApplicationComponent hands back null for any of
      // them.
      return new GetSubscriptionLogic(Preconditions.checkNotNullFromComponent(applicationComponent.getOrganizationsLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionServerRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSubscriptionsLocalRepository()));
    }

    CheckValidFileUseCase checkValidFileUseCase() {
      // Calls getSubscriptionLogic again, so every CheckValidFileUseCase owns a separate
      // GetSubscriptionLogic instance.
      return CheckValidFileUseCase_Factory.newInstance(getSubscriptionLogic(), Preconditions.checkNotNullFromComponent(applicationComponent.getConfigurationLocalRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    Object filesPanelPresenter() {
      // The presenter is given the panel that AdvisorViewModule provides, a freshly built
      // file-check use case and the application's tracking manager.
      return FilesPanelPresenter_Factory.newInstance(AdvisorViewModule_ProvideFilesAttachedPanelFactory.provideFilesAttachedPanel(advisorViewModule), checkValidFileUseCase(), Preconditions.checkNotNullFromComponent(applicationComponent.providesTrackingManager()));
    }

    @Override
    public void inject(FilesAttachedPanel filesAttachedPanel) {
      injectFilesAttachedPanel(filesAttachedPanel);
    }

    /**
     * The panel receives three separate instances in turn: a new PermissionUtil, a new presenter
     * chain and a new DialogPaywall. The same panel object is then returned.
     */
    private FilesAttachedPanel injectFilesAttachedPanel(FilesAttachedPanel instance) {
      FilesAttachedPanel_MembersInjector.injectPermissionUtil(instance, new PermissionUtil());
      FilesAttachedPanel_MembersInjector.injectPresenter(instance, filesPanelPresenter());
      FilesAttachedPanel_MembersInjector.injectDialogPaywall(instance, new DialogPaywall());
      return instance;
    }
  }
}
