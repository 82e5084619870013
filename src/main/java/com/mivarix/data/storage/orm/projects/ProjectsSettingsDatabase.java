/*
 * Keeps the project list view mode as an int in a private SharedPreferences file of its own. A
 * missing value reads back as the ProjectSettings default, so the first read, and any read after
 * clear, returns the default mode.
 */
package com.mivarix.data.storage.orm.projects;

import android.content.Context;
import android.content.SharedPreferences;

import com.mivarix.data.storage.workspaces.ProjectsSettingsLocalRepository;
import com.mivarix.domain.entities.ProjectSettings;

import javax.inject.Inject;

public class ProjectsSettingsDatabase implements ProjectsSettingsLocalRepository {

    private static final String PREFERENCES = "com.mivarix.preferences.";
    private static final String PREFERENCES_PROJECTS = PREFERENCES + "PROJECTS";
    private static final String KEY = "key.";
    /**
     * Resolves to "com.mivarix.preferences.key.VIEW_MODE", stored in the file
     * "com.mivarix.preferences.PROJECTS".
     */
    private static final String KEY_VIEW_MODE = PREFERENCES + KEY + "VIEW_MODE";

    private final Context context;

    @Inject ProjectsSettingsDatabase(Context context) {
        this.context = context;
    }

    @Override
    public void saveProjectSettings(ProjectSettings settings) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(KEY_VIEW_MODE, settings.getProjectViewModeValue());
        // apply writes to disk in the background. Later reads in this process see the value at
        // once.
        editor.apply();
    }

    @Override
    public ProjectSettings getProjectSettings() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        int defaultValue = ProjectSettings.getDefaultViewModeValue();
        int value = sharedPreferences.getInt(KEY_VIEW_MODE, defaultValue);
        return new ProjectSettings(value);
    }

    @Override public void clear() {
        // commit writes synchronously, so this call blocks until the file is cleared.
        getSharedPreferences().edit().clear().commit();
    }

    private SharedPreferences getSharedPreferences() {
        return context.getSharedPreferences(PREFERENCES_PROJECTS, Context.MODE_PRIVATE);
    }
}
