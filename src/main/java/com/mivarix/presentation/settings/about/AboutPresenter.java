/*
 * Passes the open-source request from the about screen to the Navigator as the OPEN_SOURCE
 * destination, with the given activity as host.
 */
package com.mivarix.presentation.settings.about;

import androidx.fragment.app.FragmentActivity;

import com.mivarix.navigation.NavigationDestiny;
import com.mivarix.navigation.Navigator;

import javax.inject.Inject;

public class AboutPresenter {
    private final Navigator navigator;

    @Inject
    AboutPresenter(Navigator navigator) {
        this.navigator = navigator;
    }

    void goToOpenSource(FragmentActivity activity) {
        navigator.navigate(NavigationDestiny.OPEN_SOURCE, activity);
    }
}
