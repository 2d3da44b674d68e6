/*
 * One sub-category's goods: asks the server for the goods of its category and lists them.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

public class CateGoodsFragmentTest extends JobTest {
    @Test
    public void listsTheCategorysGoods() {
        CateGoodsFragment fragment = show(CateGoodsFragment.newInstance("102", ""));
        assertEquals("102", sent("/Goodscategoods").fields.get("cate_id"));
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null, 3000);
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
