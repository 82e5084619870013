/*
 * Loads the full contact list from local storage on a worker thread and delivers either the list
 * or a mapped error to a callback on the post-execution thread. execute() stores the callback and
 * submits this object to the ThreadExecutor. run() calls the repository and routes the outcome to
 * one of two posting methods.
 */
package com.mivarix.domain.usecases.contacts;

import com.mivarix.data.storage.ErrorBundleMapper;
import com.mivarix.data.storage.RepositoryOperationError;
import com.mivarix.data.storage.contacts.ContactsLocalRepository;
import com.mivarix.domain.entities.Contact;
import com.mivarix.domain.entities.ErrorBundle;
import com.mivarix.domain.executor.PostExecutionThread;
import com.mivarix.domain.executor.ThreadExecutor;

import java.util.List;

import javax.inject.Inject;

public class GetContactsUseCase implements Runnable {

  public interface Callback {
    void onResultProduced(List<Contact> contacts);
    void onError(ErrorBundle e);
  }

  private final ContactsLocalRepository contactsLocalRepository;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;
  private Callback callback;

  @Inject GetContactsUseCase(ContactsLocalRepository contactsLocalRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    this.contactsLocalRepository = contactsLocalRepository;
    this.threadExecutor = threadExecutor;
    this.postExecutionThread = postExecutionThread;
  }

  public void execute(Callback callback) {
    this.callback = callback;
    threadExecutor.execute(this);
  }

  @Override public void run() {
    try {
      List<Contact> contacts = contactsLocalRepository.getContacts();
      resultProduced(contacts);
    } catch (RepositoryOperationError e) {
      resultError(e);
    }
  }

  private void resultProduced(final List<Contact> contacts) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        // The null check runs when the posted Runnable executes and reads the field at that
        // moment, so a null callback means the result is dropped silently.
        if (callback != null) {
          callback.onResultProduced(contacts);
        }
      }
    });
  }

  private void resultError(final RepositoryOperationError error) {
    postExecutionThread.post(new Runnable() {
      @Override public void run() {
        if (callback != null) {
          // ErrorBundleMapper.map runs here, on the post-execution thread, not on the executor
          // thread.
          callback.onError(ErrorBundleMapper.map(error));
        }
      }
    });
  }
}
