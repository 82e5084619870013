/*
 * Shows a progress screen while the presenter loads initial data. onCreate injects the presenter
 * through a Dagger component and hands control to it. The presenter then calls initView, then
 * onPartialLoad as loading advances, and finally either closeUpdateActivityAndContinue or
 * onLoadFail. Both end paths resume navigation and finish the activity, so a failed load still
 * moves on.
 */
package com.mivarix.presentation.startup;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.ActivityUpdateBinding;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.utils.LogManager;

import javax.inject.Inject;

public class UpdateActivity extends FragmentActivity {

    /**
     * Filled by the injection in onCreate and must not be used before it.
     */
    @Inject
    UpdatePresenter presenter;

    private ActivityUpdateBinding binding;
    private TextView updateProgressText;
    ProgressBar progress;
    /**
     * Layout text captured in initView; onPartialLoad builds every progress message from it, so
     * initView must run first.
     */
    private String initialText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before presenter.onCreate(), which calls back into initView on this
        // activity.
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build().inject(this);
        presenter.onCreate();
    }

    /* package */ void initView() {
        binding = ActivityUpdateBinding.inflate(getLayoutInflater());
        progress = binding.progress;
        updateProgressText = binding.updateProgressText;
        setContentView(binding.getRoot());
        initialText = updateProgressText.getText().toString();
    }

    /* package */ void onPartialLoad(int total, int current) {
        progress.setMax(total);
        progress.setProgress(current);
        // Example: with total 12 and current 5 the counter is "5/12", appended after the initial
        // text, two dots and a blank line.
        String currentProgress = String.format("%d/%d", current, total);
        String updatedText = String.format("%s..\n\n%s", initialText, currentProgress);
        SpannableString spannableString = new SpannableString(updatedText);
        int currentProgressLength = currentProgress.length();
        // The counter is the tail of the text, so it starts at the full length minus its own
        // length; for "5/12" the spans cover the last 4 characters.
        int start = updatedText.length() - currentProgressLength;
        ForegroundColorSpan grey2 = new ForegroundColorSpan(getResources()
                .getColor(R.color.grey_2, getTheme()));
        spannableString.setSpan(grey2, start, updatedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the counter is drawn in grey_2 at 80% size; the initial text keeps its layout
        // style.
        spannableString.setSpan(new RelativeSizeSpan(0.8f), start, updatedText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        updateProgressText.setText(spannableString);
    }

    /* package */ void onLoadFail() {
        // The failure is only logged, and the flow then continues exactly as after a successful
        // load, except that no update is recorded.
        LogManager.error(this, "processAccountManagerResult", "error updating tables.");
        closeUpdateActivityAndContinue();
    }

    /* package */ void closeUpdateActivityAndContinue() {
        // Navigation is resumed before finish(), so the next screen is requested while this
        // activity is still alive.
        presenter.continueWithNavigation();
        finish();
    }

}
