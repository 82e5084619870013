/*
 * Hosts the task detail screen. It injects a shortcut processor qualified "forDetail" and creates
 * TaskDetailsFragment for the task id in the intent extras. Key presses go to that processor
 * before the default handling, and the screen requests the collapsing toolbar layout.
 */
package com.mivarix.presentation.tasks;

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

public class TaskDetailActivity extends CoordinatedActivity {

    /**
     * Extra key for the task id; getFragment reads it from the intent, and onCheckPrecondition
     * looks for it in the saved state.
     */
    public static final String ARG_TASK_ID = "argTaskId";

    @Inject
    @Named("forDetail")
    ShortcutProcessor shortcutProcessor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so shortcutProcessor stays null until this chain
        // returns.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule())
                .build()
                .inject(this);
    }

    @Override
    protected Fragment getFragment() {
        // Bundle.getLong returns 0 when the key is absent.
        return TaskDetailsFragment.newInstance(getIntent().getExtras().getLong(ARG_TASK_ID));
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        return savedInstanceState != null && savedInstanceState.containsKey(ARG_TASK_ID);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = shortcutProcessor.process(keyCode, event, this);

        if (result) {
            // A shortcut the processor handles is consumed here and never reaches the default key
            // handling.
            return result;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_collapsable;
    }
}
