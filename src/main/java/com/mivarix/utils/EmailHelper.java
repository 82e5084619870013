/*
 * Builds the footer of a contact email. Three blank lines leave space for the user's message,
 * followed by a block framed by separators listing the user's full name, device model, kernel
 * version, SDK level and app version name.
 */
package com.mivarix.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import com.mivarix.presentation.users.UserMVO;

public class EmailHelper {

    public static final String SEPARATOR = "##################\n";
    public static final String USERNAME = "Username: ";
    public static final String DEVICE = "Device: ";
    public static final String APPLICATION = "Application: ";
    public static final int PACKAGE_FLAGS = 0;


    @NonNull
    public static String getContactMailBody(Context context, UserMVO currentUser){
        StringBuilder stringBuilder = new StringBuilder("\n\n\n")
                .append(SEPARATOR)
                .append(USERNAME).append(currentUser.getFullname()).append("\n")
                .append(DEVICE).append(Build.MODEL).append(" / ").append(System.getProperty("os.version")).append(" ").append(Build.VERSION.SDK_INT).append("\n")
                .append(APPLICATION);
        // Stays empty if the package lookup fails, so the Application line is left blank.
        String versionName = "";
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
            versionName = pinfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // trim drops the separator's newline, so the body ends on the closing separator row.
        stringBuilder.append(versionName).append("\n").append(SEPARATOR.trim());
        return stringBuilder.toString();
    }

}
