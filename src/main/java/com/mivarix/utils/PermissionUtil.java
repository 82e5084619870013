/*
 * Runs Android runtime permission requests through the Dexter library and sends each result either
 * to the caller's PermissionGranted callback or to denial feedback. Media access picks its
 * permission set from the running API level and also accepts a partial grant. Single permissions
 * take their title, explanation, denial text and icon from the static PermissionData table. When a
 * ViewGroup is given, feedback is a snackbar with a button that opens system settings; when it is
 * null, feedback is a dialog with an OK button. Each request casts the given Context to Activity,
 * so callers must pass an Activity.
 */
package com.mivarix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.CompositeMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.DialogOnAnyDeniedMultiplePermissionsListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.multi.SnackbarOnAnyDeniedMultiplePermissionsListener;
import com.karumi.dexter.listener.single.CompositePermissionListener;
import com.karumi.dexter.listener.single.DialogOnDeniedPermissionListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener;
import com.mivarix.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class PermissionUtil {

    /**
     * Static lookup table keyed by manifest permission name, filled by the instance initializer of
     * an anonymous HashMap subclass. Only the permissions put here can go through checkPermission,
     * since get returns null for any other name.
     */
    private static HashMap<String, PermissionData> permissionDataHashMap = new HashMap<String, PermissionData>() {{
        put(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionData(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                R.string.advice_permission_write_storage_title,
                R.string.advice_permission_write_storage_explanation,
                R.string.advice_permission_write_storage,
                R.drawable.icon_storage
        ));
        put(Manifest.permission.READ_CONTACTS, new PermissionData(
                Manifest.permission.READ_CONTACTS,
                R.string.advice_permission_read_contacts_title,
                R.string.advice_permission_read_contacts_explanation,
                R.string.advice_permission_read_contacts,
                R.drawable.icon_contacts
        ));
    }};

    @Inject
    public PermissionUtil() {
    }

    /**
     * The callback runs only when access is granted, fully or, for media, in part. Denial paths
     * never call it.
     */
    public interface PermissionGranted {
        public void onGranted();
    }

    /**
     * With no view, denial feedback takes the dialog path.
     */
    public void checkMediaAccessPermission(Context context, PermissionGranted onPermissionChecked) {
        checkMediaAccessPermission(context, null, onPermissionChecked);
    }

    public void checkMediaAccessPermission(Context context, ViewGroup rootView, PermissionGranted onPermissionChecked) {
        List<String> requestPermissions = new ArrayList<>();
        // API 34 and above request images, video and the user-selected visual media permission.
        // API 33 exactly requests images and video. Every lower level requests only the legacy
        // external storage read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requestPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            requestPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            requestPermissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        } else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            requestPermissions.add(Manifest.permission.READ_MEDIA_IMAGES);
            requestPermissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        }
        else {
            requestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        MultiplePermissionsListener listener = new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {
                // onGranted is called on full grant, or on any denial that still left at least one
                // permission granted. Every other outcome goes to a second check that only shows
                // denial feedback and never calls onGranted.
                if (report.areAllPermissionsGranted()) {
                    onPermissionChecked.onGranted();
                } else if (report.isAnyPermissionPermanentlyDenied()) {
                    // Partial access (some media permissions granted) is enough to proceed
                    if (report.getGrantedPermissionResponses().isEmpty()) {
                        // The cast holds because requestPermissions was created as an ArrayList.
                        // When nothing was granted, the same list is checked again only so that
                        // the media-access feedback appears.
                        showInformationPermissionAccessMediaRequired(rootView, context, (ArrayList<String>) requestPermissions);
                    } else
                        onPermissionChecked.onGranted();
                } else if (report.getGrantedPermissionResponses().isEmpty()) {
                    showInformationPermissionAccessMediaRequired(rootView, context, (ArrayList<String>) requestPermissions);
                } else
                    onPermissionChecked.onGranted();
            }

            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                // Shows no custom rationale and lets the system prompt go ahead. The Dexter
                // request does not continue until the token is continued or cancelled.
                permissionToken.continuePermissionRequest();
            }
        };

        // The composite forwards each callback to the one listener it wraps.
        CompositeMultiplePermissionsListener compositeListener = new CompositeMultiplePermissionsListener(listener);

        // Requires context to be an Activity. Dexter errors are only logged, and onSameThread
        // delivers the callbacks on the thread that called check.
        Dexter.withActivity((Activity) context)
                .withPermissions(requestPermissions)
                .withListener(compositeListener)
                .withErrorListener(error -> Log.e("PermissionUtil", "Dexter.onErrorListener. error: " + error))
                .onSameThread()
                .check();
    }

    public void checkPermission(Context context, PermissionGranted onPermissionChecked, String permissionToCheck) {
        checkPermission(context, null, onPermissionChecked, permissionToCheck);
    }

    /**
     * permissionToCheck must be a key of permissionDataHashMap, because
     * requestSinglePermissionWithExplanation reads the permission name and its texts from the
     * PermissionData found here.
     */
    public void checkPermission(Context context, ViewGroup rootView, PermissionGranted onPermissionChecked, String permissionToCheck) {
        PermissionData permissionData = permissionDataHashMap.get(permissionToCheck);
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                onPermissionChecked.onGranted();
            }

            @Override
            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                // A denial produces two kinds of feedback. The composite listener built in
                // requestSinglePermissionWithExplanation shows the permission's own text, and this
                // call starts a second check that shows the generic media-access message for the
                // denied name.
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(permissionDeniedResponse.getPermissionName());
                showInformationPermissionAccessMediaRequired(rootView, context, arrayList);
            }

            @Override
            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                // Goes straight to the system prompt without a custom rationale, as the media path
                // does.
                permissionToken.continuePermissionRequest();
            }
        };

        requestSinglePermissionWithExplanation(rootView, context, permissionListener, permissionData);
    }

    /**
     * Pairs the caller's listener with a denial listener in one composite, so the caller's
     * callbacks run and a denial also shows feedback specific to the permission. permissionData
     * must not be null.
     */
    public void requestSinglePermissionWithExplanation(ViewGroup rootView, Context context,
                                                       PermissionListener onPermissionChecked,
                                                       PermissionData permissionData) {
        CompositePermissionListener compositeListener = null;
        if (rootView != null) {
            compositeListener = showSnackbarPermissionAccessMediaRequired(rootView, context, onPermissionChecked, permissionData);
        } else {
            compositeListener = showDialogPermissionAccessMediaRequired(context, onPermissionChecked, permissionData);
        }

        Dexter.withActivity((Activity) context)
                .withPermission(permissionData.getPermissionName())
                .withListener(compositeListener)
                .onSameThread()
                .check();
    }

    private CompositePermissionListener showSnackbarPermissionAccessMediaRequired(ViewGroup rootView, Context context,
                                                                                  PermissionListener onPermissionChecked,
                                                                                  PermissionData permissionData) {
        // The snackbar text is the permission's denied message, and its action button opens system
        // settings, where a permanently denied permission can still be turned on.
        SnackbarOnDeniedPermissionListener snackbarOnDeniedListener =
                SnackbarOnDeniedPermissionListener.Builder
                        .with(rootView, context.getString(permissionData.getDeniedMessage()))
                        .withOpenSettingsButton(context.getString(R.string.open_system_settings))
                        .build();

        return new CompositePermissionListener(onPermissionChecked, snackbarOnDeniedListener);
    }

    private CompositePermissionListener showDialogPermissionAccessMediaRequired(Context context,
                                                                                PermissionListener onPermissionChecked,
                                                                                PermissionData permissionData) {
        // The dialog takes its title, explanation and vector icon from PermissionData and has a
        // single OK button.
        DialogOnDeniedPermissionListener dialogOnDeniedListener =
                DialogOnDeniedPermissionListener.Builder
                        .withContext(context)
                        .withTitle(context.getString(permissionData.getTitle()))
                        .withMessage(context.getString(permissionData.getExplanation()))
                        .withButtonText(android.R.string.ok)
                        .withIcon(permissionData.getIcon(context))
                        .build();
        return new CompositePermissionListener(onPermissionChecked, dialogOnDeniedListener);
    }

    /**
     * Shows denial feedback by requesting the given permissions again through Dexter with an
     * any-denied listener. The snackbar or dialog appears only if at least one permission is still
     * denied after that check, and no result goes back to the caller.
     */
    private void showInformationPermissionAccessMediaRequired(ViewGroup rootView, Context context, ArrayList<String> permissions) {

        MultiplePermissionsListener snackbarOnDeniedPermissionListener = null;
        if (rootView != null) {
            snackbarOnDeniedPermissionListener = showSnackbarPermissionAccessMediaRequired(rootView, context);
        } else {
            snackbarOnDeniedPermissionListener = showDialogPermissionAccessMediaRequired(context);
        }

        Dexter.withActivity((Activity) context)
                .withPermissions(permissions)
                .withListener(snackbarOnDeniedPermissionListener)
                .onSameThread()
                .check();
    }

    /**
     * Uses the generic media-access text whatever was denied, including single permissions passed
     * from checkPermission.
     */
    private MultiplePermissionsListener showSnackbarPermissionAccessMediaRequired(ViewGroup rootView, Context context) {
        return SnackbarOnAnyDeniedMultiplePermissionsListener.Builder
                .with(rootView, context.getString(R.string.advice_permission_access_media))
                .withOpenSettingsButton(context.getString(R.string.open_system_settings))
                .build();
    }

    /**
     * Dialog version of the generic media-access feedback, with a fixed title, message and
     * loading-image icon.
     */
    private MultiplePermissionsListener showDialogPermissionAccessMediaRequired(Context context) {
        return DialogOnAnyDeniedMultiplePermissionsListener.Builder
                .withContext(context)
                .withTitle(context.getString(R.string.advice_permission_access_media_title))
                .withMessage(context.getString(R.string.advice_permission_access_media_explanation))
                .withButtonText(android.R.string.ok)
                .withIcon(R.drawable.icon_loading_image)
                .build();
    }

    /**
     * Resource ids that describe how to present one permission. The title, explanation and icon
     * feed the dialog, and deniedMessage feeds the snackbar.
     */
    private static class PermissionData {
        private final String permissionName;
        private final int title;
        private final int explanation;
        private final int deniedMessage;
        private int icon;

        PermissionData(String permissionName, int title, int explanation, int deniedMessage, int icon) {
            this.permissionName = permissionName;
            this.title = title;
            this.explanation = explanation;
            this.deniedMessage = deniedMessage;
            this.icon = icon;
        }

        String getPermissionName() {
            return this.permissionName;
        }

        int getDeniedMessage() {
            return this.deniedMessage;
        }

        public int getTitle() {
            return this.title;
        }

        int getExplanation() {
            return this.explanation;
        }

        /**
         * Builds a new vector drawable from the icon resource on each call, resolved against the
         * context's theme.
         */
        Drawable getIcon(Context context) {
            return VectorDrawableCompat.create(context.getResources(), this.icon, context.getTheme());
        }
    }

}
