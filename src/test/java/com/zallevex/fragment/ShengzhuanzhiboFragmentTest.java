/*
 * The live tab: asks the server for the first page of live shows and lists them; an ad slot shows
 * nothing of the live show that its row held before.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.model.LivehotsaleResponse;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShengzhuanzhiboFragmentTest extends JobTest {
    @Test
    public void listsTheFirstPage() {
        ShengzhuanzhiboFragment live = show(ShengzhuanzhiboFragment.newInstance());
        assertShows(live, "时尚女装连衣裙");
        // The signed-in user's id, 1, is sent as uid with the live list request.
        assertEquals("1", sent("/Livehotsale").fields.get("uid"));
    }

    @Test
    public void sendsNoEmptyRoomPassword() {
        ShengzhuanzhiboFragment live = show(ShengzhuanzhiboFragment.newInstance());
        EasyRecyclerView list = live.getView().findViewById(R.id.recyclerView);
        // The list binds only after the reply arrives, so the test waits for the row at position
        // 0.
        waitFor(() -> list.getRecyclerView().findViewHolderForAdapterPosition(0) != null, 8000);
        // The first live show asks for a room password, and its dialog opens on this click.
        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Confirming with the password field left empty must close the dialog without sending
        // /Liveverify/pwd.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        // A null last request means no password request was ever made.
        assertNull(server.lastRequest("/Liveverify/pwd"));
    }

    @Test
    public void anAdSlotShowsNoLiveShowOfItsRow() {
        ShengzhuanzhiboFragment live = show(ShengzhuanzhiboFragment.newInstance());
        EasyRecyclerView list = live.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getRecyclerView().findViewHolderForAdapterPosition(0) != null, 8000);
        assertTrue(shows(list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView, "张小明"));
        // a refresh brings an ad slot (no id) where the first live show was
        @SuppressWarnings("unchecked")
        RecyclerArrayAdapter<LivehotsaleResponse.DataBean> rows = (RecyclerArrayAdapter<LivehotsaleResponse.DataBean>) list.getAdapter();
        // Replacing the data with a bare DataBean, which has no id, stands for a refresh that puts
        // an ad slot at position 0.
        rows.clear();
        rows.add(new LivehotsaleResponse.DataBean());
        // Lets the adapter rebind the reused row to the new item.
        settle();
        // The rebound row must no longer show the name from the live show it held before.
        assertFalse(shows(list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView, "张小明"));
    }
}
