/*
 * Sets the single notifications API field of a DismissNotificationCommand. injectMembers takes one
 * value from the stored provider, and the static setter writes it straight into the
 * package-visible field.
 */
package com.mivarix.synchro.uploads.commands;

import com.mivarix.data.remote.retrofitapi.notifications.NotificationsApi;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DismissNotificationCommand_MembersInjector implements MembersInjector<DismissNotificationCommand> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  public DismissNotificationCommand_MembersInjector(Provider<NotificationsApi> notificationsApiProvider) {  
    this.notificationsApiProvider = notificationsApiProvider;
  }

  public static MembersInjector<DismissNotificationCommand> create(Provider<NotificationsApi> notificationsApiProvider) {  
      return new DismissNotificationCommand_MembersInjector(notificationsApiProvider);  }

  @Override
  public void injectMembers(DismissNotificationCommand instance) {  
    // The provider is asked at injection time, not at construction, so one injector can serve many
    // commands.
    injectNotificationsApi(instance, notificationsApiProvider.get());  }

  public static void injectNotificationsApi(DismissNotificationCommand instance, NotificationsApi notificationsApi) {    instance.notificationsApi = notificationsApi;  }
}
