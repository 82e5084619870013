/*
 * Supplies a SessionLocalRepository by taking a SessionSharedPreferences from its provider and
 * passing it through the module's providesSessionLocalRepository. get and the static helper share
 * this path, and the helper throws when the module returns null. The constructor and create only
 * store the module and the provider, so every request repeats the lookup and the module call.
 */
package com.mivarix.chat.model.command.sync;

import com.mivarix.data.storage.session.SessionLocalRepository;
import com.mivarix.data.storage.session.SessionSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RuntimeHexagonalModule_ProvidesSessionLocalRepositoryFactory
    implements Factory<SessionLocalRepository> {
  private final RuntimeHexagonalModule module;

  /**
   * Despite its name, this provider yields the preferences object, which the module then turns
   * into the repository type.
   */
  private final Provider<SessionSharedPreferences> repositoryProvider;

  public RuntimeHexagonalModule_ProvidesSessionLocalRepositoryFactory(
      RuntimeHexagonalModule module, Provider<SessionSharedPreferences> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SessionLocalRepository get() {
    // The preferences object is fetched before the module runs. A failure there prevents the
    // module method from being called.
    return providesSessionLocalRepository(module, repositoryProvider.get());
  }

  public static RuntimeHexagonalModule_ProvidesSessionLocalRepositoryFactory create(
      RuntimeHexagonalModule module, Provider<SessionSharedPreferences> repositoryProvider) {
    return new RuntimeHexagonalModule_ProvidesSessionLocalRepositoryFactory(
        module, repositoryProvider);
  }

  public static SessionLocalRepository providesSessionLocalRepository(
      RuntimeHexagonalModule instance, SessionSharedPreferences repository) {
    // A null repository from the module is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionLocalRepository(repository));
  }
}
