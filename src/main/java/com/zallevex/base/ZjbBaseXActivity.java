/*
 * Base of screens that build their views in onCreate without calling init: the set-up sequence
 * of ZjbBaseActivity runs by itself once onCreate is done.
 */
package com.zallevex.base;

import android.os.Bundle;

public abstract class ZjbBaseXActivity extends ZjbBaseActivity {

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        init(getClass());
    }
}
