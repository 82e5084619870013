/*
 * Hosts CreateConversationFragment and builds it from the CreateConversationArguments carried in
 * the launching intent.
 */
package com.mivarix.presentation.conversations;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.presentation.AnimatedActionBarActivity;

public class CreateConversationActivity extends AnimatedActionBarActivity {

    public static final int WITHOUT_PROJECT = -1;
    public static final String EXTRA_CREATE_CONVERSATION_ARGUMENTS = "createConversationInfo";

    @Override
    protected Fragment getFragment() {
        // If the intent lacks the extra, args is null and is passed on to newInstance unchanged.
        CreateConversationArguments args = getIntent().getParcelableExtra((
                EXTRA_CREATE_CONVERSATION_ARGUMENTS));
        return CreateConversationFragment.newInstance(args);
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        return savedInstanceState != null &&
            savedInstanceState.containsKey(EXTRA_CREATE_CONVERSATION_ARGUMENTS);
    }

    @Override
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_create_item;
    }
}
