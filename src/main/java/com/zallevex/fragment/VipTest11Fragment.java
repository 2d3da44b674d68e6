/*
 * The VIP test's question page of type "6": a text-answer page like VipTest5Fragment, whose
 * filled-in answers go to VipTestActivity.value (sent as value6).
 */
package com.zallevex.fragment;

import com.zallevex.model.TestStyleVip;

public class VipTest11Fragment extends VipTest5Fragment {

    public static VipTest11Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest11Fragment fragment = new VipTest11Fragment();
        fragment.setArguments(VipTest5Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
