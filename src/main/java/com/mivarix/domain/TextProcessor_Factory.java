/*
 * Dagger factory that builds TextProcessor from four repository providers. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which calls the @Inject constructor directly. Nothing is cached here, so each get builds a new
 * TextProcessor. Whether the repositories are shared between those instances depends on the
 * providers.
 */
package com.mivarix.domain;

import com.mivarix.data.storage.conversations.ConversationsLocalRepository;
import com.mivarix.data.storage.notes.NotesLocalRepository;
import com.mivarix.data.storage.tasks.TasksLocalRepository;
import com.mivarix.data.storage.users.UsersLocalRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TextProcessor_Factory implements Factory<TextProcessor> {
  // Providers are held rather than repository values, so the repositories are not resolved until
  // get is called.
  private final Provider<UsersLocalRepository> usersLocalRepositoryProvider;

  private final Provider<TasksLocalRepository> tasksLocalRepositoryProvider;

  private final Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider;

  private final Provider<NotesLocalRepository> notesLocalRepositoryProvider;

  public TextProcessor_Factory(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<NotesLocalRepository> notesLocalRepositoryProvider) {
    this.usersLocalRepositoryProvider = usersLocalRepositoryProvider;
    this.tasksLocalRepositoryProvider = tasksLocalRepositoryProvider;
    this.conversationsLocalRepositoryProvider = conversationsLocalRepositoryProvider;
    this.notesLocalRepositoryProvider = notesLocalRepositoryProvider;
  }

  @Override
  public TextProcessor get() {
    // Each provider is asked once per get, in constructor-argument order: users, tasks,
    // conversations, notes.
    return newInstance(usersLocalRepositoryProvider.get(), tasksLocalRepositoryProvider.get(), conversationsLocalRepositoryProvider.get(), notesLocalRepositoryProvider.get());
  }

  // Only stores the providers; no repository is resolved and no TextProcessor is built until get.
  public static TextProcessor_Factory create(
      Provider<UsersLocalRepository> usersLocalRepositoryProvider,
      Provider<TasksLocalRepository> tasksLocalRepositoryProvider,
      Provider<ConversationsLocalRepository> conversationsLocalRepositoryProvider,
      Provider<NotesLocalRepository> notesLocalRepositoryProvider) {
    return new TextProcessor_Factory(usersLocalRepositoryProvider, tasksLocalRepositoryProvider, conversationsLocalRepositoryProvider, notesLocalRepositoryProvider);
  }

  // Static route that bypasses the providers, for callers that already hold the four repositories.
  public static TextProcessor newInstance(UsersLocalRepository usersLocalRepository,
      TasksLocalRepository tasksLocalRepository,
      ConversationsLocalRepository conversationsLocalRepository,
      NotesLocalRepository notesLocalRepository) {
    return new TextProcessor(usersLocalRepository, tasksLocalRepository, conversationsLocalRepository, notesLocalRepository);
  }
}
