package com.mivarix.presentation.view.duedate;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * On any dialog button click, sets the shared update flag to true, whichever button was pressed.
 */
class UpdateFlagOnClickListener implements DialogInterface.OnClickListener {
    final StartAndDueDateView owner;
    final AtomicBoolean update;

    UpdateFlagOnClickListener(final StartAndDueDateView owner, final AtomicBoolean update) {
        this.owner = owner;
        this.update = update;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        update.set(true);
    }

}
