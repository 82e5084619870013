/*
 * Keeps track of which in-app hints the user has already seen, storing each one as a boolean flag
 * in a single private SharedPreferences file. get reads all nine flags from one preferences
 * instance into a HintsSettings value. store writes all nine flags back in one editor. clear wipes
 * the file. Any flag that has never been written reads as false, so after a fresh install or a
 * clear every hint counts as not yet seen.
 */
package com.mivarix.data.storage.orm.hints;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.domain.usecases.hints.HintsSettings;

public class HintsLocalDataSource {

    /**
     * These strings are the on-disk key names. Renaming any of them leaves values already stored
     * under the old name unreachable, so that hint would read as not viewed again. Some keys carry
     * a package-style prefix and some are bare, and each must stay exactly as written.
     */
    private static final String KEY_DASHBOARD = "com.mivarix.preferences.key.BOTTOM_DASHBOARD";
    private static final String KEY_WELCOME_TO_WORKSPACE = "com.mivarix.preferences.key.WELCOME_TO_WORKSPACE";
    private static final String KEY_CHANGE_KANBAN_LIST = "CHANGE_KANBAN_TO_LIST";
    private static final String KEY_KANBAN_SWIPE = "com.mivarix.preferences.key.KANBAN_SWIPE";
    private static final String KEY_PROJECT_INITIAL_ITEMS = "com.mivarix.preferences.key.PROJECT_INITIAL_ITEMS";
    private static final String KEY_CHAT_LIST = "com.mivarix.preferences.key.CHAT_LIST";
    private static final String KEY_CONVERSATIONS = "com.mivarix.preferences.key.CONVERSATIONS";
    private static final String KEY_CREATE_TASK = "CREATE_TASK";
    private static final String KEY_ORGANIZATIONS = "ORGANIZATIONS";
    private static final String KEY = "com.mivarix.preferences.key.";
    private static final String PREFERENCES = "com.mivarix.preferences.";
    /**
     * Every flag lives in this one named file, which is what lets clear reset them all together.
     */
    private static final String PREFERENCES_HINTS = PREFERENCES + "HINTS";
    /**
     * Returned for any key that is absent, so a missing flag means the hint still has to be shown.
     */
    private static final boolean DEFAULT_NOT_VIEWED = false;

    /**
     * Kept only to open the preferences file on each call; Android caches the SharedPreferences
     * instance per file name, so reopening it is cheap.
     */
    private final Context context;

    public HintsLocalDataSource(Context context) {
        this.context = context;
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREFERENCES_HINTS, Context.MODE_PRIVATE);
    }

    /**
     * apply empties the in-memory map at once and writes to disk in the background, so a get made
     * right after already sees every flag as false.
     */
    public void clear() {
        getSharedPreferences().edit().clear().apply();
    }

    /**
     * The key-to-setter pairing must mirror store exactly; for example the workspace-welcome key
     * feeds the project-welcome flag and the initial-items key feeds the project-list flag.
     */
    public HintsSettings get() {
        SharedPreferences preferences = getSharedPreferences();
        return new HintsSettings.Builder()
                .setWelcomeToDashboardViewed(getValue(KEY_DASHBOARD, preferences))
                .setWelcomeToProjectViewed(getValue(KEY_WELCOME_TO_WORKSPACE, preferences))
                .setChangeBetweenKanbanAndListViewed(getValue(KEY_CHANGE_KANBAN_LIST, preferences))
                .setProjectListViewed(getValue(KEY_PROJECT_INITIAL_ITEMS, preferences))
                .setChatListViewed(getValue(KEY_CHAT_LIST, preferences))
                .setConversationsViewed(getValue(KEY_CONVERSATIONS, preferences))
                .setKanbanSwipeViewed(getValue(KEY_KANBAN_SWIPE, preferences))
                .setCreateTaskViewed(getValue(KEY_CREATE_TASK, preferences))
                .setOrganizationViewed(getValue(KEY_ORGANIZATIONS, preferences))
                .build();
    }

    private boolean getValue(String key, SharedPreferences preferences) {
        return preferences.getBoolean(key, DEFAULT_NOT_VIEWED);
    }

    /**
     * Overwrites all nine flags from the given settings in one editor, so no flag can be updated
     * on its own here. apply updates memory immediately and persists asynchronously.
     */
    public void store(HintsSettings settings) {
        getSharedPreferences()
                .edit()
                .putBoolean(KEY_DASHBOARD, settings.isWelcomeToDashboardViewed())
                .putBoolean(KEY_WELCOME_TO_WORKSPACE, settings.isWelcomeToProjectViewed())
                .putBoolean(KEY_CHANGE_KANBAN_LIST, settings.isChangeBetweenKanbanAndListViewed())
                .putBoolean(KEY_PROJECT_INITIAL_ITEMS, settings.isProjectListViewed())
                .putBoolean(KEY_CHAT_LIST, settings.isChatListViewed())
                .putBoolean(KEY_CONVERSATIONS, settings.isConversationsViewed())
                .putBoolean(KEY_KANBAN_SWIPE, settings.isKanbanSwipeViewed())
                .putBoolean(KEY_CREATE_TASK, settings.isCreateTaskViewed())
                .putBoolean(KEY_ORGANIZATIONS, settings.isOrganizationViewed())
                .apply();
    }

}
