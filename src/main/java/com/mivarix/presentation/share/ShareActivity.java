/*
 * Hosts the share screen. It reads the shared text from the launching intent, hands it to a
 * ShareFragment, and sets the title of the toolbar inflated from the tabbed create-item layout.
 */
package com.mivarix.presentation.share;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.mivarix.R;
import com.mivarix.presentation.CoordinatedActivity;

public class ShareActivity extends CoordinatedActivity {

    public static final String ARG_SHARED_TEXT = "shared_text";

    @Override
    protected Fragment getFragment() {
        // A missing extra gives null, which is passed on to the fragment and its pages.
        String sharedText = getIntent().getStringExtra(ARG_SHARED_TEXT);
        return ShareFragment.newInstance(sharedText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configureToolbar skips setting the title when getToolbar() returns null.
        configureToolbar();
    }

    private void configureToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            TextView title = (TextView) toolbar.findViewById(R.id.title);
            title.setText(getString(R.string.share_to_mivarix));
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity directly and does not call the default back handling.
        finish();
    }

    @Override
    protected int onRequestToolbarLayout() {
        return R.layout.include_toolbar_create_item_with_tabs;
    }

}
