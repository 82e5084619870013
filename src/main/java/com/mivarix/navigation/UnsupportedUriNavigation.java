/*
 * Hands a URI that the app cannot route itself to other installed apps. setInfo stores the Uri.
 * navigate builds a VIEW intent for it, lists the matching handlers outside com.mivarix packages,
 * and starts either a chooser or the single remaining handler. The context is always cast to
 * Activity and finished afterwards, whether or not anything was started, so navigate must receive
 * an Activity. getDestiny returns null.
 */
package com.mivarix.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Parcelable;

import com.mivarix.R;

import java.util.ArrayList;
import java.util.List;

class UnsupportedUriNavigation implements Navigation {

    private Uri uri;

    @Override
    public NavigationDestiny getDestiny() {
        return null;
    }

    @Override
    public void setInfo(Object info) {
        // The cast throws ClassCastException for info that is not a Uri, while null is stored as
        // is.
        this.uri = (Uri) info;
    }

    @Override
    public void navigate(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        // A null result means no app can view the URI; nothing is started and the activity is only
        // finished.
        final boolean activityExists = (intent.resolveActivity(context.getPackageManager()) != null);
        if (activityExists) {
            final Intent chooserIntent = prepareNonSupportUriChooser(intent, context);
            if (chooserIntent != null) {
                context.startActivity(chooserIntent);
            }
        }
        ((Activity) context).finish();
    }

    private Intent prepareNonSupportUriChooser(Intent intent, Context context) {
        final String title = context.getString(R.string.navigation_chooser_title);
        final List<Intent> targetedIntents = getTargetedChooserIntents(intent, context);
        return getChooserIntent(title, targetedIntents);
    }

    private List<Intent> getTargetedChooserIntents(Intent intent, Context context) {
        final List<Intent> targetedIntents = new ArrayList<>();
        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the list to handlers that accept the DEFAULT category, which
        // are the ones a plain startActivity could reach.
        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfoList != null && !resolveInfoList.isEmpty()) {
            for (ResolveInfo resolveInfo : resolveInfoList) {
                final String packageName = resolveInfo.activityInfo.packageName;
                // Handlers whose package name contains com.mivarix are skipped so the link does
                // not reopen this app.
                if (!packageName.contains("com.mivarix")) {
                    // Each copy keeps only the action and data of the original and is pinned to
                    // one package, so each chooser entry opens exactly that handler.
                    final Intent targetedIntent = new Intent(intent.getAction());
                    targetedIntent.setData(intent.getData());
                    targetedIntent.setPackage(packageName);
                    targetedIntents.add(targetedIntent);
                }
            }
        }
        return targetedIntents;
    }

    private Intent getChooserIntent(String title, List<Intent> targetedIntents) {
        final Intent chooserIntent;
        // With two or more targets, the first becomes the chooser's main intent and the rest go in
        // EXTRA_INITIAL_INTENTS. For example, handlers [A, B, C] give a chooser for A with B and C
        // added as initial intents.
        if (!targetedIntents.isEmpty() && targetedIntents.size() > 1) {
            chooserIntent = Intent.createChooser(targetedIntents.remove(0), title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedIntents.toArray(new Parcelable[0]));
        } else if (!targetedIntents.isEmpty()) {
            // A single target is started directly, with no chooser dialog.
            chooserIntent = targetedIntents.get(0);
        } else {
            // Null means every handler was filtered out, and navigate then starts nothing.
            chooserIntent = null;
        }
        return chooserIntent;
    }
}
