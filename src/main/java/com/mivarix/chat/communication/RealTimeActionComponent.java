/*
 * Dagger component, scoped per action and built on the application component, that fills injected
 * fields in the five real-time action classes listed; DeleteTaskRealTimeAction builds its own
 * instance in its constructor.
 */
package com.mivarix.chat.communication;

import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerAction;

import dagger.Component;

@PerAction
@Component(dependencies= ApplicationComponent.class)
interface RealTimeActionComponent {
    void inject(UpdateTaskRealTimeAction realTimeAction);
    void inject(DeleteTaskRealTimeAction realTimeAction);
    void inject(UpdateMembershipRealTimeAction realTimeAction);
    void inject(UpdatePersonRealTimeAction realTimeAction);
    void inject(DeleteProjectRealTimeAction realTimeAction);
}
