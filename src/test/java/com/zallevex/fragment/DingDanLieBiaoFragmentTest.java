/*
 * One kind of the shop's orders: asks for its kind, lists the orders and ships one from its row.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class DingDanLieBiaoFragmentTest extends JobTest {
    @Test
    public void shipsAnOrderFromItsRow() {
        DingDanLieBiaoFragment fragment = show(DingDanLieBiaoFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Store/shiporder").fields.get("type"));
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.yjfhBt).performClick();
        assertEquals("101", sent("/Store/onship").fields.get("oid"));
    }
}
