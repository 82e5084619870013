/*
 * Shows the open-source screen: configureWebView reads the about_body.html asset into a string and
 * loads it into the WebView, hiding the WebView if anything fails. A touch listener on the text
 * view counts taps within a time window and throws a RuntimeException on the fifth. The action bar
 * gets a title and an up arrow when the host has one.
 */
package com.mivarix.presentation.settings.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.mivarix.databinding.FragmentAboutOpenSourceBinding;
import com.mivarix.presentation.BaseFragment;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AboutOpenSourceFragment extends BaseFragment<FragmentAboutOpenSourceBinding> {
    WebView webView;
    TextView textvView;
    private int count = 0;

    /**
     * Time of the first tap in the current window; zero means no window has started yet.
     */
    private long startMillis = 0;

    @Override
    protected FragmentAboutOpenSourceBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentAboutOpenSourceBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = binding.webview;
        textvView = binding.textview;
        configureActionBar();
        configureWebView();
        textvView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();
                    // The window runs from the first tap, not the last: taps at 0, 500, 1000, 1500
                    // and 2000 ms reach a count of 5, but a tap at 3500 ms after a start at 0
                    // opens a new window with count 1.
                    if (startMillis == 0 || (currentTime - startMillis) > 3000) {
                        startMillis = currentTime;
                        count = 1;
                    } else {
                        count++;
                    }
                    if (count == 5) {
                        throw new RuntimeException("Test Crash");
                    }
                    // Returning true for ACTION_DOWN claims the gesture; every other action
                    // returns false.
                    return true;
                }
                return false;
            }
        });
    }

    private void configureWebView() {
        try {
            String data = read(getActivity().getAssets().open("about_body.html")).toString();
            webView.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
        } catch (Exception e) {
            webView.setVisibility(View.GONE);
        }
    }

    private CharSequence read(InputStream open) throws IOException {
        // Reads one char at a time using the reader's default charset; closing the reader also
        // closes the asset stream.
        InputStreamReader isr = new InputStreamReader(open);

        StringBuilder s = new StringBuilder();
        int read = isr.read();
        while (read >= 0) {
            s.append((char) read);
            read = isr.read();
        }
        isr.close();
        return s;
    }

    private void configureActionBar() {
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setTitle(getString(com.mivarix.R.string.mivarix_love_open_source));
        }
    }
}
