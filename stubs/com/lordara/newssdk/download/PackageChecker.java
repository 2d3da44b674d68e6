/*
 * Stand-in for the lordara news SDK's package checker (not served): whether an app is installed,
 * asked of the package manager.
 */
package com.lordara.newssdk.download;

import android.content.pm.PackageManager;

import news.util.ContextHolder;

public class PackageChecker {

    public static boolean isInstalled(String packageName) {
        try {
            ContextHolder.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
