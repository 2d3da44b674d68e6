/*
 * Constants shared across the app: the base domain and a result code string named RequestSuccess.
 */
package com.welvitro;

public interface Api {

    String APP_DOMAIN = "http://app.example";
    String RequestSuccess = "0";

}
