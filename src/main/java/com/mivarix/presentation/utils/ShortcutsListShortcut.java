/*
 * Ctrl+Alt+H shortcut that shows a hint listing every name and key text in the map of the
 * ShortcutProcessor it was given. It builds the text from that map when it runs, so entries added
 * later are included, its own among them.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.os.Handler;
import android.view.KeyEvent;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.utils.HintsRepo;

import java.util.Map;

class ShortcutsListShortcut implements KeyboardShortcut {

  private final ShortcutProcessor shortcutProcessor;

  ShortcutsListShortcut(ShortcutProcessor shortcutProcessor) {
    this.shortcutProcessor = shortcutProcessor;
  }

  @Override public boolean canProcess(int keyCode, KeyEvent keyEvent) {
    return keyEvent.isCtrlPressed() && keyEvent.isAltPressed() && KeyEvent.KEYCODE_H == keyCode;
  }

  @Override public void execute(final Activity activity) {
    final String keyList = getKeysList();
    // An empty map yields an empty string, and in that case nothing is posted.
    if (!keyList.isEmpty()) {
      // A Handler created on the calling thread posts the hint to that thread's looper, so it
      // appears after the current key dispatch has returned.
      new Handler().post(new Runnable() {
        @Override public void run() {
          HintsRepo.showShortcutsHint(activity, keyList);
        }
      });
    }
  }

  private String getKeysList() {
    Map<String, String> map = shortcutProcessor.getMap();
    String list = "";
    // HashMap order, so lines need not follow the order of add(); a name "A" with key text "B"
    // gives "A --> B" plus the platform line separator.
    for (String key : map.keySet()) {
      list += key + " --> " + map.get(key) + System.getProperty("line.separator");
    }
    return list;
  }

  @Override public String getName() {
    return Application.getContext().getString(R.string.list_of_shortcuts);
  }

  @Override public String getShortcut() {
    return Application.getContext().getString(R.string.shortcuts_shortcut);
  }
}
