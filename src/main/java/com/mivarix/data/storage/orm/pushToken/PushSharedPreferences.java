/*
 * Stores the push token value and its type as two strings in a private preferences file. A read
 * always builds a PushToken, even when nothing is stored, using a null value and a default type.
 * Removal drops both keys, so later reads return those defaults.
 */
package com.mivarix.data.storage.orm.pushToken;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.domain.entities.PushToken;

import javax.inject.Inject;

public class PushSharedPreferences {

	private static final String PREFERENCES = "com.mivarix.preferences.";
	private static final String PREFERENCES_PUSH = PREFERENCES + "PUSH";
	private static final String KEY = "key.";
	/**
	 * Keys resolve to "com.mivarix.preferences.key.PUSH_TOKEN" and
	 * "com.mivarix.preferences.key.PUSH_TOKEN_TYPE", in the file "com.mivarix.preferences.PUSH".
	 */
	private static final String KEY_PUSH_TOKEN = PREFERENCES + KEY + "PUSH_TOKEN";
	private static final String KEY_PUSH_TOKEN_TYPE = PREFERENCES + KEY + "PUSH_TOKEN_TYPE";

	private static final String DEFAULT_TOKEN = null;
	private static final String DEFAULT_DEPRECATED_TOKEN_TYPE = "GCM";

	private final Context context;

	@Inject
	public PushSharedPreferences(Context context) {
		this.context = context;
	}

	private SharedPreferences getSharedPreferences() {
		return context.getSharedPreferences(PREFERENCES_PUSH, Context.MODE_PRIVATE);
	}

	public PushToken getToken() {
		SharedPreferences sharedPreferences = getSharedPreferences();
		String token = sharedPreferences.getString(KEY_PUSH_TOKEN, DEFAULT_TOKEN);
		// A missing type reads as "GCM". putString with a null type removes the key, so a token
		// saved without a type also reads back with that type.
		String type = sharedPreferences.getString(KEY_PUSH_TOKEN_TYPE, DEFAULT_DEPRECATED_TOKEN_TYPE);
		return new PushToken.Builder()
			.setValue(token)
			.setType(type)
			.build();
	}

	public void putToken(PushToken token) {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putString(KEY_PUSH_TOKEN, token.getValue());
		editor.putString(KEY_PUSH_TOKEN_TYPE, token.getType());
		// Both keys go through one editor, so they are applied together; apply persists them in
		// the background.
		editor.apply();
	}

	public void removePushToken() {
		SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.remove(KEY_PUSH_TOKEN);
		editor.remove(KEY_PUSH_TOKEN_TYPE);
		editor.apply();
	}
}
