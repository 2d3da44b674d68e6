/*
 * The main screen, on a phone-sized screen: it opens with its home tab, and a screen's request for
 * a tab switches to it.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;
import com.zallevex.event.MainChooseTabEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w360dp-h740dp")
public class MainActivityTest extends JobTest {
    @Test
    public void switchesToTheAskedTab() {
        MainActivity screen = open(MainActivity.class);
        EventBus.getDefault().post(new MainChooseTabEvent(2));
        settle();
        assertEquals("好物", screen.mTabHost.getCurrentTabTag());
    }
}
