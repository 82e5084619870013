/*
 * Built by injection around the current Activity; callers may attach an OnLogoutListener through
 * the chained setter, then call show. The listener field is read when Yes is tapped, not when show
 * runs, so a listener set after show still takes effect.
 */
package com.mivarix.presentation.settings;

import android.app.Activity;
import android.content.DialogInterface;

import com.mivarix.R;
import com.mivarix.data.storage.session.LogoutManager;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import javax.inject.Inject;

/**
 * Asks before logging out. Yes tells the listener, then LogoutManager unregisters push, wipes the
 * local data and goes back to the startup screen.
 */
public class LogoutDialog {

	private final Activity activity;
	private OnLogoutListener onLogoutListener;

	@Inject
	public LogoutDialog(Activity activity) {
		this.activity = activity;
	}

	public LogoutDialog setOnLogoutListener(OnLogoutListener onLogoutListener) {
		this.onLogoutListener = onLogoutListener;
		return this;
	}

	public void show() {
		new CustomAlertDialogBuilder(activity).setTitle(R.string.log_out_question_mark)
			.setCancelable(true)
			.setPositiveButton(R.string.yes_caps, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) {
					// Order: dismiss, then the listener, then logout, so the listener runs before
					// LogoutManager starts its work; a null listener is skipped.
					dialog.dismiss();
					if (onLogoutListener != null) {
						onLogoutListener.onLogout();
					}
					LogoutManager.newInstance().logout();
				}
			})
			.setNegativeButton(R.string.no_caps, new DialogInterface.OnClickListener() {
				@Override public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			})
			.show();
	}

	public interface OnLogoutListener {
		void onLogout();
	}
}
