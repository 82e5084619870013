/*
 * Fills the four injected fields of a ProjectItemsActivity from providers, and each injectMembers
 * call takes a fresh value from every provider through get. The static inject methods write the
 * package-private fields directly, so this class has to stay in the activity's package.
 */
package com.mivarix.presentation.projects;

import com.mivarix.instrumentation.analytics.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("WeakerAccess")
public final class ProjectItemsActivity_MembersInjector implements MembersInjector<ProjectItemsActivity> {
    private final Provider<ProjectItemsPresenter> presenterProvider;
    private final Provider<EditProjectTitleDialog> editProjectTitleDialogProvider;
    private final Provider<ArchiveProjectDialog> archiveProjectDialogProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    public ProjectItemsActivity_MembersInjector(Provider<ProjectItemsPresenter> presenterProvider, Provider<EditProjectTitleDialog> editProjectTitleDialogProvider, Provider<ArchiveProjectDialog> archiveProjectDialogProvider, Provider<TrackingManager> trackingManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.editProjectTitleDialogProvider = editProjectTitleDialogProvider;
        this.archiveProjectDialogProvider = archiveProjectDialogProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * Same as the constructor; gives a new injector that holds the given providers.
     */
    public static MembersInjector<ProjectItemsActivity> create(Provider<ProjectItemsPresenter> presenterProvider, Provider<EditProjectTitleDialog> editProjectTitleDialogProvider, Provider<ArchiveProjectDialog> archiveProjectDialogProvider, Provider<TrackingManager> trackingManagerProvider) {
        return new ProjectItemsActivity_MembersInjector(presenterProvider, editProjectTitleDialogProvider, archiveProjectDialogProvider, trackingManagerProvider);
    }

    @Override
    public void injectMembers(ProjectItemsActivity instance) {
        // Fields are set in a fixed order: presenter, edit dialog, archive dialog, then tracking
        // manager; the activity reads presenter right after injection to load its settings.
        injectPresenter(instance, presenterProvider.get());
        injectEditProjectTitleDialog(instance, editProjectTitleDialogProvider.get());
        injectArchiveProjectDialog(instance, archiveProjectDialogProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
    }

    /**
     * Like the next two methods, this takes Object and casts, so a value of the wrong type throws
     * ClassCastException here instead of failing at compile time.
     */
    public static void injectPresenter(ProjectItemsActivity instance, Object presenter) {
        instance.presenter = (ProjectItemsPresenter) presenter;
    }

    public static void injectEditProjectTitleDialog(ProjectItemsActivity instance, Object editProjectTitleDialog) {
        instance.editProjectTitleDialog = (EditProjectTitleDialog) editProjectTitleDialog;
    }

    public static void injectArchiveProjectDialog(ProjectItemsActivity instance, Object archiveProjectDialog) {
        instance.archiveProjectDialog = (ArchiveProjectDialog) archiveProjectDialog;
    }

    /**
     * The parameter is typed, so no cast is needed, unlike the three methods above.
     */
    public static void injectTrackingManager(ProjectItemsActivity instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
