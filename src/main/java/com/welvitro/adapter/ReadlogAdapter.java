/*
 * Binds one read-log row: name, creation time, description, area and a circular avatar. Text goes
 * through StringUtil.printNoNull before display. Two buttons each open a web page from their own
 * title/URL pair, and tapping the avatar opens customer details for the row's id. The listeners
 * capture the bound item and are replaced on every bind.
 */
package com.welvitro.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.CustomerDetailsActivity;
import com.welvitro.MyWebViewActivity;
import com.welvitro.response.JobreadlogResponse;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ReadlogAdapter extends BaseQuickAdapter<JobreadlogResponse.DataBean, BaseViewHolder> {


    public ReadlogAdapter(int layoutResId, List<JobreadlogResponse.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobreadlogResponse.DataBean item) {

        helper.setText(R.id.name, StringUtil.printNoNull(item.getNickName()));
        helper.setText(R.id.create_time, StringUtil.printNoNull(item.getCreate_time()));
        // The description is written into the view id time from cn.jzvd1.R, not from this app's R
        // class.
        helper.setText(cn.jzvd1.R.id.time, StringUtil.printNoNull(item.getDes()));
        helper.setText(R.id.area, StringUtil.printNoNull(item.getArea()));

        ImageView headIv = helper.getView(R.id.headIv);
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getImg())
                        .isCenterCrop(true)
                        .isCircle(true)
                        .placeholder(R.drawable.fill_info_header)
                        .imageView(headIv)
                        .build());

        // bt1 uses the first title/URL pair and bt2 the second; both go to MyWebViewActivity.
        helper.setOnClickListener(R.id.bt1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startMyWebViewActivity(mContext,item.getUrl_title(),item.getUrl());
            }
        });

        helper.setOnClickListener(R.id.bt2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWebViewActivity.startMyWebViewActivity(mContext,item.getUrl_title2(),item.getUrl2());
            }
        });

        helper.setOnClickListener(R.id.headIv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avatar taps always open CustomerDetailsActivity, with no visitor/customer
                // distinction as in the radar list.
                CustomerDetailsActivity.startCustomerDetailsActivity(mContext,item.getId());
            }
        });

    }
}
