/*
 * Shows the user's fission list. getData requests paged data for the current uid and turns the
 * reply's goods and data arrays into typed MultipleItem rows for FissionConsumeAdapter, whose row
 * buttons share, show share history, edit, toggle listing state, delete or recommend.
 * Pull-to-refresh and load-more both call getData, which reads the shared isRefresh flag and page
 * counter to either replace the list from page 1 or append the next page. Every server-side change
 * ends by setting isRefresh and calling getData, so the whole list reloads from page 1. Title-bar
 * clicks reach onViewClicked through the view binding.
 */
package com.zallevex.leo.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zallevex.R;
import com.zallevex.activity.StoreGoodsAddBeforeFissionActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.leo.adapter.FissionConsumeAdapter;
import com.zallevex.model.FissionConsume;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.LiveshareResponse;
import com.zallevex.model.MultipleItem;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.ScreenUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/** 裂变 */
public class FissionConsumeActivity extends ZjbBaseActivity {
    ImageView mImageBack;
    TextView mTextViewTitle;
    ImageView mImageViewRight;
    TextView mTextViewRight;
    LinearLayout mViewBar;
    FrameLayout mTopLL;
    RecyclerView mRecycler;
    SmartRefreshLayout mSmartRefresh;
    private FissionConsumeAdapter mFissionConsumeAdapter;
    /**
     * Starts empty and is replaced only by a refresh whose reply carries a non-empty url;
     * onViewClicked opens whatever it holds.
     */
    private String webUrl = "";
    /**
     * isRefresh is written by the refresh listener and by every success path. It is read when a
     * request is built and kept for that request's callback. page holds the last page number
     * requested, stepped back when a load-more fails.
     */
    private boolean isRefresh = true;
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fission_consume);
        // Binding runs before init so the view fields are assigned before any setup reads them.
        // ButterKnife.bind builds FissionConsumeActivity_ViewBinding against this activity's
        // window.
        ButterKnife.bind(this);
        init(FissionConsumeActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        mTextViewTitle.setText("裂变精灵");
        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, so the bar also covers the
        // status bar area. For example, a 144 px title height and a 72 px status bar give 216 px.
        // getDimension returns pixels as a float, and the cast truncates any fraction of the sum.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);

    }

    @Override
    protected void setListeners() {
        // One listener serves both gestures. Each sets isRefresh before calling getData, so the
        // request and its callback know which mode to finish.
        mSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                getData();
            }
        });
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the empty view set next shows until the first
        // reply fills it.
        mFissionConsumeAdapter = new FissionConsumeAdapter(new ArrayList<>());
        mRecycler.setAdapter(mFissionConsumeAdapter);

        mFissionConsumeAdapter.setEmptyView(R.layout.layout_empty_view, mRecycler);
        // The first load runs with isRefresh still at its initial true, so it requests page 1.
        getData();
        // The clicked row is read back by its position, and its DataBean supplies the id that
        // every action sends. Ids travel as strings built by concatenating the int with "".
        mFissionConsumeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MultipleItem item = mFissionConsumeAdapter.getItem(position);
                FissionConsume.DataBean dataBean = item.getDataBean();
                switch (view.getId()) {
                    case R.id.item_share:
                        // shareItemA asks the server for share content for this id and then opens
                        // the share dialog.
                        shareItemA(dataBean.getId() + "");
                        break;
                    case R.id.item_share_his:
                        Intent intent = new Intent();
                        intent.putExtra("shareId", dataBean.getId() + "");
                        intent.setClass(activity, ShareHisActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.viewEdit:
                        // Editing passes the row's id; the add button in onViewClicked passes an
                        // empty id to the same screen.
                        StoreGoodsAddBeforeFissionActivity.startStoreGoodsAddBeforeActivity(mContext, dataBean.getId() + "", true);
                        break;
                    // State 1 sends the StoreGoodsuoff request, and any other state sends
                    // StoreGoodsuuon. Both carry uid, id and is_consume "1", and on success they
                    // reload from page 1 so the row shows its new state.
                    case R.id.viewDown:
                        //上架 下架
                        if (dataBean.getState() == 1) {
                            String url = Constant.HOST + Constant.Url.StoreGoodsuoff;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("uid", userInfo.getUid());
                            params.put("id", dataBean.getId() + "");
                            params.put("is_consume", "1");
                            // post2 reports failures through CallBack2 with a string body. Unlike
                            // getData, this call uses mContext and shows no loading dialog.
                            ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                                @Override
                                public void onSuccess(String jsonData) {
                                    ToastUtils.showShort("下架成功");
                                    isRefresh = true;
                                    getData();
                                }

                                @Override
                                public void onError(String jsonData) {
                                    ToastUtils.showShort("下架失败");
                                }
                            });
                        } else {
                            String url = Constant.HOST + Constant.Url.StoreGoodsuuon;
                            HashMap<String, String> params = new HashMap<>();
                            params.put("uid", userInfo.getUid());
                            params.put("id", dataBean.getId() + "");
                            params.put("is_consume", "1");
                            ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                                @Override
                                public void onSuccess(String jsonData) {
                                    ToastUtils.showShort("上架成功");
                                    isRefresh = true;
                                    getData();
                                }

                                @Override
                                public void onError(String jsonData) {
                                    ToastUtils.showShort("上架失败");
                                }
                            });
                        }
                        break;
                    case R.id.viewDelete:
                        // Deletion runs from onNegative because the negative button carries the
                        // confirm label and the positive button the cancel label. The positive
                        // button has no callback attached.
                        new MaterialDialog.Builder(FissionConsumeActivity.this)
                                .title("确定要删除该商品？")
                                .negativeText("确定")
                                .onNegative(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        String url = Constant.HOST + Constant.Url.StoreGoodsdel;
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("uid", userInfo.getUid());
                                        params.put("id", dataBean.getId() + "");
                                        params.put("is_consume", "1");
                                        ApiClient.post2(mContext, new OkObject(params, url), new ApiClient.CallBack2() {
                                            @Override
                                            public void onSuccess(String jsonData) {
                                                ToastUtils.showShort("删除成功");
                                                isRefresh = true;
                                                getData();
                                            }

                                            @Override
                                            public void onError(String jsonData) {
                                                ToastUtils.showShort("删除失败");
                                            }
                                        });
                                    }
                                })
                                .positiveText("取消")
                                .show();
                        break;
                    case R.id.rtv_recommend:
                        recommend(dataBean.getId());
                        break;
                }
            }
        });
    }

    /**
     * Sends the row id to FISSION_OK while the loading dialog is shown. Success reloads from page
     * 1, and failure shows the HTTP response message. If userInfo is null, the request still goes
     * out with no parameters.
     */
    private void recommend(int id) {
        String url = Constant.HOST_B + Constant.Url.FISSION_OK;
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("id", id + "");
        }
        showLoadingDialog();
        ApiClient.post(this, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                isRefresh = true;
                getData();
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }


    /**
     * Reads the user from stored preferences under "userInfo" into a local that shadows the
     * userInfo field used elsewhere, and posts with the application context. The reply's share
     * block is copied into an IndexMoney.MpshareBean: the poster becomes the share image and the
     * share image becomes the mini program image. The bean, a WeChat API handle, and the link,
     * title, description and poster then go to MyDialog.share3.
     */
    public void shareItemA(String storeId) {
        String url = Constant.HOST_B + Constant.Url.FissionShareDone;
        HashMap<String, String> params = new HashMap<>();
        UserInfo userInfo = (UserInfo) MySPUtils.getBean(MyApplication.getContext(), "userInfo");
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("id", storeId);
        }
        OkObject okObject = new OkObject(params, url);
        ApiClient.post(MyApplication.getContext(), okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String jsonData) {
                LiveshareResponse ssmLiveshareResponse = JSON.parseObject(jsonData, LiveshareResponse.class);
                LogUtils.e("xxxxx ssmLiveshareResponse" + ssmLiveshareResponse.toString());
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                mpshareBean.setShareImg(ssmLiveshareResponse.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(ssmLiveshareResponse.getShare().getShareImg());
                mpshareBean.setWebpageUrl(ssmLiveshareResponse.getShare().getWebpageUrl());
                mpshareBean.setUserName(ssmLiveshareResponse.getShare().getUserName());
                mpshareBean.setTitle(ssmLiveshareResponse.getShare().getShareTitle());
                mpshareBean.setPath(ssmLiveshareResponse.getShare().getPath());
                mpshareBean.setDes(ssmLiveshareResponse.getShare().getShareDes());
                mpshareBean.setMiniprogramType(ssmLiveshareResponse.getShare().getMiniprogramType());
                // A new IWXAPI for Constant.WXAPPID is created on every share; the true argument
                // asks the WeChat SDK to check the app signature.
                IWXAPI wx_api = WXAPIFactory.createWXAPI(FissionConsumeActivity.this, Constant.WXAPPID, true);
                MyDialog.share3(FissionConsumeActivity.this, mpshareBean, wx_api, ssmLiveshareResponse.getShare().getWebpageUrl(), ssmLiveshareResponse.getShare().getShareTitle(), ssmLiveshareResponse.getShare().getShareDes(), ssmLiveshareResponse.getShare().getPoster());
            }

            @Override
            public void onError(Response response) {
                // A failure shows the toast text followed by the HTTP response message.
                ToastUtils.showShort("分享失败" + response.message());
            }

        });
    }


    /**
     * Load-more advances page before requesting, and refresh resets it to 1. For example, after
     * two load-mores page is 3, and a refresh that follows sends p=1 again. tab_id is always "0".
     */
    private void getData() {
        if (!isRefresh) {
            page++;
        } else {
            page = 1;
        }
        String url = Constant.HOST_B + Constant.Url.FissionMy;
        HashMap<String, String> params = new HashMap<>();
        // Without a logged-in user none of the parameters are added, yet the request is still
        // sent.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tab_id", "0");
            params.put("p", page + "");
        }
        final boolean refresh = isRefresh;
        final int requestPage = page;
        // The loading dialog opened here is closed in both callbacks.
        showLoadingDialog();
        ApiClient.post(this, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                FissionConsume fissionConsume = JSON.parseObject(json, FissionConsume.class);
                if (fissionConsume != null) {
                    if (fissionConsume.getPage() != null) {
                        // Load-more is enabled only when the server reports more than one page in
                        // total: pageTotal 3 enables it and pageTotal 1 disables it. A missing
                        // page object leaves the current setting unchanged.
                        mSmartRefresh.setEnableLoadMore(fissionConsume.getPage().getPageTotal() > 1);
                    }
                    if (refresh) {
                        // The right title text gets its label and webUrl is updated only when a
                        // url arrives; otherwise the earlier values stay.
                        if (!TextUtils.isEmpty(fissionConsume.getUrl())) {
                            mTextViewRight.setText("规则说明");
                            webUrl = fissionConsume.getUrl();
                        }
                        // finishRefresh(300) closes the refresh indicator after a 300 ms delay.
                        mSmartRefresh.finishRefresh(300);
                        List<MultipleItem> multipleItems = new ArrayList<>();
                        // Goods rows (item type 1) are added before data rows (type 0), and only
                        // the first row of each group is flagged through setFirst. For example,
                        // goods [g1, g2] and data [d1] produce g1(first), g2, d1(first).
                        if (fissionConsume.getGoods().size() > 0) {
                            for (int i = 0; i < fissionConsume.getGoods().size(); i++) {
                                MultipleItem multipleItem = new MultipleItem(1);
                                FissionConsume.GoodsBean goodsBean = fissionConsume.getGoods().get(i);
                                if (i == 0) {
                                    goodsBean.setFirst(true);
                                } else {
                                    goodsBean.setFirst(false);
                                }
                                multipleItem.setGoodsBean(goodsBean);
                                multipleItems.add(multipleItem);
                            }
                        }
                        if (fissionConsume.getData().size() > 0) {
                            for (int i = 0; i < fissionConsume.getData().size(); i++) {
                                MultipleItem multipleItem = new MultipleItem(0);
                                FissionConsume.DataBean dataBean = fissionConsume.getData().get(i);
                                if (i == 0) {
                                    dataBean.setFirst(true);
                                } else {
                                    dataBean.setFirst(false);
                                }
                                multipleItem.setDataBean(dataBean);
                                multipleItems.add(multipleItem);
                            }
                        }
                        // setNewData replaces the whole list, dropping rows that came from earlier
                        // pages.
                        mFissionConsumeAdapter.setNewData(multipleItems);
                    } else {
                        // Load-more appends only data rows, as type 0, without setting their first
                        // flag. Any goods in the reply are ignored.
                        mSmartRefresh.finishLoadMore(300);
                        List<MultipleItem> multipleItems = new ArrayList<>();
                        if (fissionConsume.getData().size() > 0) {
                            for (FissionConsume.DataBean dataBean : fissionConsume.getData()) {
                                MultipleItem multipleItem = new MultipleItem(0);
                                multipleItem.setDataBean(dataBean);
                                multipleItems.add(multipleItem);
                            }
                        }
                        mFissionConsumeAdapter.addData(multipleItems);
                    }
                } else {
                    // A reply that parses to null still stops whichever indicator is running, so
                    // the gesture does not stay open.
                    if (refresh) {
                        mSmartRefresh.finishRefresh(300);
                    } else {
                        if (page == requestPage) page--;
                        mSmartRefresh.finishLoadMore(300);
                    }
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // On a failed request, the indicator for the current mode is closed as well.
                if (refresh) {
                    mSmartRefresh.finishRefresh(300);
                } else {
                    if (page == requestPage) page--;
                    mSmartRefresh.finishLoadMore(300);
                }
            }

        });
    }

    /**
     * Receives the title-bar clicks bound in FissionConsumeActivity_ViewBinding. The back image
     * closes the screen, and add_liebian opens the add screen with an empty id. The right title
     * text opens WebActivity with the rules title and webUrl, which is still empty if no refresh
     * has returned a url.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                finish();
                break;
            case R.id.add_liebian:
                StoreGoodsAddBeforeFissionActivity.startStoreGoodsAddBeforeActivity(this, "", true);
                break;
            case R.id.textViewRight:

                Intent intent1 = new Intent();
                intent1.setClass(mContext, WebActivity.class);
                intent1.putExtra("title", "规则说明");
                intent1.putExtra("URL", webUrl);
                startActivity(intent1);
                break;
        }
    }
}
