/*
 * Binds one IndexStyleMy2.DataBean into a card that shows a cover image, title, intro and a nested
 * vertical list of at most four price-and-image rows built from the bean's imgs. Tapping a row
 * opens ChanPinXQXActivity with that image's goods_id and the bean's id. The holder also offers
 * shoucang and qxshoucang, which post to the COLLECT and CANCLECOLLECT endpoints and flip
 * is_collect on the passed bean when the server answers status 1. The owning ZhuanShuMYActivity
 * supplies login data and the loading dialog for those requests.
 */
package com.zallevex.viewholder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.ZhuanShuMYActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.model.CommonlyUsed;
import com.zallevex.model.IndexStyleMy;
import com.zallevex.model.IndexStyleMy2;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ZhuanShuMY2NViewHolder extends BaseViewHolder<IndexStyleMy2.DataBean> {


    /**
     * The bean from the latest setData call; its imgs list feeds the nested rows.
     */
    private  IndexStyleMy2.DataBean   dataBean;

    private     ImageView imageImg1;

    private   EasyRecyclerView    mEasyRecyclerView;
    private   RecyclerArrayAdapter mAdapter;
    private  TextView    textStyle, textIntro;

    /**
     * The host activity, read for userInfo and tokenTime and used to show and hide the loading
     * dialog around requests.
     */
    private ZhuanShuMYActivity fragment;


    /**
     * super inflates the item layout first, so the $ lookups below find their views before any
     * bind happens.
     */
    public ZhuanShuMY2NViewHolder(ViewGroup parent, int viewType, ZhuanShuMYActivity fragment) {
        super(parent, viewType);
        this.fragment = fragment;
        imageImg1 = $(R.id.imageImg1);
        mEasyRecyclerView = $(R.id.EasyRecyclerView);
        textStyle = $(R.id.textStyle);
        textIntro = $(R.id.textIntro);
        initRecycler();
    }


    /**
     * Called on every bind, so the nested layout manager, adapter and click listener are all
     * replaced each time and always belong to the current bean.
     */
    @Override
    public void setData(IndexStyleMy2.DataBean data) {
        super.setData(data);
        dataBean = data;
        new GlideUtils.GlideUtilsBuilder().with(this.getContext())
                .load(data.getImg())
                .centerCrop()
                .placeholder(R.mipmap.ic_empty)
                .into(imageImg1);

        mEasyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mEasyRecyclerView.setAdapterWithProgress(mAdapter = new RecyclerArrayAdapter<IndexStyleMy2.DataBean>(getContext()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Inflating with a null parent means layout_* attributes on the row layout's root
                // are not applied.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_shouye_data_item_left, null);
                return new BaseViewHolder<IndexStyleMy2.DataBean.ImgsBean>(view) {

                    @Override
                    public void setData(IndexStyleMy2.DataBean.ImgsBean bean) {
                        super.setData(bean);
                        ImageView imageView = $(R.id.item_shouye_data_item_left_image);
                        TextView textView = $(R.id.item_shouye_data_item_left_tv);
                        // The price is shown with a ￥ prefix, for example a price of 12 becomes
                        // "￥12".
                        textView.setText(StringUtil.printNoNullStr("￥" + bean.getPrice()));
                        new GlideUtils.GlideUtilsBuilder().with(getContext())
                                .load(bean.getImg())
                                .centerCrop()
                                .placeholder(R.mipmap.ic_empty)
                                .into(imageView);
                    }
                };
            }
        });
        mAdapter.clear();
        // show at most four images
        List<IndexStyleMy2.DataBean.ImgsBean> list = new ArrayList();
        // getImgs must not be null, since size() is called on it; with 7 images the loop copies
        // indexes 0 to 3, while with 3 images the bean's own list is used as is.
        if (dataBean.getImgs().size() > 4) {
            for (int i = 0; i < 4; i++) {
                list.add(dataBean.getImgs().get(i));
            }
        } else {
            list = dataBean.getImgs();
        }
        mAdapter.addAll(list);
        textIntro.setText(data.getIntro());
        textStyle.setText(data.getTitle());

        // position indexes the bean's full imgs list, which matches the shown rows because they
        // are always its leading elements.
        mAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("id", data.getImgs().get(position).getGoods_id());
                intent.putExtra("group_id", data.getId());
                intent.setClass(getContext(), ChanPinXQXActivity.class);
                // SINGLE_TOP keeps a second copy of the detail screen from stacking when that
                // screen is already on top.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                getContext().startActivity(intent);
            }
        });


    }


    /**
     * uid and tokenTime are sent only when the activity has userInfo; otherwise the request
     * carries just type and itemId.
     */
    private OkObject getOkObject(IndexStyleMy.DataBean dataBean) {
        String url = Constant.HOST + Constant.Url.COLLECT;
        HashMap<String, String> params = new HashMap<String, String>();
        if (fragment.userInfo != null) {
            params.put("uid", fragment.userInfo.getUid());
            params.put("tokenTime", fragment.tokenTime);
        }
        params.put("type", "2");
        params.put("itemId", dataBean.getId());
        return new OkObject(params, url);
    }


    /**
     * Shows the loading dialog, posts the collect request and closes the dialog on both success
     * and error before reacting to the result.
     */
    public void shoucang(final IndexStyleMy.DataBean dataBean) {
        fragment.showLoadingDialog();
        ApiClient.post(getContext(), getOkObject(dataBean), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                fragment.cancelLoadingDialog();
                LogUtil.LogShitou("WoDeFragment--我的", "" + result);
                try {
                    CommonlyUsed commonlyUsed = GsonUtils.parseJSON(result, CommonlyUsed.class);
                    // Status 1 marks the bean collected, status 3 opens the re-login dialog with
                    // the server's info text, and any other status shows that info as a toast.
                    if (commonlyUsed.getStatus() == 1) {
                        Toast.makeText(getContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                        dataBean.setIs_collect(1);
                    } else if (commonlyUsed.getStatus() == 3) {
                        MyDialog.showReLoginDialog(getContext(), commonlyUsed.getInfo());
                    } else {
                        Toast.makeText(getContext(), commonlyUsed.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    try {
                        Toast.makeText(getContext(), R.string.dataErrer, Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) {
                    }
                }
            }

            @Override
            public void onError(Response response) {
                fragment.cancelLoadingDialog();
                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Same parameters as getOkObject, sent to CANCLECOLLECT instead.
     */
    private OkObject getOkObject1(IndexStyleMy.DataBean dataBean) { //取消收藏
        String url = Constant.HOST + Constant.Url.CANCLECOLLECT;
        HashMap<String, String> params = new HashMap<String, String>();
        if (fragment.userInfo != null) {
            params.put("uid", fragment.userInfo.getUid());
            params.put("tokenTime", fragment.tokenTime);
        }
        params.put("type", "2");
        params.put("itemId", dataBean.getId());
        return new OkObject(params, url);
    }

    /**
     * Mirrors shoucang, but a status of 1 clears is_collect to 0.
     */
    public void qxshoucang(final IndexStyleMy.DataBean dataBean) {
        fragment.showLoadingDialog();
        ApiClient.post(getContext(), getOkObject1(dataBean), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                fragment.cancelLoadingDialog();
                LogUtil.LogShitou("WoDeFragment--我的", "" + result);
                try {
                    CommonlyUsed collectInfo = GsonUtils.parseJSON(result, CommonlyUsed.class);
                    if (collectInfo.getStatus() == 1) {
                        Toast.makeText(getContext(), "取消收藏", Toast.LENGTH_SHORT).show();
                        dataBean.setIs_collect(0);
                    } else if (collectInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(getContext(), collectInfo.getInfo());
                    } else {
                        Toast.makeText(getContext(), collectInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    try {
                        Toast.makeText(getContext(), R.string.dataErrer, Toast.LENGTH_SHORT).show();
                    } catch (Exception e1) {
                    }
                }
            }

            @Override
            public void onError(Response response) {

                fragment.cancelLoadingDialog();
                Toast.makeText(getContext(), "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }


    private void initRecycler() {


    }
}
