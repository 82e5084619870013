/*
 * Keeps a single list of emojis as a JSON string under one key in a private SharedPreferences
 * file. getEmojis parses it with Gson, and putEmojis replaces the whole list and notifies ALL_IDS.
 */
package com.mivarix.data.storage.orm.emojis;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivarix.data.storage.ObservableRepository;
import com.mivarix.data.storage.emojis.EmojiLocalRepository;
import com.mivarix.domain.entities.Emoji;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EmojiDatabase extends ObservableRepository implements EmojiLocalRepository {
	private static final String PREFERENCES = "com.mivarix.preferences.";
	private static final String KEY = "key.";
	private static final String PREFERENCES_EMOJIS = PREFERENCES + "EMOJIS";
	private static final String KEY_RECENT_EMOJI = PREFERENCES + KEY + "RECENT_EMOJI";
	/**
	 * The default is JSON for an empty array, so reading before anything is stored gives an empty
	 * list rather than null.
	 */
	private static final String EMPTY_EMOJIS_LIST = "[]";
	private final Context context;

	private SharedPreferences getSharedPreferences() {
		return context.getSharedPreferences(PREFERENCES_EMOJIS, Context.MODE_PRIVATE);
	}

	@Inject EmojiDatabase(Context context) {
		this.context = context;
	}

	@Override public List<Emoji> getEmojis() {
		final String emojisAsJson = getSharedPreferences().getString(KEY_RECENT_EMOJI, EMPTY_EMOJIS_LIST);
		// The anonymous TypeToken subclass keeps the generic element type, so Gson builds Emoji
		// objects instead of generic maps.
		final TypeToken<ArrayList<Emoji>> token = new TypeToken<ArrayList<Emoji>>() {};
		return new Gson().fromJson(emojisAsJson, token.getType());
	}

	@Override public void putEmojis(List<Emoji> emojis) {
		final SharedPreferences.Editor editor = getSharedPreferences().edit();
		editor.putString(KEY_RECENT_EMOJI, new Gson().toJson(emojis));
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// an immediate getEmojis already sees the new list.
		editor.apply();
		notifyDataChanged(ALL_IDS);
	}
}
