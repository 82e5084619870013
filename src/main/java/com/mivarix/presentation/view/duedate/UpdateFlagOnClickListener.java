/*
 * Dialog button listener whose click only sets a shared AtomicBoolean to true. Each constructor
 * records one owning view, either DueDateView or StartAndDueDateView, and leaves the other
 * reference null; onClick reads neither.
 */
package com.mivarix.presentation.view.duedate;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicBoolean;

class UpdateFlagOnClickListener implements DialogInterface.OnClickListener {

  final DueDateView outer;
  final StartAndDueDateView owner;
  final AtomicBoolean update;

  UpdateFlagOnClickListener(final DueDateView view, final AtomicBoolean ab) {
    outer = view;
    owner = null;
    update = ab;
  }

  UpdateFlagOnClickListener(final StartAndDueDateView owner, final AtomicBoolean update) {
    this.outer = null;
    this.owner = owner;
    this.update = update;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    update.set(true);
  }
}
