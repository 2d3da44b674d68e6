/*
 * The photo page of the member style test: won't go on before each item has a photo, uploads the
 * picked photo and goes on with the server's image id. A second press on the last page's result
 * button sends each photo once.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.VipTestActivity;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.TestStyleVip;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class VipTest4FragmentTest extends JobTest {
    /**
     * Set by nextPostion, so it records that the page moved on.
     */
    private boolean next;

    @Test
    public void uploadsThePhotoThenGoesOn() throws Exception {
        VipTest4Fragment fragment = show(page(new TestStyleVip.DataBeanX.DataBean(), "first"));
        assertShows(fragment, "上传你的照片");
        // The only item has no image yet, so this press must stop with the upload toast.
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        settle();
        assertEquals("请完成图片上传！", latestToast());
        File photo = File.createTempFile("photo", ".png");
        // The three bytes 1, 2, 3 Base64-encode to "AQID" (bits 000000 010000 001000 000011),
        // which is the img field the upload must send.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ImageItem item = new ImageItem();
        item.path = photo.getPath();
        // setImage is called before the picker result arrives.
        fragment.setImage(1);
        // The picked photo comes in as the picker's result item list; 2033 and 0 are the request
        // and result codes this fragment is expected to handle.
        fragment.onActivityResult(2033, 0, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS,
                new ArrayList<>(Collections.singletonList(item))));
        assertEquals("AQID", sent("/Respond/appimgadd").fields.get("img"));
        // The static imgs list is cleared after the upload, so only ids stored by the button
        // presses below are counted.
        VipTestActivity.imgs.clear();
        waitFor(() -> {
            // The press is repeated inside the wait, since the upload reply may still be pending
            // when the first press happens.
            fragment.getView().findViewById(R.id.buttonRight).performClick();
            return next;
        }, 3000);
        assertTrue(next);
        // However many presses the wait took, the server's image id "101" must be stored exactly
        // once.
        assertEquals("[101]", VipTestActivity.imgs.toString());
    }

    @Test
    public void sendsEachPhotoOnceWhenTheResultIsAskedForAgain() {
        TestStyleVip.DataBeanX.DataBean photo = new TestStyleVip.DataBeanX.DataBean();
        // The item already has an image id, so this page can go on without any upload.
        photo.setImgId("101");
        VipTest4Fragment fragment = show(page(photo, "last"));
        VipTestActivity.imgs.clear();
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        fragment.getView().findViewById(R.id.buttonRight).performClick();
        // Two presses on the last page must still leave "101" in imgs only once.
        assertEquals("[101]", VipTestActivity.imgs.toString());
    }

    private VipTest4Fragment page(TestStyleVip.DataBeanX.DataBean item, String order) {
        TestStyleVip.DataBeanX page = new TestStyleVip.DataBeanX();
        page.setTop_title("上传你的照片");
        page.setData(new ArrayList<>(Collections.singletonList(item)));
        VipTest4Fragment fragment = VipTest4Fragment.newInstance(page, order);
        fragment.setCallBack(new VipTestInterface() {
            public void lastPostion() {
            }

            public void nextPostion() {
                next = true;
            }

            public void getResult() {
            }
        });
        return fragment;
    }
}
