/*
 * The home tab: asks the server for the try-on styles and shows their categories.
 * Its next page is the page after the first, a room's password is checked when nobody is signed
 * in, and a row's buy button opens only that row's goods.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.model.IndexStyleDiv;
import com.zallevex.util.MySPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShouYeNFragmentTest extends JobTest {
    @Test
    public void showsTheCategories() {
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        assertShows(home, "时尚女装连衣裙");
        assertEquals("1", sent("/Fitting/styleShow").fields.get("uid"));
    }

    @Test
    public void sendsNoEmptyRoomPassword() {
        MaterialDialog dialog = openRoomPassword(show(ShouYeNFragment.newInstance()));
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertNull(server.lastRequest("/Liveverify/pwd"));
    }

    @Test
    public void checksARoomPasswordWhenNobodyIsSignedIn() {
        MySPUtils.putBean(app, "userInfo", null);
        MaterialDialog dialog = openRoomPassword(show(ShouYeNFragment.newInstance()));
        dialog.getInputEditText().setText("1234");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertEquals("101", sent("/Liveverify/pwd").fields.get("live_id"));
    }

    @Test
    public void asksForPageTwoAfterTheFirstPage() {
        signInAs("3");
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2, 8000);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> server.requests().stream().anyMatch(request -> request.path.equals("/Fitting/styleShow")
                && "2".equals(request.fields.get("p"))), 3000);
        assertTrue(server.requests().stream().anyMatch(request -> request.path.equals("/Fitting/styleShow")
                && "2".equals(request.fields.get("p"))));
    }

    @Test
    public void aRowWithoutAlertOpensNothingFromItsBuyButton() {
        signInAs("3");
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<IndexStyleDiv.DataBean, ?> rows = (BaseQuickAdapter<IndexStyleDiv.DataBean, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 2, 8000);
        // the rows come again the other way round, as a refresh would bring them
        List<IndexStyleDiv.DataBean> swapped = new ArrayList<>(rows.getData());
        Collections.reverse(swapped);
        rows.setNewData(swapped);
        settle();
        list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView.findViewById(R.id.good_buy).performClick();
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }

    private MaterialDialog openRoomPassword(ShouYeNFragment home) {
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.getView().findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> !rooms.getData().isEmpty(), 8000);
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
