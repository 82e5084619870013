/*
 * Implements PushApi over PushEndpoint by running each Retrofit call synchronously on the calling
 * thread. The store call and both reads return mapped domain settings. On an error response or an
 * IOException they fall back to PushSettings.DEFAULT_SETTINGS or an empty list. Change and delete
 * return an UploadResult instead, with ErrorStatusMapper turning HTTP status codes and
 * IOExceptions into results. Error responses and IOExceptions are logged rather than thrown.
 */
package com.mivarix.data.remote.retrofitapi.pushToken;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.domain.entities.Me;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class PushRetrofitApi implements PushApi {
  private final PushEndpoint pushEndpoint;

  @Inject public PushRetrofitApi(EndpointFactory factory) {
    // The endpoint is built once here and reused by every call on this instance.
    pushEndpoint = factory.getEndpoint(PushEndpoint.class);
  }

  /**
   * Sends the settings together with the user's server id. A null user skips the network entirely
   * and yields the default settings.
   */
  @Override public PushSettings storePushSettings(Me me, PushSettings pushSettings) {
    PushSettings defaultResult = PushSettings.DEFAULT_SETTINGS;
    if (me == null) {
      return defaultResult;
    }

    try {
      PushSettingsRequest request = new PushSettingsRequest(me.getServerId(), pushSettings);
      Response<PushSettingsResponse> response = pushEndpoint.storePushSettings(request).execute();
      if (response.isSuccessful()) {
        return PushSettingsResponseMapper.map(response.body());
      }
      // An error response falls through to the default result once its body has been logged
      // through errorAndReport.
      LogManager.errorAndReport(this, "storePushSettings-1", response.errorBody().string());
    } catch (IOException e) {
      LogManager.errorAndReport(this, "storePushSettings-2", e.getMessage());
    }
    return defaultResult;
  }

  @Override public UploadResult changePushSettings(PushSettings pushSettings) {
    UploadResult uploadResult;
    try {
      PushSettingsChangeRequest request = new PushSettingsChangeRequest(pushSettings);
      // The target record is chosen by the settings' own server id, while the body carries only
      // the two notification flags.
      Response<Void> response =
          pushEndpoint.changePushSettings(pushSettings.getServerId(), request).execute();
      if (response.isSuccessful()) {
        uploadResult = UploadResult.SUCCESS;
      } else {
        // A status outside 2xx is turned into an UploadResult by ErrorStatusMapper, while a 2xx
        // status yields SUCCESS without it.
        uploadResult = ErrorStatusMapper.map(response.code());
        LogManager.error(this, "change", response.errorBody().string());
      }
    } catch (IOException e) {
      // I/O failures are mapped from the exception itself, separately from status-code mapping.
      uploadResult = ErrorStatusMapper.map(e);
      LogManager.error(this, "change", e.getMessage());
    }
    return uploadResult;
  }

  @Override public UploadResult deletePushSettings(long serverId) {
    UploadResult uploadResult;
    try {
      // Follows the same pattern as change: a 2xx status gives SUCCESS, and anything else goes
      // through ErrorStatusMapper.
      Response<Void> response = pushEndpoint.deletePushSettings(serverId).execute();
      if (response.isSuccessful()) {
        uploadResult = UploadResult.SUCCESS;
      } else {
        uploadResult = ErrorStatusMapper.map(response.code());
        LogManager.error(this, "deletePushSettings", response.errorBody().string());
      }
    } catch (IOException e) {
      uploadResult = ErrorStatusMapper.map(e);
      LogManager.error(this, "deletePushSettings", e.getMessage());
    }
    return uploadResult;
  }

  /**
   * Any failure yields DEFAULT_SETTINGS instead of an error, the same fallback that
   * storePushSettings uses.
   */
  @Override public PushSettings getPushSettings(long id) {
    PushSettings defaultResult = PushSettings.DEFAULT_SETTINGS;
    try {
      Response<PushSettingsResponse> response = pushEndpoint.getPushSettings(id).execute();
      if (response.isSuccessful()) {
        return PushSettingsResponseMapper.map(response.body());
      }
      LogManager.error(this, "getPushSettings", response.errorBody().string());
    } catch (IOException e) {
      LogManager.error(this, "getPushSettings", e.getMessage());
    }
    return defaultResult;
  }

  /**
   * Returns the mapped list on success and a new empty list on failure.
   */
  @Override public List<PushSettings> getPushSettings() {
    ArrayList<PushSettings> result = new ArrayList<>();
    try {
      Response<List<PushSettingsResponse>> response = pushEndpoint.getPushSettings().execute();
      if (response.isSuccessful()) {
        return PushSettingsResponseMapper.map(response.body());
      }
      LogManager.error(this, "getPushSettings", response.errorBody().string());
    } catch (IOException e) {
      LogManager.error(this, "getPushSettings", e.getMessage());
    }
    return result;
  }
}
