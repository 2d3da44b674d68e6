/*
 * A new good for the store: fills in the store's default return address from the server and won't save
 * without a title; opened with a good's id it loads that good to edit. The spec rows pair each color
 * with each size; a pick for a grid keeps the good's images; saving an edit sends its sticker and
 * consume switch; a category tap after a failed load does nothing;
 * a category is chosen also beside one without subcategories.
 */
package com.zallevex.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evlezo.activity.SellerJobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Map;

public class StoreGoodsAddBeforeActivityTest extends SellerJobTest {
    /**
     * Opens the screen through its own static starter, so it receives the extras that method puts
     * in. A null id means a new good and any other id a good to edit. The bare Activity is only
     * the caller whose started intent is captured.
     */
    private StoreGoodsAddBeforeActivity start(String id) {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        StoreGoodsAddBeforeActivity.startStoreGoodsAddBeforeActivity(opener, id, false);
        Intent intent = Shadows.shadowOf(opener).getNextStartedActivity();
        return open(StoreGoodsAddBeforeActivity.class, intent);
    }

    @Test
    public void refusesToSaveWithoutATitle() {
        StoreGoodsAddBeforeActivity screen = start(null);
        assertShows(screen, "上架商品");
        // This address is expected to arrive in the goodsaddBefore reply as the store's default
        // return address.
        assertShows(screen, "浙江省杭州市西湖区文三路102号");
        screen.findViewById(R.id.saveBt).performClick();
        settle();
        assertEquals("请输入商品标题", latestToast());
        // A null lastRequest shows the submit was never sent, not just that it failed.
        assertNull(server.lastRequest("/Store/goodsaddSubmit"));
    }

    @Test
    public void loadsTheGoodToEdit() {
        start("101");
        assertEquals("101", sent("/Store/goodseditBefore").fields.get("id"));
    }

    @Test
    public void buildsARowForEachSizeWhenTheColorsAreOnlySeparators() {
        StoreGoodsAddBeforeActivity screen = start(null);
        type(screen, R.id.sizeEt, "S|M");
        // Sizes S and M with colours made only of the | separator give no colour names. The rows
        // then fall back to one per size, so there are 2 rows, not 0.
        type(screen, R.id.colorEt, "|");
        assertEquals(2, screen.spYtAdapter.getData().size());
    }

    @Test
    public void aPickInAnEditKeepsTheGoodsImages() {
        StoreGoodsAddBeforeActivity screen = start("101");
        assertShows(screen, "时尚女装连衣裙");
        // The last tile of the image grid is the add tile, so its position is the count minus one.
        int addTile = screen.imgRvadapter.getCount() - 1;
        screen.imgRv.getRecyclerView().findViewHolderForAdapterPosition(addTile).itemView.performClick();
        Intent picker = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        // Feeds the picker's result back as if the user had picked the placeholder file.
        Shadows.shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File("stubs/server/files/placeholder.png"))));
        settle();
        // The expected types pin the grid's order after the pick: two items of type 100, then one
        // of type 0. The good's images must not be replaced or moved by the picked one.
        assertEquals(100, screen.imgRvadapter.getItem(0).getType());
        assertEquals(100, screen.imgRvadapter.getItem(1).getType());
        assertEquals(0, screen.imgRvadapter.getItem(2).getType());
    }

    @Test
    public void savingAnEditSendsItsStickerAndConsumeSwitch() {
        StoreGoodsAddBeforeActivity screen = start("101");
        assertShows(screen, "时尚女装连衣裙");
        screen.findViewById(R.id.saveBt).performClick();
        Map<String, String> fields = sent("/Store/goodseditSubmit").fields;
        // served gives the URL under which the server hands out img/1.png. The loaded good 101
        // carries that sticker, and saving must send it back together with is_consume 1.
        assertEquals(served("img/1.png"), fields.get("sticker_img"));
        assertEquals("1", fields.get("is_consume"));
    }

    @Test
    public void aCategoryTapAfterAFailedLoadDoesNothing() {
        // Account 3 is expected to make the goodsaddBefore load fail. Calling sent first checks
        // that the load was requested before the tap.
        signInAs("3");
        StoreGoodsAddBeforeActivity screen = start(null);
        sent("/Store/goodsaddBefore");
        click(screen, R.id.spflLL);
        // An exception from the tap would fail the test; the screen must also stay open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void choosesACategoryBesideOneWithoutSubcategories() {
        // Account 2's load is expected to return categories where one has no subcategories. The
        // pick must still work beside it.
        signInAs("2");
        StoreGoodsAddBeforeActivity screen = start(null);
        sent("/Store/goodsaddBefore");
        screen.findViewById(R.id.spflLL).performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CompoundButton) dialog.findViewById(R.id.checkbox)).setChecked(true);
        dialog.findViewById(R.id.sureBt).performClick();
        assertEquals("纯棉休闲T恤", ((TextView) screen.findViewById(R.id.spflTv)).getText().toString());
    }
}
