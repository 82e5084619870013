/*
 * Connects EmojiPanel to GenerateEmojisListUseCase. A load passes a null emoji, and recording a
 * favourite passes the tapped emoji. Both deliver the resulting list back through view.setEmojis.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import com.mivarix.domain.entities.Emoji;
import com.mivarix.domain.usecases.emojis.GenerateEmojisListUseCase;

import java.util.List;

import javax.inject.Inject;

public class EmojiPanelPresenter {

  private final EmojiPanel view;
  private final GenerateEmojisListUseCase generateEmojisListUseCase;
  private GenerateEmojisListUseCase.Callback callback;

  @Inject EmojiPanelPresenter(EmojiPanel view, GenerateEmojisListUseCase generateEmojisListUseCase) {
    this.view = view;
    this.generateEmojisListUseCase = generateEmojisListUseCase;
  }

  void addNewFavoriteEmoji(Emoji emoji) {
    generateEmojisListUseCase.execute(emoji, getEmojisCallback());
  }

  /**
   * One callback is created lazily and then reused for every execute call.
   */
  private GenerateEmojisListUseCase.Callback getEmojisCallback() {
    if (callback == null) {
      callback = new GenerateEmojisListUseCase.Callback() {
        @Override
        public void onEmojisLoaded(List<Emoji> emoticonsList) {
          view.setEmojis(emoticonsList);
        }
      };
    }
    return callback;
  }

  void getEmojis() {
    // null as the emoji is what separates a plain load from addNewFavoriteEmoji.
    generateEmojisListUseCase.execute(null, getEmojisCallback());
  }
}
