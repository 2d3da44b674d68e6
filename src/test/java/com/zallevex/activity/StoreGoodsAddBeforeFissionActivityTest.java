/*
 * A new fission good for the store: fills in the store's default return address from the server and won't save
 * without a title; opened with a good's id it loads that good to edit. A saved draft comes back with
 * one add tile and without the images deleted since; a pick keeps the draft's images in the grid
 * and the draft; a category tap after a failed load does nothing; saving sends the chosen template,
 * return address and categories.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.event.YFMBEvent;
import com.zallevex.model.StoreGoodsaddBeforeResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.Map;

public class StoreGoodsAddBeforeFissionActivityTest extends JobTest {
    /**
     * Starts the screen through its static starter so it gets that method's extras. A null id
     * opens a new good and any other id a good to edit.
     */
    private StoreGoodsAddBeforeFissionActivity start(String id) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        StoreGoodsAddBeforeFissionActivity.startStoreGoodsAddBeforeActivity(opener, id, false);
        Intent intent = Shadows.shadowOf(opener).getNextStartedActivity();
        return open(StoreGoodsAddBeforeFissionActivity.class, intent);
    }

    /** Closes the screen, which keeps the form as the draft, and drops that draft. */
    @After
    public void dropTheDraft() {
        // Order matters here. Closing writes the form back as the draft, so removing
        // beforeResponse before closeScreens would leave a fresh draft for the next test.
        closeScreens();
        SPUtils.getInstance().remove("beforeResponse");
    }

    @Test
    public void refusesToSaveWithoutATitle() {
        StoreGoodsAddBeforeFissionActivity screen = start(null);
        assertShows(screen, "添加裂变商品");
        assertShows(screen, "浙江省杭州市西湖区文三路102号");
        screen.findViewById(R.id.saveBt).performClick();
        settle();
        assertEquals("请输入商品标题", latestToast());
        assertNull(server.lastRequest("/Store/goodsaddSubmit"));
    }

    @Test
    public void loadsTheGoodToEdit() {
        start("101");
        assertEquals("101", sent("/Store/goodseditBefore").fields.get("id"));
    }

    @Test
    public void aDraftWithoutImagesShowsOneAddTile() {
        // A draft stored under beforeResponse fills the form on start. This one has a title and no
        // img list at all.
        SPUtils.getInstance().put("beforeResponse", "{\"ad\":{\"title\":\"草稿\"}}");
        StoreGoodsAddBeforeFissionActivity screen = start(null);
        assertShows(screen, "草稿");
        // A count of 1 means only the add tile: a missing img list must not produce empty image
        // tiles.
        assertEquals(1, screen.imgRvadapter.getCount());
    }

    @Test
    public void theDraftLeavesOutADeletedImage() {
        SPUtils.getInstance().put("beforeResponse",
                "{\"ad\":{\"title\":\"草稿\",\"img\":[\"" + served("img/1.png") + "\",\"" + served("img/2.png") + "\"]}}");
        StoreGoodsAddBeforeFissionActivity screen = start(null);
        assertShows(screen, "草稿");
        // Deletes the first image, 1.png, through its delete button in the grid.
        screen.imgRv.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imageDelete).performClick();
        // The draft is written as the screen closes, so the stored JSON is read only after this.
        // It must then hold just 2.png.
        closeScreens();
        StoreGoodsaddBeforeResponse draft = JSON.parseObject(SPUtils.getInstance().getString("beforeResponse"), StoreGoodsaddBeforeResponse.class);
        assertEquals(Collections.singletonList(served("img/2.png")), draft.getAd().getImg());
    }

    @Test
    public void aPickKeepsTheDraftsImages() {
        SPUtils.getInstance().put("beforeResponse", "{\"ad\":{\"title\":\"草稿\",\"img\":[\"" + served("img/1.png") + "\"]}}");
        StoreGoodsAddBeforeFissionActivity screen = start(null);
        assertShows(screen, "草稿");
        // Position 1 is the add tile, right after the draft's one image.
        screen.imgRv.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/files/placeholder.png"))));
        settle();
        // Types 100 then 0 show that the draft's image stayed first in the grid after the pick.
        assertEquals(100, screen.imgRvadapter.getItem(0).getType());
        assertEquals(0, screen.imgRvadapter.getItem(1).getType());
        // Closing saves the draft. It must still start with 1.png and now hold two images.
        closeScreens();
        StoreGoodsaddBeforeResponse draft = JSON.parseObject(SPUtils.getInstance().getString("beforeResponse"), StoreGoodsaddBeforeResponse.class);
        assertEquals(served("img/1.png"), draft.getAd().getImg().get(0));
        assertEquals(2, draft.getAd().getImg().size());
    }

    @Test
    public void aCategoryTapAfterAFailedLoadDoesNothing() {
        signInAs("3");
        StoreGoodsAddBeforeFissionActivity screen = start(null);
        sent("/Store/goodsaddBefore");
        // settle lets the failed reply be handled before the category tap, so the tap meets a
        // screen whose load has failed.
        settle();
        screen.findViewById(R.id.spflLL).performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void savingSendsTheChosenTemplateAddressAndCategory() {
        StoreGoodsAddBeforeFissionActivity screen = start("101");
        assertShows(screen, "浙江省杭州市西湖区文三路102号");
        // A template choice reaches the screen as a YFMBEvent on the default EventBus. Posting one
        // directly chooses template 102 named 纯棉休闲T恤.
        EventBus.getDefault().post(new YFMBEvent("纯棉休闲T恤", "102"));
        screen.findViewById(R.id.saveBt).performClick();
        // The submit is awaited in two steps: first until imgPaths holds entries, then half a
        // second of main-looper time for the edit request to follow.
        waitFor(() -> !screen.imgPaths.isEmpty(), 8000);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Map<String, String> fields = sent("/Store/goodseditSubmit").fields;
        // shipmb must carry the posted template's id 102. back_address and cate_id are the values
        // the screen holds for good 101, with cate_id joined by a comma.
        assertEquals("102", fields.get("shipmb"));
        assertEquals("102", fields.get("back_address"));
        assertEquals("101,101", fields.get("cate_id"));
    }
}
