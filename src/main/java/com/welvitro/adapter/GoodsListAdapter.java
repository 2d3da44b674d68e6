/*
 * Binds goods entries to rows showing a title, price, description, image summary and a
 * centre-cropped cover image, plus a horizontal RecyclerView with overlapping spacing. Clicks on
 * btnExtension are registered as child clicks, so the owning screen gets them through the base
 * adapter's child-click listener. Every text field goes through StringUtil.printNoNull before
 * display. The whole bind sits in a catch that prints the stack trace, so a failing field leaves
 * the row partly bound instead of ending the list.
 */
package com.welvitro.adapter;

import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.response.GoodsIndex;
import com.welvitro.response.StaffHome;
import com.zallevex.R;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

//商品
public class GoodsListAdapter extends BaseQuickAdapter<GoodsIndex.DataBean, BaseViewHolder> {

    public GoodsListAdapter(int layoutResId, @Nullable List<GoodsIndex.DataBean> data) {
          super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsIndex.DataBean item) {
        try {
            // Registration must happen in convert so every bound holder reports the button with
            // its own adapter position.
            helper.addOnClickListener(R.id.btnExtension);

            helper.setText(R.id.textTitle, StringUtil.printNoNull(item.getTitle()));
            helper.setText(R.id.textPrice, StringUtil.printNoNull(item.getPrice()));
            helper.setText(R.id.create_time, StringUtil.printNoNull(item.getDes()));
            helper.setText(R.id.textAll,StringUtil.printNoNull(item.getImgs_des()));
            ImageView view = helper.getView(R.id.imageGoods);
            // The cover is centre-cropped, and image_empty00 shows until the load completes.
            ArtUtils.obtainAppComponentFromContext(mContext)
                    .imageLoader()
                    .loadImage(mContext, ImageConfigImpl.builder()
                            .url(item.getImg())
                            .isCenterCrop(true)
                            .placeholder(R.drawable.image_empty00)
                            .imageView(view)
                            .build());

            RecyclerView listView = helper.getView(R.id.gridCateImg);
            // A new horizontal layout manager is set on every bind, replacing the one from the
            // row's previous use.
            listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            // Wraps each image string of the item in a StaffHome.DataBean through setImg. A null
            // getImgs() throws here and drops into the outer catch, skipping the rest of the bind.
            List<StaffHome.DataBean> beanList = new ArrayList<>();
            for (int i = 0; i < item.getImgs().size(); i++) {
                StaffHome.DataBean dataBean = new StaffHome.DataBean();
                dataBean.setImg(item.getImgs().get(i));
                beanList.add(dataBean);
            }

            // the tag marks that the item decoration was already added to this recycled view
            Boolean isAddItemDecoration = false;
            // If the tag is not a Boolean, the cast throws, the empty catch swallows it, and the
            // flag stays false.
            try {
                isAddItemDecoration = (Boolean) listView.getTag();
            } catch (Exception e) {
            }

            // A null or false tag means this view never got the decoration, so it is added once
            // and the tag is set to true. Without this check every rebind of a recycled row would
            // stack one more decoration.
            if (isAddItemDecoration == null || isAddItemDecoration == false) {
                listView.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // Every child except the last gets a right offset of -20, pulling its
                        // neighbour 20 pixels left so they overlap. Example: with 3 entries,
                        // positions 0 and 1 get -20 and position 2 keeps 0.
                        if (parent.getChildLayoutPosition(view) != state.getItemCount() - 1) {
                            outRect.right = -20;
                        }
                    }
                });
                listView.setTag(true);
            }


        } catch (Exception e) {
            // Failures are only logged, and the row stays as far as binding got.
            e.printStackTrace();
        }
    }

}
