/*
 * One sub-category's goods: asks the server for the goods of its category and lists them, adds
 * the next page below the first, and a first load that fails leaves the screen open.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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

    @Test
    public void addsTheNextPageBelowTheFirst() {
        CateGoodsFragment fragment = show(CateGoodsFragment.newInstance("109", ""));
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 3, 8000);
        assertEquals(3, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals("2", sent("/Goodscategoods").fields.get("p"));
    }

    @Test
    public void aFailedFirstLoadShowsItsToast() {
        show(CateGoodsFragment.newInstance("108", ""));
        waitFor(() -> "请求错误".equals(latestToast()), 8000);
        assertEquals("请求错误", latestToast());
    }
}
