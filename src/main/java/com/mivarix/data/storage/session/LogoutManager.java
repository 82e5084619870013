/*
 * Logs the user out. The unregister-push use case runs first, and on either outcome analytics is
 * reset to a new anonymous user and local data is wiped. Only the success path also sends logout
 * events, cancels system notifications and invalidates the application caches. Wiping sets the
 * application's logout flag, clears the session, host, project settings, hints and rating stores,
 * deletes the web view databases, resets the ORM database, and then removes each device account of
 * the app's type. Each account removal, whether it succeeds or fails, ends by starting
 * StartupActivity in a fresh task.
 */
package com.mivarix.data.storage.session;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mivarix.Application;
import com.mivarix.FeatureSwitches;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.orm.ORMHelper;
import com.mivarix.data.storage.orm.hints.HintsLocalDataSource;
import com.mivarix.data.storage.rating.RatingLocalRepository;
import com.mivarix.data.storage.session.internal.di.DaggerLogoutComponent;
import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.usecases.push.UnregisterPushUseCase;
import com.mivarix.instrumentation.analytics.TrackingManager;
import com.mivarix.instrumentation.analytics.event.legacy.LogoutOccurredEvent;
import com.mivarix.instrumentation.analytics.event.legacy.LogoutSuccessEvent;
import com.mivarix.instrumentation.push.receiver.SystemPushNotificationIdManager;
import com.mivarix.presentation.startup.StartupActivity;
import com.mivarix.utils.LogManager;

import java.io.IOException;

import javax.inject.Inject;

public class LogoutManager {

    /**
     * All nine fields are set by LogoutManager_MembersInjector while the constructor runs, so they
     * are null until injection finishes.
     */
    @Inject TrackingManager trackingManager;
    @Inject FeatureSwitches featureSwitches;
    /**
     * Used for the account manager, database paths and starting StartupActivity. If it is an
     * Activity, that activity is finished after the restart.
     */
    @Inject Context context;
    @Inject SessionLocalRepository sessionLocalRepository;
    @Inject HostConfigurationLocalRepository hostConfigurationLocalRepository;
    @Inject ProjectsSettingsLocalRepository projectsSettingsLocalRepository;
    @Inject HintsLocalDataSource hintsLocalRepository;
    @Inject RatingLocalRepository ratingLocalRepository;
    @Inject UnregisterPushUseCase unregisterPushUseCase;

    /**
     * This is the only way to get an instance, because the constructor is private. Each call
     * builds a new injection component.
     */
    public static LogoutManager newInstance() {
        return new LogoutManager();
    }

