/*
 * The measurements page of the member style test: shows its question, won't go on with a field
 * left empty, and with all five filled keeps them and moves to the next page.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;

import org.junit.Test;

import java.util.ArrayList;

public class VipTest5FragmentTest extends JobTest {
    /**
     * Set by nextPostion, so it records that the page moved on.
     */
    private boolean next;

    @Test
    public void wantsEveryFieldThenGoesOn() {
        TestStyleVip.DataBeanX page = new TestStyleVip.DataBeanX();
        page.setTitle("你的身材数据");
        ArrayList<TestStyleVip.DataBeanX.DataBean> fields = new ArrayList<>();
        // Five beans titled 尺寸0 to 尺寸4 are made, one for each of the five edit boxes edit00 to
        // edit04.
        for (int i = 0; i < 5; i++) {
            TestStyleVip.DataBeanX.DataBean field = new TestStyleVip.DataBeanX.DataBean();
            field.setTitle("尺寸" + i);
            fields.add(field);
        }
        page.setData(fields);
        VipTest5Fragment fragment = VipTest5Fragment.newInstance(page, "first");
        fragment.setCallBack(new VipTestInterface() {
            public void lastPostion() {
            }

            public void nextPostion() {
                next = true;
            }

            public void getResult() {
            }
        });
        show(fragment);
        assertShows(fragment, "你的身材数据");
        View root = fragment.getView();
        int[] edits = {R.id.edit00, R.id.edit01, R.id.edit02, R.id.edit03, R.id.edit04};
        // Only the first four boxes are filled, with "80" to "83", so edit04 stays empty and the
        // press below is refused.
        for (int i = 0; i < 4; i++) {
            ((EditText) root.findViewById(edits[i])).setText("8" + i);
        }
        root.findViewById(R.id.buttonRight).performClick();
        settle();
        // The toast shows that one empty box blocks going on.
        assertEquals("请填写完整信息！", latestToast());
        ((EditText) root.findViewById(R.id.edit04)).setText("84");
        root.findViewById(R.id.buttonRight).performClick();
        assertTrue(next);
        // The stored values follow the box order, edit00 first, giving "80" through "84".
        assertEquals("[80, 81, 82, 83, 84]", VipTestActivity.value.toString());
    }
}
