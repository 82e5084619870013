/*
 * Dagger factory that builds TagSelectorPresenter from a TagSelectorFragment and a GetTagsUseCase.
 * get pulls both values from their providers on each call and hands them to newInstance, so each
 * call constructs a new presenter. create only wraps the two providers. newInstance lets callers
 * build a presenter directly from values they already hold.
 */
package com.mivarix.presentation.view.tag;

import com.mivarix.domain.usecases.tags.GetTagsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagSelectorPresenter_Factory implements Factory<TagSelectorPresenter> {
  private final Provider<TagSelectorFragment> fragmentProvider;

  private final Provider<GetTagsUseCase> getTagsUseCaseProvider;

  public TagSelectorPresenter_Factory(Provider<TagSelectorFragment> fragmentProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider) {
    this.fragmentProvider = fragmentProvider;
    this.getTagsUseCaseProvider = getTagsUseCaseProvider;
  }

  @Override
  public TagSelectorPresenter get() {
    // The fragment must come first and the use case second to match the presenter constructor.
    return newInstance(fragmentProvider.get(), getTagsUseCaseProvider.get());
  }

  public static TagSelectorPresenter_Factory create(Provider<TagSelectorFragment> fragmentProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider) {
    return new TagSelectorPresenter_Factory(fragmentProvider, getTagsUseCaseProvider);
  }

  public static TagSelectorPresenter newInstance(TagSelectorFragment fragment,
      GetTagsUseCase getTagsUseCase) {
    return new TagSelectorPresenter(fragment, getTagsUseCase);
  }
}
