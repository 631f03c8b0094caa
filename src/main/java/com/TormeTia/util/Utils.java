/*
 * Two separate helpers. One asks the PackageManager for a package's info and treats a missing
 * package as not installed. The other asks the ConnectivityManager whether the active network is
 * connected.
 */
package com.TormeTia.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Small checks on installed packages and the network.
 */
public class Utils {

    /**
     * Whether a package is installed. A null or empty name counts as not installed; surrounding
     * whitespace, as in fetched names, is ignored.
     */
    public static boolean isAppInstalled(String packageName, Context context) {
        if (packageName == null || packageName.trim().length() == 0) {
            return false;
        }
        try {
            // Flags 0 asks for basic info only; the result is unused, because only whether the
            // lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName.trim(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the active network is connected. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Having no service and having no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
