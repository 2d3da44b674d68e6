/*
 * Shows the detail screen for one scenic spot. The id passed as the "cid" extra is posted, with
 * the user's uid when there is one, to the scenic detail endpoint. The parsed reply fills an image
 * banner, the name, city, star, opening-time and address texts, and a list of ticket options.
 * onCreate must store ScenicSpotID before netData runs, because the request reads that field.
 * Tapping a ticket row opens the order screen with that option's sku id, and the notice link in a
 * row opens a web page.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityJingLingChuXingDescBinding;
import com.zallevex.model.BannerBean;
import com.zallevex.model.Ctrip_scenicDetailResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.viewholder.LocalImageHolderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class JingLingChuXingDescActivity extends ZjbBaseActivity {

    /**
     * Set from the "cid" extra in onCreate; netData sends it as the ScenicSpotID parameter.
     */
    String ScenicSpotID = "";

    ActivityJingLingChuXingDescBinding dataBinging;



    /**
     * Puts the id under the "cid" key, the same key onCreate reads back into ScenicSpotID.
     */
    public static void startJingLingChuXingDescActivity(Context mContext, String cid) {
        Intent intent = new Intent(mContext, JingLingChuXingDescActivity.class);
        intent.putExtra("cid", cid);
        mContext.startActivity(intent);
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        // The back button only closes the screen; the detail request starts right away, so the
        // page loads as soon as initData runs.
        dataBinging.leftTv.setOnClickListener(view -> {
            finish();
        });
        netData();
    }

    @Override
    protected void setListeners() {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_chu_xing_desc);
        dataBinging = DataBindingUtil.setContentView(this, R.layout.activity_jing_ling_chu_xing_desc);
        // Read here so that netData, called from initData, finds the id already set.
        ScenicSpotID = getIntent().getStringExtra("cid");
        init(JingLingChuXingDescActivity.class);
    }

    /**
     * Last parsed detail reply, replaced on each successful request.
     */
    Ctrip_scenicDetailResponse response;

    public void netData() {
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.Ctrip_scenicDetail;
        HashMap<String, String> myParamMap = new HashMap<>();
        // uid is added only when a user is logged in; without one the request is still sent.
        if (userInfo != null) {
            myParamMap.put("uid", userInfo.getUid());
        }

        myParamMap.put("ScenicSpotID", "" + ScenicSpotID);
        OkObject okObject = new OkObject(myParamMap, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String results) {
                // The dialog is closed first on both success and error, so it does not stay open
                // after the call returns.
                cancelLoadingDialog();
                LogE("Ctrip_scenicDetail:    " + results);
                response = GsonUtils.parseJSON(results, Ctrip_scenicDetailResponse.class);


                // Banner setup is wrapped so that an exception from it is caught and the text
                // fields below are still filled.
                try {

                    // With a null image list the banner gets no pages and does not turn; otherwise
                    // each page slides over 1000 ms and the banner turns every 5000 ms.
                    if (response.getData().getImgs() != null) {
                        //设置viewpager轮播的时间
                        dataBinging.banner.setScrollDuration(1000);
                        //开始轮播
                        dataBinging.banner.startTurning(5000);

                        // One BannerBean per image URL in server order, so three URLs give three
                        // pages whose Bgimg is that URL.
                        List<BannerBean> strings = new ArrayList<>();
                        for (int i = 0; i < response.getData().getImgs().size(); i++) {
                            BannerBean bannerImgBean = new BannerBean();
                            bannerImgBean.setBgimg(response.getData().getImgs().get(i));
                            strings.add(bannerImgBean);
                        }

                        dataBinging.banner.setPages(() -> new
                                LocalImageHolderView(), strings);


                        //设置两个指示点的图片
                        dataBinging.banner.setPageIndicator(new int[]{R.drawable.shape_indicator_normal, R.drawable.shape_indicator_selected});
                    }
                } catch (Exception e) {
                }


                // These lines sit outside the try, so they run whether or not the banner step
                // worked.
                dataBinging.adressTv.setText(StringUtil.printNoNullStr(response.getData().getCityName()));
                dataBinging.nameTv.setText(StringUtil.printNoNullStr(response.getData().getName()));
                dataBinging.startTv.setText(StringUtil.printNoNullStr(response.getData().getStar()));
                dataBinging.timeTv.setText(StringUtil.printNoNullStr(response.getData().getOpenTimeDesc()));
                dataBinging.adressDescTv.setText(StringUtil.printNoNullStr(response.getData().getAddress()));
                // Without a sku list the ticket RecyclerView gets no layout manager or adapter and
                // stays empty.
                if (response.getData().getSku() != null) {
                    dataBinging.piaoInfoRv.setLayoutManager(new LinearLayoutManager(mContext));
                    Adapter adapter = new Adapter(R.layout.item_activity_jing_ling_chu_xing_desc1, response.getData().getSku());
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                            // The sku id is read from the adapter's own data at the tapped
                            // position, so the order screen gets the option shown in that row.
                            JingLingChuXingDingDanActivity.startJingLingChuXingDingDanActivity(mContext, adapter.getData().
                                    get(position).getSku_id());
                        }
                    });
                    dataBinging.piaoInfoRv.setAdapter(adapter);
                }

            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误：" + error);
            }
        });

    }


    /**
     * Binds each ticket option row: name, message, current price, second price and a notice link.
     */
    class Adapter extends BaseQuickAdapter<Ctrip_scenicDetailResponse.DataBean.SkuBean, BaseViewHolder> {

        public Adapter(int layoutResId, List<Ctrip_scenicDetailResponse.DataBean.SkuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Ctrip_scenicDetailResponse.DataBean.SkuBean item) {

            helper.setText(com.tencent.qcloud.xiaozhibo.R.id.titleTv, StringUtil.printNoNullStr(item.getSku_name()));
            helper.setText(R.id.qupiaoTv, StringUtil.printNoNullStr(item.getSku_msg()));
            helper.setText(R.id.priceTv, StringUtil.printNoNullStr(item.getSku_price()));
            // The listener captures this row's item, so the notice URL that opens matches the row
            // that was tapped.
            helper.setOnClickListener(R.id.goupiaoTipTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebActivity.startWebActivity(mContext, "购票须知", item.getNotice_url());
                }
            });
            helper.setText(R.id.oldPriceTv, StringUtil.printNoNullStr(item.getSku_price1()));
        }
    }
}
