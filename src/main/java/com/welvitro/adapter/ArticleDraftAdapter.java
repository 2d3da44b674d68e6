/*
 * Binds draft article entries to rows with a title, a creation time and a circular center-cropped
 * image, showing a placeholder until the image loads. Each row's add button is registered as a
 * child click target, so the owner handles taps through the item child click listener, which
 * receives the row position.
 */
package com.welvitro.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.ArticledraftResponse;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class ArticleDraftAdapter extends BaseQuickAdapter<ArticledraftResponse.DataBean, BaseViewHolder> {

	public ArticleDraftAdapter(int layoutResId, List<ArticledraftResponse.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, ArticledraftResponse.DataBean item) {
		helper.setText(R.id.item_activity_add_company_name_tv, item.getTitle());
		helper.setText(R.id.item_activity_add_company_isv, item.getCreate_time());
		ImageView img = helper.getView(R.id.item_activity_add_company_iv);
		ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getImg()).isCenterCrop(true).isCircle(true).placeholder(R.drawable.fill_info_header).imageView(img).build());
		helper.addOnClickListener(R.id.item_activity_add_company_addBt);
	}
}
