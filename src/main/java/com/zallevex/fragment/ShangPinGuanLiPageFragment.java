/*
 * Shows a paged list of store goods fetched from the server, filtered by the state passed in the
 * arguments, and lets each row be switched, listed or unlisted, viewed, edited or deleted. A
 * reload starts from page 1 and replaces the list. It runs on first data load, on resume, on every
 * sticky ChangeEvent and on pull-to-refresh. Load more increments the page and appends. net()
 * sends the request built by getOkObject and parses the reply. It may stop at a no-store dialog;
 * otherwise it posts a sticky ShangPinGuanLiEvent with the total count and updates the adapter.
 * Row actions send their own requests, and some of them call newData() to reload.
 */
package com.zallevex.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.RuZhuGongYingShangApplyActivity;
import com.zallevex.activity.StoreGoodsAddBeforeActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.constant.Globals;
import com.zallevex.event.ChangeEvent;
import com.zallevex.event.ShangPinGuanLiEvent;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreGoodsindexResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理 page
 */
public class ShangPinGuanLiPageFragment extends ZjbBaseFragment {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * First argument; it is sent as the "state" request parameter and also picks the index in
     * ShangPinGuanLiEvent, where "1" gives 0 and any other value gives 1.
     */
    private String state;
    private String mParam2;

    /**
     * Root view cached across view recreation; onCreateView inflates it only when null, so the
     * same views and adapter are reused.
     */
    private View mInflate;

    public ShangPinGuanLiPageFragment() {
        // Required empty public constructor
    }

    /**
     * Last parsed reply; net() overwrites it on every successful request.
     */
    StoreGoodsindexResponse response;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipe;

    WodeShiYiDingAdapter adapter;

    View noDataView;

    /**
     * Holds only the rows of the latest reply, not the accumulated list; the adapter keeps
     * everything shown so far.
     */
    List<StoreGoodsindexResponse.DataBean> rowList = new ArrayList<>();

