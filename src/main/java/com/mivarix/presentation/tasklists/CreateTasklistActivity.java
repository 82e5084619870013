/*
 * Hosts CreateTasklistFragment, passing it the ProjectMVO read from the launching intent's project
 * extra.
 */
package com.mivarix.presentation.tasklists;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.presentation.AnimatedActionBarActivity;
import com.mivarix.presentation.projects.ProjectMVO;

public class CreateTasklistActivity extends AnimatedActionBarActivity {

    public static final String EXTRA_PROJECT = "project";

    @Override
    protected Fragment getFragment() {
        // If the extra is absent this is null, and newInstance still stores it as the fragment's
        // project argument.
        ProjectMVO project = getIntent().getParcelableExtra(EXTRA_PROJECT);
        return CreateTasklistFragment.newInstance(project);
    }

    @Override
    protected boolean onCheckPrecondition(Bundle savedInstanceState) {
        // False whenever there is no saved state, as on a first launch; true only when saved state
        // holds the project key.
        return savedInstanceState != null && savedInstanceState.containsKey(EXTRA_PROJECT);
    }

    @Override
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_create_item;
    }
}
