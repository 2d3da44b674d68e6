/*
 * Sales management: lists the store's sales.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class XiaoShouGLActivityTest extends JobTest {
    @Test
    public void listsTheSales() {
        // No intent extras are needed; the sales list is keyed on the signed-in user.
        XiaoShouGLActivity screen = open(XiaoShouGLActivity.class);
        assertShows(screen, "销售管理");
        assertShows(screen, "时尚女装连衣裙");
        // uid "1" is the user signed in when a test does not call signInAs.
        assertEquals("1", sent("/Store/salesmanage").fields.get("uid"));
    }
}
