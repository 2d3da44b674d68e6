/*
 * Stand-in for RetrofitUrlManager (not served). Its work is to switch a request's base url to a
 * url registered under a name; the app registers none, so with() leaves the client as it is.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public class RetrofitUrlManager {

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
