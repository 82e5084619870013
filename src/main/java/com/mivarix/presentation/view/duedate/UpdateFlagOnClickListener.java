package com.mivarix.presentation.view.duedate;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Marks the shared update flag when its dialog button is clicked. The date-set listener clears it.
 */
class UpdateFlagOnClickListener implements DialogInterface.OnClickListener {

  final DueDateView outer;
  final AtomicBoolean update;

  UpdateFlagOnClickListener(final DueDateView view, final AtomicBoolean ab) {
    outer = view;
    update = ab;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    // Only sets the flag; the dialog itself is neither read nor dismissed here.
    update.set(true);
  }
}
