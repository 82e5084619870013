/*
 * Opens the note details screen for the NoteMVO given through setInfo, passing the note's id as
 * the "argId" extra.
 */
package com.mivarix.navigation;

import android.content.Context;
import android.content.Intent;

import com.mivarix.presentation.notes.NoteDetailsActivity;
import com.mivarix.presentation.notes.NoteMVO;

class NoteDetailsNavigation implements Navigation {

  private NoteMVO note;

  @Override public NavigationDestiny getDestiny() {
    return NavigationDestiny.NOTE_DETAILS;
  }

  @Override public void navigate(final Context context) {
    Intent i = new Intent(context, NoteDetailsActivity.class);
    // setInfo must run before navigate, because a null note makes getId throw a
    // NullPointerException.
    i.putExtra("argId", note.getId());
    context.startActivity(i);
  }

  @Override public void setInfo(Object info) {
    note = (NoteMVO) info;
  }
}
