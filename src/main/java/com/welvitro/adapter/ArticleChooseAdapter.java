/*
 * Binds article entries to rows with a title, a time, a plain description, a rounded image and a
 * marker that reflects each entry's chosen flag. The marker is only registered as a child click
 * target, so the owner changes the chosen state and must refresh the list before the marker
 * updates.
 */
package com.welvitro.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.AdGet;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ArticleChooseAdapter extends BaseQuickAdapter<AdGet.DataBean, BaseViewHolder> {

	public ArticleChooseAdapter(int layoutResId, List<AdGet.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, AdGet.DataBean item) {
		helper.setText(R.id.textTitle, item.getTitle());
		helper.setText(R.id.textTime, item.getCreate_time());
		helper.setText(R.id.textDes, item.getDes());

		ImageView imageImg = helper.getView(R.id.imageImg);
		ImageView imageChoose = helper.getView(R.id.imageChoose);
		if (item.getIsChoose()) {
			imageChoose.setImageResource(R.drawable.publish_tasks_image01);
		} else {
			imageChoose.setImageResource(R.drawable.article_image00);
		}
		// imageRadius 15 rounds the image corners, and the placeholder shows until loading
		// finishes.
		ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getImg()).isCenterCrop(true).imageRadius(15).placeholder(R.drawable.image_empty00).imageView(imageImg).build());

		helper.addOnClickListener(R.id.imageChoose);

	}
}
