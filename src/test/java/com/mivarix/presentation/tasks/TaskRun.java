package com.mivarix.presentation.tasks;

import android.app.Dialog;
import android.view.View;

import com.mivarix.AppRun;
import com.mivarix.ServerRun;
import com.mivarix.data.storage.orm.ORMHelper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared set-up of the task screen tests: an empty database, the stand-in server, dialogs in order. */
public abstract class TaskRun extends ServerRun {

    private int dialogs;

    @Before
    public void setUp() throws Exception {
        // The app's database helper is process-wide: each test starts on an empty database.
        ORMHelper.reset(RuntimeEnvironment.getApplication());
    }

    /** Waits for the next dialog the screen shows. */
    protected Dialog nextDialog() {
        AppRun.waitUntil(() -> ShadowDialog.getShownDialogs().size() > dialogs);
        dialogs = ShadowDialog.getShownDialogs().size();
        return ShadowDialog.getShownDialogs().get(dialogs - 1);
    }

    protected static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }
}
