/*
 * Builds the injection component that gives UploadsSyncProcessor its UploadsSynchronizer. A caller
 * gets a Builder, must hand it an ApplicationComponent and then calls build. After that, each
 * inject asks that application component for the synchronizer and writes it into the processor's
 * field.
 */
package com.mivarix.synchro.uploads;

import com.mivarix.internal.di.ApplicationComponent;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerUploadsSyncComponent {
  private DaggerUploadsSyncComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class UploadsSyncComponentImpl implements UploadsSyncComponent {
    private final UploadsSyncComponentImpl uploadsSyncComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    UploadsSyncComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(UploadsSyncProcessor uploadsSyncProcessor) {
      injectUploadsSyncProcessor(uploadsSyncProcessor);
    }

    private UploadsSyncProcessor injectUploadsSyncProcessor(
        UploadsSyncProcessor instance) {
      // The synchronizer is fetched anew on each inject, and a null return from the application
      // component throws instead of leaving the field unset.
      UploadsSyncProcessor_MembersInjector.injectUploadsSynchronizer(instance, Preconditions.checkNotNullFromComponent(
          applicationComponent.getUploadsSynchronizer()));
      return instance;
    }
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null component is rejected here, so build can only fail when this method was never
      // called.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public UploadsSyncComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new UploadsSyncComponentImpl(applicationComponent);
    }
  }
}
