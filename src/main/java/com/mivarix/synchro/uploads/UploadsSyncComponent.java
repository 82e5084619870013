/*
 * Declares the per-upload scoped injection component that depends on ApplicationComponent and
 * fills the fields of UploadsSyncProcessor.
 */
package com.mivarix.synchro.uploads;

import com.mivarix.internal.di.ApplicationComponent;
import com.mivarix.internal.di.scope.PerUpload;

import dagger.Component;

@PerUpload
@Component(dependencies = ApplicationComponent.class)
public interface UploadsSyncComponent {
    void inject(UploadsSyncProcessor syncProcessor);
}
