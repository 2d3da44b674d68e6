/*
 * Binds each form bean to a list row: cover image, title, description, a highlighted des text and
 * a choose icon. The icon only shows the bean's isChoose flag. ChooseFormActivity flips the flags
 * on icon clicks and refreshes the adapter so the icon is redrawn.
 */
package com.welvitro.video;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.ProjectTextSpanUtils;
import com.welvitro.response.ActivityFormindexResponse;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

/**
 * 表单选择Adapter
 */
public class FormChooseAdapter extends BaseQuickAdapter<ActivityFormindexResponse.DataBean, BaseViewHolder> {

    public FormChooseAdapter(int layoutResId, List<ActivityFormindexResponse.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ActivityFormindexResponse.DataBean item) {
        // Registers the choose icon so its taps reach the activity's item child click listener.
        helper.addOnClickListener(R.id.imageChoose);
        ImageView imageView = helper.getView(R.id.image);
        // Loads back_img center-cropped and shows fill_info_header until it arrives.
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext,
                ImageConfigImpl
                        .builder()
                        .url(item.getBack_img())
                        .isCenterCrop(true)
                        .placeholder(R.drawable.fill_info_header)
                        .imageView(imageView)
                        .build());
        helper.setText(R.id.title, item.getTitle());
        helper.setText(R.id.desc, item.getDescribe());
        // des is passed through ProjectTextSpanUtils.spanNumberStr with the color #FD7205.
        helper.setText(R.id.time, ProjectTextSpanUtils.spanNumberStr(item.getDes(), Color.parseColor("#FD7205")));
        // The icon is chosen from isChoose on every bind, because rows are recycled and would
        // otherwise keep a stale icon.
        helper.setImageResource(R.id.imageChoose, item.getIsChoose() ? R.drawable.publish_tasks_image01 : R.drawable.article_image00);
    }

}
