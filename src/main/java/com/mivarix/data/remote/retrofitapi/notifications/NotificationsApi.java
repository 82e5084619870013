/*
 * Declares the remote notification operations: fetch all, fetch one by id, and dismiss one, which
 * reports an UploadResult.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

import com.mivarix.domain.entities.Notification;
import com.mivarix.synchro.uploads.commands.UploadResult;

import java.util.List;

public interface NotificationsApi {

	List<Notification> get();

	UploadResult dismissNotification(long notificationId);

	Notification get(long id);
}
