/*
 * One tab of my try-on orders: lists the orders of its type.
 * A next page that could not be read is asked for again on a tap on its footer, and an order's
 * buttons show on a row that showed an order without any.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WodeShiYiDingDanFragmentTest extends SellerJobTest {
    @Test
    public void listsTheFirstPage() {
        WodeShiYiDingDanFragment fragment = show(WodeShiYiDingDanFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103001");
        assertEquals("2", sent("/Fitting/tryorder").fields.get("type"));
    }

    @Test
    public void loadsAnUnreadablePageAgain() {
        signInAs("3");
        WodeShiYiDingDanFragment fragment = show(WodeShiYiDingDanFragment.newInstance("2", ""));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Fitting/tryorder").get("p"));
    }

    @Test
    public void showsTheButtonsOfAnOrderOnARowThatHadNone() {
        signInAs("3");
        WodeShiYiDingDanFragment fragment = show(WodeShiYiDingDanFragment.newInstance("2", ""));
        assertShows(fragment, "20261201103002");
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Object, ?> orders = (BaseQuickAdapter<Object, ?>) ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter();
        // the orders come again the other way round, as a refresh would bring them
        List<Object> swapped = new ArrayList<>(orders.getData());
        Collections.reverse(swapped);
        orders.setNewData(swapped);
        settle();
        assertEquals(View.VISIBLE, row(fragment.getView(), "20261201103002", R.id.viewBtn).getVisibility());
    }
}
