/*
 * Hosts the followers screen: getFragment reads the FollowersArguments parcel from the launching
 * intent under EXTRA_FOLLOWERS_ARGUMENTS and hands it to FollowersFragment.newInstance.
 */
package com.mivarix.presentation.followers;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivarix.presentation.CoordinatedActivity;

public class FollowersActivity extends CoordinatedActivity {

    public static final String EXTRA_FOLLOWERS_ARGUMENTS = "extraFollowersArguments";

    @Override
    public Fragment getFragment() {
        final FollowersArguments followersArguments = getIntent().getParcelableExtra(EXTRA_FOLLOWERS_ARGUMENTS);
        return FollowersFragment.newInstance(followersArguments);
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        // Passes only when a saved state bundle is present and contains the arguments key; a null
        // bundle gives false.
        return savedInstanceState != null && savedInstanceState.containsKey(EXTRA_FOLLOWERS_ARGUMENTS);
    }
}
