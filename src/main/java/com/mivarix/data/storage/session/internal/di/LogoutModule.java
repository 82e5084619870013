/*
 * Empty module whose only role is to include UseCasesModule's bindings.
 */
package com.mivarix.data.storage.session.internal.di;

import com.mivarix.domain.usecases.di.UseCasesModule;

import dagger.Module;

@Module(includes = { UseCasesModule.class })
class LogoutModule {
}
