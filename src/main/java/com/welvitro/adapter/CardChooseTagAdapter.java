/*
 * Shows each label category as a title above a flowing set of tappable tags, one for each entry in
 * the category's lab list. Tags whose names are in chooseTagList get lighter gray text to mark
 * them as already chosen. A tap only reports the tag name to the listener; the adapter never
 * changes chooseTagList, so the owner must update it and refresh the adapter before the marking
 * changes.
 */
package com.welvitro.adapter;

import android.graphics.Color;
import android.support.design.internal.FlowLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.CardlabelResponse;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

public class CardChooseTagAdapter extends BaseQuickAdapter<CardlabelResponse.DataBean, BaseViewHolder> {
	/**
	 * Tags are matched by name, so tags with the same name in different categories are marked
	 * together.
	 */
	ArrayList<String> chooseTagList = new ArrayList<>();
	public ArrayList<String> getChooseTagList() {
		return chooseTagList;
	}

	public void setChooseTagList(ArrayList<String> chooseTagList) {
		this.chooseTagList = chooseTagList;
	}

	CardChooseTagAdapterItemChooseListener listener;
	public CardChooseTagAdapter(int layoutResId, List<CardlabelResponse.DataBean> data) {
		super(layoutResId, data);

	}

	@Override
	protected void convert(BaseViewHolder helper, CardlabelResponse.DataBean item) {
		helper.setText(R.id.item_cardchoosetagadapter_title, item.getName());
		FlowLayout flowLayout = helper.getView(R.id.item_cardchoosetagadapter_flowLayout);
		// Clearing first keeps a recycled row from holding on to the tags of the category it
		// showed before.
		flowLayout.removeAllViews();
		for (int position = 0; position < item.getLab().size(); position++) {
			final CardlabelResponse.DataBean.LabBean labBean = item.getLab().get(position);
			View labelView = LayoutInflater.from(mContext).inflate(R.layout.item_label, null);
			final TextView textTitle = labelView.findViewById(R.id.textTitle);
			textTitle.setTextColor(Color.parseColor("#666666"));
			textTitle.setBackgroundColor(Color.parseColor("#F6F4F5"));
			// Only the text color marks a chosen tag; its background stays the same as an unchosen
			// tag's.
			if(chooseTagList.contains(labBean.getName())){
				textTitle.setTextColor(Color.parseColor("#D3D3D3"));
			}
			textTitle.setText(labBean.getName());
			labelView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			textTitle.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// If no listener is set, taps do nothing.
					if(listener !=null){ listener.chooseTag(labBean.getName());
					}
				}
			});
			flowLayout.addView(labelView);
		}
	}

	public CardChooseTagAdapterItemChooseListener getListener() {
		return listener;
	}

	public void setListener(CardChooseTagAdapterItemChooseListener listener) {
		this.listener = listener;
	}

	/**
	 * Receives the tapped tag's name, the same value chooseTagList is matched against.
	 */
	public interface CardChooseTagAdapterItemChooseListener{
		public void chooseTag(String tagName);
	}
}
