/*
 * The four-answer page of the member style test: shows its question, won't go on with an answer
 * left empty, and with all four filled keeps them and moves to the next page.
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
import java.util.Collections;

public class VipTest9FragmentTest extends JobTest {
    /**
     * Set by nextPostion, so it records that the page moved on.
     */
    private boolean next;

    @Test
    public void wantsEveryAnswerThenGoesOn() {
        TestStyleVip.DataBeanX page = new TestStyleVip.DataBeanX();
        page.setTitle("你的脸型数据");
        page.setDes("请填写四项");
        TestStyleVip.DataBeanX.DataBean shape = new TestStyleVip.DataBeanX.DataBean();
        shape.setTitle("圆脸");
        // The page has only one bean even though it asks for four answers, so the answers are read
        // from the four edit boxes rather than from the data list.
        page.setData(new ArrayList<>(Collections.singletonList(shape)));
        VipTest9Fragment fragment = VipTest9Fragment.newInstance(page, "first");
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
        assertShows(fragment, "你的脸型数据");
        assertShows(fragment, "请填写四项");
        View root = fragment.getView();
        int[] edits = {R.id.edit00, R.id.edit01, R.id.edit02, R.id.edit03};
        // Only three of the four boxes are filled, with "60" to "62", so edit03 stays empty.
        for (int i = 0; i < 3; i++) {
            ((EditText) root.findViewById(edits[i])).setText("6" + i);
        }
        root.findViewById(R.id.buttonRight).performClick();
        settle();
        assertEquals("请填写完整信息！", latestToast());
        ((EditText) root.findViewById(R.id.edit03)).setText(" 63 ");
        // edit03 now holds " 63 " with spaces around it.
        root.findViewById(R.id.buttonRight).performClick();
        assertTrue(next);
        // The stored fourth value is "63" without the spaces, so each answer is trimmed before it
        // is kept.
        assertEquals("[60, 61, 62, 63]", VipTestActivity.value.toString());
    }
}
