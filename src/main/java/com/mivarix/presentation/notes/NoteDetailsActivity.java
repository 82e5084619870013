/*
 * Hosts a NoteDetailsFragment for the note id passed in the launch intent under ARG_ID, using a
 * collapsible toolbar layout. After the base onCreate it injects a ShortcutProcessor, which gets
 * first chance at every key press before the default handling.
 */
package com.mivarix.presentation.notes;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.ShortcutProcessor;

import javax.inject.Inject;
import javax.inject.Named;

public class NoteDetailsActivity extends CoordinatedActivity {

  public static final String ARG_ID = "argId";

  @Inject
  @Named("forDetail") ShortcutProcessor shortcutProcessor;

  @Override protected int onRequestToolbarLayout() {
    return R.layout.include_toolbar_collapsable;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection follows super.onCreate, so shortcutProcessor stays null until this line runs.
    DaggerActivityComponent.builder().applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule())
        .build()
        .inject(this);
  }

  @Override protected boolean onCheckPrecondition(Bundle savedInstanceState) {
    // Returns true only when a saved state bundle exists and carries ARG_ID.
    return savedInstanceState != null && savedInstanceState.containsKey(ARG_ID);
  }

  @Override protected Fragment getFragment() {
    // The note id is taken from the launch intent extras.
    long noteId = getIntent().getExtras().getLong(ARG_ID);
    return NoteDetailsFragment.newInstance(noteId);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returns true when the processor consumed the key; otherwise the default key handling decides
    // the result.
    boolean handled = shortcutProcessor.process(keyCode, event, this);
    if (!handled) {
      return super.onKeyDown(keyCode, event);
    }
    return handled;
  }
}
