/*
 * Presents ActivityModule.provideEmojiPanel as a Dagger Factory; the static provider holds the
 * only call to the module, and get() reuses it.
 */
package com.mivarix.presentation.di;

import com.mivarix.presentation.view.advisorview.emojipanel.EmojiPanel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies EmojiPanel from ActivityModule. Each get() call delegates to the module, and nothing is
 * stored.
 */
public final class ActivityModule_ProvideEmojiPanelFactory implements Factory<EmojiPanel> {
  private final ActivityModule module;

  public ActivityModule_ProvideEmojiPanelFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public EmojiPanel get() {
    return provideEmojiPanel(module);
  }

  public static ActivityModule_ProvideEmojiPanelFactory create(ActivityModule module) {
    return new ActivityModule_ProvideEmojiPanelFactory(module);
  }

  public static EmojiPanel provideEmojiPanel(ActivityModule module) {
    // checkNotNullFromProvides turns a null panel from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(module.provideEmojiPanel());
  }
}
