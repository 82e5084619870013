/*
 * Dagger members injector that fills the presenter field of TagSelectorFragment. injectMembers
 * asks the provider for a presenter on each call and passes it to the static injectPresenter. That
 * method assigns the field directly, so the field must stay visible to this package.
 */
package com.mivarix.presentation.view.tag;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TagSelectorFragment_MembersInjector implements MembersInjector<TagSelectorFragment> {
  private final Provider<TagSelectorPresenter> presenterProvider;

  public TagSelectorFragment_MembersInjector(Provider<TagSelectorPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TagSelectorFragment> create(Provider<TagSelectorPresenter> presenterProvider) {
    return new TagSelectorFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TagSelectorFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TagSelectorFragment instance, TagSelectorPresenter presenter) {
    instance.presenter = presenter;
  }
}
