/*
 * A product's detail page: asks the Items/info path for the product whose id the opener hands in
 * "id" and shows its first banner picture, title, price and description, with the recommended
 * products below.
 */
package com.zallevex.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.ItemsInfo;
import com.zallevex.model.OkObject;
import com.zallevex.model.RecommBean;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ChanPinXQViewHolder;
import okhttp3.Response;

import java.util.HashMap;

/**
 * Loads one product by id in initData and fills the header views and the recommended list from a
 * single reply.
 */
public class ChanPinXQActivity extends ZjbBaseActivity {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * The product id; openers hand it as a String or as a number.
     */
    private String id;
    private ImageView imageBanner;
    private TextView textTitle;
    private TextView textPrice;
    private TextView textDes;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<RecommBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chan_pin_xq);
        init(ChanPinXQActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
        // get() reads the extra whatever its type, and String.valueOf turns, for example, 42 into
        // "42". With no extras or no "id", the id becomes "" and is still sent.
        Object idExtra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        id = idExtra == null ? "" : String.valueOf(idExtra);
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        imageBanner = (ImageView) findViewById(R.id.imageBanner);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textPrice = (TextView) findViewById(R.id.textPrice);
        textDes = (TextView) findViewById(R.id.textDes);
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("商品详情");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows of the recommended list are drawn by ChanPinXQViewHolder from RecommBean items.
        adapter = new RecyclerArrayAdapter<RecommBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ChanPinXQViewHolder(parent, R.layout.item_chan_pin_xq);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime come from the base class and are sent only when a user is signed in.
        // The product is still asked for without them.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", id);
        ApiClient.post(this, new OkObject(params, Constant.HOST + Constant.Url.ITEMS_INFO), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("ChanPinXQActivity--onSuccess", s);
                try {
                    ItemsInfo itemsInfo = GsonUtils.parseJSON(s, ItemsInfo.class);
                    // Status is compared as the string "1". "3" opens the sign-in-again dialog
                    // with the server's info, and any other value shows that info in a toast.
                    if ("1".equals(itemsInfo.getStatus())) {
                        ItemsInfo.AdBean ad = itemsInfo.getAd();
                        if (ad != null) {
                            // Only the first banner picture is shown. A null or empty banner list
                            // leaves the image as laid out.
                            if (ad.getBanner() != null && !ad.getBanner().isEmpty()) {
                                GlideUtils.asBitMapcenterCrop(ChanPinXQActivity.this, ad.getBanner().get(0), R.mipmap.ic_empty, imageBanner);
                            }
                            textTitle.setText(ad.getTitle());
                            // The price is shown as the server sends it, after a ¥ sign.
                            textPrice.setText("¥" + ad.getPrice());
                            textDes.setText(ad.getDes());
                        }
                        // Cleared before filling, so a repeated load does not double the list. A
                        // null recomm part leaves the list empty.
                        adapter.clear();
                        if (itemsInfo.getRecomm() != null) {
                            // The recomm part is written back to JSON and parsed again as a list
                            // of RecommBean, the type the adapter holds.
                            adapter.addAll(GsonUtils.parseJSONArrays(GsonUtils.toJson(itemsInfo.getRecomm()), RecommBean.class));
                        }
                    } else if ("3".equals(itemsInfo.getStatus())) {
                        MyDialog.showReLoginDialog(ChanPinXQActivity.this, itemsInfo.getInfo());
                    } else {
                        Toast.makeText(ChanPinXQActivity.this, itemsInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ChanPinXQActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // A failed request only shows a toast, and the page keeps its laid-out defaults.
                Toast.makeText(ChanPinXQActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
