/*
 * Shows the forgot-password web page inside a WebView and adds an up arrow that closes the screen.
 * The constructor injects the keyboard helper. onCreate then picks the URL from a string resource,
 * onViewCreated turns on the action bar title and up arrow, and onActivityCreated loads the URL
 * into the activity's webview view. The URL must therefore be set before the page loads. Selecting
 * home hides the keyboard, then goes back.
 */
package com.mivarix.presentation.start;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentWebviewBinding;
import com.mivarix.presentation.BaseActivity;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.utils.KeyboardDisplayer;

import javax.inject.Inject;

public class ForgotPasswordFragment extends BaseFragment<FragmentWebviewBinding> {

    /**
     * Fallback that configureUrl keeps when the resource lookup yields null.
     */
    private static final String DEFAULT_URL = "http://www.workspace.example/";
    private String url;

    @Inject
    KeyboardDisplayer keyboardDisplayer;

    /**
     * Injection runs in the constructor, so keyboardDisplayer is set before any lifecycle
     * callback, including onOptionsItemSelected.
     */
    public ForgotPasswordFragment() {
        DaggerActivityComponent.builder()
                .applicationComponent(Application.getInstance().getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    public static ForgotPasswordFragment newInstance() {
        return new ForgotPasswordFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onOptionsItemSelected does not receive the home item.
        setHasOptionsMenu(true);
        configureUrl();
    }

    @Override
    protected FragmentWebviewBinding viewBindingInflate(LayoutInflater inflater, ViewGroup container) {
        return FragmentWebviewBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        configureActionBar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadUrl();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            keyboardDisplayer.hideKeyboard(getActivity());
            getActivity().onBackPressed();
            return true;
        default:
            return super.onOptionsItemSelected(item);
        }
    }

    private void configureActionBar() {
        // The cast requires the host activity to be a BaseActivity; a null action bar is left
        // alone.
        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void configureUrl() {
        url = DEFAULT_URL;
        String urlFromResource = getString(R.string.url_forgot_password);
        if (urlFromResource != null) {
            url = urlFromResource;
        }
    }

    private void loadUrl() {
        // The view is looked up in the activity, not the binding, so the activity's content must
        // already be in place.
        WebView webView = (WebView) getActivity().findViewById(R.id.webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
