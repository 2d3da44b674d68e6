/*
 * The shop's home tab: shows the server's tabs and the cart count for the first page; the search
 * bar opens the goods search. A row without a share alert shares nothing, even where it shows a
 * row that had one, and a good taken off the shelf stays off when its row is bound again.
 */
package com.zallevex.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.zallevex.JobTest;
import com.zallevex.R;
import com.zallevex.activity.HaoWuSearchActivity;
import com.zallevex.model.Ux_indexResponse;
import com.zallevex.util.GsonUtils;
import com.zallevex.viewholder.HaoWuHolder;

import org.junit.Test;

public class HaoWuFragmentTest extends JobTest {
    @Test
    public void showsTheFeedAndOpensTheSearch() {
        HaoWuFragment home = show(HaoWuFragment.newInstance());
        assertShows(home, "纯棉休闲T恤");
        assertEquals("1", sent("/Ux/index_new").fields.get("p"));
        sent("/Cartcartnum");
        home.getView().findViewById(R.id.textSouSuo).performClick();
        assertEquals(HaoWuSearchActivity.class.getName(),
                shadowOf(home.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRowWithoutAShareAlertSharesNothing() {
        HaoWuFragment home = show(HaoWuFragment.newInstance());
        HaoWuHolder row = new HaoWuHolder(home.getActivity(), new FrameLayout(home.getActivity()), R.layout.item_fragment_haowu);
        row.setData(good("101", "1"));
        row.setData(good("102", "0"));
        server.clearRequests();
        row.itemView.findViewById(R.id.shareBt).performClick();
        settle();
        assertNull(server.lastRequest("/Goods/goods_share"));
    }

    @Test
    public void aGoodTakenOffTheShelfStaysOffWhenBoundAgain() {
        HaoWuFragment home = show(HaoWuFragment.newInstance());
        HaoWuHolder row = new HaoWuHolder(home.getActivity(), new FrameLayout(home.getActivity()), R.layout.item_fragment_haowu);
        Ux_indexResponse.DataBean good = good("101", "0");
        good.setState("1");
        row.setData(good);
        row.itemView.findViewById(R.id.shangjiaBt).performClick();
        sent("/Ux/delug");
        settle();
        row.setData(good);
        assertEquals("上架商品", String.valueOf(((TextView) row.itemView.findViewById(R.id.shangjiaBt)).getText()));
    }

    private static Ux_indexResponse.DataBean good(String id, String isAlert) {
        return GsonUtils.parseJSON("{\"id\": \"" + id + "\", \"is_alert\": \"" + isAlert
                + "\", \"alert\": {}, \"tab_txt\": \"自营\", \"is_coupon\": \"0\"}", Ux_indexResponse.DataBean.class);
    }
}
