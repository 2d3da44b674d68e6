/*
 * The VIP test's question page of type "3": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.style.
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest2Fragment extends VipTest10Fragment {

    public static VipTest2Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest2Fragment fragment = new VipTest2Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
