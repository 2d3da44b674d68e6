/*
 * The account balance: shows the server's balance and its entries; withdrawing opens the
 * withdrawal screen.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.ZiJinGuanLiTiXianActivity;

import org.junit.Test;

public class CaiWuGuanLiYuErFragmentTest extends JobTest {
    @Test
    public void showsTheBalanceAndWithdraws() {
        CaiWuGuanLiYuErFragment fragment = show(CaiWuGuanLiYuErFragment.newInstance("", ""));
        assertShows(fragment, "纯棉休闲T恤");
        assertShows(fragment, "99.00");
        // The returned request is not used; the call only checks that the balance was asked for.
        sent("/StoreAmount/blance");
        // A click on tixianBt must start ZiJinGuanLiTiXianActivity, which is read back as the next
        // intent the host activity started.
        fragment.getView().findViewById(R.id.tixianBt).performClick();
        assertEquals(ZiJinGuanLiTiXianActivity.class.getName(),
                shadowOf(fragment.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }
}
