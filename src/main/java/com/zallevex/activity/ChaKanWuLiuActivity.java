/*
 * Shows shipment tracking for one order. The id passed as the "cid" extra is posted as "oid",
 * together with the user id and tokenTime. The reply fills a header of title, name and express
 * number, plus a vertical list of tracking entries. findID must run before initViews and before
 * the network callback, since both use the fields it fills. On error only a toast is shown.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_shipinfoResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ChaKanWuLiuActivity extends ZjbBaseActivity {
    TextView express_noTv;
    TextView nameTv;
    RecyclerView recyclerView;

    /**
     * The value stored under "cid" is later sent to the server as the order id "oid".
     */
    public static void startChaKanWuLiuActivity(Context mContext, String cid) {
        Intent intent = new Intent(mContext, ChaKanWuLiuActivity.class);
        intent.putExtra("cid", cid);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chakanwuliu);
        init(ChaKanWuLiuActivity.class);
    }


    private TextView textViewRight, textViewTitle;
    TextView titleTv;
    private View viewBar;

    @Override
    protected void findID() {
        // All later steps read these fields, so the layout must contain every one of these ids.
        textViewRight = findViewById(R.id.textViewRight);
        textViewTitle = findViewById(R.id.textViewTitle);
        viewBar = findViewById(R.id.viewBar);
        titleTv = findViewById(R.id.titleTv);
        nameTv = findViewById(R.id.nameTv);
        express_noTv = findViewById(R.id.express_noTv);
        recyclerView = findViewById(R.id.recyclerView);
    }

    String id;

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title dimension plus the status bar height, truncated to whole pixels.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("查看物流");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        net();
    }

    void net() {
        String url = Constant.HOST + Constant.Url.Store_shipinfo;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        // tokenTime is not declared in this class; it comes from the base activity.
        params.put("tokenTime", tokenTime);
        params.put("oid", id);
        OkObject okObject = new OkObject(params, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String strResp) {
                LogE("查看物流：" + strResp);
                Store_shipinfoResponse response = GsonUtils.parseJSON(strResp, Store_shipinfoResponse.class);

                titleTv.setText(StringUtil.printNoNullStr(response.getTitle()));
                nameTv.setText(StringUtil.printNoNullStr(response.getName()));
                express_noTv.setText(StringUtil.printNoNullStr(response.getExpress_no()));
                // With no data list the RecyclerView gets neither a layout manager nor an adapter,
                // so only the header texts appear.
                if(response.getData()!=null){
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    // Each row binds his, ymd, title and phone from one DataBean. The list from
                    // the response is handed to the adapter as is.
                    recyclerView.setAdapter(new BaseQuickAdapter<Store_shipinfoResponse.DataBean, BaseViewHolder>(R.layout.item_chakanwuliu_item, response.getData()) {
                        @Override
                        protected void convert(BaseViewHolder helper, Store_shipinfoResponse.DataBean item) {
                            // The newest tracking entry is highlighted
                            if (helper.getAdapterPosition() == 0) {
                                // The first row uses an #AARRGGBB color and the rest an #RRGGBB
                                // one. The color is set on every bind so that recycled rows do not
                                // keep a stale color.
                                helper.setTextColor(R.id.titleTv, Color.parseColor("#ff222222"));
                            } else {
                                helper.setTextColor(R.id.titleTv, Color.parseColor("#969696"));
                            }
                            helper.setText(R.id.hisTv, StringUtil.printNoNullStr(item.getHis()));
                            helper.setText(R.id.ymdTv, StringUtil.printNoNullStr(item.getYmd()));
                            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(item.getTitle()));
                            helper.setText(R.id.phoneTv, StringUtil.printNoNullStr(item.getPhone()));
                        }
                    });
                }
            }

            @Override
            public void onError(String msg) {
                // Only the message is shown. This screen has no loading dialog, and the views keep
                // their current content.
                ToastUtils.showShort(msg);
            }
        });
    }


    @Override
    protected void initSP() {

    }


}
