/*
 * The VIP test's question page of type "9": a choice page like VipTest10Fragment, whose options
 * the user toggles and whose picked ids go to VipTestActivity.value9.
 */
package com.zallevex.fragment;

import com.zallevex.activity.VipTestActivity;
import com.zallevex.model.TestStyleVip;

public class VipTest8Fragment extends VipTest10Fragment {

    public VipTest8Fragment() {
        answers = VipTestActivity.value9;
    }

    public static VipTest8Fragment newInstance(TestStyleVip.DataBeanX dataBeanX, String order) {
        VipTest8Fragment fragment = new VipTest8Fragment();
        fragment.setArguments(VipTest10Fragment.newInstance(dataBeanX, order).getArguments());
        return fragment;
    }
}
