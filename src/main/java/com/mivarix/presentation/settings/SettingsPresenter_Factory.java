/*
 * Builds SettingsPresenter instances from five providers. get() asks every provider for a value on
 * each call and hands them to newInstance, so each call yields a new presenter with freshly
 * obtained dependencies. create and the constructor only store the providers. newInstance takes
 * the avatar use case as Object and casts it, throwing ClassCastException if another type is
 * passed.
 */
package com.mivarix.presentation.settings;

import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.navigation.Navigator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
	/**
	 * Providers are kept in constructor order and read only in get().
	 */
	private final Provider<SettingsFragment> fragmentProvider;

	private final Provider<GetMeUseCase> getMeUseCaseProvider;

	private final Provider<UploadMeAvatarUseCase> uploadMeAvatarUseCaseProvider;

	private final Provider<Navigator> navigatorProvider;

	private final Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider;

	public SettingsPresenter_Factory(Provider<SettingsFragment> fragmentProvider,
			Provider<GetMeUseCase> getMeUseCaseProvider,
			Provider<UploadMeAvatarUseCase> uploadMeAvatarUseCaseProvider,
			Provider<Navigator> navigatorProvider,
			Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
		this.fragmentProvider = fragmentProvider;
		this.getMeUseCaseProvider = getMeUseCaseProvider;
		this.uploadMeAvatarUseCaseProvider = uploadMeAvatarUseCaseProvider;
		this.navigatorProvider = navigatorProvider;
		this.getOrganizationsUseCaseProvider = getOrganizationsUseCaseProvider;
	}

	@Override
	public SettingsPresenter get() {
		// Argument order must match the SettingsPresenter constructor: fragment, user use case,
		// avatar use case, navigator, organizations use case.
		return newInstance(
				fragmentProvider.get(), getMeUseCaseProvider.get(), uploadMeAvatarUseCaseProvider.get(), navigatorProvider.get(), getOrganizationsUseCaseProvider.get());
	}

	public static SettingsPresenter_Factory create(
			Provider<SettingsFragment> fragmentProvider,
			Provider<GetMeUseCase> getMeUseCaseProvider,
			Provider<UploadMeAvatarUseCase> uploadMeAvatarUseCaseProvider,
			Provider<Navigator> navigatorProvider,
			Provider<GetOrganizationsUseCase> getOrganizationsUseCaseProvider) {
		return new SettingsPresenter_Factory(
				fragmentProvider, getMeUseCaseProvider, uploadMeAvatarUseCaseProvider, navigatorProvider, getOrganizationsUseCaseProvider);
	}

	public static SettingsPresenter newInstance(SettingsFragment fragment, GetMeUseCase getMeUseCase,
			Object uploadMeAvatarUseCase, Navigator navigator,
			GetOrganizationsUseCase getOrganizationsUseCase) {
		// The cast is the only check on the avatar use case argument; any other type fails here
		// before the presenter exists.
		return new SettingsPresenter(fragment, getMeUseCase, (UploadMeAvatarUseCase) uploadMeAvatarUseCase, navigator, getOrganizationsUseCase);
	}
}
