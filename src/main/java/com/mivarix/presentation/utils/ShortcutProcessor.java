/*
 * Holds keyboard shortcuts in the order add() was called and gives a key press to the first one
 * that accepts it. It also keeps a name-to-key-text map, which the list shortcut reads to show
 * what is on offer.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShortcutProcessor {
  private final List<KeyboardShortcut> shortcuts = new ArrayList<>();
  private Map<String, String> map = new HashMap<>();

  ShortcutProcessor() {
  }

  public void add(KeyboardShortcut shortcut) {
    shortcuts.add(shortcut);
    // The map is keyed by name, so a second shortcut with an equal name overwrites that map entry
    // while both shortcuts stay in the list.
    map.put(shortcut.getName(), shortcut.getShortcut());
  }

  public boolean process(int keyCode, KeyEvent keyEvent, Activity activity) {
    boolean canProcess = false;
    // The loop stops at the first match, so at most one shortcut executes; with no shortcuts added
    // it returns false at once.
    for (int i = 0; !canProcess && isValidPosition(i); i++) {
      KeyboardShortcut shortcut = shortcuts.get(i);
      canProcess = shortcut.canProcess(keyCode, keyEvent);
      if (canProcess) shortcut.execute(activity);
    }
    return canProcess;
  }

  private boolean isValidPosition(int position) {
    return position < shortcuts.size();
  }

  /**
   * Returns the live map, not a copy, so later add() calls show up in anything already holding it.
   */
  public Map<String, String> getMap() {
    return map;
  }

  public void setMap(Map<String, String> map) {
    this.map = map;
  }
}
