/*
 * Shows a two-column, paged list of video items for the id passed in, and opens the matching
 * player when a tile is tapped. The id arrives through the newInstance arguments. onResume and
 * pull-to-refresh call newData, which resets page to 1. The adapter's load-more callback instead
 * advances page and sets isOnLoadMore before calling net(). net() posts getOkObject(), built from
 * uid, id and page; its success callback uses isOnLoadMore to choose between replacing and
 * appending rows, and compares the row count with the server's page size to stop paging. Tapping a
 * tile opens the playback screen, or for a live room first fetches IM credentials and logs in,
 * then opens the audience screen.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.MyTCAudienceActivity;
import com.zallevex.activity.MyTCPlaybackActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.Livemy_im_userSigResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreinfozpResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;
import com.tencent.qcloud.xiaozhibo.common.net.TCHTTPMgr;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * 店铺他的-视频
 */
public class DPZY_TaVideo2Fragment extends ZjbBaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * ARG_PARAM1 carries the id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Root view kept for the life of the fragment, so returning to the fragment reuses the same
     * list and adapter instead of inflating again.
     */
    private View mInflate;
    /**
     * Sent as the "id" form field on every list request; stays null when the fragment was created
     * without arguments.
     */
    private String id;
    private String mParam2;

    public DPZY_TaVideo2Fragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment DPZY_TaVideo2Fragment.
     */
    public static DPZY_TaVideo2Fragment newInstance(String id, String param2) {
        // Passing values through setArguments rather than fields keeps them in the Bundle that
        // onCreate reads, including when the fragment is recreated.
        DPZY_TaVideo2Fragment fragment = new DPZY_TaVideo2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, id);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the empty constructor is used directly, so id and mParam2 stay
        // null in that case.
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    View noDataView;
    RecyclerView recyclerView;
    WodeShiYiDingAdapter adapter;
    SwipeRefreshLayout swipe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only the first call inflates and initialises; later calls return the cached view.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_dpzy_ta_video, container, false);
            init();
        }
        // A cached view may still be attached to the container from an earlier pass, and adding a
        // view that already has a parent throws, so it is detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void findID() {
    }

    @Override
    protected void initViews() {
        // Inflated with no parent and shown by the adapter as its empty view whenever a request
        // yields no rows or fails with a status.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        recyclerView = mInflate.findViewById(com.luck.picture.lib.R.id.recyclerView);
        // Starts with an empty list; rows are supplied later by setNewData or addData inside
        // net().
        adapter = new WodeShiYiDingAdapter(R.layout.item_dpzy_ta_video_item, new ArrayList<StoreinfozpResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tile's data is read from the fragment's own adapter, not the callback
                // parameter, which shadows the field name.
                final StoreinfozpResponse.DataBean live = DPZY_TaVideo2Fragment.this.adapter.getData().get(position);

                // A replay (is_hf "1") is checked before a short clip (is_up "1"); both open the
                // same playback screen with the stored video_url, and a tile with neither flag is
                // treated as live.
                if ("1".equals(live.getIs_hf())) {
                    if (TextUtils.isEmpty(live.getVideo_url())) {
                        ToastUtils.showShort("播放路径为空");
                    } else {
                        Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                        intent.putExtra("play_url", live.getVideo_url());
                        intent.putExtra("pusher_id", live.getUid());
                        intent.putExtra("pusher_name", live.getNickName());
                        intent.putExtra("pusher_avatar", live.getHeadimg());
                        intent.putExtra("heart_count", "" + live.getLike_num());
                        intent.putExtra("member_count", "" + live.getJoin_num());
                        intent.putExtra("cid", live.getId());
                        intent.putExtra("cover_pic", live.getImg());


                        startActivity(intent);
                    }
                } else if ("1".equals(live.getIs_up())) {
                    // Same extras as the replay branch; an empty video_url shows a toast and opens
                    // nothing.
                    if (TextUtils.isEmpty(live.getVideo_url())) {
                        ToastUtils.showShort("播放路径为空");
                    } else {
                        Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                        intent.putExtra("play_url", live.getVideo_url());
                        intent.putExtra("pusher_id", live.getUid());
                        intent.putExtra("pusher_name", live.getNickName());
                        intent.putExtra("pusher_avatar", live.getHeadimg());
                        intent.putExtra("heart_count", "" + live.getLike_num());
                        intent.putExtra("member_count", "" + live.getJoin_num());
                        intent.putExtra("cid", live.getId());
                        intent.putExtra("cover_pic", live.getImg());


                        startActivity(intent);
                    }
                } else if (!StringUtil.isEmpty(live.getPlayer())) {
                    // Live branch, taken only when player is non-empty: fetch IM credentials, log
                    // in to the IM service, then open the audience screen.
                    String url = Constant.HOST + Constant.Url.Livemy_im_userSig;
                    HashMap<String, String> map = new HashMap<>();
                    // If userInfo is null the request is sent without a uid.
                    if (null != userInfo) {
                        map.put("uid", userInfo.getUid());
                    }
                    OkObject okObject = new OkObject(map, url);
                    showLoadingDialog();
                    ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                        @Override
                        public void onSuccess(String s) {
                            LogE("mLivemy_im_userSigResponse:    " + s);
                            // The userid and password from this response are the credentials
                            // passed to the IM login below.
                            final Livemy_im_userSigResponse mLivemy_im_userSigResponse = GsonUtils.parseJSON(s, Livemy_im_userSigResponse.class);

                            // The item id is passed both to the login call and, below, as
                            // group_id, tying the login to that live room.
                            TCUserMgr.getInstance().login("", live.getId() + "", mLivemy_im_userSigResponse.getUserid(), mLivemy_im_userSigResponse.getPassword(), new TCHTTPMgr.Callback() {
                                @Override
                                public void onSuccess(JSONObject data) {
                                    // The loading dialog shown before the credentials request
                                    // stays up through both network steps and is closed here only
                                    // after the IM login succeeds.
                                    cancelLoadingDialog();

                                    Intent intent = new Intent(getActivity(), MyTCAudienceActivity.class);
                                    intent.putExtra("play_url", live.getPlayer());
                                    intent.putExtra("pusher_id", live.getUid());
                                    intent.putExtra("pusher_name", live.getNickName());
                                    intent.putExtra("pusher_avatar", live.getHeadimg());
                                    intent.putExtra("heart_count", "" + live.getLike_num());
                                    intent.putExtra("member_count", "" + live.getJoin_num());
                                    intent.putExtra("group_id", live.getId());
                                    intent.putExtra("play_type", true);
                                    intent.putExtra("file_id", live.getFile_id());
                                    intent.putExtra("cover_pic", live.getImg());
                                    intent.putExtra("room_title", live.getTitle());
                                    startActivity(intent);
                                }

                                @Override
                                public void onFailure(int code, String msg) {
                                    // On login failure the status code and message are logged and
                                    // shown, and the audience screen is not opened.
                                    LogE("im  登录：" + code + "   msg:" + msg);
                                    ToastUtils.showShort("im  登录：" + code + "   msg:" + msg);
                                    cancelLoadingDialog();
                                }
                            });
                        }

                        @Override
                        public void onError(String s) {
                            cancelLoadingDialog();
                            ToastUtils.showShort("请求用户信息信息错误");
                        }
                    });
                } else {
                    // Reached when the item is neither a replay nor a clip and has no player
                    // address.
                    ToastUtils.showShort("获取直播路径失败");
                }

            }
        });
        // Pull-to-refresh reloads from page 1; the spinner is stopped in both callbacks of net().
        swipe = mInflate.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        // page is advanced before net() reads it in getOkObject, so with page at 1 the next
        // request asks for p=2; isOnLoadMore makes the response append rows instead of replacing
        // them.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        // Two tiles per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume shows fresh data after returning from a player or product
        // screen, at the cost of dropping any pages loaded beyond the first.
        newData();
    }

    /**
     * Resets to the first page and clears isOnLoadMore before requesting, so a refresh answers as
     * a replacement.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    /**
     * Set only by the load-more listener and cleared by newData or that response; it decides
     * whether rows are appended or replace the list.
     */
    Boolean isOnLoadMore = false;
    int page = 1;
    /**
     * Expected rows per page. It starts at 10 and is replaced by the server's pageSize on each
     * successful response; a page shorter than this marks the end.
     */
    int PARGE_MAX_ROW = 10;

    /**
     * One request for the current page; both refresh and load-more go through here, and the
     * callbacks update the adapter.
     */
    public void net() {
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                // Stops the pull-to-refresh spinner whichever path started the request.
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, StoreinfozpResponse.class);
                    if (null != response && "1".equals(response.getStatus())) {
                        // The server's pageSize must parse as an integer; otherwise the exception
                        // jumps to the catch below and the list is left unchanged.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        // Load-more response: with pageSize 10, a page of 10 rows is appended and
                        // paging continues; a page of 7 is appended and loadMoreEnd stops further
                        // requests; an empty page only ends paging.
                        if (isOnLoadMore) {
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            // Refresh response: rows replace the whole list. A short first page,
                            // e.g. 4 rows with pageSize 10, also ends paging right away so no
                            // load-more is triggered.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }

                            } else {
                                netLogE("刷新，没有数据");
                                // An empty first page clears any earlier rows, ends paging and
                                // shows noDataView.
                                adapter.setNewData(new ArrayList<StoreinfozpResponse.DataBean>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }

                        }

                    } else if ("3".equals(response.getStatus())) {
                        // Status "3" shows the empty view, a toast and a re-login dialog carrying
                        // the server's info text.
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());

                    } else {
                        adapter.setEmptyView(noDataView);
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Any exception while parsing or applying the response lands here, including a
                    // JSON body that cannot be parsed into StoreinfozpResponse.
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    private void netLogE(String s) {
        LogUtils.e("" + s);
    }

    /**
     * The last parsed response and its row list, kept as fields and overwritten on every
     * successful request.
     */
    StoreinfozpResponse response;
    List<StoreinfozpResponse.DataBean> rowList = new ArrayList<>();

    /**
     * Binds one item to a grid tile: cover, type badge, author, title, the linked goods and a row
     * of tag chips.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreinfozpResponse.DataBean, BaseViewHolder> {

        public WodeShiYiDingAdapter(int layoutResId, List<StoreinfozpResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, final StoreinfozpResponse.DataBean live) {
            // The goods area opens the product detail screen for goods_id instead of the tile's
            // player.
            baseViewHolder.setOnClickListener(R.id.goodLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", live.getGoods_id());
                    intent.setClass(getContext(), ChanPinXQActivity.class);
                    // SINGLE_TOP makes Android reuse the product screen when it is already on top
                    // of the task rather than stacking a duplicate.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                }
            });
            ImageView live_imageImg = baseViewHolder.getView(R.id.live_imageImg1);
            ImageView xiaoshipingIv = baseViewHolder.getView(R.id.xiaoshipingIv);
            LinearLayout huifangLL = baseViewHolder.getView(R.id.huifangLL);
            TextView huifangIv = baseViewHolder.getView(R.id.huifangIv);
            LinearLayout zhiboLL = baseViewHolder.getView(R.id.zhiboLL);
            TextView lookNumberTv = baseViewHolder.getView(R.id.lookNumberTv);
            ImageView live_headIv = baseViewHolder.getView(R.id.live_headIv);
            TextView live_headName = baseViewHolder.getView(R.id.live_headName);
            TextView live_liveNumber = baseViewHolder.getView(R.id.live_liveNumber);
            TextView live_titleTv = baseViewHolder.getView(R.id.live_titleTv);
            FlexboxLayout fl = baseViewHolder.getView(R.id.fl);
            ImageView goodsIv = baseViewHolder.getView(R.id.goodsIv);
            TextView goodsTv = baseViewHolder.getView(R.id.goodsTv);
            TextView goodsPriceTv = baseViewHolder.getView(R.id.goodsPriceTv);


            GlideUtils.asBitMapcenterCrop(getContext(), live.getImg(), live_imageImg);
            // Badge precedence is the reverse of the click handler: is_up is checked before is_hf,
            // and items with neither flag show the live badge with the join count.
            if ("1".equals(live.getIs_up())) {
                xiaoshipingIv.setVisibility(View.VISIBLE);
                zhiboLL.setVisibility(View.GONE);
                huifangLL.setVisibility(View.GONE);
            } else if ("1".equals(live.getIs_hf())) {
                xiaoshipingIv.setVisibility(View.GONE);
                huifangLL.setVisibility(View.VISIBLE);
                zhiboLL.setVisibility(View.GONE);
                huifangIv.setText(StringUtil.printNoNullStr(live.getJoin_num()) + "人观看");
            } else {
                xiaoshipingIv.setVisibility(View.GONE);
                huifangLL.setVisibility(View.GONE);
                zhiboLL.setVisibility(View.VISIBLE);
                lookNumberTv.setText(StringUtil.printNoNullStr(live.getJoin_num()) + "人观看");
            }
            GlideUtils.asBitMapcircleCrop(getContext(), live.getHeadimg(), live_headIv);
            live_headName.setText(StringUtil.printNoNullStr(live.getNickName()));
            live_liveNumber.setText(StringUtil.printNoNullStr(live.getLike_num()));
            live_titleTv.setText(StringUtil.printNoNullStr(live.getTitle()));
            GlideUtils.asBitMapcenterCrop(getContext(), live.getGoods_img(), goodsIv);
            goodsTv.setText(StringUtil.printNoNullStr(live.getGoods_title()));
            goodsPriceTv.setText("￥" + StringUtil.printNoNullStr(live.getGoods_price()));
            try {
                // Recycled tiles keep the chips of the item they showed before, so they are
                // cleared before adding this item's tags.
                fl.removeAllViews();
                // One chip is inflated per tag, in list order. If reading the tags throws, for
                // example because there are none, the exception is swallowed and the tile shows
                // whatever chips were added before it.
                for (int i = 0; i < live.getTags().size(); i++) {
                    View view1 = LayoutInflater.from(getContext()).inflate(R.layout.shou_ye_item_hot, null);
                    ((TextView) view1.findViewById(R.id.textDes)).setText(live.getTags().get(i));
                    view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    fl.addView(view1);

                }
            } catch (Exception e) {

            }


        }
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void setListeners() {
    }

    /**
     * Builds the list request from the current uid, id and page; page must already be set by
     * newData or the load-more listener before net() calls this.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Storeinfo2zp;
        HashMap<String, String> map = new HashMap<>();
        // Unlike the click handler, this line does not check userInfo for null before reading the
        // uid.
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        // The page number is sent as text, so page 1 becomes "1".
        map.put("p", StringUtil.printNoNullStr(page + ""));
        return new OkObject(map, url);
    }

}
