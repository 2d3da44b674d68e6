/*
 * Lists viewer records with an avatar, nickname, an intent badge, a title and three descriptive
 * lines. A tap on the avatar opens the phone dialer with that viewer's number. The badge maps
 * intentType "1" and "2" to the two lower levels, and anything else, including null or an unknown
 * code, to the highest. Dialing goes through call, which shows a toast and stops when the number
 * is empty.
 */
package com.evlezo.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.evlezo.model.VideoLogModel;
import com.zallevex.R;
import com.zallevex.util.GlideUtils;

public class LookDataAdapter extends BaseQuickAdapter<VideoLogModel.Data, BaseViewHolder> {

    private RImageView mItemHead;
    private TextView mItemName;
    private RTextView mItemStatus;
    private TextView mItemContent;
    private TextView itemDes;
    private TextView mItemProgress;
    private TextView mItemTime;

    public LookDataAdapter() {
        super(R.layout.item_data_look, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoLogModel.Data item) {
        mItemHead = helper.getView(R.id.itemHead);
        mItemName = helper.getView(R.id.itemName);
        mItemStatus = helper.getView(R.id.itemStatus);
        mItemContent = helper.getView(R.id.itemContent);
        itemDes = helper.getView(R.id.itemDes);
        mItemProgress = helper.getView(R.id.itemProgress);
        mItemTime = helper.getView(R.id.itemTime);

        GlideUtils.loadHeadImage(mContext, item.getHeadImg(), mItemHead);
        mItemName.setText(item.getNickName());
        // Each branch sets both text and background color, so a recycled badge never keeps another
        // level's color.
        if ("1".equals(item.getIntentType())) {
            mItemStatus.setText("一般意向");
            mItemStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#C2C2C2"));
        } else if ("2".equals(item.getIntentType())) {
            mItemStatus.setText("中意向");
            mItemStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#FF9000"));
        } else {
            mItemStatus.setText("高意向");
            mItemStatus.getHelper().setBackgroundColorNormal(Color.parseColor("#17B356"));
        }
        mItemContent.setText(item.getTitle());
        itemDes.setText(item.getDes1());
        mItemProgress.setText(item.getDes2());
        mItemTime.setText(item.getDes3());

        // The lambda captures this bind's item, so the number dialed belongs to the row currently
        // shown.
        mItemHead.setOnClickListener(v -> {
            call(item.getPhone());
        });
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still has to place the
     * call, and no call permission is needed.
     */
    private void call(String phoneStr) {
        // TextUtils.isEmpty covers both null and an empty number.
        if (TextUtils.isEmpty(phoneStr)) {
            Toast.makeText(mContext, "电话号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr));
        mContext.startActivity(intent);
    }
}
