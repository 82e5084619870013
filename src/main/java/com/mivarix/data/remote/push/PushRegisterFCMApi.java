package com.mivarix.data.remote.push;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.mivarix.Application;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.push.OnCompleteListener;
import com.mivarix.data.storage.push.PushRegisterApi;
import com.mivarix.domain.entities.PushToken;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Gets and drops the device's Firebase Cloud Messaging token. Both need Google Play services.
 */
public class PushRegisterFCMApi implements PushRegisterApi {

    @Inject
    public PushRegisterFCMApi() {
    }

    /**
     * The listener gets the token only when Firebase gives one. Play services that need an update
     * throw PushRegisterOutDateException; missing ones throw RepositoryOperationError.
     */
    @Override
    public void registerPush(final OnCompleteListener<PushToken> complete) throws RepositoryOperationError {
        int resultCode = getPlayServicesAvailability();
        if (resultCode == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {
            throw new PushRegisterOutDateException(resultCode);
        } else if (resultCode != ConnectionResult.SUCCESS) {
            throw new RepositoryOperationError("Google Play services not available: " + resultCode);
        }
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                complete.onComplete(new PushToken.Builder().setValue(task.getResult()).setFCMType().build());
            }
        });
    }

    /**
     * Blocks until Firebase answers, so it runs off the main thread. Without Play services there
     * is no token to drop, nor while the app holds a token again: a refreshed token is registered
     * before this queued job runs, and the device's token is then the new one.
     */
    @Override
    public UploadResult unregisterToken() {
        if (getPlayServicesAvailability() != ConnectionResult.SUCCESS || !Application.getInstance()
                .getApplicationComponent().getPushLocalRepository().getPushToken().isAnInvalidPushToken()) {
            return UploadResult.SUCCESS;
        }
        try {
            Tasks.await(FirebaseMessaging.getInstance().deleteToken());
            return UploadResult.SUCCESS;
        } catch (ExecutionException e) {
            return e.getCause() instanceof IOException
                    ? ErrorStatusMapper.map((IOException) e.getCause()) : UploadResult.UNKNOWN_FAILURE;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return UploadResult.UNKNOWN_FAILURE;
        }
    }

    private int getPlayServicesAvailability() {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Application.getInstance());
    }
}
