/*
 * Stand-in for ProgressManager (not served). Its work is to report upload and download progress
 * to listeners registered per url; the app registers none, so with() leaves the client as it is.
 */
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public class ProgressManager {

    private static final ProgressManager INSTANCE = new ProgressManager();

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
