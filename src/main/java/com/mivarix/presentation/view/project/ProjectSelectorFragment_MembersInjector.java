/*
 * Fills the fragment's two injected fields from providers. injectMembers asks each provider for a
 * value on every call and assigns the presenter and then the keyboard helper. The static inject
 * methods let a caller assign one field directly. injectPresenter takes an Object and casts it, so
 * passing anything other than a ProjectSelectorPresenter fails with ClassCastException.
 */
package com.mivarix.presentation.view.project;

import com.mivarix.presentation.utils.KeyboardDisplayer;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProjectSelectorFragment_MembersInjector implements MembersInjector<ProjectSelectorFragment> {
  private final Provider<ProjectSelectorPresenter> presenterProvider;

  private final Provider<KeyboardDisplayer> keyboardDisplayerProvider;

  public ProjectSelectorFragment_MembersInjector(
      Provider<ProjectSelectorPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    this.presenterProvider = presenterProvider;
    this.keyboardDisplayerProvider = keyboardDisplayerProvider;
  }

  public static MembersInjector<ProjectSelectorFragment> create(
      Provider<ProjectSelectorPresenter> presenterProvider,
      Provider<KeyboardDisplayer> keyboardDisplayerProvider) {
    return new ProjectSelectorFragment_MembersInjector(presenterProvider, keyboardDisplayerProvider);
  }

  @Override
  public void injectMembers(ProjectSelectorFragment instance) {
    // Each call takes a fresh get() from the provider, so what the fragment receives depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardDisplayer(instance, keyboardDisplayerProvider.get());
  }

  public static void injectPresenter(ProjectSelectorFragment instance, Object presenter) {
    instance.presenter = (ProjectSelectorPresenter) presenter;
  }

  public static void injectKeyboardDisplayer(
      ProjectSelectorFragment instance, KeyboardDisplayer keyboardDisplayer) {
    instance.keyboardDisplayer = keyboardDisplayer;
  }
}
