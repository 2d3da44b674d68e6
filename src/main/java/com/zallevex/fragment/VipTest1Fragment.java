/*
 * The VIP test's question page of type "1": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.style.
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest1Fragment extends VipTest10Fragment {

    public static VipTest1Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest1Fragment fragment = new VipTest1Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
