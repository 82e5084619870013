/*
 * Builds ProjectsSettingsDatabase instances for dependency injection. The Android Context comes
 * from a provider and is resolved on each get.
 */
package com.mivarix.data.storage.orm.projects;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProjectsSettingsDatabase_Factory implements Factory<ProjectsSettingsDatabase> {
  private final Provider<Context> contextProvider;

  public ProjectsSettingsDatabase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProjectsSettingsDatabase get() {
    // Asks the provider for a Context on every call, so each get returns a new settings database
    // bound to that context.
    return newInstance(contextProvider.get());
  }

  public static ProjectsSettingsDatabase_Factory create(Provider<Context> contextProvider) {
    return new ProjectsSettingsDatabase_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context and need no provider.
   */
  public static ProjectsSettingsDatabase newInstance(Context context) {
    return new ProjectsSettingsDatabase(context);
  }
}
