/*
 * One tab of the coupons: lists the server's coupons of its tab, and a failed next page can be
 * asked for again; a state change that the server refuses turns the row's switch back, and one
 * that it takes relabels that row and lets it be switched back.
 */
package com.zallevex.leo.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;
import android.widget.TextView;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;

public class DiscountFragmentTest extends SellerJobTest {
    @Test
    public void listsTheTabsCoupons() {
        DiscountFragment fragment = show(DiscountFragment.newInstance("2"));
        assertShows(fragment, "时尚女装连衣裙");
        assertEquals("2", sent("/Couponmanage").fields.get("tab_id"));
    }

    @Test
    public void asksAgainForANextPageThatFailed() {
        signInAs("2");
        DiscountFragment fragment = show(DiscountFragment.newInstance("2"));
        assertEquals("2", retryFailedPage(fragment.getActivity(), "/Couponmanage").get("p"));
    }

    @Test
    public void aRefusedStateChangeTurnsTheSwitchBack() {
        signInAs("2");
        DiscountFragment fragment = show(DiscountFragment.newInstance("2"));
        Switch state = (Switch) row(fragment.getView(), "时尚女装连衣裙", R.id.item_switch);
        state.performClick();
        assertEquals("101", sent("/Coupon/off").fields.get("id"));
        settle();
        assertTrue(state.isChecked());
    }

    @Test
    public void aSecondToggleOfARowAsksForTheOtherState() {
        DiscountFragment fragment = show(DiscountFragment.newInstance("2"));
        Switch state = (Switch) row(fragment.getView(), "时尚女装连衣裙", R.id.item_switch);
        state.performClick();
        assertEquals("101", sent("/Coupon/off").fields.get("id"));
        settle();
        state.performClick();
        assertEquals("101", sent("/Coupon/on").fields.get("id"));
    }

    @Test
    public void aToggleRelabelsItsOwnRow() {
        DiscountFragment fragment = show(DiscountFragment.newInstance("2"));
        row(fragment.getView(), "时尚女装连衣裙", R.id.item_switch).performClick();
        sent("/Coupon/off");
        settle();
        assertEquals("下架", ((TextView) row(fragment.getView(), "时尚女装连衣裙", R.id.item_upload)).getText().toString());
        assertEquals("上架", ((TextView) row(fragment.getView(), "纯棉休闲T恤", R.id.item_upload)).getText().toString());
    }
}
