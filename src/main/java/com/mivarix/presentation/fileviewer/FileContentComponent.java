/*
 * Declares an activity-scoped Dagger component that depends on ApplicationComponent, installs
 * UseCasesModule and can inject a FileViewerPresenter.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerActivity;

import dagger.Component;

@PerActivity
@Component(
    modules = {
        UseCasesModule.class

    },
    dependencies = ApplicationComponent.class)
interface FileContentComponent {

  void inject(FileViewerPresenter presenter);

}
