/*
 * Binds the user's own articles to rows whose layout depends on cateId: 3 shows the draft section
 * and any other value shows the article section, while 2 also hides the liebiantuBt button and
 * limits titles to one line. When choosing is on, tapping a marker makes that row the only chosen
 * entry, copies its fields into an AdGet.DataBean and posts it as a "CHOOSE_ARTICLE" event. The
 * setters change the mode without redrawing, so the owner must refresh the adapter afterwards.
 */
package com.welvitro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.BaseEvent;
import com.welvitro.ProjectTextSpanUtils;
import com.welvitro.response.AdGet;
import com.welvitro.response.ArticlemyResponse;
import com.luck.picture.lib.tools.ScreenUtils;
import com.zallevex.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ArticleMyAdapter extends BaseQuickAdapter<ArticlemyResponse.DataBean, BaseViewHolder> {
	boolean isNeedChoose = false;
	int cateId = 0;

	public ArticleMyAdapter(int layoutResId, List<ArticlemyResponse.DataBean> data, boolean isNeedChoose, int cateId) {
		super(layoutResId, data);
		this.isNeedChoose = isNeedChoose;
		this.cateId = cateId;
	}

	public boolean isNeedChoose() {
		return isNeedChoose;
	}

	public void setNeedChoose(boolean needChoose) {
		isNeedChoose = needChoose;
	}

	public int getCateId() {
		return cateId;
	}

	public void setCateId(int cateId) {
		this.cateId = cateId;
	}

	@Override
	protected void convert(final BaseViewHolder helper, final ArticlemyResponse.DataBean item) {
		//草稿
		if (cateId == 3) {
			// setGone with false hides articleLL and with true shows draftLL, so drafts use their
			// own section of the row layout.
			helper.setGone(R.id.articleLL, false);
			helper.setGone(R.id.draftLL, true);
		} else {
			helper.setGone(R.id.articleLL, true);
			helper.setGone(R.id.draftLL, false);
		}
		// Both buttons are registered on every row; the cateId checks below decide which ones are
		// visible.
		helper.addOnClickListener(R.id.item_activity_add_company_addBt);
		helper.addOnClickListener(R.id.liebiantuBt);
		helper.setText(R.id.textTitle, item.getTitle());
		helper.setText(R.id.textTime, item.getCreate_time());
		helper.setText(R.id.textDes, ProjectTextSpanUtils.spanNumberStr(item.getDes(), 0xff000000));

		final ImageView imageImg = helper.getView(R.id.imageImg);
		// The error and placeholder images are the same, so a failed load looks the same as one
		// still in progress.
		Glide.with(mContext.getApplicationContext())
			.setDefaultRequestOptions(
				new RequestOptions()
					.centerCrop().error(R.drawable.image_empty00).placeholder(R.drawable.image_empty00).override(imageImg.getWidth(), imageImg.getHeight())
			)
			.load(item.getImg())
			.into(imageImg);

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
				// The loop and the assignment below overwrite this toggle, so only the entry at
				// the tapped position stays chosen.
				item.setIsChoose(!item.getIsChoose());
				for (int i = 0; i < getData().size(); i++) {
					getData().get(i).setIsChoose(false);
				}
				getData().get(helper.getAdapterPosition()).setIsChoose(true);
				// The chosen article is copied into the same type ArticleAdapter posts, so
				// "CHOOSE_ARTICLE" subscribers always receive an AdGet.DataBean.
				AdGet.DataBean dataBean = new AdGet.DataBean();
				dataBean.setIsChoose(true);
				dataBean.setTitle(item.getTitle());
				dataBean.setImg(item.getImg());
				dataBean.setId(item.getId());
				dataBean.setCreate_time(item.getCreate_time());
				dataBean.setDes(item.getDes());
				dataBean.setUrl(item.getUrl());
				dataBean.setUrl_title(item.getUrl_title());
				EventBus.getDefault().post(new BaseEvent("CHOOSE_ARTICLE", dataBean));
				imageChoose.setImageResource(R.drawable.publish_tasks_image01);
				notifyDataSetChanged();
			}
		});

		TextView textTitle = helper.getView(R.id.textTitle);
		// cateId 2 hides liebiantuBt and uses one title line; every other value shows the button
		// and two title lines.
		if (cateId == 2) {
			helper.setGone(R.id.liebiantuBt, false);
			textTitle.setLines(1);
		} else {
			helper.setGone(R.id.liebiantuBt, true);
			textTitle.setLines(2);
		}

		// Only drafts fill the draft section, whose image gets 5dp corners converted to pixels for
		// the screen density.
		if (cateId == 3) {
			helper.setText(R.id.item_activity_add_company_name_tv, item.getTitle());
			helper.setText(R.id.item_activity_add_company_isv, item.getCreate_time());
			ImageView img = helper.getView(R.id.item_activity_add_company_iv);
			Glide.with(mContext)
				.load(item.getImg())
				.apply(RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dip2px(mContext, 5))))
				.into(img);
		}
	}
}
