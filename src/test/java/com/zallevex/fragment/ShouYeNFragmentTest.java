/*
 * The home tab: asks the server for the try-on styles and shows their categories.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ShouYeNFragmentTest extends JobTest {
    @Test
    public void showsTheCategories() {
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        assertShows(home, "时尚女装连衣裙");
        assertEquals("1", sent("/Fitting/styleShow").fields.get("uid"));
    }

    @Test
    public void sendsNoEmptyRoomPassword() {
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.getView().findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> !rooms.getData().isEmpty(), 8000);
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(server.lastRequest("/Liveverify/pwd"));
    }
}
