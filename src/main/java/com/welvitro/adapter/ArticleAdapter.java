/*
 * Binds article entries to list rows that show a title, a time, a description with its numbers
 * highlighted, a center-cropped image and an optional marker for choosing one article. The task
 * and extension views are registered as child click targets, so the owner handles them through the
 * item child click listener. Tapping the marker makes that row the only chosen entry, posts it as
 * a "CHOOSE_ARTICLE" event and redraws the list.
 */
package com.welvitro.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.BaseEvent;
import com.welvitro.ProjectTextSpanUtils;
import com.welvitro.response.AdGet;
import com.zallevex.R;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import org.greenrobot.eventbus.EventBus;

public class ArticleAdapter extends BaseQuickAdapter<AdGet.DataBean, BaseViewHolder> {
	/**
	 * Set once by the constructor; when it is false the marker is hidden, but its click listener
	 * is still attached.
	 */
	boolean isNeedChoose = false;

	public ArticleAdapter(int layoutResId, List<AdGet.DataBean> data, boolean isNeedChoose) {
		super(layoutResId, data);
		this.isNeedChoose = isNeedChoose;
	}

	@Override
	protected void convert(final BaseViewHolder helper, final AdGet.DataBean item) {
		helper.addOnClickListener(R.id.textTask);
		helper.addOnClickListener(R.id.textExtension);

		helper.setText(R.id.textTitle, item.getTitle());
		helper.setText(R.id.textTime, item.getCreate_time());
		helper.setText(R.id.textDes, ProjectTextSpanUtils.spanNumberStr(item.getDes(), 0xff000000));

		final ImageView imageImg = helper.getView(R.id.imageImg);
		ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl.builder().url(item.getImg()).isCenterCrop(true).placeholder(R.drawable.image_empty00).imageView(imageImg).build());

		helper.setVisible(R.id.imageChoose, isNeedChoose);
		final ImageView imageChoose = helper.getView(R.id.imageChoose);
		if (item.getIsChoose()) {
			imageChoose.setImageResource(R.drawable.publish_tasks_image01);
		} else {
			imageChoose.setImageResource(R.drawable.article_image00);
		}

		imageChoose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The loop and the assignment below overwrite this toggle, so after any tap
				// exactly one entry is chosen: the one at the tapped position.
				item.setIsChoose(!item.getIsChoose());
				for (int i = 0; i < getData().size(); i++) {
					getData().get(i).setIsChoose(false);
				}
				getData().get(helper.getAdapterPosition()).setIsChoose(true);
				EventBus.getDefault().post(new BaseEvent("CHOOSE_ARTICLE", item));
				imageChoose.setImageResource(R.drawable.publish_tasks_image01);
				notifyDataSetChanged();
			}
		});
	}
}
