/*
 * The gate before the chat list: it opens the list only once IM is set up, else it asks the user
 * to sign in again; it closes itself either way.
 */
package com.welvitro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.tencent.qcloud.tim.uikit.TUIKit;
import com.zallevex.JobTest;
import com.zallevex.application.MyApplication;

import org.junit.Test;

public class MyImListBeforeActivityTest extends JobTest {
    @Test
    public void opensTheChatListOnceImIsSetUp() {
        TUIKit.init(app, 1, null);
        MyApplication.getInstance().setInitIM(true);
        MyImListBeforeActivity screen = open(MyImListBeforeActivity.class);
        assertEquals(MyIMListActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void asksToSignInAgainWithoutIm() {
        TUIKit.init(app, 1, null);
        MyApplication.getInstance().setInitIM(false);
        MyImListBeforeActivity screen = open(MyImListBeforeActivity.class);
        assertEquals("im初始化失败，请重新登录", latestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(screen.isFinishing());
    }
}
