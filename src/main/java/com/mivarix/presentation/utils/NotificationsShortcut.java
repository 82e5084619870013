/*
 * Keyboard shortcut that opens the notification list on Ctrl+Alt+N, reading its display name and
 * key label from string resources through the application context; the navigator is injected.
 */
package com.mivarix.presentation.utils;

import android.app.Activity;
import android.view.KeyEvent;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;

import javax.inject.Inject;

public class NotificationsShortcut implements KeyboardShortcut {

    private final Navigator navigator;

    @Inject
    NotificationsShortcut(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override public boolean canProcess(int keyDown, KeyEvent event) {
        // Both modifiers and the N key must all be down; the key code alone is not enough.
        return event.isCtrlPressed() && event.isAltPressed() && keyDown == KeyEvent.KEYCODE_N;
    }

    @Override public void execute(Activity activity) {
        navigator.navigate(NavigationDestiny.NOTIFICATION_LIST, activity);
    }

    @Override
    public String getName() {
        return Application.getContext().getString(R.string.notifications);
    }

    @Override
    public String getShortcut() {
        return Application.getContext().getString(R.string.notifications_shortcut);
    }
}
