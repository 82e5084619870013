/*
 * Keyboard shortcut that opens the chat list on Ctrl+Alt+C, taking its display name and key label
 * from string resources through the application context; the navigator comes in by injection.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.view.KeyEvent;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;

import javax.inject.Inject;

public class ChatShortcut implements KeyboardShortcut {

    private final Navigator navigator;

    @Inject
    ChatShortcut(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public boolean canProcess(int keyDown, KeyEvent event) {
        // All three must hold, so C alone or Ctrl+C without Alt is not handled here.
        return event.isCtrlPressed() && event.isAltPressed() && keyDown == KeyEvent.KEYCODE_C;
    }

    @Override
    public void execute(Activity activity) {
        navigator.navigate(NavigationDestiny.CHAT_LIST, activity);
    }

    @Override
    public String getName() {
        return Application.getContext().getString(R.string.chat);
    }

    @Override
    public String getShortcut() {
        return Application.getContext().getString(R.string.chat_shortcut);
    }
}
