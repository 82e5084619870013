/*
 * Shows switches for push and system notification settings, marks the screen as changed on any
 * switch tap, and on pause sends the current switch states to PushSettingsPresenter. Injection
 * happens in onCreate. onViewCreated binds the switches, shows loading and asks the presenter to
 * load data, which comes back through renderData, renderSettingsNotification and renderSettingsMe,
 * or through finishLoading after a push-settings load error. The enabled state of the assign and
 * watching switches tells onPause whether their values came from a loaded record.
 */
package com.mivarix.presentation.settings.push;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.R;
import com.mivarix.databinding.FragmentPushSettingsBinding;
import com.mivarix.domain.entities.Me;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;

import javax.inject.Inject;

public class PushSettingsFragment extends BaseFragment<FragmentPushSettingsBinding> {

    private final static String ANDROID_AUTO_PACKAGE_NAME = "com.google.android.projection.gearhead";

    @Inject PushSettingsPresenter presenter;
    @Inject FeatureSwitches featureSwitches;

    /**
     * Set in onViewCreated from the view binding; the render methods and onPause assume they are
     * non-null.
     */
    SwitchCompat switchOnAssign, switchOnWatching, switchChatNotification, switchSound, switchVibration,
            switchChatForAuto;
    TextView titleNotificationsForAuto;

    /**
     * Set by any switch click and cleared in onPause; while it is false, onPause sends nothing to
     * the presenter.
     */
    Boolean somethingChanged = false;

    /**
     * Each click handler only records that a change happened; onPause reads the new values from
     * the switches themselves.
     */
    void swNotifyOnTaskAssigned() {
        somethingChanged = true;
    }

    void swNotifyOnWatchingEdit() {
        somethingChanged = true;
    }

    void swNotifyChatNotifications() {
        somethingChanged = true;
    }

    void swNotifySound(){
        somethingChanged = true;
    }

    void swNotifyVibration(){
        somethingChanged = true;
    }

    void swNotifyChatForAuto() {
        somethingChanged = true;
    }

    public static PushSettingsFragment newInstance() {
        PushSettingsFragment fragment = new PushSettingsFragment();
        // The arguments bundle is empty, so the fragment takes no parameters.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injecting here makes presenter and featureSwitches available before onViewCreated calls
        // presenter.initView.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        setHasOptionsMenu(true);
    }

    @Override protected FragmentPushSettingsBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentPushSettingsBinding.inflate(inflater, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        switchOnAssign = binding.swNotifyOnTaskAssigned;
        switchOnAssign.setOnClickListener(v -> swNotifyOnTaskAssigned());
        switchOnWatching = binding.swNotifyOnWatchingEdit;
        switchOnWatching.setOnClickListener(v -> swNotifyOnWatchingEdit());
        switchChatNotification = binding.swNotifyChatNotifications;
        switchChatNotification.setOnClickListener(v -> swNotifyChatNotifications());
        switchSound = binding.swNotifySound;
        switchSound.setOnClickListener(v -> swNotifySound());
        switchVibration = binding.swNotifyVibration;
        switchVibration.setOnClickListener(v -> swNotifyVibration());
        switchChatForAuto = binding.swNotifyChatForAuto;
        switchChatForAuto.setOnClickListener(v -> swNotifyChatForAuto());
        titleNotificationsForAuto = binding.titleNotificationsForAuto;
        // Every switch is bound before initView, so the render callbacks find the fields set.
        configureActionBar();
        showLoading();
        presenter.initView();
    }

    private void configureActionBar() {
        // The cast requires the host to be an AppCompatActivity; getSupportActionBar can return
        // null, hence the check.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getString(R.string.system_notifications));
        }
    }

    /**
     * Enabling the assign and watching switches here is what lets a later onPause treat their
     * values as worth saving. On success, this is the only place that hides the loading indicator.
     */
    void renderData(PushSettingsMVO pushSettingsMVO) {
        switchOnAssign.setEnabled(true);
        switchOnWatching.setEnabled(true);
        switchChatNotification.setEnabled(true);
        switchOnAssign.setChecked(pushSettingsMVO.isNotifyOnTaskAssigned());
        switchOnWatching.setChecked(pushSettingsMVO.isNotifyOnWatchingEdit());
        hideLoading();
    }

    /**
     * Sets only the sound and vibration switches from the loaded settings.
     */
    void renderSettingsNotification(SystemNotificationSettingsMVO systemNotificationSettingsMVO) {
        switchSound.setEnabled(true);
        switchVibration.setEnabled(true);
        switchSound.setChecked(systemNotificationSettingsMVO.isSoundEnabled());
        switchVibration.setChecked(systemNotificationSettingsMVO.isVibrationEnabled());
    }

    void renderSettingsMe(Me me) {
        switchChatNotification.setChecked(me.isWantsChatPushNotifications());
    }

    /**
     * Called after a push-settings load error. Disabling the assign and watching switches makes
     * onPause report isSwitchGroupChanged as false, so their values are not saved.
     */
    public void finishLoading() {
        switchOnAssign.setEnabled(false);
        switchOnWatching.setEnabled(false);
        hideLoading();
    }

    @Override public void onPause() {
        if(somethingChanged){
            somethingChanged = false;
            // True only if renderData ran and finishLoading did not. Example: the load fails,
            // finishLoading disables both switches, this is false, and the presenter skips the
            // push-settings update but still saves sound, vibration and chat.
            boolean isSwitchGroupChanged = switchOnAssign.isEnabled() && switchOnWatching.isEnabled();
            presenter.notifyExit(
                    isSwitchGroupChanged,
                    switchOnAssign.isChecked(),
                    switchOnWatching.isChecked(),
                    switchSound.isChecked(),
                    switchVibration.isChecked(),
                    switchChatNotification.isChecked(),
                    switchChatForAuto.isEnabled() && switchChatForAuto.isChecked()
            );
        }
        // The changes are handed to the presenter before super.onPause runs.
        super.onPause();
    }

    @Override public void onDestroy() {
        presenter = null;
        switchOnAssign = null;
        switchOnWatching = null;
        switchChatNotification = null;
        switchSound = null;
        switchVibration = null;
        super.onDestroy();
    }

    private boolean isAutoAppInstalled() {
        // getApplicationInfo with flags 0 throws NameNotFoundException when the package is absent,
        // so the result is true exactly when that package is installed.
        PackageManager pm = getContext().getPackageManager();
        try {
            pm.getApplicationInfo(ANDROID_AUTO_PACKAGE_NAME, 0);
            return true;
        } catch (PackageManager.NameNotFoundException nameNotFound) {
            return false;
        }
    }
}
