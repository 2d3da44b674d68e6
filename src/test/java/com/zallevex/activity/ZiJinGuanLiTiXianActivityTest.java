/*
 * Choosing how to withdraw: lists the server's ways with their texts.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;

import com.zallevex.JobTest;

import org.junit.Test;

public class ZiJinGuanLiTiXianActivityTest extends JobTest {
    @Test
    public void listsTheWays() {
        ZiJinGuanLiTiXianActivity screen = open(ZiJinGuanLiTiXianActivity.class);
        assertShows(screen, "提现记录");
        assertShows(screen, "时尚女装连衣裙");
        assertEquals("1", sent("/StoreAmount/chooseWithdraw").fields.get("uid"));
    }
}
