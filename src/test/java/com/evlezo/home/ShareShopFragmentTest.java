/*
 * The shared-shop tab of the seller's main screen: it shows the shop from the server and opens a
 * tool by its tile; while the shop tools are closed, a tile only shows the stored tip.
 */
package com.evlezo.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.blankj.utilcode.util.SPUtils;
import com.evlezo.activity.BusinessManageActivity;
import com.evlezo.activity.SellerJobTest;

import org.junit.Test;

public class ShareShopFragmentTest extends SellerJobTest {
    @Test
    public void opensATool() {
        SPUtils.getInstance().put("p2_btn_tips", "0");
        ShareShopFragment tab = show(new ShareShopFragment());
        assertEquals("1", sent("/Store/shareindex").fields.get("uid"));
        assertShows(tab, "杭州优品服饰店");
        row(tab.getView(), "商家管理", 0).performClick();
        assertEquals(BusinessManageActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedToolsOnlyShowTheTip() {
        SPUtils.getInstance().put("p2_btn_tips", "1");
        SPUtils.getInstance().put("tips_txt", "请先开通商圈");
        ShareShopFragment tab = show(new ShareShopFragment());
        row(tab.getView(), "礼包管理", 0).performClick();
        assertToast(tab.getActivity(), "请先开通商圈");
        assertNull(shadowOf(tab.getActivity()).getNextStartedActivity());
    }
}
