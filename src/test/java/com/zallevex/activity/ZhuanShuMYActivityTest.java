/*
 * The personal beauty styles: lists the server's styles.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ZhuanShuMYActivityTest extends JobTest {
    @Test
    public void listsTheStyles() {
        ZhuanShuMYActivity screen = open(ZhuanShuMYActivity.class);
        assertShows(screen, "专属美颜");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/Index/stylemy").fields.get("uid"));
    }
}
