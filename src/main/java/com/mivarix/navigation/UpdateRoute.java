/*
 * Startup route to the update screen. isRequired asks the injected UpdateManager whether an update
 * is needed. route opens UpdateActivity as the root of a new task and clears any existing one.
 * route does not check isRequired itself.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.startup.UpdateActivity;
import com.mivarix.presentation.startup.UpdateManager;

import javax.inject.Inject;

class UpdateRoute {

    private final UpdateManager updateManager;

    @Inject
    UpdateRoute(UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    void route(Context baseContext) {
        Intent intent = new Intent(baseContext, UpdateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        baseContext.startActivity(intent);
    }

    boolean isRequired() {
        return updateManager.isNecessaryToUpdate();
    }
}
