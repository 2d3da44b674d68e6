/*
 * The VIP test's question page of type "6": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.style.
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest11Fragment extends VipTest10Fragment {

    public static VipTest11Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest11Fragment fragment = new VipTest11Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
