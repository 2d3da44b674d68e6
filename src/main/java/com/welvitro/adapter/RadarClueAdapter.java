/*
 * Binds one radar clue record into a list row. It fills the title, time and two counts as text,
 * puts a gender icon after the title, loads a circular avatar through the app's image loader, sets
 * the visibility and customer badges, and greys the contact actions when there is no mobile number
 * or IM id. Clicks on the send-message, get-name, god, visibility and call views are registered so
 * the adapter's item-child click listener handles them. Only the call-it view is handled here.
 * getPxByDp supplies the pixel sizes.
 */
package com.welvitro.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.ProjectTextSpanUtils;
import com.welvitro.response.RadarClue;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

public class RadarClueAdapter extends BaseQuickAdapter<RadarClue.DataBean, BaseViewHolder> {

    public RadarClueAdapter(int layoutResId, List<RadarClue.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadarClue.DataBean item) {

        ImageView imageView = helper.getView(R.id.imageHeader);

        // The nickname is passed through subStrAddEnd with a limit of 10, and the other fields go
        // through printNoNull before display.
        helper.setText(R.id.textTitle, ProjectTextSpanUtils.subStrAddEnd(item.getNickName(), 10)).
                setText(R.id.textDes, StringUtil.printNoNull(item.getCreate_time())).
                setText(R.id.textNum1, StringUtil.printNoNull(item.getNum1())).
                setText(R.id.textNum2, StringUtil.printNoNull(item.getNum2()));


        TextView title = helper.getView(R.id.textTitle);
        // Reading the current compound drawables keeps any left, top and bottom icons from the
        // layout, because only the end slot at index 2 is replaced.
        Drawable[] compoundDrawables = title.getCompoundDrawables();

        // A sex of 1 selects radar_radar_image07. Every other value, including 0, selects the
        // woman icon.
        if (item.getSex() == 1) {
            compoundDrawables[2] = mContext.getResources().getDrawable(R.drawable.radar_radar_image07);
        } else {
            compoundDrawables[2] = mContext.getResources().getDrawable(R.drawable.radar_sex_woman);
        }
        // setCompoundDrawables uses the drawable's own bounds, so the icon needs explicit bounds
        // or it has no size. Here it is sized to 12dp square, which is 24px at density 2.0.
        compoundDrawables[2].setBounds(0, 0, getPxByDp(mContext, 12), getPxByDp(mContext, 12));
        title.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
        title.setCompoundDrawablePadding(getPxByDp(mContext, 5));


        // A look value of 1 shows the display icon and any other value shows the hide icon. Both
        // branches set the image, so a reused row never keeps the previous item's icon.
        if (item.getLook() == 1) {
             helper.setImageResource(R.id.imageIsLook, R.drawable.radar_card_display);
        }else{
            helper.setImageResource(R.id.imageIsLook, R.drawable.radar_card_hide);
        }
        ArtUtils.obtainAppComponentFromContext(mContext).imageLoader().loadImage(mContext, ImageConfigImpl
                .builder()
                .url(item.getImg())
                .isCenterCrop(true)
                .isCircle(true)
                .placeholder(R.drawable.fill_info_header)
                .imageView(imageView)
                .build());

        helper.addOnClickListener(R.id.textSendMsg);
        helper.addOnClickListener(R.id.textGetName);
        helper.addOnClickListener(R.id.textGod);
        helper.addOnClickListener(R.id.imageIsLook);
        helper.addOnClickListener(R.id.item_customer_call_tel);

        // Both branches set the background, text colour and text, so a reused row never shows the
        // previous item's customer state.
        if (item.getIs_god() == 0) {     // 非客户
            helper.setBackgroundRes(R.id.textGod, R.drawable.radar_radar_image06)
                    .setTextColor(R.id.textGod,ContextCompat.getColor(mContext, R.color.textNineteen))
                    .setText(R.id.textGod, "转为客户");
        } else {
            helper.setBackgroundRes(R.id.textGod, R.drawable.radar_radar_image05)
                    .setTextColor(R.id.textGod, ContextCompat.getColor(mContext, R.color.textSixteen))
                    .setText(R.id.textGod, "客户");
        }

        // Tapping hides the call-it view and shows the linear layout in its place.
        helper.setVisible(R.id.item_radar_radar_call_it, true);
        helper.setVisible(R.id.linearLayoutCompat, false);
        helper.setOnClickListener(R.id.item_radar_radar_call_it, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                              helper.setVisible(R.id.item_radar_radar_call_it, false);
                              helper.setVisible(R.id.linearLayoutCompat, true);
                    }
                });

        ImageView phoneIv = helper.getView(R.id.phoneIv);
        TextView phoneTv = helper.getView(R.id.phoneTv);

        // A null or empty mobile tints the phone icon with SRC_ATOP and lightens its label.
        // Otherwise the filter is cleared and the dark colour restored, so a reused row does not
        // stay greyed.
        if (StringUtils.isEmpty(item.getMobile())) {
            phoneIv.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
            phoneTv.setTextColor(Color.parseColor("#C8C8C8"));
        } else {
            phoneIv.clearColorFilter();
            phoneTv.setTextColor(Color.parseColor("#333333"));
        }

        ImageView messageIv = helper.getView(R.id.messageIv);
        TextView messageTv = helper.getView(R.id.textSendMsg);

        // The IM id follows the same rule for the message icon and the send-message label.
        if (StringUtils.isEmpty(item.getIm_id())) {
            messageIv.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
            messageTv.setTextColor(Color.parseColor("#C8C8C8"));
        } else {
            messageIv.clearColorFilter();
            messageTv.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * Converts dp to pixels by multiplying by the display density and adding 0.5 before the int
     * cast truncates, which rounds to the nearest pixel. For example, 12dp at density 1.5 gives
     * 18.5, which becomes 18. If reading the density throws, the dp value itself is returned.
     */
    public static int getPxByDp(Context context, float dipValue) {
        try {
            final float scale = context.getResources().getDisplayMetrics().density;

            return (int) (dipValue * scale + 0.5f);
        } catch (Exception ex) {
            return (int) dipValue;
        }
    }

}
