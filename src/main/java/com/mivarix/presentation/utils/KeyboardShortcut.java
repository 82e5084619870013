/*
 * Contract for a key-combination action: canProcess tests an event, execute runs the action, and
 * the getters give display text.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.view.KeyEvent;

interface KeyboardShortcut {
    public boolean canProcess(int keyCode, KeyEvent event);

    public void execute(Activity activity);

    public String getName();

    public String getShortcut();
}
