/*
 * Loads the current user's withdrawal options from the server on every resume and shows them as a
 * list; tapping one routes to a flow picked by the item's type. initViews relies on findID having
 * already set include and recyclerView, and it also creates the adapter that net later fills. Each
 * item's tips text decides the path. Non-empty tips show a dialog whose dismissal triggers the
 * next step. Empty tips open CaiwuGuanLiTiXianDaoZhiFuBaoActivity with a type constant matching
 * wx, ali or bank.
 */
package com.zallevex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreAmount_chooseWithdrawResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZiJinGuanLiTiXianActivity extends ZjbBaseActivity {

    /**
     * Title-bar container whose height is stretched in initViews to also cover the status bar.
     */
    private View include;
    RecyclerView recyclerView;
    /**
     * Created empty in initViews and given fresh data by net on each resume, so it must exist
     * before onResume runs.
     */
    ZiJinGuanLiTiXianAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zi_jin_guan_li_ti_xian);
        // Passes this class to the base class's init, which receives the class to set up the
        // screen.
        init(ZiJinGuanLiTiXianActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
        recyclerView = findViewById(R.id.recyclerView);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initViews() {
        TextView textViewCenter = findViewById(R.id.textViewCenter);
        textViewCenter.setText("提现");

        TextView textViewRight = findViewById(R.id.textViewRight);
        textViewRight.setText("提现记录");


        //标题栏高度加上状态栏高度
        ViewGroup.LayoutParams lp = include.getLayoutParams();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        lp.height = (int) (getResources().getDimension(R.dimen.titleHeight) + statusBarHeight);
        include.setLayoutParams(lp);

        findViewById(R.id.layoutLift).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.textViewRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TiXianJiLuActivity.startTiXianJiLuActivity(mContext);
            }
        });
        // A vertical linear layout, so options stack one per row in the order the server returns
        // them.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Starts with an empty list, so nothing is shown until the request in net succeeds.
        adapter = new ZiJinGuanLiTiXianAdapter(R.layout.item_activity_zi_jin_guan_li_ti_xian, new ArrayList<>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the clicked adapter's own data by position, so it always
                // matches what the row displayed.
                StoreAmount_chooseWithdrawResponse.DataBean dataBean = (StoreAmount_chooseWithdrawResponse.DataBean)adapter.getData().get(position);
                String type = dataBean.getType();
                // Only the three literal types wx, ali and bank do anything; any other type value
                // leaves the tap without effect.
                switch (type) {
                    case "wx":
                        // The tips text acts as a gate: when present, the next step runs only
                        // after the dialog closes.
                        if (!StringUtil.isEmpty(dataBean.getTips())) {
                            new MaterialDialog.Builder(mContext).title("提示").content(dataBean.getTips()).positiveText("确定")
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                                    // This runs on any dismissal of the dialog, not only
                                                    // when the positive button is pressed.
                                                    final IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
                                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                                    req.userName = dataBean.getId(); // 填小程序原始id
                                                    req.path = dataBean.getUrl();               //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                                                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                                                    // Hands the request to WeChat to open the mini
                                                    // program; nothing here waits for or checks a
                                                    // result.
                                                    msgApi.sendReq(req);
                                        }
                                    })
                                    .show();
                        }else {
                            CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity(mContext, CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_WX);
                        }
                        break;
                    case "ali":
                        if (!StringUtil.isEmpty(dataBean.getTips())) {
                            new MaterialDialog.Builder(mContext).title("提示").content(dataBean.getTips()).positiveText("确定")
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                                    // After the tips dialog, ali goes to
                                                    // TiXianShuRuZhiFuBaoZhangHaoActivity instead of the
                                                    // usual withdrawal screen.
                                                    Intent intent = new Intent(mContext, TiXianShuRuZhiFuBaoZhangHaoActivity.class);
                                                    startActivity(intent);
                                        }
                                    })
                                    .show();
                        } else {
                            CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity(mContext, CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al);
                        }
                        break;
                    case "bank":
                        if (!StringUtil.isEmpty(dataBean.getTips())) {
                            // This dialog sets no positive button text, unlike the wx and ali
                            // dialogs, so the dismiss listener is the only action it leads to.
                            new MaterialDialog.Builder(mContext).title("提示").content(dataBean.getTips())
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                //跳转到实名认证页面
                                                Intent intent = new Intent(ZiJinGuanLiTiXianActivity.this, ShiMingRZActivity.class);
                                                startActivity(intent);
                                                // Closes this screen after starting
                                                // ShiMingRZActivity, so going back from there does
                                                // not return here.
                                                finish();
                                            }
                                        }).show();
                        } else {
                            CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity(mContext, CaiwuGuanLiTiXianDaoZhiFuBaoActivity.CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Bank);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the options reload after returning from any of the screens
        // opened from this list.
        net();
    }

    void net() {
        // The endpoint is built from Constant.HOST and the chooseWithdraw path, and the user's uid
        // is the only parameter.
        String url = Constant.HOST + Constant.Url.StoreAmount_chooseWithdraw;
        HashMap<String, String> pMap = new HashMap<>();
        pMap.put("uid", userInfo.getUid());
        ApiClient.post2(mContext, new OkObject(pMap, url), new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String data) {
                LogE("StoreAmount_withdrawBefore:" + data);
                StoreAmount_chooseWithdrawResponse model = GsonUtils.parseJSON(data, StoreAmount_chooseWithdrawResponse.class);
                // setNewData replaces the whole list instead of appending, so repeated resumes
                // never duplicate rows.
                adapter.setNewData(model.getData());
            }

            @Override
            public void onError(String msg) {
                // On failure only a toast is shown, and the list keeps whatever it displayed
                // before.
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    protected void initData() {

    }



    /**
     * Non-static inner adapter that binds each option's image, title and description into one row.
     */
    class ZiJinGuanLiTiXianAdapter extends  BaseQuickAdapter<StoreAmount_chooseWithdrawResponse.DataBean, BaseViewHolder> {
        public ZiJinGuanLiTiXianAdapter(int layoutResId, List<StoreAmount_chooseWithdrawResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreAmount_chooseWithdrawResponse.DataBean item) {
            ImageView image = helper.getView(R.id.image);
            // The option icon is loaded through GlideUtils.asBitMapcircleCrop into the row's image
            // view.
            GlideUtils.asBitMapcircleCrop(mContext, item.getImg(), image);
            // Title and description both pass through StringUtil.printNoNullStr before being set
            // on their text views.
            helper.setText(R.id.zhifubaoTitleTv, StringUtil.printNoNullStr(item.getTitle()));
            helper.setText(R.id.zhifubaodesTv, StringUtil.printNoNullStr(item.getDes()));
        }
    }

}
