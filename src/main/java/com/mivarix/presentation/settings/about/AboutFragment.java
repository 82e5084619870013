/*
 * Shows the about screen: the constructor injects AboutPresenter through a DaggerActivityComponent
 * built on the application component, and onViewCreated binds views from the view binding, wires
 * clicks, sets up the action bar and writes the version text. A tap on the open-source item is
 * handed to the presenter for navigation, while every fifth tap on the version text swaps the main
 * content for the hidden team view or back.
 */
package com.mivarix.presentation.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mivarix.Application;
import com.mivarix.databinding.FragmentAboutScreenBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.DaggerActivityComponent;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment<FragmentAboutScreenBinding> {
    @Inject AboutPresenter presenter;

    TextView applicationVersionView;
    View contentView;
    View mivarixTeam;
    ImageView crazyImageView;

    public AboutFragment() {
        DaggerActivityComponent
                .builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .build()
                .inject(this);
    }

    private static final int CLICKS_NEEDED_TO_SHOW_MIVARIX_TEAM = 5;

    /**
     * Counts version taps with no time limit; it resets to zero on each toggle, so the next swap
     * needs five more taps.
     */
    private int applicationVersionClickCounter = 0;

    @Override
    protected FragmentAboutScreenBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAboutScreenBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applicationVersionView = binding.applicationVersion;
        contentView = binding.content;
        mivarixTeam = binding.mivarixTeam;
        crazyImageView = binding.crazyImage;
        binding.aboutOpensource.setOnClickListener(view1 -> onOpenSourceClick());
        binding.applicationVersion.setOnClickListener(view1 -> onApplicationVersionClick());
        configureActionBar();
        renderApplicationVersion();
    }

    void onOpenSourceClick() {
        presenter.goToOpenSource(getActivity());
    }

    void onApplicationVersionClick() {
        applicationVersionClickCounter++;
        if (applicationVersionClickCounter == CLICKS_NEEDED_TO_SHOW_MIVARIX_TEAM) {
            applicationVersionClickCounter = 0;
            showMivarixTeam();
        }
    }

    private void showMivarixTeam() {
        // If the content is visible it is hidden and the team view shown, otherwise the reverse,
        // so two toggles restore the first layout.
        boolean showMivarixTeam = contentView.getVisibility() == View.VISIBLE;
        contentView.setVisibility(showMivarixTeam ? View.GONE : View.VISIBLE);
        mivarixTeam.setVisibility(showMivarixTeam ? View.VISIBLE : View.GONE);
    }

    private void configureActionBar() {
        // The cast requires the host to be an AppCompatActivity; the null check covers hosts that
        // have no action bar.
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getString(com.mivarix.R.string.about));
        }
    }

    private void renderApplicationVersion() {
        // The version resource is formatted with two fixed arguments, a version name and a number.
        String applicationVersion = getString(com.mivarix.R.string.version, "8.38.0", 281);
        applicationVersionView.setText(applicationVersion);
    }
}
