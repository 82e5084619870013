/*
 * Fills EmojiPanel's injected emojiPanelPresenter field with a presenter taken from a provider.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmojiPanel_MembersInjector implements MembersInjector<EmojiPanel> {
  private final Provider<EmojiPanelPresenter> emojiPanelPresenterProvider;

  public EmojiPanel_MembersInjector(
      Provider<EmojiPanelPresenter> emojiPanelPresenterProvider) {  
    this.emojiPanelPresenterProvider = emojiPanelPresenterProvider;
  }

  public static MembersInjector<EmojiPanel> create(
      Provider<EmojiPanelPresenter> emojiPanelPresenterProvider) {  
      return new EmojiPanel_MembersInjector(emojiPanelPresenterProvider);
  }

  @Override
  public void injectMembers(EmojiPanel instance) {
    injectEmojiPanelPresenter(instance, emojiPanelPresenterProvider.get());
  }

  public static void injectEmojiPanelPresenter(EmojiPanel instance,
      EmojiPanelPresenter emojiPanelPresenter) {
    // A direct assignment works because the field is package-visible and this class shares
    // EmojiPanel's package.
    instance.emojiPanelPresenter = emojiPanelPresenter;
  }
}
