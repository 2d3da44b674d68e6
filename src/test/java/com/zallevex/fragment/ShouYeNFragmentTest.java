/*
 * The home tab: asks the server for the try-on styles and shows their categories.
 * Its next page is the page after the first, a room's password is checked when nobody is signed
 * in, a row's buy button opens only that row's goods, and a row taken off the shelf stays so when
 * it is bound again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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

/**
 * Each test shows a fresh home fragment built by newInstance and then checks the requests that
 * reached the stub server, read back through sent, server.lastRequest and server.requests.
 */
public class ShouYeNFragmentTest extends JobTest {
    @Test
    public void showsTheCategories() {
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        assertShows(home, "时尚女装连衣裙");
        // This test calls no signInAs, yet the style request is expected to carry uid "1".
        assertEquals("1", sent("/Fitting/styleShow").fields.get("uid"));
    }

    @Test
    public void sendsNoEmptyRoomPassword() {
        MaterialDialog dialog = openRoomPassword(show(ShouYeNFragment.newInstance()));
        // The input box is left untouched, so the positive button is pressed with an empty
        // password.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        settle();
        // The dialog must close even though nothing was sent; the null check that follows proves
        // that no password request reached the server.
        assertFalse(dialog.isShowing());
        assertNull(server.lastRequest("/Liveverify/pwd"));
    }

    @Test
    public void checksARoomPasswordWhenNobodyIsSignedIn() {
        // Storing null under "userInfo" leaves nobody signed in, and the password must still be
        // checked in that state.
        MySPUtils.putBean(app, "userInfo", null);
        MaterialDialog dialog = openRoomPassword(show(ShouYeNFragment.newInstance()));
        dialog.getInputEditText().setText("1234");
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // openRoomPassword clicks position 0, so the expected live_id "101" belongs to the first
        // room in the list.
        assertEquals("101", sent("/Liveverify/pwd").fields.get("live_id"));
    }

    @Test
    public void asksForPageTwoAfterTheFirstPage() {
        signInAs("3");
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        // The rows arrive asynchronously, so the test waits until the adapter holds both rows of
        // the first page before scrolling.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2, 8000);
        // The item count includes headers and the load-more footer, so count minus one is the last
        // position; scrolling there brings the footer into view and triggers the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> server.requests().stream().anyMatch(request -> request.path.equals("/Fitting/styleShow")
                && "2".equals(request.fields.get("p"))), 3000);
        // The condition is asserted again after the wait, so the test fails if no styleShow
        // request with p "2" ever appears.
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
        // setNewData with the reversed copy rebinds each view holder with the other row's data; a
        // view that kept state from its earlier row would show up here.
        rows.setNewData(swapped);
        settle();
        // The first data row sits right after the headers: with one header, getHeaderLayoutCount
        // is 1 and so is that row's adapter position.
        list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView.findViewById(R.id.good_buy).performClick();
        // A null next started activity means the buy button on this row opened no screen.
        assertNull(shadowOf(home.getActivity()).getNextStartedActivity());
    }

    @Test
    public void aRowTakenOffTheShelfStaysOffWhenBoundAgain() {
        signInAs("3");
        ShouYeNFragment home = show(ShouYeNFragment.newInstance());
        RecyclerView list = home.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) list.getAdapter();
        waitFor(() -> rows.getData().size() == 2, 8000);
        int first = rows.getHeaderLayoutCount();
        list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.good_putaway).performClick();
        // Waiting for the /Ux/delug request makes sure the take-down was sent before its reply is
        // settled.
        sent("/Ux/delug");
        settle();
        // the row scrolls away and back
        rows.notifyDataSetChanged();
        settle();
        TextView shelf = list.findViewHolderForAdapterPosition(first).itemView.findViewById(R.id.good_putaway);
        assertEquals("上架商品", shelf.getText().toString());
    }

    private MaterialDialog openRoomPassword(ShouYeNFragment home) {
        BaseQuickAdapter<?, ?> rooms = (BaseQuickAdapter<?, ?>) ((RecyclerView) home.getView().findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> !rooms.getData().isEmpty(), 8000);
        // The item click listener is called directly with a null view, so the listener must work
        // from the adapter and position alone.
        rooms.getOnItemClickListener().onItemClick(rooms, null, 0);
        // The latest dialog is assumed to be the password dialog that this click opened.
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }
}
