/*
 * Implements MeApi over the MeEndpoint Retrofit interface, running each call synchronously with
 * execute() on the caller's thread. getMe maps a successful body through MeResponseMapper and
 * turns HTTP errors and IOExceptions into RepositoryOperationError. The three update methods
 * instead report those failures as a returned UploadResult: SUCCESS on a 2xx, otherwise a value
 * chosen by ErrorStatusMapper from the status code or the exception. The error text is logged in
 * every failure case. The endpoint proxy is created once per instance, from either an injected
 * EndpointFactory or collaborators taken from the Application singleton.
 */
package com.mivarix.data.remote.retrofitapi.me;

import com.mivarix.Application;
import com.mivarix.data.remote.connectivity.CustomOkHttpClientFactory;
import com.mivarix.data.remote.connectivity.DefaultServerTimeInterceptor;
import com.mivarix.data.remote.connectivity.TokenInterceptor;
import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.domain.entities.Me;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

public class MeRetrofitApi implements MeApi {

    /**
     * Assigned once in whichever constructor runs and reused for every call on this instance.
     */
    private final MeEndpoint meEndpoint;

    @Inject
    public MeRetrofitApi(EndpointFactory endpointFactory) {
        // The base URL and HTTP client settings are whatever the supplied EndpointFactory
        // configures.
        meEndpoint = endpointFactory.getEndpoint(MeEndpoint.class);
    }

    @Deprecated
    public MeRetrofitApi() {
        // Builds the same dependency chain by hand. Host configuration and the token interceptor
        // come from Application.getInstance(), so the application instance must exist before this
        // constructor runs.
        final HostConfigurationLocalRepository hostConfigurationLocalRepository = Application.getInstance().getHostConfiguration();
        final DefaultServerTimeInterceptor defaultServerTimeInterceptor = new DefaultServerTimeInterceptor();
        final TokenInterceptor tokenInterceptor = Application.getInstance().getTokenInterceptor();
        final CustomOkHttpClientFactory customOkHttpClientFactory = new CustomOkHttpClientFactory(tokenInterceptor, defaultServerTimeInterceptor, hostConfigurationLocalRepository);
        // The EndpointFactory gets the same host configuration instance that was handed to the
        // client factory.
        final EndpointFactory endpointFactory = new EndpointFactory(customOkHttpClientFactory, hostConfigurationLocalRepository);
        this.meEndpoint = endpointFactory.getEndpoint(MeEndpoint.class);
    }

    @Override
    public Me getMe() {
        try {
            // This is a blocking call; network and read failures surface as IOException and go to
            // the catch below.
            final Response<MeResponse> response = meEndpoint.getMe().execute();

            if (!response.isSuccessful()) {
                // For a non-2xx response, the error body text is logged and also becomes the
                // exception message, so callers see the server's text.
                final String errorMessage = response.errorBody().string();
                LogManager.error(this, "getMe", errorMessage);
                throw new RepositoryOperationError(errorMessage);
            }

            return MeResponseMapper.map(response.body());
        } catch (IOException e) {
            final String errorMessage = e.getMessage();
            LogManager.error(this, "getMe", errorMessage);
            // IOExceptions are rethrown as the same unchecked RepositoryOperationError used for
            // HTTP errors, so callers handle one failure type.
            throw new RepositoryOperationError(e.getMessage());
        }
    }

    @Override
    public UploadResult updateMeWantsChatPushNotifications(boolean wantsChatPushNotifications) {
        try {
            // The server replies with a MeResponse, but it is not mapped; only the status decides
            // the result.
            final MeWantsChatPushNotificationsRequest requestBody = new MeWantsChatPushNotificationsRequest(wantsChatPushNotifications);
            final Response<MeResponse> response = meEndpoint.updateMeWantsChatPushNotifications(requestBody).execute();

            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            }

            // The result is picked from the status code, and the error body is read afterwards
            // only for logging.
            final UploadResult uploadResult = ErrorStatusMapper.map(response.code());
            final String errorMessage = response.errorBody().string();
            LogManager.error(this, "updateMeWantsChatPushNotifications", errorMessage);

            return uploadResult;
        } catch (IOException e) {
            // ErrorStatusMapper also accepts an exception, so connection failures become an
            // UploadResult instead of propagating to the caller.
            final UploadResult uploadResult = ErrorStatusMapper.map(e);
            final String errorMessage = e.getMessage();
            LogManager.error(this, "updateMeWantsChatPushNotifications", errorMessage);

            return uploadResult;
        }
    }

    @Override
    public UploadResult updateMeFullName(Me me) {
        try {
            // Only the first and last name of the given Me are sent; its other fields are not part
            // of the request.
            final MeFullNameRequest requestBody = new MeFullNameRequest(me);
            final Response<MeResponse> response = meEndpoint.updateMeFullName(requestBody).execute();

            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            }

            final UploadResult uploadResult = ErrorStatusMapper.map(response.code());
            final String errorMessage = response.errorBody().string();
            LogManager.error(this, "updateMeFullName", errorMessage);

            return uploadResult;
        } catch (IOException e) {
            final UploadResult uploadResult = ErrorStatusMapper.map(e);
            final String errorMessage = e.getMessage();
            LogManager.error(this, "updateMeFullName", errorMessage);

            return uploadResult;
        }
    }

    @Override
    public UploadResult updateMeAvatar(File editedImage) {
        try {
            // The file is labeled image/jpeg whatever its actual contents are. It is read only
            // when the request is written, so an unreadable file shows up as an IOException from
            // execute() and is caught below.
            final RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/jpeg"), editedImage);
            // The form field is named avatar, and the file's own name is used as the part's
            // filename.
            final MultipartBody.Part avatar =
                    MultipartBody.Part.createFormData("avatar", editedImage.getName(), requestFile);

            final Response<Void> response = meEndpoint.updateMeAvatar(avatar).execute();

            if (response.isSuccessful()) {
                return UploadResult.SUCCESS;
            }

            // Error handling matches the other update methods: the status chooses the result and
            // the body text is only logged.
            final UploadResult uploadResult = ErrorStatusMapper.map(response.code());
            final String errorMessage = response.errorBody().string();
            LogManager.error(this, "updateMeAvatar", errorMessage);

            return uploadResult;
        } catch (IOException e) {
            final UploadResult uploadResult = ErrorStatusMapper.map(e);
            final String errorMessage = e.getMessage();
            LogManager.error(this, "updateMeAvatar", errorMessage);

            return uploadResult;
        }
    }
}
