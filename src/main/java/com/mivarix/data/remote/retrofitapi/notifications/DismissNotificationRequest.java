/*
 * Request body for a dismiss call; read is the only field sent.
 */
package com.mivarix.data.remote.retrofitapi.notifications;

public class DismissNotificationRequest {

	public boolean read;
}
