/*
 * Dagger factory for EmojiPanelPresenter. get pulls a view and a use case from the two providers
 * on each call. create builds the factory, and newInstance builds a presenter directly from given
 * objects.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import com.mivarix.domain.usecases.emojis.GenerateEmojisListUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EmojiPanelPresenter_Factory implements Factory<EmojiPanelPresenter> {
  private final Provider<EmojiPanel> viewProvider;

  private final Provider<GenerateEmojisListUseCase> generateEmojisListUseCaseProvider;

  public EmojiPanelPresenter_Factory(Provider<EmojiPanel> viewProvider,
      Provider<GenerateEmojisListUseCase> generateEmojisListUseCaseProvider) {
    this.viewProvider = viewProvider;
    this.generateEmojisListUseCaseProvider = generateEmojisListUseCaseProvider;
  }

  @Override
  public EmojiPanelPresenter get() {
    // Nothing is cached here, so every get call returns a new presenter.
    return newInstance(viewProvider.get(), generateEmojisListUseCaseProvider.get());
  }

  public static EmojiPanelPresenter_Factory create(Provider<EmojiPanel> viewProvider,
      Provider<GenerateEmojisListUseCase> generateEmojisListUseCaseProvider) {
    return new EmojiPanelPresenter_Factory(viewProvider, generateEmojisListUseCaseProvider);
  }

  public static EmojiPanelPresenter newInstance(EmojiPanel view,
      GenerateEmojisListUseCase generateEmojisListUseCase) {
    return new EmojiPanelPresenter(view, generateEmojisListUseCase);
  }
}
