/*
 * Builds GetContactsUseCase instances for Dagger from providers of the contacts repository, the
 * thread executor and the post-execution thread. create() wraps the providers, get() resolves them
 * and calls newInstance(), and newInstance() calls the use case constructor.
 */
package com.mivarix.domain.usecases.contacts;

import com.mivarix.data.storage.contacts.ContactsLocalRepository;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {
  private final Provider<ContactsLocalRepository> contactsLocalRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetContactsUseCase_Factory(Provider<ContactsLocalRepository> contactsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contactsLocalRepositoryProvider = contactsLocalRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetContactsUseCase get() {
    // This resolves all three providers on every call and returns a new use case each time, and
    // the factory stores no built instance.
    return newInstance(contactsLocalRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetContactsUseCase_Factory create(
      Provider<ContactsLocalRepository> contactsLocalRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetContactsUseCase_Factory(contactsLocalRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetContactsUseCase newInstance(ContactsLocalRepository contactsLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetContactsUseCase(contactsLocalRepository, threadExecutor, postExecutionThread);
  }
}
