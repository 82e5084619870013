/*
 * Shows the settings screen: the signed-in user's avatar, full name and username, one button per
 * organization, and rows that open other screens, a mail app, the help page or the app store page.
 * After injection it asks the presenter to build its organizations observer. The presenter
 * registers that observer between onResume and onPause and pushes results back through
 * renderOrganizationsList and renderMe. Tapping the avatar, once permission is granted, starts a
 * camera capture into a file. That file's URI is kept across recreation and, on a successful
 * result, handed to the presenter for upload.
 */
package com.mivarix.presentation.settings;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.data.storage.images.ImagesLocalRepository;
import com.mivarix.databinding.FragmentSettingsBinding;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.LogoutButtonClickedEvent;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.organizations.OrganizationMVO;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.view.ManagedSpaceErrorSnackbar;
import com.mivarix.utils.EmailHelper;
import com.mivarix.utils.FileUtils;
import com.mivarix.utils.LogManager;
import com.mivarix.utils.PermissionUtil;
import com.mivarix.widgets.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment<FragmentSettingsBinding> {

	/**
	 * Bundle key for the pending capture URI, so the camera result can still be matched to its
	 * file after the fragment is recreated.
	 */
	private static final String KEY_PROFILE_IMAGE_URI = "profile_image_uri";

	/**
	 * Package whose resolved handler is rejected in contactUs; a send intent that resolves to it
	 * shows the no-mail toast instead of the chooser.
	 */
	public static final String NFC_PACKAGE = "com.android.nfc";
	/**
	 * Request code passed to startActivityForResult and checked in onActivityResult; results with
	 * any other code are ignored here.
	 */
	private static final int REQUEST_IMAGE_CAPTURE = 1;
	/**
	 * Authority for FileProvider.getUriForFile; it has to match a provider declared for the app,
	 * or that call throws IllegalArgumentException.
	 */
	private static final String AUTHORITY = "com.mivarix.fileprovider";
	private static final String WEB_MARKET_URI = "https://play.google.com/store/apps/details?id=";
	/**
	 * Tried first by rateApp; the web prefix above is the fallback when no installed app handles
	 * this scheme.
	 */
	private static final String NATIVE_MARKET_URI = "market://details?id=";

	@Inject SettingsPresenter presenter;
	@Inject EditUserFullNameDialog editUserFullNameDialog;
	@Inject LogoutDialog logoutDialog;
	@Inject ImagesLocalRepository imagesLocalRepository;
	@Inject PermissionUtil permissionUtil;
	@Inject TrackingManager trackingManager;

	/**
	 * Content URI of the file the camera writes to; set just before the capture starts and read
	 * when the result comes back.
	 */
	private Uri profileImageUri;
	/**
	 * Last user passed to renderMe; it stays null until the first load, and while it is null
	 * contactUs does nothing.
	 */
	private UserMVO meUser;

	public static SettingsFragment newInstance() {
		SettingsFragment fragment = new SettingsFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		if (savedInstanceState != null) {
			// Restoring the URI lets a capture result that arrives after recreation still reach
			// its file.
			profileImageUri = savedInstanceState.getParcelable(KEY_PROFILE_IMAGE_URI);
		}
	}

	@Override public void onResume() {
		super.onResume();
		presenter.onResume();
	}

	@Override public void onPause() {
		super.onPause();
		presenter.onPause();
	}

	@Override protected void onRequestInjection() {
		DaggerActivityComponent.builder()
				.applicationComponent(Application.getInstance().getApplicationComponent())
				.activityModule(new ActivityModule(this))
				.build()
				.inject(this);
		presenter.startObservingOrganizationsData();
	}

	@Override protected FragmentSettingsBinding viewBindingInflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
		return FragmentSettingsBinding.inflate(layoutInflater, viewGroup, false);
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		binding.logOut.setOnClickListener(v -> logOut());
		binding.join.setOnClickListener(v -> joinPublicWorkspaces());
		binding.pushSettings.setOnClickListener(v -> pushSettings());
		binding.todaySettings.setOnClickListener(v -> todaySettings());
		binding.about.setOnClickListener(v -> about());
		binding.contactUs.setOnClickListener(v -> contactUs());
		binding.helpCenter.setOnClickListener(v -> helpCenter());
		binding.rateApp.setOnClickListener(v -> rateApp());
		binding.userFullNameLayout.setOnClickListener(v -> showEditUserFullNameDialog());
		configureActionBar();
		presenter.getMe();
		// Loading is shown before renderOrganizations: with a cached list it is hidden at once,
		// and with an empty cache it stays until the observer delivers the first list.
		showLoading();
		presenter.renderOrganizations();
	}

	private void configureActionBar() {
		// Assumes the host is an AppCompatActivity; any other host makes this cast throw
		// ClassCastException.
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		ActionBar actionbar = activity.getSupportActionBar();
		if (actionbar != null) {
			actionbar.setDisplayShowTitleEnabled(true);
			actionbar.setDisplayHomeAsUpEnabled(true);
			actionbar.setTitle(getString(R.string.settings));
		}
	}

	void logOut() {
		// isAdded skips the dialog when a click arrives after the fragment is detached.
		if (isAdded()) {
			logoutDialog
				.setOnLogoutListener(() -> {
					// The listener only switches to the loading state and records the analytics
					// event.
					showLoading();
					trackingManager.sendEvent(new LogoutButtonClickedEvent());
				})
				.show();
		}
	}

	void joinPublicWorkspaces() {
		presenter.goToJoinPublicWorkspaces();
	}

	void pushSettings() {
		presenter.goToPushSettings();
	}

	void todaySettings() {
		presenter.goToTodayNotificationSettings();
	}

	void about() {
		presenter.goToAbout();
	}

	void contactUs() {
		// Without a loaded user there is no body to build, so the tap is ignored.
		if (meUser != null) {
			String[] addresses = { getString(R.string.email_contact_help) };
			String subject = getString(R.string.contact_from_mivarix);
			String body = EmailHelper.getContactMailBody(getActivity(), meUser);

			final Intent sendIntent = new Intent(Intent.ACTION_SEND);
			// The message/rfc822 type limits matching apps to mail handlers.
			sendIntent.setType("message/rfc822");
			sendIntent.putExtra(Intent.EXTRA_EMAIL, addresses);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
			sendIntent.putExtra(Intent.EXTRA_TEXT, body);
			try {
				ComponentName resolved = sendIntent.resolveActivity(getContext().getPackageManager());
				// Opens the chooser only when a default handler exists and it is not the NFC
				// package; both failing cases show the same toast as the exception path.
				if (resolved != null && isNotNfcAction(resolved)) {
					startActivity(Intent.createChooser(sendIntent, getString(R.string.send_email_dots)));
				} else {
					Toast.makeText(getActivity(),getString(R.string.no_email_clients_installed), Toast.LENGTH_SHORT).show();
				}
			} catch (ActivityNotFoundException a) {
				Toast.makeText(getActivity(), getString(R.string.no_email_clients_installed), Toast.LENGTH_SHORT).show();
			}
		}
	}

	private boolean isNotNfcAction(ComponentName resolved) {
		// The comparison ignores case, so any capitalisation of the NFC package name is rejected.
		return !resolved.getPackageName().equalsIgnoreCase(NFC_PACKAGE);
	}

	void helpCenter() {
		Intent helpCenterIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_help)));
		// When no app can open the help URL, a snackbar is shown instead of starting an activity
		// that would throw.
		if (helpCenterIntent.resolveActivity(getContext().getPackageManager()) != null) {
			startActivity(helpCenterIntent);
		}
		else {
			ManagedSpaceErrorSnackbar.show(getActivity(), getString(R.string.managed_url));
		}
	}

	void rateApp() {
		try {
			// The native prefix plus the package id is tried first; if no app handles it,
			// startActivity throws and the same id is opened through the web prefix.
			startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse(NATIVE_MARKET_URI + "com.mivarix")));
		} catch (ActivityNotFoundException anfe) {
			startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse(WEB_MARKET_URI + "com.mivarix")));
		}
	}

	void showEditUserFullNameDialog() {
		if (isAdded()) {
			// Passes the current meUser, which is null until renderMe has run; the result listener
			// re-renders the edited user.
			editUserFullNameDialog
					.setParentView(getView())
					.setMeUser(meUser)
					.setOnResultListener(new EditUserFullNameDialog.OnResultListener() {
						@Override public void onUpdatedInfo(UserMVO meUser) {
							renderMe(meUser);
						}
					})
					.show();
		}
	}

	/**
	 * Runs on the first load and again after a name edit or an avatar upload; each call replaces
	 * the avatar click listener and refreshes every text.
	 */
	public void renderMe(UserMVO meUser) {
		this.meUser = meUser;
		binding.avatar.setUser(meUser);
		binding.avatar.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The capture starts only from the onGranted callback.
				permissionUtil.checkMediaAccessPermission(getContext(), new PermissionUtil.PermissionGranted() {
					@Override public void onGranted() {
						dispatchTakePictureIntent();
					}
				});
			}
		});
		binding.userFullName.setText(meUser.getFullname());
		// The name row becomes clickable only once a user has been rendered.
		binding.userFullNameLayout.setClickable(true);
		// A username u is shown as @u.
		binding.userName.setText("@" + meUser.getUsername());
	}

	private void dispatchTakePictureIntent() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// When no camera app resolves, nothing happens and no chooser appears.
		if (takePictureIntent.resolveActivity(getContext().getPackageManager()) != null) {
			File photoFile = null;
			try {
				photoFile = FileUtils.createImageFileAtPicturesDirectory(getContext(), "IMG", ".jpg");
			} catch (IOException ex) {
				Toast.makeText(getContext(), getContext().getResources().getString(R.string
						.error_create_photo_file), Toast.LENGTH_LONG).show();
			}
			// Continue only if the File was successfully created
			if (photoFile != null) {
				// The URI is stored in the field before launch because onActivityResult receives
				// no reference to the file.
				profileImageUri = FileProvider.getUriForFile(getContext(), AUTHORITY, photoFile);
				takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, profileImageUri);
				startActivityForResult(Intent.createChooser(takePictureIntent, getContext()
								.getResources().getString(R.string.select_camera_to_attach)),
						REQUEST_IMAGE_CAPTURE);
			}
		}
	}


	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
			// A null URI means no file was prepared or the saved state was lost, so the error is
			// shown instead of uploading.
			if (profileImageUri != null) {
				// Content observers of that URI are told the file now holds the new picture before
				// the upload begins.
				getContext().getContentResolver().notifyChange(profileImageUri, null);
				presenter.uploadImage(profileImageUri);
			} else {
				showImageError();
			}
		}
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		// Saves the pending URI, possibly null, for onCreate to restore.
		outState.putParcelable(KEY_PROFILE_IMAGE_URI, profileImageUri);
		super.onSaveInstanceState(outState);
	}

	void showImageError() {
		// Logs and reports first, then shows the snackbar on the activity's content view.
		LogManager.errorAndReport(this, "showImageError", "SettingsFragment showImageError");
		Snackbar.make(getActivity().findViewById(android.R.id.content),
				getString(R.string.error_while_capturing_image), 0)
				.setBackgroundColor(getResources().getColor(R.color.black_opacity_66))
				.show();
	}

	public void renderOrganizationsList(List<OrganizationMVO> listCache) {
		// Old buttons are cleared first, so each new list replaces the previous one instead of
		// appending to it.
		binding.organizationsList.removeAllViews();
		for (OrganizationMVO organization : listCache) {
			Button buttonView = (Button) LayoutInflater.from(getContext())
					.inflate(R.layout.render_organization_button,
							null);
			buttonView.setText(organization.getName());
			buttonView.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View view) {
					// Each listener captures its own organization, so a tap opens that
					// organization's details.
					presenter.goToOrganizationDetail(organization);
				}
			});
			binding.organizationsList.addView(buttonView);
		}
	}

}
