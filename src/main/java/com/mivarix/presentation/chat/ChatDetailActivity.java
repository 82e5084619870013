/*
 * Shows one chat in a ChatDetailFragment, opened either with a channel or with a chat URI passed
 * in the intent extras. launchWithChannel puts the channel into a one-element parcelable list.
 * onCreate injects the shortcut processor through Dagger and then sets up the action bar, and
 * getFragment picks the fragment factory from whichever extra is present. Key presses go to the
 * shortcut processor first and reach the base handling only if it does not handle them.
 */
package com.mivarix.presentation.chat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.ShortcutProcessor;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

public class ChatDetailActivity extends CoordinatedActivity {

    /**
     * Passed as the activate flag to both fragment factories.
     */
    private static final boolean ACTIVATE = true;

    public static String ARG_PARCELABLE_ARRAY_INFO = "parcelableExtras";
    public static String ARG_OPEN_CHAT_URI = "openChatUriExtras";

    /**
     * Index into the parcelable list; only ARG_CHAT_INFO is read here, so the channel must be the
     * first element.
     */
    public static int ARG_CHAT_INFO = 0;
    public static int ARG_USER_INFO = 1;

    @Inject @Named("forChat")
    ShortcutProcessor shortcutProcessor;

    public static void launchWithChannel(Context context, ChannelMVO channel) {
        Intent intent = new Intent(context, ChatDetailActivity.class);
        ArrayList<ChannelMVO> array = new ArrayList<>();
        array.add(channel);
        intent.putParcelableArrayListExtra(ARG_PARCELABLE_ARRAY_INFO, array);
        // If this activity is already in the task, the activities above it are cleared and the
        // existing instance receives the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, because onKeyDown relies on shortcutProcessor being set.
        setupComponent();
        configureActionbar();
    }

    private void setupComponent() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule())
                .build()
                .inject(this);
    }

    private void configureActionbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected Fragment getFragment() {
        final Bundle extras = getIntent().getExtras();
        // When both extras are present, the channel list takes precedence over the URI.
        return extras.containsKey(ARG_PARCELABLE_ARRAY_INFO) ?
                buildFragmentWithChannelInfo(extras) :
                buildFragmentWithUriInfo(extras);
    }

    @Override
    protected boolean onCheckPrecondition(Bundle args) {
        // Passes only when there are arguments and at least one of the two keys is present; null
        // args or a bundle with neither key gives false.
        return !(args == null || !(args.containsKey(ARG_PARCELABLE_ARRAY_INFO) || args.containsKey(ARG_OPEN_CHAT_URI)) );
    }

    private Fragment buildFragmentWithChannelInfo(Bundle extras) {
        ArrayList<ChannelMVO> chatInfo = extras.getParcelableArrayList(ARG_PARCELABLE_ARRAY_INFO);
        // A null list throws here; an empty list would instead throw IndexOutOfBoundsException
        // from get.
        if (chatInfo != null) {
            return ChatDetailFragment.newInstanceWithChannelInfo(chatInfo.get(ARG_CHAT_INFO), ACTIVATE);
        } else {
            throw new IllegalArgumentException("Chat detail activity intent has to contain extras");
        }
    }

    private Fragment buildFragmentWithUriInfo(Bundle extras) {
        String openChatUri = extras.getString(ARG_OPEN_CHAT_URI);
        return ChatDetailFragment.newInstanceWithOpenChatUri(openChatUri, ACTIVATE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The processor sees every key first, and its true result stops the event from reaching
        // the base handler.
        boolean shortcutHandled = shortcutProcessor.process(keyCode, event, this);

        if (!shortcutHandled) {
            shortcutHandled = super.onKeyDown(keyCode, event);
        }

        return shortcutHandled;
    }

    @Override
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_with_progressbar_and_mute;
    }
}
