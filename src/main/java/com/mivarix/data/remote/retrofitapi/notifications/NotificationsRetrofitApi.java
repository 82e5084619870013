/*
 * Implements NotificationsApi by running Retrofit calls synchronously on the endpoint built by
 * EndpointFactory and mapping replies through NotificationResponseMapper. The two reads log and
 * then throw RepositoryOperationError on a failed status or an I/O error. Dismiss reports failure
 * as an UploadResult instead of throwing.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

import com.mivarix.data.remote.retrofitapi.EndpointFactory;
import com.mivarix.data.remote.retrofitapi.ErrorStatusMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.domain.entities.Notification;
import com.mivarix.synchro.uploads.commands.UploadResult;
import com.mivarix.utils.LogManager;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class NotificationsRetrofitApi implements NotificationsApi {

	private final NotificationsEndpoint notificationsEndpoint;
	/**
	 * get() asks only for page 1, using this page size.
	 */
	private static final int RESULTS_PER_PAGE = 1000;

	@Inject
	public NotificationsRetrofitApi(EndpointFactory endpointFactory) {
		notificationsEndpoint = endpointFactory.getEndpoint(NotificationsEndpoint.class);
	}

	@Override
	public List<Notification> get() {
		try {
			// execute blocks the current thread until the reply arrives.
			Response<List<NotificationResponse>> response = notificationsEndpoint.getNotifications(1, RESULTS_PER_PAGE).execute();

			if (!response.isSuccessful()) {
				// Reading the error body can itself throw IOException, which the catch below turns
				// into the same error type.
				String errorBody = response.errorBody().string();
				LogManager.error(this, "get", errorBody);
				throw new RepositoryOperationError(errorBody);

			}
			List<NotificationResponse> responseBody = response.body();
			// A successful reply with no body counts as zero notifications.
			if (responseBody == null) {
				responseBody = Collections.emptyList();
			}
			return NotificationResponseMapper.map(responseBody);
		} catch (IOException ex) {
			LogManager.error(this, "get", ex.getMessage());
			throw new RepositoryOperationError(ex.getMessage());
		}
	}

	@Override
	public UploadResult dismissNotification(long notificationId) {
		try {
			// Dismissing marks the notification read by a PUT with read set to true.
			DismissNotificationRequest body = new DismissNotificationRequest();
			body.read = true;
			Response<Void> response = notificationsEndpoint.dismissNotification(notificationId, body).execute();
			if (response.isSuccessful()) {
				return UploadResult.SUCCESS;
			}
			// The status code is mapped before the error body is read; if that read throws, the
			// catch maps the exception instead and this result is dropped.
			UploadResult uploadResult = ErrorStatusMapper.map(response.code());
			LogManager.error(this, "dismissNotifications", response.errorBody().string());
			return uploadResult;
		} catch (IOException ex) {
			UploadResult mappedError = ErrorStatusMapper.map(ex);
			LogManager.error(this, "dismissNotifications", ex.getMessage());
			return mappedError;
		}
	}

	@Override
	public Notification get(long id) {
		try {
			Response<NotificationResponse> response = notificationsEndpoint.getNotification(id).execute();
			if (!response.isSuccessful()){
				String errorBody = response.errorBody().string();
				LogManager.error(this, "get", errorBody);
				throw new RepositoryOperationError(errorBody);
			}
			NotificationResponse notificationResponseBody = response.body();
			// A successful reply with no body gives null rather than an error.
			return notificationResponseBody != null ? NotificationResponseMapper.map(notificationResponseBody) : null;
		} catch (IOException ex) {
			LogManager.error(this, "get", ex.getMessage());
			throw new RepositoryOperationError(ex.getMessage());
		}
	}
}
