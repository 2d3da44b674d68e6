/*
 * Binds a two-type list of fission goods. Each MultipleItem's item type picks both the layout
 * registered in the constructor and the branch in convert, and each branch reads a different bean.
 * Type 0 rows come from FissionConsume.DataBean and carry state, recommend styling, a nested grid
 * of des entries and child-click targets. Type 1 rows come from FissionConsume.GoodsBean and show
 * only header, image, title and price.
 */
package com.zallevex.leo.adapter;

import android.widget.GridView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.zallevex.R;
import com.zallevex.model.FissionConsume;
import com.zallevex.model.MultipleItem;
import com.zallevex.util.GlideUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.List;

/**
 * 裂变
 *
 */
public class FissionConsumeAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {

    /**
     * <p>
     * Note
     * 这里的内容就是BaseQuickAdapter的构造函数，唯一不同之处就是增加了 addItemType
     */
    public FissionConsumeAdapter(List<MultipleItem> data) {
        // Each addItemType key must be the same number that the switch in convert handles, since
        // the key chooses both the inflated layout and the branch that fills it.
        super(data);
        // 1: 审核中, 0: 已通过
        addItemType(1, R.layout.item_fission_under_review);
        addItemType(0, R.layout.item_fission_passed);
    }

    /**
     * Implement this method and use the helper to adapt the view to the given item.
     *
     * @param holder A fully initialized helper.
     * @param item   The item that needs to be displayed.
     */
    @Override
    protected void convert(BaseViewHolder holder, MultipleItem item) {
        // An item type other than 0 or 1 matches no case and leaves its row unfilled.
        switch (item.getItemType()) {
            case 0:
                FissionConsume.DataBean passedBean = item.getDataBean();
                if (passedBean != null) {
                    // State 1 maps to 下架; every other state value, including 0, maps to 上架.
                    holder.setText(R.id.textState, passedBean.getState() == 1 ? "下架" : "上架");
                    // setGone shows textHead when isFirst is true and removes it from layout
                    // otherwise, so the header appears only on rows flagged first.
                    holder.setGone(R.id.textHead, passedBean.isFirst());
                    ImageView mImageView = (ImageView) holder.getView(R.id.item_image);
                    GlideUtils.asBitMapcenterCrop(mContext, passedBean.getImg(), R.mipmap.ic_empty, mImageView);
                    holder.setText(R.id.item_title, passedBean.getTitle());
                    // The price is appended in its string form with no formatting, so a price of
                    // 12.5 shows as ¥12.5.
                    holder.setText(R.id.item_money, "¥" + passedBean.getPrice());
                    // setVisible hides with INVISIBLE rather than GONE, so the icon keeps its
                    // space when consume_recom is not 1.
                    holder.setVisible(R.id.ivRecommend, passedBean.getConsume_recom() == 1);
                    RTextView rtvRecommend = holder.getView(R.id.rtv_recommend);
                    //是否已推荐 0否 1是
                    if (passedBean.getConsume_recom() == 1) {
                        rtvRecommend.setText("已推荐");
                        rtvRecommend.setTextColor(mContext.getColor(R.color.news_gray_999999));
                        rtvRecommend.getHelper().setBorderColorNormal(mContext.getColor(R.color.color_E0DFE2));
                    } else {
                        rtvRecommend.setText("设为推荐");
                        rtvRecommend.setTextColor(mContext.getColor(R.color.color_17B356));
                        rtvRecommend.getHelper().setBorderColorNormal(mContext.getColor(R.color.color_17B356));
                    }
                    GridView gridDes = holder.getView(R.id.gridDes);
                    // A new CommonAdapter is built on every bind from this row's des list, so a
                    // reused GridView always shows the current item's n/v pairs.
                    CommonAdapter adapter = new CommonAdapter<FissionConsume.DataBean.DesBean>(mContext, R.layout.item_fission_grid, passedBean.getDes()) {
                        @Override
                        protected void convert(ViewHolder holder, FissionConsume.DataBean.DesBean desBean, int itemPosition) {
                            holder.setText(R.id.textV, desBean.getV());
                            holder.setText(R.id.textN, desBean.getN());
                        }
                    };
                    gridDes.setAdapter(adapter);
                    // These ids are routed to the adapter's item-child click listener, so the host
                    // reacts to them there. Only type 0 rows register them, so type 1 rows produce
                    // no child clicks.
                    holder.addOnClickListener(R.id.item_share_his, R.id.item_share, R.id.rtv_recommend,
                            R.id.viewEdit, R.id.viewDown, R.id.viewDelete);
                }
                break;
            case 1:
                FissionConsume.GoodsBean beanBean = item.getGoodsBean();
                if (beanBean != null) {
                    holder.setGone(R.id.textHead, beanBean.isFirst());
                    ImageView mImageView = (ImageView) holder.getView(R.id.item_image);
                    GlideUtils.asBitMapcenterCrop(mContext, beanBean.getImg(), R.mipmap.ic_empty, mImageView);
                    holder.setText(R.id.item_title, beanBean.getTitle());
                    holder.setText(R.id.item_money, "¥" + beanBean.getPrice());
                }
                break;
        }
    }
}
