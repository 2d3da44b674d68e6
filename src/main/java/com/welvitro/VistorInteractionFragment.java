/*
 * Shows a visitor's interaction records in a pull-to-refresh list whose pages are loaded by
 * VistorInteractionPresenter, which receives the same adapter the fragment displays. The adapter
 * is created in obtainPresenter, so that call must come before initData, which configures the
 * adapter. Refresh and load-more both call radarInfo with the id from the arguments, and a boolean
 * separates a reload from a next-page request. Tapping a row branches on its jump type: 1 fetches
 * video details and opens the video player, 2 opens a web page, and 3 opens an article reader.
 */
package com.welvitro;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.adapter.VistorInteractionAdapter;
import com.welvitro.presenter.VistorInteractionPresenter;
import com.welvitro.response.GoodsGet;
import com.welvitro.response.RadarInfo;
import com.welvitro.response.VideoshareDetailsResponse;
import com.welvitro.tencent.qcloud.xiaoshipin.mainui.list.TCVideoInfo;
import com.welvitro.tencent.qcloud.xiaoshipin.play.TCVodPlayerActivity;
import com.zallevex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VistorInteractionFragment extends BaseFragment<VistorInteractionPresenter> implements IView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * The visitor id read from the arguments in onCreate; it stays null if the fragment was built
     * without newInstance.
     */
    private String id;
    /**
     * Not private, because VistorInteractionFragment_ViewBinding assigns these two fields from
     * outside the class.
     */
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeLayout;
    private VistorInteractionAdapter vistorInteractionAdapter;
    /**
     * Root view cached across view recreations, so the same inflated tree and its bound views are
     * reused.
     */
    private View mInflate;

    /**
     * Passes the id through the arguments Bundle so that it survives when the system recreates the
     * fragment with its no-argument constructor.
     */
    public static VistorInteractionFragment newInstance(String id) {
        VistorInteractionFragment fragment = new VistorInteractionFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; later calls return the cached tree.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_vistor_interaction, container, false);
        }
        // A cached view may still be attached to an earlier container, and adding a view that
        // already has a parent throws IllegalStateException, so it is detached first.
        final ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerViewUtils.configRecyclerView(mRecyclerView, new LinearLayoutManager(mContext));

        View header = View.inflate(mContext, R.layout.view_header_18dp, null);
        vistorInteractionAdapter.addHeaderView(header);
        mRecyclerView.setAdapter(vistorInteractionAdapter);
        vistorInteractionAdapter.setLoadMoreView(new CustomLoadMoreView());
        swipeLayout.setOnRefreshListener(this);
        // Shows the spinner at once for the first load, which onRefresh starts at the end of this
        // method; hideLoading turns it off.
        swipeLayout.setRefreshing(true);
        // Load-more passes false for the same id, while onRefresh passes true, which is how the
        // presenter tells a next page from a reload.
        vistorInteractionAdapter.setOnLoadMoreListener(() -> {
            mPresenter.radarInfo(Message.obtain(this, new Object[]{id}), false);
        }, mRecyclerView);
        vistorInteractionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Takes the clicked row's bean from the adapter data at the reported position and
                // reads its jump type.
                RadarInfo.DataBean item = vistorInteractionAdapter.getData().get(position);
                final int jump_type = item.getJump_type();
                if (jump_type == 1) {
                    // Jump type 1 fetches video share details for the row's other value on the io
                    // scheduler, retrying with the configured count and delay, and handles the
                    // result on the main thread.
                    ArtUtils.obtainAppComponentFromContext(mContext).repositoryManager().createRepository(CommonRepository.class).
                            VideoshareDetails(item.getOther() + "")
                            .subscribeOn(Schedulers.io())
                            .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                            .doOnSubscribe(disposable -> showLoading())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(() -> {
                                // doFinally runs on success, error or disposal, so the refresh
                                // spinner is hidden whichever way the request ends.
                                hideLoading();
                            })
                            .subscribe(new ErrorHandleSubscriber<VideoshareDetailsResponse>(ArtUtils.obtainAppComponentFromContext(mContext).rxErrorHandler()) {
                                @Override
                                public void onNext(VideoshareDetailsResponse response) {
                                    try {
                                        // Builds a one-item list holding a TCVideoInfo filled from
                                        // the response; fields the response does not supply are
                                        // set to empty strings.
                                        ArrayList<TCVideoInfo> mTCLiveInfoList = new ArrayList<TCVideoInfo>();
                                        VideoshareDetailsResponse.DataBean data = response.getData();
                                        TCVideoInfo liveInfo = new TCVideoInfo();
                                        liveInfo.inform_url = data.inform_url;
                                        liveInfo.share_title = data.share_title;
                                        liveInfo.review_status = 1;
                                        liveInfo.userid = "";
                                        liveInfo.groupid = "";
                                        liveInfo.viewerCount = data.views_num;
                                        liveInfo.likeCount = data.like_num;
                                        liveInfo.share_num = data.share_num;
                                        liveInfo.str = data.str;
                                        // Concatenating with "" turns a null value into the text
                                        // "null" instead of leaving the field null.
                                        liveInfo.title = data.title + "";
                                        liveInfo.playurl = data.video + "";
                                        liveInfo.fileid = "";
                                        liveInfo.nickname = data.user_name + "";
                                        liveInfo.user_company_name = data.user_company_name + "";
                                        liveInfo.headpic = data.user_pic + "";
                                        liveInfo.frontcover = "";
                                        liveInfo.location = "";
                                        liveInfo.avatar = "";
                                        liveInfo.createTime = "";
                                        liveInfo.startTime = "";
                                        liveInfo.can_delete = data.can_delete;
                                        liveInfo.is_boss = data.is_boss;
                                        // The video id comes from the clicked row's item id, not
                                        // from the response.
                                        liveInfo.id = item.getItem_id() + "";
                                        liveInfo.goods_list = new ArrayList<>();

                                        // This inner try lets the player still open when
                                        // goods_list is null or one entry fails; goods converted
                                        // before the failure stay in the list.
                                        try {
                                            for (int i = 0; i < data.goods_list.size(); i++) {
                                                VideoshareDetailsResponse.DataBean.GoodsListBean goodsListBean = data.goods_list.get(i);
                                                GoodsGet.DataBean dataBean = new GoodsGet.DataBean();
                                                dataBean.id = goodsListBean.id + "";
                                                dataBean.img = goodsListBean.img;
                                                dataBean.title = goodsListBean.title;
                                                dataBean.price = goodsListBean.price;
                                                // The goods' reference text is carried in img_des.
                                                dataBean.img_des = goodsListBean.reference;
                                                liveInfo.goods_list.add(dataBean);
                                            }
                                        } catch (Exception e) {
                                        }

                                        mTCLiveInfoList.add(liveInfo);
                                        // The one-item list and the clicked row's position go to
                                        // TCVodPlayerActivity as extras, with empty category,
                                        // sub-category and sort values.
                                        Intent intent = new Intent(getActivity(), TCVodPlayerActivity.class);
                                        intent.putExtra("txlive_info_list", mTCLiveInfoList);
                                        intent.putExtra("txlive_info_position", 0);
                                        intent.putExtra("TCLIVE_INFO_cate", "");
                                        intent.putExtra("TCLIVE_INFO_sub_cate", "");
                                        intent.putExtra("TCLIVE_INFO_sort", "");
                                        intent.putExtra("TCLIVE_AUTO_GET_LIST", false);//自动请求第一页数据

                                        // Started for a result with request code 100.
                                        startActivityForResult(intent, 100);
                                    } catch (Exception e) {
                                    }
                                }
                            });
                } else if (jump_type == 2) {

                    // Jump type 2 opens the row's URL in the web view titled with its URL title;
                    // jump types other than 1 to 3 do nothing.
                    MyWebViewActivity.startMyWebViewActivity(getActivity(), item.getUrl_title(), item.getUrl());
                } else if (jump_type == 3) {
                    //jump   文章
                    ReadlogActivity.Companion.startReadlogActivity(mContext, item.getOther() + "", "", "文章详情", item.getUrl());
                }
            }
        });
        // Starts the first page load only after the adapter and all listeners are in place.
        onRefresh();
    }

    @Override
    public VistorInteractionPresenter obtainPresenter() {
        // The adapter is created here rather than in initData because the presenter needs this
        // same instance to fill, and initData depends on it already existing.
        vistorInteractionAdapter = new VistorInteractionAdapter(
                R.layout.item_interaction,
                new ArrayList<>());
        return new VistorInteractionPresenter(ArtUtils.obtainAppComponentFromContext(mContext),
                vistorInteractionAdapter);
    }

    @Override
    public void hideLoading() {
        //隐藏下拉刷新的进度条
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(String message) {
        // A null message fails immediately in the Preconditions check and never reaches the
        // snackbar.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        // No message codes are handled, so every non-null message is accepted and ignored.
        switch (message.what) {

        }
    }

    @Override
    public void onRefresh() {
        // Reloads from the first page (true) for the stored id.
        mPresenter.radarInfo(Message.obtain(this, new Object[]{id}), true);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }
}
