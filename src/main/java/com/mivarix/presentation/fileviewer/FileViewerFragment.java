/*
 * Shows one file's content in a WebView and offers open and share actions in the options menu. The
 * file id travels from newInstance through the fragment arguments to the presenter in onCreate.
 * onViewCreated wires the views and calls presenter.onResume, which registers with the use case;
 * onDestroyView calls presenter.onPause to unregister. The presenter answers through setTitle,
 * showShare, renderFileContent, renderFileContentError and enableActivityAutoFinish; the rendering
 * and title methods first check isAdded.
 */
package com.mivarix.presentation.fileviewer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentFileViewerBinding;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.BaseFragmentActivity;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.files.FileMVO;
import com.mivarix.presentation.view.CustomAlertDialogBuilder;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

public class FileViewerFragment extends BaseFragment<FragmentFileViewerBinding> {

    private static final String ARG_FILE_ID = "argFileId";
    /**
     * Declares UTF-8 so the WebView decodes the bytes that renderFileContent encodes from the
     * content string.
     */
    public static final String MIME_TYPE_HTML = "text/html; charset=utf-8";

    @Inject FileViewerPresenter presenter;

    WebView webView;
    private MenuItem shareItem;
    private boolean showShareMenuItem;
    View loadingView;

    /**
     * Injection runs in the constructor, so presenter is already set when onCreate passes it the
     * file id; ActivityModule is given this fragment instance.
     */
    public FileViewerFragment() {
        super();
        DaggerActivityComponent.builder()
                               .applicationComponent(Application.getInstance().getApplicationComponent())
                               .activityModule(new ActivityModule(this))
                               .build()
                               .inject(this);
    }

    /**
     * Set when the presenter learns that no preview exists and hands the file to an external app.
     * The next onResume then finishes the activity, so returning does not land on an empty viewer.
     */
    private boolean autoFinish = false;

    void enableActivityAutoFinish(){ autoFinish = true; }

    public static FileViewerFragment newInstance(long fileId) {
        Bundle args = new Bundle();
        args.putLong(ARG_FILE_ID, fileId);
        FileViewerFragment fragment = new FileViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setInitialValues();
        setHasOptionsMenu(true);
    }

    private void setInitialValues() {
        Bundle args = getArguments();
        // getArguments is null unless the fragment was created through newInstance or otherwise
        // given arguments, and in that case this line throws NullPointerException.
        long fileID = args.getLong(ARG_FILE_ID);
        // The share item stays hidden until the presenter has resolved the file and calls
        // showShare.
        showShareMenuItem = false;
        presenter.setFileID(fileID);
    }

    @Override
    protected FragmentFileViewerBinding viewBindingInflate(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentFileViewerBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingView = binding.loadingLayout.loading;
        webView = binding.webview;
        configureActionBar();
        setupUI();
        // Registration waits until the views exist, because the presenter's callbacks write into
        // webView, loadingView and the action bar.
        presenter.onResume();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (autoFinish) getActivity().finish();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        presenter.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first keeps items contributed by the host activity out of this menu and
        // prevents duplicates when the menu is rebuilt.
        menu.clear();
        inflater.inflate(R.menu.menu_file_viewer, menu);
        shareItem = menu.findItem(R.id.action_share);
        // showShare may run before the menu exists, so the stored flag is applied here once
        // shareItem is available.
        updateMenu();
        super.onCreateOptionsMenu(menu, inflater);
    }

    private void updateMenu() {
        // A null shareItem means the menu is not built yet; the flag is kept and applied in
        // onCreateOptionsMenu.
        if (shareItem != null) shareItem.setVisible(showShareMenuItem);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_open:
                presenter.openFile();
                return true;
            case R.id.action_share:
                presenter.shareFile();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupUI() {
        webView.setWebViewClient(new WebViewClient(){

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The spinner is hidden as soon as loading begins, not when the page finishes.
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every followed link in this same WebView; returning true tells the WebView
                // that the host handled the URL.
                view.loadUrl(url);
                return true;
            }

        });
        webView.getSettings().setJavaScriptEnabled(true);
    }

    private void configureActionBar() {
        ActionBar supportActionBar = ((BaseFragmentActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    void renderFileContent(FileContentMVO fileContentMVO) {
        // Presenter callbacks can arrive after the fragment is detached, and isAdded skips
        // rendering then.
        if (isAdded()) {
            String content = fileContentMVO.getContent();
            if (fileContentMVO instanceof URLFileContentMVO){
                webView.loadUrl(content);
            } else {
                // Base64 encoding of the UTF-8 bytes lets loadData take the HTML as-is, so
                // characters such as '#' or '%' are not read as URL syntax. NO_WRAP keeps the
                // output free of line breaks.
                String encodedContent = Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                webView.loadData(encodedContent, MIME_TYPE_HTML, "base64");
            }
        }
    }

    void renderFileContentError() {
        if (isAdded()) {
            loadingView.setVisibility(View.GONE);
            CustomAlertDialogBuilder builder = new CustomAlertDialogBuilder(getActivity());

            // The dialog cannot be cancelled, so the only way out is OK, which finishes the
            // activity.
            builder.setMessage(R.string.error_downloading_file)
                   .setCancelable(false)
                   .setPositiveButton(R.string.ok_caps, new DialogInterface.OnClickListener() {
                       @Override public void onClick(DialogInterface dialogInterface, int i) {
                           getActivity().finish();
                       }
                   }).show();
        }
    }

    public void setTitle(FileMVO fileMVO) {
        if (isAdded()) {
            ActionBar supportActionBar = ((BaseFragmentActivity) getActivity()).getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.setDisplayShowTitleEnabled(true);
                supportActionBar.setTitle(fileMVO.getName());
            }
        }
    }

    void showShare(boolean show) {
        showShareMenuItem = show;
        updateMenu();
    }
}
