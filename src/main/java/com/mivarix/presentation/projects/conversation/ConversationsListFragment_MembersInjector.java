/*
 * Fills ConversationsListFragment's two injected fields. injectMembers takes one instance from
 * each provider and writes it straight into the package-private presenter and appContext fields.
 * create is a factory that does the same as the constructor, and the static inject methods can
 * also be called on their own.
 */
package com.mivarix.presentation.projects.conversation;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ConversationsListFragment_MembersInjector implements MembersInjector<ConversationsListFragment> {
  private final Provider<ConversationsListPresenter> presenterProvider;

  private final Provider<Context> appContextProvider;

  public ConversationsListFragment_MembersInjector(Provider<ConversationsListPresenter> presenterProvider, Provider<Context> appContextProvider) {
    this.presenterProvider = presenterProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ConversationsListFragment> create(Provider<ConversationsListPresenter> presenterProvider, Provider<Context> appContextProvider) {
    return new ConversationsListFragment_MembersInjector(presenterProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ConversationsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The presenter arrives as Object and is cast here, so passing anything but a
   * ConversationsListPresenter throws ClassCastException.
   */
  public static void injectPresenter(ConversationsListFragment instance, Object presenter) {
    instance.presenter = (ConversationsListPresenter) presenter;
  }

  public static void injectAppContext(ConversationsListFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

}
