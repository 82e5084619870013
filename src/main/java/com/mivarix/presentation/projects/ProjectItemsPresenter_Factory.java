/*
 * Builds ProjectItemsPresenter instances from seven providers, one per constructor argument. Each
 * get call asks every provider for a value and passes the values to newInstance, so every call
 * makes a new presenter. The static create and newInstance methods let callers get a factory or a
 * presenter without calling the constructors directly. This class has to share the presenter's
 * package because the presenter's constructor is package-private.
 */
package com.mivarix.presentation.projects;

import com.mivarix.domain.usecases.hints.ProcessProjectHintsUseCase;
import com.mivarix.domain.usecases.projects.CheckAvailableWorkspaceOperationsUseCase;
import com.mivarix.domain.usecases.projects.GetWorkspaceSettingsUseCase;
import com.mivarix.domain.usecases.projects.SaveWorkspaceSettingsUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectItemsPresenter_Factory implements Factory<ProjectItemsPresenter> {
    /**
     * Providers are stored once and queried only when get runs, so no dependency is resolved until
     * a presenter is needed.
     */
    private final Provider<ProjectItemsActivity> activityProvider;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<CheckAvailableWorkspaceOperationsUseCase> checkAvailableWorkspaceOperationsUseCaseProvider;
    private final Provider<SaveWorkspaceSettingsUseCase> saveWorkspaceSettingsUseCaseProvider;
    private final Provider<GetWorkspaceSettingsUseCase> getWorkspaceSettingsUseCaseProvider;
    private final Provider<ProcessProjectHintsUseCase> processProjectHintsUseCaseProvider;

    public ProjectItemsPresenter_Factory(Provider<ProjectItemsActivity> activityProvider, Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider, Provider<CheckAvailableWorkspaceOperationsUseCase> checkAvailableWorkspaceOperationsUseCaseProvider, Provider<SaveWorkspaceSettingsUseCase> saveWorkspaceSettingsUseCaseProvider, Provider<GetWorkspaceSettingsUseCase> getWorkspaceSettingsUseCaseProvider, Provider<ProcessProjectHintsUseCase> processProjectHintsUseCaseProvider) {
        // Providers are kept as given; no value is fetched here.
        this.activityProvider = activityProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.checkAvailableWorkspaceOperationsUseCaseProvider = checkAvailableWorkspaceOperationsUseCaseProvider;
        this.saveWorkspaceSettingsUseCaseProvider = saveWorkspaceSettingsUseCaseProvider;
        this.getWorkspaceSettingsUseCaseProvider = getWorkspaceSettingsUseCaseProvider;
        this.processProjectHintsUseCaseProvider = processProjectHintsUseCaseProvider;
    }

    @Override
    public ProjectItemsPresenter get() {
        // Providers are read in the presenter constructor's argument order: activity, navigator,
        // tracking manager, then the operations-check, save-settings, get-settings and hints use
        // cases; each call builds a new presenter.
        return newInstance(activityProvider.get(), navigatorProvider.get(), trackingManagerProvider.get(), checkAvailableWorkspaceOperationsUseCaseProvider.get(), saveWorkspaceSettingsUseCaseProvider.get(), getWorkspaceSettingsUseCaseProvider.get(), processProjectHintsUseCaseProvider.get());
    }

    /**
     * Same as the constructor; returns a new factory each time, holding the given providers.
     */
    public static ProjectItemsPresenter_Factory create(Provider<ProjectItemsActivity> activityProvider, Provider<Navigator> navigatorProvider, Provider<TrackingManager> trackingManagerProvider, Provider<CheckAvailableWorkspaceOperationsUseCase> checkAvailableWorkspaceOperationsUseCaseProvider, Provider<SaveWorkspaceSettingsUseCase> saveWorkspaceSettingsUseCaseProvider, Provider<GetWorkspaceSettingsUseCase> getWorkspaceSettingsUseCaseProvider, Provider<ProcessProjectHintsUseCase> processProjectHintsUseCaseProvider) {
        return new ProjectItemsPresenter_Factory(activityProvider, navigatorProvider, trackingManagerProvider, checkAvailableWorkspaceOperationsUseCaseProvider, saveWorkspaceSettingsUseCaseProvider, getWorkspaceSettingsUseCaseProvider, processProjectHintsUseCaseProvider);
    }

    public static ProjectItemsPresenter newInstance(ProjectItemsActivity activity, Navigator navigator, TrackingManager trackingManager, CheckAvailableWorkspaceOperationsUseCase checkAvailableWorkspaceOperationsUseCase, SaveWorkspaceSettingsUseCase saveWorkspaceSettingsUseCase, GetWorkspaceSettingsUseCase getWorkspaceSettingsUseCase, ProcessProjectHintsUseCase processProjectHintsUseCase) {
        // Builds the presenter directly from values already resolved; get uses this, and callers
        // without providers can too.
        return new ProjectItemsPresenter(activity, navigator, trackingManager, checkAvailableWorkspaceOperationsUseCase, saveWorkspaceSettingsUseCase, getWorkspaceSettingsUseCase, processProjectHintsUseCase);
    }
}
