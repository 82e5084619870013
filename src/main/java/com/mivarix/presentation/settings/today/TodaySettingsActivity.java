package com.mivarix.presentation.settings.today;

import androidx.fragment.app.Fragment;

import com.mivarix.presentation.CoordinatedActivity;

/**
 * Activity for type of component Settings - Today
 */
public class TodaySettingsActivity extends CoordinatedActivity {

    /**
     * Returns a new TodaySettingsFragment on every call.
     */
    @Override
    protected Fragment getFragment() {
        return TodaySettingsFragment.newInstance();
    }
}
