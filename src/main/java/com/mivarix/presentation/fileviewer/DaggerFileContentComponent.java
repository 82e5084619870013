/*
 * Builds FileContentComponent instances from an ApplicationComponent. The builder requires
 * applicationComponent before build. The two module setters only check their argument for null and
 * keep nothing, so the built component depends on the application component alone.
 */
package com.mivarix.presentation.fileviewer;

import com.mivarix.domain.usecases.di.LogicModule;
import com.mivarix.domain.usecases.di.UseCasesModule;
import com.mivarix.internal.di.ApplicationComponent;

import dagger.internal.Preconditions;

final class DaggerFileContentComponent {
  private DaggerFileContentComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  private static final class FileContentComponentImpl implements FileContentComponent {
    private final FileContentComponentImpl fileContentComponentImpl;

    private FileContentComponentImpl(ApplicationComponent applicationComponentParam) {
      this.fileContentComponentImpl = this;

    }

    @Override
    public void inject(FileViewerPresenter presenter) {

    }
  }

  static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    @Deprecated
    public Builder useCasesModule(UseCasesModule useCasesModule) {
      // Rejects null and then discards the module, so passing one has no effect on the built
      // component.
      Preconditions.checkNotNull(useCasesModule);
      return this;
    }

    @Deprecated
    public Builder logicModule(LogicModule logicModule) {
      Preconditions.checkNotNull(logicModule);
      return this;
    }

    /**
     * Keeps the application component that build passes to the implementation. A null value is
     * rejected here at once rather than later at build.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FileContentComponent build() {
      // Throws IllegalStateException when applicationComponent was never set.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new FileContentComponentImpl(applicationComponent);
    }
  }
}
