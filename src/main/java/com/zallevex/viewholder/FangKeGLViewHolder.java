package com.zallevex.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.StoreViews;
import com.zallevex.util.GlideUtils;

public class FangKeGLViewHolder extends BaseViewHolder<StoreViews.GoodsBean> {
    private final ImageView imageImg;
    private final TextView textTitle,textUser,textView;
    public FangKeGLViewHolder(ViewGroup parent, int layoutId) {
        super(parent, layoutId);
        imageImg = $(R.id.imageImg);
        textTitle= $(R.id.textTitle);
        textUser= $(R.id.textUser);
        textView= $(R.id.textView);
    }

    @Override
    public void setData(StoreViews.GoodsBean data) {
        super.setData(data);
        new GlideUtils.GlideUtilsBuilder()
                .with(getContext())
                .asBitmap()
                .load(data.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg);
        textTitle.setText(data.getTitle());
        // Joining with "" makes text from the value whatever its type. An int is then shown as a
        // number and is never read by setText as a resource id.
        textUser.setText(""+data.getUser());
        textView.setText(""+data.getView());
    }
}
