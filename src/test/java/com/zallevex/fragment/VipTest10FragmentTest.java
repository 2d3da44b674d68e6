/*
 * The last page of the member style test: shows its question, won't go on with nothing chosen, and
 * with a choice keeps it and asks for the result.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

public class VipTest10FragmentTest extends JobTest {
    private boolean asked;

    @Test
    public void wantsAChoiceThenAsksForTheResult() {
        TestStyleVip.DataBeanX page = new TestStyleVip.DataBeanX();
        page.setTitle("你喜欢的颜色");
        TestStyleVip.DataBeanX.DataBean answer = new TestStyleVip.DataBeanX.DataBean();
        answer.setId("101");
        page.setData(new ArrayList<>(Collections.singletonList(answer)));
        VipTest10Fragment fragment = VipTest10Fragment.newInstance(page, "last");
        fragment.setCallBack(new VipTestInterface() {
            public void lastPostion() {
            }

            public void nextPostion() {
            }

            public void getResult() {
                asked = true;
            }
        });
        show(fragment);
        assertShows(fragment, "你喜欢的颜色");
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        settle();
        assertEquals("请选择！", latestToast());
        answer.setIsc(true);
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        assertTrue(asked);
        assertTrue(VipTestActivity.style.contains("101"));
    }
}
