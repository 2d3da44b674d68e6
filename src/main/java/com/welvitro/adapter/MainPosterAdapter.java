/*
 * Lists poster categories, each row holding a title, a textMore view reported as a child click,
 * and a horizontal RecyclerView of the category's sub posters. Each bind builds a nested
 * BaseQuickAdapter over item.getSub_data() that shows use count, use description and a
 * centre-cropped image per poster. Tapping a poster opens EditPosterActivity with that poster's
 * id, read from the same sub_data list that feeds the nested adapter.
 */
package com.welvitro.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.EditPosterActivity;
import com.welvitro.response.MainPoster;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class MainPosterAdapter extends BaseQuickAdapter<MainPoster.DataBean, BaseViewHolder> {

    public MainPosterAdapter(int layoutResId, @Nullable List<MainPoster.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPoster.DataBean item) {

        helper.setText(R.id.textTitle,item.getName());

        RecyclerView gridPoster = helper.getView(R.id.gridPoster);

        helper.addOnClickListener(R.id.textMore);

        // A new horizontal layout manager is set on every bind, replacing the one from the row's
        // previous use.
        gridPoster.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));


        // The nested adapter starts empty. Inside its convert, helper and item shadow the outer
        // names and refer to the sub poster cell and its data.
        BaseQuickAdapter<MainPoster.DataBean.SubDataBean,BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<MainPoster.DataBean.SubDataBean,BaseViewHolder>(R.layout.item_main_poster) {
            @Override
            protected void convert(BaseViewHolder helper, MainPoster.DataBean.SubDataBean item) {


                helper.setText(R.id.textUseTimes, StringUtil.printNoNull(item.getUse_num()));
                helper.setText(R.id.textUseTimesDes,StringUtil.printNoNull(item.getUse_des()));

                ImageView imageImg = helper.getView(R.id.imageImg);
                ArtUtils.obtainAppComponentFromContext(mContext)
                        .imageLoader()
                        .loadImage(mContext, ImageConfigImpl.builder()
                                .url(item.getImg())
                                .isCenterCrop(true)
                                .placeholder(R.drawable.image_empty00)
                                .imageView(imageImg)
                                .build());

            }
        };
        gridPoster.setAdapter(baseQuickAdapter);

        // The nested list is filled after the adapter is attached, and each rebind replaces the
        // previous category's posters.
        baseQuickAdapter.setNewData(item.getSub_data());

        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes into item.getSub_data(), the same list passed to setNewData, so
                // the tapped cell and the id match.
                EditPosterActivity.startEditPosterActivity(mContext,

                        item.getSub_data().get(position).getId()
                        );
            }
        });
    }
}
