package com.mivarix.presentation.share;

import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.view.MenuItemCompat;

import javax.inject.Inject;

/**
 * Points a menu item's share action provider at a plain-text intent carrying a title and a link.
 * The menu item must declare androidx.appcompat.widget.ShareActionProvider as its provider.
 */
public class ShareActionConfigurer {

    private static final String MIME_TYPE_TEXT = "text/plain";

    @Inject
    public ShareActionConfigurer() {
    }

    public void configure(MenuItem menuItem, String title, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(MIME_TYPE_TEXT);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        ShareActionProvider shareActionProvider =
                (ShareActionProvider) MenuItemCompat.getActionProvider(menuItem);
        shareActionProvider.setShareIntent(shareIntent);
    }
}