    /**
     * Requires Application.getInstance() to already hold its application component. Injection
     * completes before newInstance returns.
     */
    private LogoutManager() {
        DaggerLogoutComponent
                .builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    public void logout() {
        // Local data is removed only from inside the use case callback, on both success and error.
        unregisterPushUseCase.execute(new UnregisterPushUseCase.Callback() {
            @Override
            public void onSuccess() {
                // The logout events are sent before the analytics session is reset, so they go out
                // before the switch to a new anonymous user.
                trackingManager.sendEvent(new LogoutOccurredEvent());
                trackingManager.sendEvent(new LogoutSuccessEvent());
                trackingManager.resetSessionToANewAnonymousUser();
                // Runs before notifications are cancelled and caches are invalidated. The account
                // removals it starts finish later, through the AccountManager callbacks.
                removeLocalData();
                cancelAllSystemNotifications();
                Application.getInstance().invalidateCaches();
            }
            @Override
            public void onError(ErrorBundle errorBundle) {
                // On error the user is still logged out locally: analytics is reset and data is
                // wiped. No logout events are sent, system notifications are not cancelled and
                // caches are not invalidated.
                trackingManager.resetSessionToANewAnonymousUser();
                removeLocalData();
            }
        });
    }

    private void cancelAllSystemNotifications() {
        SystemPushNotificationIdManager.getInstance().cancelAll();
    }

    /**
     * The logout flag is set first, then preferences and databases are cleared, then accounts are
     * removed. Each account gets its own callback, so two accounts start StartupActivity twice,
     * and no accounts means it is never started from here.
     */
    private void removeLocalData() {
        stopNewSyncAdapterWA();
        cleanInternalInfo();

        Account [] accountsAvailable = getAccounts();
        for (Account account : accountsAvailable)
            removeCurrentAccountFromDevice(account, getCleanInternalInfoCallback());
    }

    private Account[] getAccounts() {
        AccountManager accountManager = AccountManager.get(context);
        // getAccountsByType returns an empty array when there are no matches, so the loop in
        // removeLocalData simply does nothing.
        return accountManager.getAccountsByType("com.mivarix");
    }

    private void stopNewSyncAdapterWA() {
        // Sets the application-wide wasPerformedALogout flag before anything is deleted, and logs
        // its new value.
        Application.getInstance().wasPerformedALogout.set(true);
        LogManager.debug(this,"stopNewSyncAdapterWA","LOGOUT: " + Application.getInstance().wasPerformedALogout.get());
    }

    /**
     * Preferences are cleared before the databases are deleted.
     */
    private void cleanInternalInfo() {
        deleteSharedPreferences();
        deleteDatabases();
    }

    private void removeCurrentAccountFromDevice(final Account account, final CleanInternalInfoCallback callback) {
        AccountManager accountManager = AccountManager.get(context);
        // If either value is null, the method does nothing, so no callback fires and
        // StartupActivity is not started for that account.
        if (accountManager != null && account != null) {
            // The stored password is cleared and any cached auth token is invalidated before the
            // account is removed.
            accountManager.setPassword(account, null);
            String authToken = accountManager.peekAuthToken(account, "com.mivarix");
            if (authToken != null)
                accountManager.invalidateAuthToken("com.mivarix", authToken);

            // The handler is null, so AccountManager delivers this callback on the main thread.
            accountManager.removeAccount(account, new AccountManagerCallback<Boolean>() {
                @Override
                public void run(AccountManagerFuture<Boolean> future) {
                    try {
                        // true leads to onFinishCleanInternalInfo. false, cancellation,
                        // authenticator errors and I/O errors all lead to
                        // onErrorCleanInternalInfo.
                        boolean removed = future.getResult();
                        if (removed)
                            callback.onFinishCleanInternalInfo();
                        else
                            callback.onErrorCleanInternalInfo();
                    } catch (OperationCanceledException | AuthenticatorException | IOException e) {
                        callback.onErrorCleanInternalInfo();
                    }
                }
            }, null);
        }
    }

    private CleanInternalInfoCallback getCleanInternalInfoCallback() {
        // Both outcomes do the same thing and restart at StartupActivity.
        return new CleanInternalInfoCallback() {
                    @Override
                    public void onFinishCleanInternalInfo() {
                        goToStartupActivity();
                    }
                    @Override
                    public void onErrorCleanInternalInfo() {
                        goToStartupActivity();
                    }
                };
    }

    private void goToStartupActivity() {
        Intent intent = new Intent(context, StartupActivity.class);
        // NEW_TASK lets a non-Activity context start the activity. Together with CLEAR_TASK it
        // clears the existing task, so StartupActivity is the only screen left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("SmartLock", true);
        context.startActivity(intent);

        // The caller is finished only when the injected context is an Activity. With an
        // application context, nothing is finished here.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.finish();
        }
    }

    /**
     * The five stores are cleared in this order. An exception in one of them skips the clears
     * after it and the database deletion.
     */
    private void deleteSharedPreferences() {
        sessionLocalRepository.clearSession();
        hostConfigurationLocalRepository.deleteHost();
        projectsSettingsLocalRepository.clear();
        hintsLocalRepository.clear();
        ratingLocalRepository.clear();
    }

    private void deleteDatabases() {
        deleteWebviewsDatabase();
        deleteAPI3Database();
    }

    private void deleteWebviewsDatabase() {
        // Each of the three web view database files is resolved by name under the app's database
        // directory and deleted.
        ORMHelper.deleteDatabase(context.getDatabasePath("webview.db"));
        ORMHelper.deleteDatabase(context.getDatabasePath("webviewCookiesChromium.db"));
        ORMHelper.deleteDatabase(context.getDatabasePath("webviewCookiesChromiumPrivate.db"));
    }

    private void deleteAPI3Database() {
        // Uses Application.getContext() rather than the injected context.
        ORMHelper.reset(Application.getContext());
    }
}
