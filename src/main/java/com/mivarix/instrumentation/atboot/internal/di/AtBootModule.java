/*
 * Declares no bindings of its own and only pulls PresentersModule and UseCasesModule into whatever
 * component installs it.
 */
package com.mivarix.instrumentation.atboot.internal.di;

import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.presentation.di.PresentersModule;

import dagger.Module;

@Module(includes = {PresentersModule.class, UseCasesModule.class })
public class AtBootModule {
}
