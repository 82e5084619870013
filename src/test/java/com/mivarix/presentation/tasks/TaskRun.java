package com.mivarix.presentation.tasks;

import android.app.Dialog;
import android.view.View;

import com.mivarix.AppRun;
import com.mivarix.data.storage.orm.ORMHelper;

import backend.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Shared set-up of the task screen tests: an empty database, the stand-in server, dialogs in order. */
public abstract class TaskRun {

    protected StubServer server;
    private int dialogs;

    @Before
    public void setUp() throws Exception {
        // The app's database helper is process-wide: each test starts on an empty database.
        ORMHelper.reset(RuntimeEnvironment.getApplication());
        server = AppRun.startServer();
    }

    @After
    public void tearDown() {
        AppRun.stop(server);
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
