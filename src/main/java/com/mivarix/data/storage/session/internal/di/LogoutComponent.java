/*
 * Dagger component scoped to @PerLogout that takes its bindings from ApplicationComponent and
 * exists only to inject a LogoutManager's fields.
 */
package com.mivarix.data.storage.session.internal.di;

import com.mivarix.data.storage.session.LogoutManager;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerLogout;

import dagger.Component;

@PerLogout
@Component(dependencies = ApplicationComponent.class, modules = LogoutModule.class)
public interface LogoutComponent {

    void inject(LogoutManager logoutManager);
}
