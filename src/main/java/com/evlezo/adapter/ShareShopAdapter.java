/*
 * Shows label/amount rows for shop payments. The amount text is split at the decimal point; the
 * fractional part is drawn at 0.8 of the normal size, and both parts use the configurable color.
 */
package com.evlezo.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evlezo.model.ShareShopModel;
import com.zallevex.R;
import com.zallevex.leo.SpannableStringUtils;

public class ShareShopAdapter extends BaseQuickAdapter<ShareShopModel.Payment.Data, BaseViewHolder> {
    /**
     * setColor does not refresh the list itself; a new color only shows on rows bound after the
     * change.
     */
    private String colorValue = "#333333";

    public ShareShopAdapter() {
        super(R.layout.item_shop_share_today, null);
    }

    public void setColor(String colorValue) {
        this.colorValue = colorValue;
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareShopModel.Payment.Data item) {
        helper.setText(R.id.textA, item.getN());
        TextView mItemvalue = helper.getView(R.id.textC);

        // The dot is escaped because split takes a regex. For example, "12.50" becomes ["12",
        // "50"] and is drawn as "12" followed by a smaller ".50".
        String[] numbers = item.getV().split("\\.");

        // With more than one dot, as in "1.2.3", only the first two parts are shown.
        if (numbers.length > 1) {
            mItemvalue.setText(SpannableStringUtils.getBuilder(numbers[0])
                    .setForegroundColor(Color.parseColor(colorValue))
                    .append("." + numbers[1])
                    .setForegroundColor(Color.parseColor(colorValue))
                    .setProportion(0.8f)
                    .create());
        } else {
            // An amount without a dot, such as "12", yields one part and is drawn at full size.
            mItemvalue.setText(SpannableStringUtils.getBuilder(numbers[0])
                    .setForegroundColor(Color.parseColor(colorValue))
                    .create());
        }

    }
}
