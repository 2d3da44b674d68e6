/*
 * The test screen: its bound root is painted blue.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.zallevex.JobTest;

import org.junit.Test;

public class MyTestActivityTest extends JobTest {
    @Test
    public void paintsTheRootBlue() {
        // The URL extra points at the local test server; only the root's background is checked.
        MyTestActivity screen = open(MyTestActivity.class, new Intent().putExtra("URL", "http://127.0.0.1:8686/h5/1.html"));
        // mBinding is the screen's binding object; the cast throws ClassCastException unless the
        // root's background is a ColorDrawable.
        assertEquals(Color.BLUE, ((ColorDrawable) screen.mBinding.rootLL.getBackground()).getColor());
    }
}
