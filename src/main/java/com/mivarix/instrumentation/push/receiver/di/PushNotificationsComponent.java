/*
 * Declares the four injection targets for push handling, scoped with PerActivity and drawing its
 * bindings from PushNotificationsModule and ApplicationComponent.
 */
package com.mivarix.instrumentation.push.receiver.di;

import com.mivarix.instrumentation.push.receiver.ChatSystemNotificationRender;
import com.mivarix.instrumentation.push.receiver.DeletePushIntentService;
import com.mivarix.instrumentation.push.receiver.ProjectSystemNotificationRender;
import com.mivarix.instrumentation.push.receiver.PushIntentService;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(modules = {PushNotificationsModule.class}, dependencies = ApplicationComponent.class)
public interface PushNotificationsComponent {

  void inject(PushIntentService pushIntentService);

  // Declared for both render types, though DaggerPushNotificationsComponent sets no members on
  // them.
  void inject(ProjectSystemNotificationRender render);

  void inject(ChatSystemNotificationRender render);

  void inject(DeletePushIntentService deletePushIntentService);
}
