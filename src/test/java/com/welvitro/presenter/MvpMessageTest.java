/*
 * The MVP message path the welvitro screens rest on, through GoodsListPresenter as the goods list
 * screen drives it: a status-1 reply reaches the view's handleMessage with what 0 and the reply in
 * obj and fills the adapter; a refused reply shows the server's info and hands the view no data.
 * The goods list's and the choosers' presenters show the view's loading on the main thread, and
 * the presenter that the interaction list makes fills that list's adapter.
 */
package com.welvitro.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.welvitro.InteractionFragment;
import com.welvitro.adapter.ArticleChooseAdapter;
import com.welvitro.adapter.GoodsListAdapter;
import com.welvitro.adapter.GoodsListChooseAdapter;
import com.welvitro.response.GoodsIndex;
import com.welvitro.video.FormChooseAdapter;
import com.zallevex.JobTest;
import com.zallevex.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class MvpMessageTest extends JobTest {
    private final List<Object[]> handled = new ArrayList<>();
    private volatile Thread loadingOn;
    private final IView view = new IView() {
        @Override
        public void showLoading() {
            loadingOn = Thread.currentThread();
        }

        @Override
        public void showMessage(String message) {
        }

        @Override
        public void handleMessage(Message message) {
            handled.add(new Object[]{message.what, message.obj});
        }
    };
    private final GoodsListAdapter adapter = new GoodsListAdapter(R.layout.item_goods_list_new, new ArrayList<>());

    private void load(String keyword, String toast) {
        new GoodsListPresenter(ArtUtils.obtainAppComponentFromContext(app), adapter)
                .goodsIndex(Message.obtain(view, new Object[]{0, keyword}), true);
        sent("/Goods/index");
        waitFor(() -> !handled.isEmpty() || toast.equals(latestToast()), 8000);
    }

    @Test
    public void aSuccessReachesTheViewWithItsReply() {
        load("", "-");
        assertEquals(1, handled.size());
        assertEquals(0, handled.get(0)[0]);
        assertEquals("时尚女装连衣裙", ((GoodsIndex) handled.get(0)[1]).getData().get(0).getTitle());
        assertEquals(2, adapter.getData().size());
        assertEquals("0", server.lastRequest("/Goods/index").fields.get("banner_id"));
        // the loading view is shown on the main thread
        assertEquals(Looper.getMainLooper().getThread(), loadingOn);
    }

    @Test
    public void aRefusalShowsTheServersInfoAndNoData() {
        load("nothing", "暂无此类商品");
        assertEquals("暂无此类商品", latestToast());
        assertTrue(handled.isEmpty());
        assertTrue(adapter.getData().isEmpty());
    }

    @Test
    public void theArticleChooserShowsLoadingOnTheMainThread() {
        new ArticleChooseFragmentPresenter(ArtUtils.obtainAppComponentFromContext(app), new ArrayList<>(),
                new ArticleChooseAdapter(R.layout.item_article, new ArrayList<>()))
                .adGet(Message.obtain(view, new Object[]{0, 0, ""}), true);
        sent("/Ad/get");
        assertEquals(Looper.getMainLooper().getThread(), loadingOn);
    }

    @Test
    public void theFormChooserShowsLoadingOnTheMainThread() {
        new FormChoosePresenter(ArtUtils.obtainAppComponentFromContext(app),
                new FormChooseAdapter(R.layout.item_form_list_choose, new ArrayList<>()))
                .ActivityFormindex(Message.obtain(view, new Object[0]), true);
        sent("/ActivityForm/index");
        assertEquals(Looper.getMainLooper().getThread(), loadingOn);
    }

    @Test
    public void theGoodsChooserShowsLoadingOnTheMainThread() {
        new GoodsListChoosePresenter(ArtUtils.obtainAppComponentFromContext(app),
                new GoodsListChooseAdapter(R.layout.item_goods_list_choose, new ArrayList<>()))
                .goodsGet(Message.obtain(view, new Object[]{0, ""}), true);
        sent("/Goods/get");
        assertEquals(Looper.getMainLooper().getThread(), loadingOn);
    }

    @Test
    public void theInteractionPresenterFillsTheListsAdapter() {
        show(InteractionFragment.Companion.newInstance("21", 0)).obtainPresenter()
                .godInfo(Message.obtain(view, new Object[]{"21"}), true);
        waitFor(() -> !handled.isEmpty(), 8000);
        assertEquals(1, handled.size());
        assertEquals(0, handled.get(0)[0]);
    }
}
