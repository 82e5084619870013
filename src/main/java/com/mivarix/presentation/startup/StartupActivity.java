/*
 * Entry screen that injects its presenter, tracking manager and two-factor dialog in its
 * constructor. On create, it either has the presenter route the launch intent directly or asks the
 * presenter to check whether a user is logged in. Static createIntent overloads build launch
 * intents that carry a target type, a target id (0 when none is given) and, through two of them, a
 * notification id (-1 when none is given). Activity results are forwarded to the presenter, and
 * new intents are checked for a push-notification open. Two methods show the two-factor dialog and
 * the private-cloud dialog on this activity.
 */
package com.mivarix.presentation.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.mivarix.Application;
import com.mivarix.domain.usecases.login.PasswordLogin;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.PushNotificationEventKt;
import com.mivarix.presentation.TargetTypeMVO;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.start.ValidateTwoFactorAuthenticationCodeDialog;

import javax.inject.Inject;

public class StartupActivity extends FragmentActivity {

    /**
     * When EXTRA_DISABLE_SMART_LOCK is true, onCreate hands the intent straight to
     * presenter.navigate instead of checking the logged-in user.
     */
    public static final String EXTRA_TARGET_TYPE = "TargetType";
    public static final String EXTRA_TARGET_ID = "TargetId";
    public static final String EXTRA_DISABLE_SMART_LOCK = "SmartLock";

    private static final long TARGET_ID_EMPTY = 0;
    private static final String EXTRA_NOTIFICATION_ID = "NotificationId";

    private static final long NO_NOTIFICATION_ID = -1;

    @Inject StartupPresenter presenter;
    @Inject TrackingManager trackingManager;
    @Inject ValidateTwoFactorAuthenticationCodeDialog validateTwoFactorAuthenticationCodeDialog;

    /**
     * The two-argument overload routes through this one with -1, so its intents always carry a
     * notification id. The three-argument overload called directly adds no notification id extra.
     */
    public static Intent createIntent(Context context, TargetTypeMVO targetType, long targetID, long notificationID) {
        Intent intent = createIntent(context, targetType, targetID);
        intent.putExtra(EXTRA_NOTIFICATION_ID, notificationID);
        return intent;
    }

    public static Intent createIntent(Context context, TargetTypeMVO targetType) {
        return createIntent(context, targetType, TARGET_ID_EMPTY, NO_NOTIFICATION_ID);
    }

    public static Intent createIntent(Context context, TargetTypeMVO targetType, long targetID) {
        Intent intent = new Intent(context, StartupActivity.class);
        intent.putExtra(EXTRA_TARGET_TYPE, targetType);
        intent.putExtra(EXTRA_TARGET_ID, targetID);
        return intent;
    }

    /**
     * Injection runs in the constructor, before onCreate uses the presenter, so
     * Application.getInstance() and its component must already exist when the activity object is
     * created.
     */
    public StartupActivity() {
        DaggerActivityComponent.builder()
               .applicationComponent(Application.getInstance().getApplicationComponent())
               .activityModule(new ActivityModule(this))
               .build()
               .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as false, so a plain launch goes to checkUserLogged.
        if (getIntent().getBooleanExtra(EXTRA_DISABLE_SMART_LOCK, false)) {
            presenter.navigate(getIntent());
        } else {
            presenter.checkUserLogged();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only tracking happens here. Since setIntent is not called, getIntent still returns the
        // intent the activity was created with.
        PushNotificationEventKt.trackPushNotificationOpenedEventIfOccurred(intent, trackingManager);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        presenter.process(requestCode, resultCode, intent);
    }

    /**
     * The one injected dialog object is reused, and each call overwrites its presenter, login and
     * cancel listener before showing. Cancelling makes the presenter skip the startup screen.
     */
    public void showValidateTwoFactorAuthenticationDialog(PasswordLogin passwordLogin) {
        validateTwoFactorAuthenticationCodeDialog
            .setPresenter(presenter)
            .setLoginInfo(passwordLogin)
            .setOnCancelButtonListener(() -> presenter.skipStartupScreen())
            .show(this);
    }

    void showNoPrivateCloudSupportDialog() {
        new NoPrivateCloudSupportDialog().show(this);
    }

}
