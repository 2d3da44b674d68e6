/*
 * Shows the list of report reasons for one live stream and passes the single chosen reason on to
 * the image-upload step. The live id arrives as the "cid" extra in initIntent. Each onResume posts
 * it with the user id to fetch the reason list, and the response replaces the adapter's data.
 * Ticking a row clears every other row's flag, so at most one TypeBean is checked. The confirm
 * button in the tip dialog reads that flag, starts LiveJuBaoImageActivity with the live id and the
 * reason's value, and closes this screen.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Liveplayer_reportResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveJuBaoActivity extends ZjbBaseActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.imageViewRight)
    ImageView imageViewRight;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(com.tencent.qcloud.xiaozhibo.R.id.titleTv)
    TextView titleTv;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Raw-typed adapter, so every place that reads its data casts the items back to TypeBean.
     */
    BaseQuickAdapter adapter;
    /**
     * Empty-state view, inflated once in initRv and attached only when the list request fails.
     */
    View noDataView;


    @BindView(R.id.xiayibuBt)
    TextView xiayibuBt;

    /**
     * Entry point; the value passed as cid is read back in initIntent as the live id and sent to
     * the server as live_id.
     */
    public static void startLiveJuBaoActivity(Context context, String cid) {
        Intent intent = new Intent(context, LiveJuBaoActivity.class);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    /**
     * Live stream id from the "cid" extra; initIntent overwrites the initial "" and leaves null if
     * the extra is absent.
     */
    String liveId = "";

    /**
     * 初始化需要的参数
     */
    @Override
    protected void initIntent() {
        liveId = getIntent().getStringExtra("cid");
    }

    /**
     * 加载视图
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_ju_bao);
        ButterKnife.bind(this);
        init(LiShiYBActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

        // Bar height is the title dimension plus the status bar height, both in pixels; the float
        // sum is truncated to int.
        ViewGroup.LayoutParams layoutParamsViewBar = viewBar.getLayoutParams();
        layoutParamsViewBar.height = (int) (getResources().getDimension(R.dimen.titleHeight)
                + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParamsViewBar);
        viewBar.setBackgroundColor(Color.BLACK);

        findViewById(R.id.titleReturnRl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        textViewTitle.setText("举报");


        initRv();

        // The Next button opens a confirmation dialog rather than leaving directly; only the
        // dialog's confirm button moves on.
        xiayibuBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View layout = LayoutInflater.from(mContext).inflate(R.layout.dialog_jubao_tip_image, null);

                AlertDialog alertDialog = new AlertDialog.Builder(mContext).setView(layout).show();

                layout.findViewById(R.id.backBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                layout.findViewById(R.id.zhunbaoBt).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Scans for the checked row; because the checkbox handler keeps at most
                        // one flag set, the last match found is the only one. The catch swallows
                        // any failure, such as a cast, and leaves type unset, which then triggers
                        // the "select a type first" toast.
                        String type = "";
                        try {
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                Liveplayer_reportResponse.TypeBean temp = (Liveplayer_reportResponse.TypeBean) adapter.getData().get(i);
                                if (temp.isCheck()) {
                                    type = temp.getV();
                                }
                            }
                        } catch (Exception e) {
                        }

                        // With no reason chosen, or the list not loaded yet, this returns and
                        // keeps the dialog open.
                        if (StringUtils.isEmpty(type)) {
                            ToastUtils.showShort("请先选择类型");
                            return;
                        }

                        // Hands on the reason's value, not its display text, then finishes so that
                        // going back skips this list.
                        LiveJuBaoImageActivity.startLiveJuBaoImageActivity(mContext,liveId,type);
                        alertDialog.dismiss();
                        finish();
                    }
                });
                alertDialog.show();
            }
        });

    }

    @Override
    protected void setListeners() {

    }


    @Override
    protected void initData() {

    }

    /**
     * Builds the single-choice list: each row shows its name, its checkbox mirrors the bean's
     * flag, and only the last row shows the extra text field.
     */
    private void initRv() {

        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        //设置适配器
        adapter = new BaseQuickAdapter<Liveplayer_reportResponse.TypeBean, BaseViewHolder>(R.layout.item_jubao, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Liveplayer_reportResponse.TypeBean item) {
                CheckBox checkBox = helper.getView(R.id.checkBox);

                TextView titleTv = helper.getView(R.id.titleTv);
                EditText titleEt = helper.getView(R.id.titleEt);

                titleTv.setText(StringUtil.printNoNullStr(item.getN()));

                // Last-row check: with 5 reasons, only position 4 equals size - 1 and shows
                // titleEt.
                if(helper.getAdapterPosition() == adapter.getData().size() -1){
                    titleEt.setVisibility(View.VISIBLE);
                }else {
                    titleEt.setVisibility(View.GONE);
                }

                checkBox.setChecked(item.isCheck());
                // When the click ticks the box, all flags are cleared and this item's flag is set,
                // then a full rebind redraws every box from the flags. When the click unticks a
                // box, the flag stays true and the rebind ticks it again, so a choice only changes
                // by ticking another row.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (checkBox.isChecked()) {


                            for (int i = 0; i < adapter.getData().size(); i++) {
                                Liveplayer_reportResponse.TypeBean temp = (Liveplayer_reportResponse.TypeBean) adapter.getData().get(i);
                                temp.setCheck(false);
                            }

                            item.setCheck(true);

                        }

                        notifyDataSetChanged();
                    }
                });

            }
        };
        // 设置监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume; setNewData replaces the list, so any earlier tick is lost when
        // the screen comes back to the foreground.
        net();
    }

    /**
     * Posts uid (only when a user is logged in) and live_id, parses the reply into
     * Liveplayer_reportResponse, and shows its type list.
     */
    void net() {
        String uri = Constant.HOST + Constant.Url.Liveplayer_report;
        Map map = new HashMap();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
        }

        // "" + liveId turns a null id into the text "null" rather than leaving the field out.
        map.put("live_id", "" + liveId);

        OkObject body2 = new OkObject(map, uri);
        ApiClient.post2(mContext, body2, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String body) {
                LogE("Liveplayer_report:    " + body);
                Liveplayer_reportResponse musicChargeResponse = GsonUtils.parseJSON(body, Liveplayer_reportResponse.class);

                List<Liveplayer_reportResponse.TypeBean> typeBeans = musicChargeResponse.getType();

                adapter.setNewData(typeBeans);
                // This single request delivers the whole list, so loading is marked as ended
                // straight away.
                adapter.loadMoreEnd();
            }

            @Override
            public void onError(String e) {
                // On failure, a toast reports the error and the empty view takes the place of the
                // list.
                ToastUtils.showShort("请求错误");
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });
    }
}
