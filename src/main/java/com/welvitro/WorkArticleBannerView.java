/*
 * Holder that the convenientbanner library uses to show Job.ArticleBean items. createView inflates
 * one article card and caches its child views in fields, and UpdateUI then fills those same fields
 * for a position and makes the card open the article in MyWebViewActivity. UpdateUI relies on
 * createView having already run on this holder, because it writes into the cached views.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.blankj.utilcode.util.LogUtils;
import com.welvitro.response.Job;
import com.zallevex.R;

import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.utils.ArtUtils;

import static com.welvitro.StringPrintUtilsKt.printNoNull;

public class WorkArticleBannerView implements Holder<Job.ArticleBean> {
    ImageView iv;
    TextView title;
    TextView tv2;
    TextView tv3;
    View rootView;
    @Override
    public View createView(Context context) {

        // Inflated with no parent, so the card's root layout params are not applied until the
        // banner attaches it.
        View inflate = LayoutInflater.from(context).inflate(R.layout.work_main_item_article, null);
        iv = inflate.findViewById(R.id.iv);
        title = inflate.findViewById(R.id.title);
        tv2 = inflate.findViewById(R.id.tv2);
        tv3 = inflate.findViewById(R.id.tv3);
        rootView= inflate.findViewById(R.id.rootView);
        return inflate;
    }
    @Override
    public void UpdateUI(Context context, int position, Job.ArticleBean data) {

        ArtUtils.obtainAppComponentFromContext(context).imageLoader().loadImage(context,
                ImageConfigImpl.builder()
                        .url(data.getImg())
                        .isCenterCrop(true)
                        .placeholder(R.drawable.image_empty00)
                        .imageView(iv)
                        .build());
        title.setText(printNoNull(data.getTitle()));
        // The description goes through spanNumberStr with black as the colour before it is shown.
        tv2.setText(ProjectTextSpanUtils.spanNumberStr(printNoNull(data.getDes()),Color.BLACK));
        tv3.setText(printNoNull(data.getCreate_time()));

        // A new listener replaces the previous one whenever the holder shows another position, so
        // a click opens the current item's URL.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyWebViewActivity.class);
                intent.putExtra("title", data.getUrl_title());
                intent.putExtra("url", data.getUrl());
                intent.putExtra("IMAGE_URL", data.getImg());
                // The id is turned into a String by concatenation before it is put in the intent.
                intent.putExtra("Web_aid", data.getId() + "");
                LogUtils.e("展示：" + data.getUrl());
                context.startActivity(intent);

            }
        });

    }

}
