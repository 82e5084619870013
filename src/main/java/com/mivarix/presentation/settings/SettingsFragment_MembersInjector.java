/*
 * Fills the six @Inject fields of SettingsFragment from providers supplied at construction.
 * injectMembers asks each provider for a value once per call and assigns it through a static
 * setter. The order is presenter, edit-name dialog, logout dialog, repository, permission helper,
 * tracking manager. The setters write the fragment's package-private fields directly, so the class
 * has to share its package. The presenter and logout dialog setters take Object and cast, so a
 * value of another type fails with ClassCastException.
 */
package com.mivarix.presentation.settings;

import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.utils.PermissionUtil;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
	/**
	 * There is one provider per injected field; all are stored unchanged and queried only inside
	 * injectMembers.
	 */
	private final Provider<SettingsPresenter> presenterProvider;

	private final Provider<EditUserFullNameDialog> editUserFullNameDialogProvider;

	private final Provider<LogoutDialog> logoutDialogProvider;

	private final Provider<ImagesLocalRepository> imagesLocalRepositoryProvider;

	private final Provider<PermissionUtil> permissionUtilProvider;

	private final Provider<TrackingManager> trackingManagerProvider;

	public SettingsFragment_MembersInjector(Provider<SettingsPresenter> presenterProvider,
			Provider<EditUserFullNameDialog> editUserFullNameDialogProvider,
			Provider<LogoutDialog> logoutDialogProvider,
			Provider<ImagesLocalRepository> imagesLocalRepositoryProvider,
			Provider<PermissionUtil> permissionUtilProvider,
			Provider<TrackingManager> trackingManagerProvider) {
		this.presenterProvider = presenterProvider;
		this.editUserFullNameDialogProvider = editUserFullNameDialogProvider;
		this.logoutDialogProvider = logoutDialogProvider;
		this.imagesLocalRepositoryProvider = imagesLocalRepositoryProvider;
		this.permissionUtilProvider = permissionUtilProvider;
		this.trackingManagerProvider = trackingManagerProvider;
	}

	/**
	 * Static entry point that does the same as calling the constructor with these six providers.
	 */
	public static MembersInjector<SettingsFragment> create(
			Provider<SettingsPresenter> presenterProvider,
			Provider<EditUserFullNameDialog> editUserFullNameDialogProvider,
			Provider<LogoutDialog> logoutDialogProvider,
			Provider<ImagesLocalRepository> imagesLocalRepositoryProvider,
			Provider<PermissionUtil> permissionUtilProvider,
			Provider<TrackingManager> trackingManagerProvider) {
		return new SettingsFragment_MembersInjector(
				presenterProvider, editUserFullNameDialogProvider, logoutDialogProvider, imagesLocalRepositoryProvider, permissionUtilProvider, trackingManagerProvider);
	}

	@Override
	public void injectMembers(SettingsFragment instance) {
		// Every call fetches new values from the providers; nothing is cached between injections,
		// so sharing depends only on each provider.
		injectPresenter(instance, presenterProvider.get());
		injectEditUserFullNameDialog(instance, editUserFullNameDialogProvider.get());
		injectLogoutDialog(instance, logoutDialogProvider.get());
		injectImagesLocalRepository(instance, imagesLocalRepositoryProvider.get());
		injectPermissionUtil(instance, permissionUtilProvider.get());
		injectTrackingManager(instance, trackingManagerProvider.get());
	}

	/**
	 * The cast throws ClassCastException if the value is not a SettingsPresenter.
	 */
	public static void injectPresenter(SettingsFragment instance, Object presenter) {
		instance.presenter = (SettingsPresenter) presenter;
	}

	public static void injectEditUserFullNameDialog(
			SettingsFragment instance, EditUserFullNameDialog editUserFullNameDialog) {
		instance.editUserFullNameDialog = editUserFullNameDialog;
	}

	/**
	 * Same cast as injectPresenter, here for LogoutDialog.
	 */
	public static void injectLogoutDialog(SettingsFragment instance, Object logoutDialog) {
		instance.logoutDialog = (LogoutDialog) logoutDialog;
	}

	public static void injectImagesLocalRepository(SettingsFragment instance,
			ImagesLocalRepository imagesLocalRepository) {
		instance.imagesLocalRepository = imagesLocalRepository;
	}

	public static void injectPermissionUtil(SettingsFragment instance,
			PermissionUtil permissionUtil) {
		instance.permissionUtil = permissionUtil;
	}

	public static void injectTrackingManager(SettingsFragment instance,
			TrackingManager trackingManager) {
		instance.trackingManager = trackingManager;
	}
}
