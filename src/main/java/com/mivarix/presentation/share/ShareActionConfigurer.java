package com.mivarix.presentation.share;

import android.content.Intent;
import android.view.MenuItem;

import com.mivarix.Application;

import javax.inject.Inject;

/**
 * Makes a menu item open the system share chooser with a plain-text intent carrying a title and a
 * link.
 */
public class ShareActionConfigurer {

    private static final String MIME_TYPE_TEXT = "text/plain";

    @Inject
    public ShareActionConfigurer() {
    }

    public void configure(MenuItem menuItem, final String title, final String url) {
        final Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(MIME_TYPE_TEXT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Intent chooser = Intent.createChooser(shareIntent, title);
                // Started from the application context, which requires a new task.
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Application.getContext().startActivity(chooser);
                // Not consumed, so the screen's own item handling still runs (it tracks the share).
                return false;
            }
        });
    }
}
