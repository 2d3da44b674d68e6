/*
 * The VIP test's question page of type "8": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.style.
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest7Fragment extends VipTest10Fragment {

    public static VipTest7Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest7Fragment fragment = new VipTest7Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
