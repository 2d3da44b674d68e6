/*
 * Passes the back key of an activity to its visible fragments that implement
 * FragmentBackHandler; the first one that handles it ends the search.
 */
package com.zallevex.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.zallevex.interfacepage.FragmentBackHandler;

public class BackHandlerHelper {

    /**
     * True when a fragment of the activity handled the back key.
     */
    public static boolean handleBackPress(FragmentActivity activity) {
        return handleBackPress(activity.getSupportFragmentManager());
    }

    private static boolean handleBackPress(FragmentManager fragmentManager) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment != null && fragment.isVisible() && fragment.getUserVisibleHint()) {
                if (fragment instanceof FragmentBackHandler && ((FragmentBackHandler) fragment).onBackPressed()) {
                    return true;
                }
                if (handleBackPress(fragment.getChildFragmentManager())) {
                    return true;
                }
            }
        }
        return false;
    }
}
