/*
 * The last page of the member style test: shows its question, won't go on with nothing chosen, and
 * with a choice keeps it and asks for the result. Back on the page, a changed choice replaces the
 * earlier one.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * VipTestActivity.style is static and outlives a single test, so the second test clears it before
 * comparing exact contents, while the first only checks that the id is contained.
 */
public class VipTest10FragmentTest extends JobTest {
    /**
     * Set by the getResult callback in lastPage, so it records that the last page asked for the
     * result.
     */
    private boolean asked;

    @Test
    public void wantsAChoiceThenAsksForTheResult() {
        TestStyleVip.DataBeanX.DataBean answer = answer("101");
        VipTest10Fragment fragment = show(lastPage(answer));
        assertShows(fragment, "你喜欢的颜色");
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        settle();
        // No answer has isc set yet, so pressing the right button shows this toast and goes no
        // further.
        assertEquals("请选择！", latestToast());
        // The same bean object is in the page's list, so marking it chosen here changes what the
        // fragment sees on the next press without any rebind.
        answer.setIsc(true);
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        assertTrue(asked);
        assertTrue(VipTestActivity.style.contains("101"));
    }

    @Test
    public void keepsOnlyTheNewChoiceAfterGoingBack() {
        VipTestActivity.style.clear();
        TestStyleVip.DataBeanX.DataBean first = answer("101");
        TestStyleVip.DataBeanX.DataBean second = answer("102");
        VipTest10Fragment fragment = show(lastPage(first, second));
        first.setIsc(true);
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        // back on the page, the other answer is chosen instead
        fragment.setUserVisibleHint(true);
        first.setIsc(false);
        second.setIsc(true);
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        // Only "102" may remain, so the "101" stored by the first press has to be replaced rather
        // than appended to.
        assertEquals("[102]", VipTestActivity.style.toString());
    }

    /**
     * The bean carries only an id, so isc starts unset and the answer counts as not chosen.
     */
    private static TestStyleVip.DataBeanX.DataBean answer(String id) {
        TestStyleVip.DataBeanX.DataBean answer = new TestStyleVip.DataBeanX.DataBean();
        answer.setId(id);
        return answer;
    }

    private VipTest10Fragment lastPage(TestStyleVip.DataBeanX.DataBean... answers) {
        TestStyleVip.DataBeanX page = new TestStyleVip.DataBeanX();
        page.setTitle("你喜欢的颜色");
        // The answers are copied into a modifiable ArrayList instead of passing the fixed-size
        // list that Arrays.asList returns.
        page.setData(new ArrayList<>(Arrays.asList(answers)));
        // With the order "last", the right button is expected to call getResult rather than
        // nextPostion.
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
        return fragment;
    }
}
