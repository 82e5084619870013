/*
 * The root @Singleton component, assembled from RuntimeApplicationModule and CachedUseCasesModule.
 * It exposes everything ApplicationComponent declares, and @Singleton bindings live once per
 * component instance.
 */
package com.mivarix.internal.di;

import com.mivarix.Application;
import com.mivarix.domain.usecases.di.CachedUseCasesModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RuntimeApplicationModule.class, CachedUseCasesModule.class})
public interface RuntimeApplicationComponent extends ApplicationComponent {

    // Fills the Application's injectable members from this graph.
    void inject(Application application);

}
