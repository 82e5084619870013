/*
 * Base for deep-link navigations. Subclasses receive their Uri through setUri and expose their
 * path. The shared helpers read a numeric or text filter from one path segment, and they show an
 * error dialog whose button finishes the calling activity. The constants name the path segments
 * that subclasses match against.
 */
package com.mivarix.navigation;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.mivarix.R;

import java.util.List;

abstract class UriNavigation implements Navigation {

    abstract void setUri(Uri uri);

    abstract String getPath();

    static final String FILTER_BY_ID          = "/#";
    static final String PATH_SIGNUP           = "signup";
    static final String PATH_CONFIRM_EMAIL    = "confirm-email";
    static final String PATH_TASKS            = "tasks";
    static final String PATH_PROJECTS         = "projects";
    static final String PATH_CONVERSATIONS    = "conversations";
    static final String PATH_NEW              = "new";
    static final String PATH_CHAT             = "chat";
    static final String EMPTY_STRING_FILTER   = "";
    static final int    EMPTY_FILTER          = -1;

    /**
     * Returns EMPTY_FILTER (-1) when the URI has no path segments. Otherwise it parses the segment
     * at position. For example, /tasks/42 with position 1 yields 42. A non-numeric segment throws
     * NumberFormatException, and a position past the end throws IndexOutOfBoundsException.
     */
    long getFilterFromUri(Uri uri, int position) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.isEmpty())
            return EMPTY_FILTER;
        return Long.parseLong(pathSegments.get(position));
    }

    /**
     * Same lookup as getFilterFromUri but without parsing: no segments give an empty string, and a
     * position past the end still throws.
     */
    String getFilterFromUriAsString(Uri uri, int position) {
        List<String> pathSegments = uri.getPathSegments();
        if (pathSegments == null || pathSegments.isEmpty()) {
            return EMPTY_STRING_FILTER;
        }
        return pathSegments.get(position);
    }

    void showErrorMessage(final Context activity) {
        new ErrorMessageDialog()
                .setMessage(R.string.deep_linking_navigation_error)
                .setOnButtonListener(new ErrorMessageDialog.OnButtonListener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        closeParentActivity(activity);
                    }
                }).show(activity);
    }

    /**
     * Only an Activity is finished; any other context is left as is.
     */
    private void closeParentActivity(Context activity) {
        if (activity instanceof Activity) {
            ((Activity) activity).finish();
        }
    }
}
