/*
 * Pairs a drawable resource id, used as a tab icon, with the emojis shown on that tab's page.
 */
package com.mivarix.presentation.view.advisorview.emojipanel;

import com.mivarix.domain.entities.Emoji;

import java.util.List;

class EmojiGroup {
  private int drawableRes;
  private List<Emoji> emojis;

  EmojiGroup(int drawableRes, List<Emoji> emojis) {
    this.drawableRes = drawableRes;
    this.emojis = emojis;
  }

  int getDrawableRes() {
    return drawableRes;
  }

  public List<Emoji> getEmojis() {
    return emojis;
  }
}
