/*
 * The VIP test's question page of type "4": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.style.
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest3Fragment extends VipTest10Fragment {

    public static VipTest3Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest3Fragment fragment = new VipTest3Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
