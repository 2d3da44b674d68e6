/*
 * Binds radar timeline entries into one of three row layouts: a day header, a normal entry or a
 * handover block, chosen by the item's style. A keyword from the item is highlighted in bold
 * inside the title, in a color chosen by the item's color code. Entries flagged as before are
 * drawn in grey, the rest with green lines and dots. Because rows are recycled, every visible or
 * colored part is set on each bind.
 */
package com.welvitro.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.RadarInfo;
import com.zallevex.R;

import java.util.List;

public class VistorInteractionAdapter extends BaseQuickAdapter<RadarInfo.DataBean, BaseViewHolder> {


    public VistorInteractionAdapter(int layoutResId, List<RadarInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RadarInfo.DataBean item) {
        // All three sections start hidden so a recycled row never keeps the section of its
        // previous item.
        helper.setGone(R.id.viewDay, false);
        helper.setGone(R.id.viewInfo, false);
        helper.setGone(R.id.jiaojieLL, false);

        TextView day_text = helper.getView(R.id.textDay);
        ImageView day_center_iv = helper.getView(R.id.day_center_iv);
        ImageView day_line = helper.getView(R.id.day_line00);

        ImageView jiaojieIv = helper.getView(R.id.jiaojieIv);
        ImageView jiaojie_line000 = helper.getView(R.id.jiaojie_line000);
        ImageView jiaojie_center_iv = helper.getView(R.id.jiaojie_center_iv);
        TextView jiaojie_textTitle = helper.getView(R.id.jiaojie_textTitle);
        TextView jiaojie_moreTitle = helper.getView(R.id.jiaojie_moreTitle);
        ImageView jiaojie_line01 = helper.getView(R.id.jiaojie_line01);

        TextView content_textTime = helper.getView(R.id.content_textTime);
        ImageView content_line000 = helper.getView(R.id.content_line000);
        ImageView content_center_iv = helper.getView(R.id.content_center_iv);
        TextView content_textTitle = helper.getView(R.id.content_textTitle);
        ImageView content_line01 = helper.getView(R.id.content_line01);

        // Codes 1 to 3 pick the highlight color (black, green, light grey); any other value keeps
        // black.
        int color = item.getColor();//1:黑 2:绿 3:灰白
        int colorTitle = Color.parseColor("#000000");
        String col = "#000000";

        if (color == 1) {
            colorTitle = Color.parseColor("#000000");
            col = "#000000";
        } else if (color == 2) {
            colorTitle = Color.parseColor("#17B356");
            col = "#17B356";
        } else if (color == 3) {
            colorTitle = Color.parseColor("#F2F2F2");
            col = "#F2F2F2";
        }
        helper.setGone(R.id.viewDay, false);
        helper.setGone(R.id.viewInfo, false);
        helper.setGone(R.id.jiaojieLL, false);

        // Only style 1, 2 or 3 shows a section; any other style leaves the row with all three
        // hidden.
        if (item.getStyle() == 1) {//时间
            helper.setGone(R.id.viewDay, true);
            helper.setGone(R.id.viewInfo, false);
            helper.setGone(R.id.jiaojieLL, false);
            helper.setText(R.id.textDay, item.getTitle());
        } else if (item.getStyle() == 2) {//默认
            helper.setGone(R.id.viewDay, false);
            helper.setGone(R.id.viewInfo, true);
            helper.setGone(R.id.jiaojieLL, false);

            content_textTime.setText(item.getCreate_time() + "");
            content_textTitle.setText(item.getTitle());
        } else if (item.getStyle() == 3) {//交接
            helper.setGone(R.id.viewDay, false);
            helper.setGone(R.id.viewInfo, false);
            helper.setGone(R.id.jiaojieLL, true);
            jiaojie_textTitle.setText(item.getTitle() + "");
        }

        // Title text defaults to grey; the highlight below only colors the keyword span.
        content_textTitle.setTextColor(Color.parseColor("#999999"));

        // Every occurrence of the keyword in the title is wrapped in a bold font tag and rendered
        // as HTML. Example: title "Visited X", text "X", color 2 gives "Visited <b><font
        // color=#17B356>X</font></b>". If anything throws, the title set earlier stays as plain
        // text. This writes the content title even when the row's style shows a different section.
        if (!StringUtils.isEmpty(item.getText())) {
            String string = item.getTitle();
            try {
                String need = "<b><font color=" + col + ">" + item.getText() + "</font></b>";
                string = string.replace(item.getText(), need);
                content_textTitle.setText(Html.fromHtml(string));
            } catch (Exception e) {
            }
        }

        // For past entries the content title is reset to the plain title, so any highlight applied
        // above is dropped and the whole title turns grey.
        if (item.getIs_before() == 1) {
            day_text.setBackgroundResource(R.drawable.shape_gray_f2f2_19dp);
            day_center_iv.setColorFilter(Color.parseColor("#aaaaaa"), PorterDuff.Mode.SRC_IN);
            day_line.setBackgroundColor(Color.parseColor("#aaaaaa"));

            jiaojie_line000.setBackgroundColor(Color.parseColor("#aaaaaa"));

            jiaojie_line01.setBackgroundColor(Color.parseColor("#aaaaaa"));

            content_textTime.setTextColor(Color.parseColor("#aaaaaa"));
            content_line000.setBackgroundColor(Color.parseColor("#aaaaaa"));
            content_center_iv.setBackgroundResource(R.drawable.shape_gray_dot);
            content_textTitle.setText(item.getTitle());

            content_textTitle.setTextColor(Color.parseColor("#aaaaaa"));
            content_line01.setBackgroundColor(Color.parseColor("#aaaaaa"));
        } else {
            day_text.setBackgroundResource(R.drawable.button_green_13dp);
            // The grey tint set in the other branch must be cleared explicitly, or a recycled row
            // would keep it.
            day_center_iv.clearColorFilter();
            day_line.setBackgroundColor(Color.parseColor("#D6E7D3"));

            jiaojie_line000.setBackgroundColor(Color.parseColor("#D6E7D3"));

            jiaojie_line01.setBackgroundColor(Color.parseColor("#D6E7D3"));

            content_textTime.setTextColor(Color.parseColor("#999999"));
            content_line000.setBackgroundColor(Color.parseColor("#D6E7D3"));
            content_center_iv.setBackgroundResource(R.drawable.shape_green_dot);

            content_line01.setBackgroundColor(Color.parseColor("#D6E7D3"));
        }
    }
}
