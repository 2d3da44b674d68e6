/*
 * The VIP test's question page of type "7": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.style.
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest6Fragment extends VipTest10Fragment {

    public static VipTest6Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest6Fragment fragment = new VipTest6Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
