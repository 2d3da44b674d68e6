/*
 * What can be withdrawn: shows the server's tips and amounts.
 */
package com.zallevex.activity;

import com.zallevex.JobTest;

import org.junit.Test;

public class KeTiXianActivityTest extends JobTest {
    @Test
    public void showsTheAmounts() {
        KeTiXianActivity screen = open(KeTiXianActivity.class);
        assertShows(screen, "这是一段示例说明文字，第1条");
        assertShows(screen, "128.00");
        sent("/Amount/withdrawdata");
    }
}
