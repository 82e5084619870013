/*
 * Injectable wrapper around a Context that looks up localized strings by resource id.
 */
package com.mivarix.presentation.utils;

import android.content.Context;

import javax.inject.Inject;

public class Resources {

    private final Context context;

    @Inject public Resources(Context context) {
        this.context = context;
    }

    public String getString(int stringId) {
        return context.getString(stringId);
    }
}
