/*
 * Hosts a ConversationNotificationDetailsFragment for one conversation and one notification, whose
 * ids arrive as intent extras. onCreate injects the shortcut processor, and onCheckPrecondition
 * requires both id extras. getFragment passes those ids to the fragment. onKeyDown offers each key
 * press to the shortcut processor before the default handling.
 */
package com.mivarix.presentation.notifications;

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

public class ConversationNotificationDetailActivity extends CoordinatedActivity {

  public static final String ARG_CONVERSATION_ID = "argConversationId";
  public static final String ARG_NOTIFICATION_ID = "argNotificationId";

  @Inject
  @Named("forDetail")
  ShortcutProcessor shortcutProcessor;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens after super.onCreate; shortcutProcessor stays null until this chain
    // completes.
    DaggerActivityComponent.builder()
        .applicationComponent(Application.getInstance().getApplicationComponent())
        .activityModule(new ActivityModule())
        .build()
        .inject(this);
  }

  @Override protected Fragment getFragment() {
    // Reads the same two keys that onCheckPrecondition requires; getLong would yield 0 for a
    // missing key.
    Bundle extras = getIntent().getExtras();
    return ConversationNotificationDetailsFragment.newInstance(
        extras.getLong(ARG_CONVERSATION_ID),
        extras.getLong(ARG_NOTIFICATION_ID));
  }

  @Override protected int onRequestToolbarLayout() {
    return R.layout.include_toolbar_collapsable;
  }

  @Override protected boolean onCheckPrecondition(Bundle extras) {
    return extras != null &&
        extras.containsKey(ARG_CONVERSATION_ID) &&
        extras.containsKey(ARG_NOTIFICATION_ID);
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean processed = shortcutProcessor.process(keyCode, event, this);
    // A key the processor handles returns true without reaching the default handler.
    return processed ? processed : super.onKeyDown(keyCode, event);
  }
}