    /**
     * Set by the load-more listener just before net() and cleared by newData, onSuccess and
     * onError; it decides whether a reply is appended or replaces the list.
     */
    Boolean isOnLoadMore = false;
    /**
     * One-based page number. newData resets it to 1 and load more increments it. PARGE_MAX_ROW
     * starts at 10 but is replaced by the server pageSize on each successful reply, and is used to
     * detect the last page.
     */
    int page = 1;
    int PARGE_MAX_ROW = 10;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShangPinGuanLiPageFragment.
     */
    public static ShangPinGuanLiPageFragment newInstance(String param1, String param2) {
        // Arguments go through a Bundle so the system can rebuild the fragment with the same
        // values after recreation.
        ShangPinGuanLiPageFragment fragment = new ShangPinGuanLiPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields stay null; getOkObject then sends printNoNullStr(state) as
        // the state parameter.
        if (getArguments() != null) {
            state = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        // Because chooseTab is a sticky subscriber, registering here delivers the last posted
        // ChangeEvent at once, which triggers a reload.
        EventBus.getDefault().register(this);

        recyclerView = mInflate.findViewById(R.id.recyclerView);
        // Inflated with no parent, so it only appears once it is handed to the adapter as its
        // empty view.
        noDataView = LayoutInflater.from(getActivity()).inflate(com.zallevex.R.layout.recyclerview_err_data_view, null);
        TextView tTextView = noDataView.findViewById(com.zallevex.R.id.recyclerview_err_data_view);
        tTextView.setText("暂无结果");

        // The adapter starts with an empty list; rows arrive only through setNewData or addData in
        // net().
        adapter = new WodeShiYiDingAdapter(com.zallevex.R.layout.item_shangpinguanli, new ArrayList<StoreGoodsindexResponse.DataBean>());
        // A tap on a whole row does nothing; every row action is wired to child views in convert.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        swipe = mInflate.findViewById(com.zallevex.R.id.swipe);
        // Pull-to-refresh restarts from page 1; the spinner is stopped in onSuccess and onError.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                newData();
            }
        });
        // The page is bumped before the request, so after a first page of 10 rows, reaching the
        // bottom requests p=2 and flags the reply for appending.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isOnLoadMore = true;
                net();
            }
        }, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        newData();
    }

    @Override
    public void onResume() {
        super.onResume();
        newData();
    }

    /**
     * Runs on the main thread for any ChangeEvent, whatever its content, and always reloads from
     * page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void chooseTab(ChangeEvent type) {
        newData();
    }

    /**
     * Resets the page counter and isOnLoadMore; the request itself and the choice between
     * appending and replacing happen in net().
     */
    void newData() {
        page = 1;
        isOnLoadMore = false;
        net();
    }

    /**
     * Shows the loading dialog, posts the request from getOkObject, and in the callback turns the
     * reply into adapter updates and a sticky count event.
     */
    public void net() {
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                // The loading dialog and the refresh spinner are stopped before parsing, so they
                // close even when the reply cannot be handled.
                cancelLoadingDialog();
                swipe.setRefreshing(false);
                Globals.log("xxxxxx" + json);
                try {
                    response = GsonUtils.parseJSON(json, StoreGoodsindexResponse.class);

                    // Status "1" is the success path, "3" leads to the re-login dialog, and any
                    // other status shows the server's info text.
                    if (response != null && "1".equals(response.getStatus())) {
                        // When the server reports no store on the first page, a dialog that cannot
                        // be cancelled offers two choices. Cancel finishes the host activity and
                        // Confirm opens the application activity with 0. The return skips every
                        // list update.
                        if ("1".equals(response.getNo_store()) && page == 1) {
                            new AlertDialog.Builder(mContext).setTitle("提示").setMessage("您当前未入驻店铺，请先入驻商店才能上传商品")
                                    .setNegativeButton("取消",
                                            new DialogInterface.OnClickListener() {

                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    getActivity().finish();
                                                }
                                            }).setCancelable(false).setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            RuZhuGongYingShangApplyActivity.startRuZhuGongYingShangApplyActivity(getContext(), 0);
                                        }
                                    }).create().show();
                            return;
                        }

                        // is_u is stored on the adapter before any rows are bound, so convert sees
                        // the value from this reply.
                        adapter.setIs_u(response.getIs_u());
                        // A non-numeric pageSize makes parseInt throw; the outer catch then shows
                        // the error toast and the list is left unchanged.
                        PARGE_MAX_ROW = Integer.parseInt(response.getPage().getPageSize());
                        rowList = response.getData();
                        int all;
                        // A missing or non-numeric total falls back to 0, so the count event is
                        // still posted.
                        try {
                            all = Integer.parseInt(response.getPage().getDataTotal());
                        } catch (Exception e) {
                            e.printStackTrace();
                            all = 0;
                        }

                        Globals.log("xxxxxx receiveShangPinGuanLiEvent all" + all);
                        // Sticky, so a subscriber that registers later still gets the latest
                        // count; with state "1" and a total of 25 the event carries 0 and 25.
                        EventBus.getDefault().postSticky(new ShangPinGuanLiEvent(state.equals("1") ? 0 : 1, all));

                        // Append path: an empty page ends loading more. Otherwise rows are
                        // appended, and a page shorter than the page size is treated as the last
                        // one. For example, with a pageSize of 10, a reply of 4 rows appends them
                        // and calls loadMoreEnd.
                        if (isOnLoadMore) {
                            //加载更多
                            isOnLoadMore = false;
                            adapter.loadMoreComplete();
                            if (rowList.size() <= 0) {
                                //没有数据
                                netLogE("加载更多，没有数据");
                                adapter.loadMoreEnd();
                            } else {
                                netLogE("加载更多，updateRecyclerView");
                                adapter.loadMoreComplete();
                                adapter.addData(rowList);
                                //最后一页
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("isOnLoadMore 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            }
                        } else {
                            //刷新
                            if (rowList.size() > 0) {
                                netLogE("刷新，添加数据");
                                adapter.setNewData(rowList);
                                //最后一页
                                if (rowList.size() < PARGE_MAX_ROW) {
                                    netLogE("刷新 数量不够多，最后一页数据：" + rowList.size());
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                netLogE("刷新，没有数据");
                                adapter.setNewData(new ArrayList<StoreGoodsindexResponse.DataBean>());
                                adapter.loadMoreEnd();
                                adapter.setEmptyView(noDataView);
                            }
                        }
                    } else if ("3".equals(response.getStatus())) {
                        // Status "3": the empty view and a failure toast are shown before the
                        // re-login dialog with the server's info text.
                        adapter.setEmptyView(noDataView);
                        ToastUtils.showShort("数据请求失败");
                        //请重新登录
                        MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                    } else {
                        adapter.setEmptyView(noDataView);
                        Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                }


            }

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
        });
    }

    private void netLogE(String tag) {
        // Concatenating with "" turns a null tag into the text "null" rather than passing null to
        // the logger.
        LogUtils.e("" + tag);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mInflate == null) {
            // init() runs only on this first inflation, so listeners and the EventBus registration
            // are set up once per fragment instance.
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_wode_shang_pin_guan_li, container, false);
            init();
        }
        // A cached root can still be attached to the previous container; it is detached first
        // because Android throws if a view with a parent is added again.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {

            parent.removeView(mInflate);


        }

        return mInflate;
    }


    /**
     * Builds the request with uid, state and p; on page 2 the map holds p="2" next to the user id
     * from userInfo.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.StoreGoodsindex;
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", userInfo.getUid());

        map.put("state", StringUtil.printNoNullStr(state));
        map.put("p", StringUtil.printNoNullStr("" + page));

        return new OkObject(map, url);
    }

    /**
     * Binds each goods row and sends its per-row action requests. is_u, copied from each
     * successful reply, decides whether the upLL block is shown.
     */
    class WodeShiYiDingAdapter extends BaseQuickAdapter<StoreGoodsindexResponse.DataBean, BaseViewHolder> {


        String is_u;

        public WodeShiYiDingAdapter(int layoutResId, List<StoreGoodsindexResponse.DataBean> data) {
            super(layoutResId, data);
        }


        public String getIs_u() {
            return is_u;
        }

        public void setIs_u(String is_u) {
            this.is_u = is_u;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreGoodsindexResponse.DataBean data) {
            // The image is loaded with center-crop from the row's img value; the text fields pass
            // through printNoNullStr.
            ImageView imageView = helper.getView(com.zallevex.R.id.imageView);
            GlideUtils.asBitMapcenterCrop(mContext, data.getImg(), imageView);

            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(data.getTitle()));

            helper.setText(com.zallevex.R.id.priceTv, StringUtil.printNoNullStr(data.getPrice()));

            helper.setText(com.zallevex.R.id.kuchunTv, StringUtil.printNoNullStr(data.getDes()));

            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(data.getTitle()));
            ImageView xiaofeiquan = helper.getView(com.zallevex.R.id.xiaofeiquan);
            ImageView image_status = helper.getView(com.zallevex.R.id.image_status);

            // is_consume "0" hides the xiaofeiquan icon and selects the first status drawable. "1"
            // selects the second and any other value the third; the icon is shown for every value
            // except "0".
            if (data.getIs_consume().equals("0")) {
                xiaofeiquan.setVisibility(View.GONE);

            }else {

                xiaofeiquan.setVisibility(View.VISIBLE);
            }

            if (data.getIs_consume().equals("0")) {
                image_status.setBackgroundResource(com.zallevex.R.drawable.good_staus_a);
            } else if (data.getIs_consume().equals("1")) {
                image_status.setBackgroundResource(com.zallevex.R.drawable.good_staus_b);
            } else {
                image_status.setBackgroundResource(com.zallevex.R.drawable.good_staus_c);
            }


            // BaseViewHolder.setGone shows the view when the flag is true, so upLL is visible only
            // when is_u is "1" and is gone otherwise.
            helper.setGone(com.zallevex.R.id.upLL, "1".equals(is_u));

            final SwitchCompat switchBt = helper.getView(com.zallevex.R.id.switchBt);

            // The switch starts from the row's on value, where "1" means checked.
            switchBt.setChecked("1".equals(data.getOn()));

            // By the time the click arrives the switch has already toggled, so a checked state
            // sends the on request and an unchecked one the off request. A failure flips the
            // switch back; success reloads the list from page 1.
            switchBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (switchBt.isChecked()) {
                        String url = Constant.HOST + Constant.Url.StoreGoodsuuon;
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("uid", userInfo.getUid());
                        map.put("id", data.getId());
                        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort("上架失败");
                                switchBt.setChecked(false);
                            }

                            @Override
                            public void onSuccess(String message) {
                                ToastUtils.showShort("上架成功");
                                newData();
                            }
                        });
                    } else {
                        String url = Constant.HOST + Constant.Url.StoreGoodsuoff;
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("uid", userInfo.getUid());
                        map.put("id", data.getId());
                        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort("下架失败");
                                switchBt.setChecked(true);
                            }

                            @Override
                            public void onSuccess(String message) {
                                ToastUtils.showShort("下架成功");
                                newData();
                            }
                        });

                    }
                }
            });


            // The label follows the row state: "1" shows one text and anything else the other. The
            // click below tests for "0" instead, so only "0" sends the state-on request and every
            // other state sends state-off.
            helper.setText(com.zallevex.R.id.downTv, "1".equals(data.getState()) ? "下架" : "上架");
            helper.setOnClickListener(com.zallevex.R.id.ic_downLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("0".equals(data.getState())) {
                        String url = Constant.HOST + Constant.Url.StoreGoodsstateon;
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("uid", userInfo.getUid());
                        map.put("id", data.getId());
                        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort("上架失败");

                            }

                            @Override
                            public void onSuccess(String message) {
                                // After a successful change the whole list reloads from page 1
                                // rather than updating this row.
                                ToastUtils.showShort("上架成功");
                                //就直接刷新当前的页面了
                                newData();
                            }
                        });
                    } else {
                        String url = Constant.HOST + Constant.Url.StoreGoodsstateoff;
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("uid", userInfo.getUid());
                        map.put("id", data.getId());
                        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                            @Override
                            public void onError(String message) {
                                ToastUtils.showShort("下架失败");
                            }

                            @Override
                            public void onSuccess(String message) {
                                ToastUtils.showShort("下架成功");
                                //就直接刷新当前的页面了
                                newData();
                            }
                        });
                    }
                }
            });

            helper.setOnClickListener(com.zallevex.R.id.reviewLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen with the goods id. FLAG_ACTIVITY_SINGLE_TOP reuses
                    // an existing copy already on top instead of stacking a second one.
                    Intent intent = new Intent();
                    intent.putExtra("id", data.getId());
                    intent.setClass(getContext(), ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    getContext().startActivity(intent);
                }
            });

            // Opens the edit flow with the row id as a string and false as the second argument.
            helper.setOnClickListener(com.zallevex.R.id.editLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //打开商品编辑页面
                    StoreGoodsAddBeforeActivity.startStoreGoodsAddBeforeActivity(mContext, data.getId() + "", false);
                }
            });

            helper.setOnClickListener(com.zallevex.R.id.delLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The confirming text sits on the negative button and the cancel text on the
                    // positive one, so the delete request is sent only from onNegative. Success
                    // reloads from page 1; failure shows a toast and leaves the list unchanged.
                    new MaterialDialog.Builder(getContext())
                            .title("确定要删除该商品？")
                            .negativeText("确定").onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            //删除当前商品

                            String url = Constant.HOST + Constant.Url.StoreGoodsdel;
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("uid", userInfo.getUid());
                            map.put("id", data.getId());
                            ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
                                @Override
                                public void onError(String message) {
                                    ToastUtils.showShort("删除失败");
                                }

                                @Override
                                public void onSuccess(String message) {
                                    ToastUtils.showShort("删除成功");
                                    //就直接刷新当前的页面了
                                    newData();
                                }
                            });
                        }
                    }).positiveText("取消").show();
                }
            });

        }
    }
}
