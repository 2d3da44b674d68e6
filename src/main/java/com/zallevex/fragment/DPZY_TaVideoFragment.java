/*
 * Shows one store's videos in a two-column paged grid and opens a player when a cell is tapped.
 * The root view is inflated once and reused. Every resume resets to page 1 and posts a request
 * carrying the uid, the store id from the first argument and the page number. The success callback
 * either replaces or appends the adapter data, depending on the shared isOnLoadMore flag, and ends
 * paging when a page is shorter than the server's page size. A tap branches on the item's flags:
 * replays and short videos open the playback screen at once, while live items first fetch IM
 * credentials and log in.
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
 * 店铺主页   店主视频
 */
public class DPZY_TaVideoFragment extends ZjbBaseFragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate; the value under the first key
     * becomes the store id sent with every list request.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Store id taken from ARG_PARAM1 and sent as the "id" field by getOkObject; it stays null if
     * the fragment was built without arguments.
     */
    private String id;

    private String mParam2;


    SwipeRefreshLayout swipe;
    RecyclerView recyclerView;
    WodeShiYiDingAdapter adapter;

    /**
     * Holds only the most recent page returned by the server, not the accumulated list; the
     * adapter keeps all rows shown so far.
     */
    List<StoreinfozpResponse.DataBean> rowList = new ArrayList<>();
    /**
     * Last parsed list response, replaced on every successful call to net.
     */
    StoreinfozpResponse response;

    /**
     * Inflated once in initViews and given to the adapter as its empty view when a refresh returns
     * no rows or the status is not "1".
     */
    View noDataView;

    /**
     * Stores both parameters in the argument bundle so they survive fragment re-creation; onCreate
     * reads them back into id and mParam2.
     */
    public static DPZY_TaVideoFragment newInstance(String param1, String param2) {
        DPZY_TaVideoFragment fragment = new DPZY_TaVideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public DPZY_TaVideoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        // Inflated without a parent so that setEmptyView can attach it later.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n,null);
        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Starts empty; net fills it through setNewData on refresh or addData on load-more.
        adapter = new WodeShiYiDingAdapter(R.layout.item_dpzy_ta_video_item, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the row from the adapter's data, not from rowList, because rowList only
                // holds the latest page while positions refer to all loaded rows.
                final StoreinfozpResponse.DataBean item = DPZY_TaVideoFragment.this.adapter.getData().get(position);

                // is_hf is tested before is_up, so an item with both flags set to "1" takes this
                // replay branch here.
                if ("1".equals(item.getIs_hf())) {
                    //回放
                    if (TextUtils.isEmpty(item.getVideo_url())) {
                        ToastUtils.showShort("播放路径为空");

                    } else {
                        // Replays and short videos start the same playback activity with the same
                        // extras; the item id travels as "cid".
                        Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                        intent.putExtra("play_url", item.getVideo_url());
                        intent.putExtra("pusher_id", item.getUid());
                        intent.putExtra("pusher_name", item.getNickName());
                        intent.putExtra("pusher_avatar", item.getHeadimg());
                        intent.putExtra("heart_count", "" + item.getLike_num());
                        intent.putExtra("member_count", "" + item.getJoin_num());
                        intent.putExtra("cid", item.getId());
                        intent.putExtra("cover_pic", item.getImg());
                        startActivity(intent);
                    }
                } else if ("1".equals(item.getIs_up())) {
                    //小视频
                    if (TextUtils.isEmpty(item.getVideo_url())) {
                        ToastUtils.showShort("播放路径为空");

                    } else {
                        Intent intent = new Intent(getActivity(), MyTCPlaybackActivity.class);
                        intent.putExtra("play_url", item.getVideo_url());
                        intent.putExtra("pusher_id", item.getUid());
                        intent.putExtra("pusher_name", item.getNickName());
                        intent.putExtra("pusher_avatar", item.getHeadimg());
                        intent.putExtra("heart_count", "" + item.getLike_num());
                        intent.putExtra("member_count", "" + item.getJoin_num());
                        intent.putExtra("cid", item.getId());
                        intent.putExtra("cover_pic", item.getImg());
                        startActivity(intent);
                    }

                } else {
                    //直播
                    if (StringUtil.isEmpty(item.getPlayer())) {
                        ToastUtils.showShort("获取直播路径失败");
                        return;
                    }
                    // Before the audience screen can open, this request fetches the credentials
                    // used for the IM login below.
                    String urlStr = Constant.HOST + Constant.Url.Livemy_im_userSig;
                    //请求地址
                    HashMap<String, String> hashMap = new HashMap<>();
                    // uid is added only when userInfo is set; otherwise the request is posted with
                    // an empty map.
                    if (userInfo != null) {
                        hashMap.put("uid", userInfo.getUid());
                    }
                    OkObject okObject = new OkObject(hashMap, urlStr);
                    // The loading dialog stays up through both the credential request and the
                    // login, and each success or failure callback cancels it.
                    showLoadingDialog();
                    ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                        @Override
                        public void onSuccess(String s) {
                            LogE("mLivemy_im_userSigResponse:    " + s);
                            final Livemy_im_userSigResponse mLivemy_im_userSigResponse = GsonUtils.parseJSON(s, Livemy_im_userSigResponse.class);
                            // Logs in with the item id as the second argument and the returned
                            // userid and password; the audience activity starts only after this
                            // login reports success.
                            TCUserMgr.getInstance().login("", "" + item.getId(), mLivemy_im_userSigResponse.getUserid(), mLivemy_im_userSigResponse.getPassword(), new TCHTTPMgr.Callback() {
                                @Override
                                public void onSuccess(JSONObject json) {
                                    cancelLoadingDialog();
                                    Intent intent = new Intent(getActivity(), MyTCAudienceActivity.class);
                                    intent.putExtra("play_url", item.getPlayer());
                                    intent.putExtra("pusher_id", item.getUid());
                                    intent.putExtra("pusher_name", item.getNickName());
                                    intent.putExtra("pusher_avatar", item.getHeadimg());
                                    intent.putExtra("heart_count", "" + item.getLike_num());
                                    intent.putExtra("member_count", "" + item.getJoin_num());
                                    // The item id is also passed as the live room's group id.
                                    intent.putExtra("group_id", item.getId());
                                    intent.putExtra("play_type", true);
                                    intent.putExtra("file_id", item.getFile_id());
                                    intent.putExtra("cover_pic", item.getImg());
                                    intent.putExtra("room_title", item.getTitle());
                                    startActivity(intent);
                                }

                                @Override
                                public void onFailure(int code, final String msg) {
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
                }
            }
        });
        swipe = mInflate.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh goes through newData, so it always restarts from page 1.
                newData();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is advanced before the request is sent, and isOnLoadMore tells the success
                // callback to append rows instead of replacing them.
                page++;
                //加载更多的逻辑实现
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        // Two-column grid; the load-more listener above is bound to this same RecyclerView.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a player screen fetches page 1 again and
        // replaces the list.
        newData();
    }

    /**
     * Resets paging and clears isOnLoadMore, so the reply replaces the list.
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    /**
     * Shared by the load-more listener and net's callback: set when a load-more request is sent
     * and cleared by newData or when its response is handled.
     */
    Boolean isOnLoadMore = false;
    int page = 1;
    /**
     * Default page size. Each successful response overwrites it with the server's pageSize, and a
     * page with fewer rows than this is treated as the last page.
     */
    int PARGE_MAX_ROW = 10;

    /**
     * Posts the request for the current page and chooses between replacing and appending rows
     * based on isOnLoadMore.
     */
    public void net() {
        showLoadingDialog();

        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                // Stops the pull-to-refresh spinner whether the call came from a refresh, a resume
                // or a load-more.
                swipe.setRefreshing(false);
                LogUtils.e("s:" + s);
                try {
                    response = GsonUtils.parseJSON(s, StoreinfozpResponse.class);
                    if (response != null && "1".equals(response.getStatus())) {
                        // Integer.parseInt throws on a missing or non-numeric pageSize. The catch
                        // below then shows the generic error toast and leaves the list unchanged.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        // Load-more path: an empty page ends paging; otherwise the rows are
                        // appended, and a short page also ends paging. Example: pageSize "10" and
                        // 7 rows returned, so 7 < 10 and loadMoreEnd is called after addData.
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
                            // Refresh path: a non-empty page replaces all rows. An empty page
                            // clears the list, stops load-more and shows noDataView.
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                adapter.setNewData(new ArrayList<StoreinfozpResponse.DataBean>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }


                        }

                    } else if ("3".equals(response.getStatus())) {
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        // Any other status shows the empty view and the server's info message as a
                        // toast.
                        adapter.setEmptyView(noDataView);
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }


            }

            @Override
            public void onError(Response response) {
                // On a failed request the adapter keeps whatever rows it already had.
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                if (isOnLoadMore) {
                    isOnLoadMore = false;
                    page--;
                    adapter.loadMoreFail();
                }
                Toast.makeText(getActivity(), "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void netLogE(String s) {
        LogUtils.e("" + s);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSP() {

    }

    /**
     * Root view kept across view re-creation; it is non-null after the first onCreateView.
     */
    private View mInflate;

    // 只加载一次布局，复用时从旧父布局中移除
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init runs only on the first inflation, so the adapter and listeners are set up once per
        // fragment instance rather than on every onCreateView.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_dpzy_ta_video, container, false);
            init();
        }
        // A reused view may still be attached to its previous container, and ViewGroup.addView
        // throws IllegalStateException for a child that already has a parent.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }


    /**
     * Builds the list request with the uid, the store id and the current page as "p". Example:
     * after one load-more, page is 2 and "p" is "2".
     */
    private OkObject getOkObject() {


        String urlStr = Constant.HOST + Constant.Url.Storeinfozp;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("id", id);
        hashMap.put("p", StringUtil.printNoNullStr(page + ""));

        return new OkObject(hashMap, urlStr);
    }


    /**
     * Binds one grid cell: cover image, a badge picked by video type, host name and avatar, like
     * count, title, linked product and tag chips.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreinfozpResponse.DataBean, BaseViewHolder> {

        public WodeShiYiDingAdapter(int layoutResId, List<StoreinfozpResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final StoreinfozpResponse.DataBean live) {
            // Tapping the product strip opens product detail for goods_id; this is separate from
            // the row click, which opens a player.
            helper.setOnClickListener(R.id.goodLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("id", live.getGoods_id());
                    intent.setClass(getContext(), ChanPinXQActivity.class);
                    // SINGLE_TOP reuses the detail activity instead of stacking a second copy when
                    // it is already on top of the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);

                }
            });
            ImageView live_imageImg = helper.getView(R.id.live_imageImg1);

            ImageView xiaoshipingIv = helper.getView(R.id.xiaoshipingIv);
            LinearLayout huifangLL = helper.getView(R.id.huifangLL);
            TextView huifangIv = helper.getView(R.id.huifangIv);

            LinearLayout zhiboLL = helper.getView(R.id.zhiboLL);
            TextView lookNumberTv = helper.getView(R.id.lookNumberTv);
            ImageView live_headIv = helper.getView(R.id.live_headIv);
            TextView live_headName = helper.getView(R.id.live_headName);
            TextView live_liveNumber = helper.getView(R.id.live_liveNumber);
            TextView live_titleTv = helper.getView(R.id.live_titleTv);
            FlexboxLayout flexView = helper.getView(R.id.fl);
            ImageView goodsIv = helper.getView(R.id.goodsIv);
            TextView goodsTv = helper.getView(R.id.goodsTv);
            TextView goodsPriceTv = helper.getView(R.id.goodsPriceTv);

            GlideUtils.asBitMapcenterCrop(getContext(), live.getImg(), live_imageImg);

            // Here is_up is tested before is_hf, so an item flagged both ways shows the
            // short-video badge. Only the replay and live layouts show the "watching" count from
            // join_num.
            if ("1".equals(live.getIs_up())) {
                //小视频
                xiaoshipingIv.setVisibility(View.VISIBLE);
                zhiboLL.setVisibility(View.GONE);
                huifangLL.setVisibility(View.GONE);
            } else if ("1".equals(live.getIs_hf())) {
                //回放
                xiaoshipingIv.setVisibility(View.GONE);
                huifangLL.setVisibility(View.VISIBLE);
                zhiboLL.setVisibility(View.GONE);
                // join_num is null-checked before the suffix is added.
                huifangIv.setText(StringUtil.printNoNullStr(live.getJoin_num()) + "人观看");
            } else {
                //直播
                xiaoshipingIv.setVisibility(View.GONE);
                huifangLL.setVisibility(View.GONE);
                zhiboLL.setVisibility(View.VISIBLE);
                lookNumberTv.setText(StringUtil.printNoNullStr(live.getJoin_num()) + "人观看");
            }
            GlideUtils.asBitMapcircleCrop(getContext(), live.getHeadimg(), live_headIv);
            live_headName.setText(StringUtil.printNoNullStr(live.getNickName()));
            live_liveNumber.setText(StringUtil.printNoNullStr(live.getLike_num()));
            live_titleTv.setText(StringUtil.printNoNullStr(live.getTitle()));

//            商品
            GlideUtils.asBitMapcenterCrop(getContext(), live.getGoods_img(), goodsIv);
            goodsTv.setText(StringUtil.printNoNullStr(live.getGoods_title()));
            goodsPriceTv.setText("￥" + StringUtil.printNoNullStr(live.getGoods_price()));
            try {
                // Cleared first because view holders are recycled and would otherwise keep the
                // chips of the row they last showed.
                flexView.removeAllViews();
                // If getTags returns null, the exception is caught and the cell shows no tags.
                // Each tag gets its own inflated chip sized to its content.
                for (int j = 0; j < live.getTags().size(); j++) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.shou_ye_item_hot, null);
                    TextView textDes = view.findViewById(R.id.textDes);

                    textDes.setText(live.getTags().get(j));
                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    flexView.addView(view);
                }
            }catch (Exception e){

            }




        }
    }
}
