/*
 * Connects the settings fragment to the user, avatar and organization use cases and to the
 * navigator. Organization results reach the fragment through an observer that
 * startObservingOrganizationsData creates once and that is registered on resume and unregistered
 * on pause. Each result is mapped, kept in listCache and rendered. Loading the user and uploading
 * an avatar both map the returned Me and end in fragment.renderMe.
 */
package com.mivarix.presentation.settings;

import android.net.Uri;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.Organization;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.organizations.GetOrganizationsUseCase;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.BasePresenter;
import com.mivarix.presentation.organizations.OrganizationMVO;
import com.mivarix.presentation.organizations.OrganizationMapper;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingsPresenter extends BasePresenter {

	private final SettingsFragment fragment;
	private final GetMeUseCase getMeUseCase;
	private UploadMeAvatarUseCase uploadMeAvatarUseCase;
	private final Navigator navigator;
	/**
	 * Null until startObservingOrganizationsData runs; onResume registers whatever it holds, so
	 * that method has to be called first.
	 */
	private GetOrganizationsUseCase.InteractorObserver observer;
		private final GetOrganizationsUseCase getOrganizationsUseCase;
		/**
		 * Starts empty and is replaced, not appended to, by each result; renderOrganizations
		 * treats empty as no data yet.
		 */
		private List<OrganizationMVO> listCache;

	@Inject SettingsPresenter(SettingsFragment fragment, GetMeUseCase getMeUseCase,
			UploadMeAvatarUseCase uploadMeAvatarUseCase, Navigator navigator, GetOrganizationsUseCase
			getOrganizationsUseCase) {
    this.fragment = fragment;
    this.getMeUseCase = getMeUseCase;
    this.uploadMeAvatarUseCase = uploadMeAvatarUseCase;
    this.navigator = navigator;
		this.getOrganizationsUseCase = getOrganizationsUseCase;
		this.listCache = new ArrayList<>();
	}

	public void onResume() {
		this.getOrganizationsUseCase.register(observer);
	}

	public void onPause() {
		getOrganizationsUseCase.unregister();
	}

	void startObservingOrganizationsData() {
		// The null check keeps a single observer across repeated calls, so register always
		// receives the same instance.
		if (observer == null) {
			observer = new GetOrganizationsUseCase.InteractorObserver() {
				@Override public void onResultProduced(List<Organization> organization) {
					listCache = OrganizationMapper.map(organization);
					fragment.renderOrganizationsList(listCache);
					fragment.hideLoading();
				}
			};
		}
	}

	void renderOrganizations() {
		// Lets a recreated view show the last list at once; with an empty cache the fragment keeps
		// its loading state until the observer fires.
		if (!listCache.isEmpty()) {
			fragment.renderOrganizationsList(listCache);
			fragment.hideLoading();
		}
	}

	void getMe() {
		getMeUseCase.execute(new GetMeUseCase.Callback() {
			@Override
			public void onMeLoaded(Me me) {
				UserMVO meUser = UserMapper.map(me);
				fragment.renderMe(meUser);
			}

			@Override
			public void onError(ErrorBundle errorBundle) {
			}
		});
	}

	void uploadImage(Uri profileImageUri) {
		uploadMeAvatarUseCase.execute(profileImageUri, new UploadMeAvatarUseCase.Callback() {
			@Override public void onSuccess(Me me) {
				UserMVO meUser = UserMapper.map(me);
				fragment.renderMe(meUser);
			}

			// An upload failure reuses the fragment's capture error snackbar.
			@Override public void onError() {
				fragment.showImageError();
			}
		});
	}

	void goToJoinPublicWorkspaces() {
		navigator.navigate(NavigationDestiny.JOIN_PUBLIC_PROJECT, fragment.getActivity());
	}

	void goToPushSettings() {
		navigator.navigate(NavigationDestiny.PUSH_SETTINGS, fragment.getActivity());
	}

	void goToTodayNotificationSettings() {
		navigator.navigate(NavigationDestiny.TODAY_NOTIFICATION_SETTINGS, fragment.getActivity());
	}

	void goToAbout() {
		navigator.navigate(NavigationDestiny.ABOUT, fragment.getActivity());
	}

	void goToOrganizationDetail(OrganizationMVO organization) {
		// The chosen organization is passed on to the navigator together with the host activity.
		navigator.navigate(NavigationDestiny.ORGANIZATION_DETAILS, fragment.getActivity(), organization);
	}
}
