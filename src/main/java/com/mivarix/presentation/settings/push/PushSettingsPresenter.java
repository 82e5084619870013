/*
 * Loads and saves the settings behind PushSettingsFragment. initView starts three separate loads,
 * for push settings, system notification settings and the current user. Each result reaches the
 * fragment only while fragment.isReady() is true, and the push-settings result is also kept so
 * notifyExit can build an update from it. notifyExit runs from the fragment's onPause and saves
 * push settings only when the switch group is valid and a record was loaded. It always saves the
 * system notification settings and the chat-push preference.
 */
package com.mivarix.presentation.settings.push;

import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.domain.entities.SystemNotificationSettings;
import com.mivarix.domain.usecases.me.GetMeUseCase;
import com.mivarix.domain.usecases.me.UpdateMeWantChatPushNotificationsUseCase;
import com.mivarix.domain.usecases.push.ChangePushSettingsUseCase;
import com.mivarix.domain.usecases.push.GetPushSettingsUseCase;
import com.mivarix.domain.usecases.settings.ChangeSystemNotificationUseCase;
import com.mivarix.domain.usecases.settings.GetSystemNotificationSettingsUseCase;
import com.mivarix.presentation.BasePresenter;

import javax.inject.Inject;

public class PushSettingsPresenter extends BasePresenter {

    private final GetPushSettingsUseCase getPushSettingsUseCase;
    private final ChangePushSettingsUseCase changePushSettingsUseCase;
    private final GetSystemNotificationSettingsUseCase getSystemNotificationSettingsUseCase;
    private final ChangeSystemNotificationUseCase changeSystemNotificationSettingsUseCase;
    private GetMeUseCase getMeUseCase;
    private UpdateMeWantChatPushNotificationsUseCase updateMeWantChatPushNotificationsUseCase;
    /**
     * The fragment arrives through the constructor, so the presenter and the fragment refer to
     * each other.
     */
    private PushSettingsFragment fragment;
    /**
     * Null until a push-settings load is accepted; notifyExit skips the push-settings update while
     * it is null.
     */
    private PushSettings pushSettings;

    @Inject PushSettingsPresenter(
            PushSettingsFragment pushSettingsFragment,
            GetPushSettingsUseCase getPushSettingsUseCase,
            ChangePushSettingsUseCase changePushSettingsUseCase,
            GetSystemNotificationSettingsUseCase getSystemNotificationSettingsUseCase,
            ChangeSystemNotificationUseCase changeSystemNotificationSettingsUseCase,
            GetMeUseCase getMeUseCase,
            UpdateMeWantChatPushNotificationsUseCase updateMeWantChatPushNotificationsUseCase
    ) {
        fragment = pushSettingsFragment;
        this.getPushSettingsUseCase = getPushSettingsUseCase;
        this.changePushSettingsUseCase = changePushSettingsUseCase;
        this.getSystemNotificationSettingsUseCase = getSystemNotificationSettingsUseCase;
        this.changeSystemNotificationSettingsUseCase = changeSystemNotificationSettingsUseCase;
        this.getMeUseCase = getMeUseCase;
        this.updateMeWantChatPushNotificationsUseCase = updateMeWantChatPushNotificationsUseCase;
    }

    /* package */ void initView() {
        getPushSettingsUseCase.execute(
                new GetPushSettingsUseCase.Callback() {
                    @Override
                    public void onPushSettingsDataLoaded(PushSettings _pushSettings) {
                        // Null results, and results that arrive while the fragment is not ready,
                        // are dropped and leave pushSettings unchanged.
                        if(_pushSettings != null && fragment.isReady()) {
                            pushSettings = _pushSettings;
                            fragment.renderData(PushSettingsMapper.map(pushSettings));
                        }
                    }

                    @Override
                    public void onError(ErrorBundle errorBundle) {
                        // finishLoading disables the assign and watching switches, which makes the
                        // fragment pass isSwitchesChanged as false on exit.
                        fragment.finishLoading();
                    }
                }
        );
        getSystemNotificationSettingsUseCase.execute(
                new GetSystemNotificationSettingsUseCase.Callback() {
                    @Override
                    public void onSystemNotificationSettingsDataLoaded(SystemNotificationSettings systemNotificationSettings) {
                        if(fragment.isReady()) {
                            SystemNotificationSettingsMVO systemNotificationSettingsMVO = SystemNotificationSettingsMapper.map(systemNotificationSettings);
                            fragment.renderSettingsNotification(systemNotificationSettingsMVO);
                        }
                    }

                    // Errors from this load are ignored, so the sound and vibration switches are
                    // not updated.
                    @Override
                    public void onError(ErrorBundle errorBundle) {

                    }
                }
        );
        getMeUseCase.execute(
                new GetMeUseCase.Callback() {
                    @Override
                    public void onMeLoaded(Me me) {
                        // The user's chat-push preference is applied only while the fragment is
                        // ready; errors below are ignored.
                        if(fragment.isReady()) {
                            fragment.renderSettingsMe(me);
                        }
                    }

                    @Override
                    public void onError(ErrorBundle errorBundle) {

                    }
                }
        );
    }

    /* package */ void notifyExit(boolean isSwitchesChanged, boolean isNotifyOnTaskAssigned, boolean isNotifyOnWatchingEdit,
        boolean isSoundEnabled, boolean isVibrationEnabled, boolean isWantsChatPushNotifications, boolean isChatForAutoEnabled) {
        // Both checks are needed: isSwitchesChanged is false after a load error, and pushSettings
        // is null when no record was accepted.
        if(isSwitchesChanged && pushSettings != null) {
            PushSettings newPushSettings = PushSettingsMapper.update(pushSettings, isNotifyOnTaskAssigned, isNotifyOnWatchingEdit);
            changePushSettingsUseCase.execute(newPushSettings);
        }
        // Sound, vibration and chat-for-auto are saved on every call, whatever isSwitchesChanged
        // says.
        SystemNotificationSettings.Builder builder = new SystemNotificationSettings.Builder()
                .setSoundEnabled(isSoundEnabled)
                .setVibrationEnabled(isVibrationEnabled);
        builder.setChatForAutoEnabled(isChatForAutoEnabled);
        SystemNotificationSettings newSystemNotificationSettings = builder.build();
        changeSystemNotificationSettingsUseCase.execute(newSystemNotificationSettings);
        // The chat-push preference is also sent on every call, so a tap on any switch writes this
        // value again.
        updateMeWantChatPushNotificationsUseCase.execute(isWantsChatPushNotifications);
    }
}
