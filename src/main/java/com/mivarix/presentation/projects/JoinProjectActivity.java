/*
 * Hosts the join-public-workspaces screen by supplying a new JoinProjectFragment as its content.
 */
package com.mivarix.presentation.projects;

import androidx.fragment.app.Fragment;

import com.mivarix.presentation.CoordinatedActivity;

public class JoinProjectActivity extends CoordinatedActivity {
    @Override
    protected Fragment getFragment() {
        return JoinProjectFragment.getFragment();
    }
}
