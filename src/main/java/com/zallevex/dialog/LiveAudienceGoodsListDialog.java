/*
 * Shows a bottom-anchored, full-width sheet listing the goods of one live room for a viewer. Each
 * time the fragment resumes, Liveplayer_babydata posts live_id, plus the saved user's uid when one
 * is stored. On success it parses the reply, puts a new BaseQuickAdapter on recyclerView and wires
 * two ways to navigate: tapping a row opens CPSXQXActivity or ChanPinXQActivity depending on
 * is_cps, while the row's chooseBt always opens ChanPinXQActivity. Call setLive_id before showing,
 * because the request reads the field as it stands at resume.
 */
package com.zallevex.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.CPSXQXActivity;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.Liveplayer_babydataResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

/**
 * 直播间：查看直播间商品列表
 */
public class LiveAudienceGoodsListDialog extends DialogFragment {
    String uid;
    /**
     * Sent as the live_id parameter on every resume; if it is null, live_id + "" sends the text
     * "null".
     */
    String live_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    /**
     * Runs on every start, after the dialog and its window exist. It reapplies the window setup:
     * anchored to the bottom, full screen width and a transparent background, so only the inflated
     * layout is drawn. Tapping outside or pressing back dismisses it.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; // 显示在底部
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are ignored; the window width
        // set in onStart controls the sheet's width.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_live_audience_goods_list, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        return view;
    }

    RecyclerView recyclerView;
    View noDataView;

    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, so coming back from a product screen reloads the list
        // and replaces the adapter.
        Liveplayer_babydata(live_id);
    }





    void Liveplayer_babydata(String live_id) {
        String url = Constant.HOST + Constant.Url.Liveplayer_babydata;
        HashMap map = new HashMap();
        UserInfo userBean = null;
        // Concatenating with "" turns a missing bean into the text "null", which is not empty.
        // This check only skips a value whose string form is empty, and the null check below
        // handles the other cases.
        if (!TextUtils.isEmpty(MySPUtils.getBean(getContext(), "userInfo") + "")) {
            userBean = (UserInfo) MySPUtils.getBean(getContext(), "userInfo");
        }
        if (userBean != null) {
            map.put("uid", userBean.getUid());
        }
        map.put("live_id", live_id + "");
        OkObject okObject = new OkObject(map, url);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                // A sheet closed before the reply is detached and has nothing to fill.
                if (getActivity() == null) {
                    return;
                }
                Liveplayer_babydataResponse homeResponse = GsonUtils.parseJSON(s, Liveplayer_babydataResponse.class);
                noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_err_data_view, null);
                TextView textView = noDataView.findViewById(R.id.recyclerview_err_data_view);
                textView.setText("暂无结果");

                // A new layout manager and adapter are installed on each successful reply,
                // replacing whatever list was shown before.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                BaseQuickAdapter baseQuickAdapter = new BaseQuickAdapter<Liveplayer_babydataResponse.DataBean, BaseViewHolder>(R.layout.item_dialog_layout_live_audience_choose_goods, homeResponse.getData()) {
                    @Override
                    protected void convert(BaseViewHolder helper, Liveplayer_babydataResponse.DataBean item) {
                        ImageView imageIv = helper.getView(R.id.imageIv);
                        TextView priceTv = helper.getView(R.id.priceTv);
                        TextView titleTv = helper.getView(R.id.titleTv);
                        TextView numberTv = helper.getView(R.id.numberTv);
                        // Any exception while binding is swallowed, so a bad field can leave later
                        // views in the row unset. The chooseBt listener sits outside this try and
                        // is still attached.
                        try {
                            GlideUtils.asBitMapcenterCrop(getContext(), item.getImg(), imageIv);
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            SpannableString spannableString = new SpannableString(StringUtil.printNoNullStr(item.getTags()));
                            try {
                                // The colour is read as hex without '#': "ff3300" becomes
                                // "#ff3300". If parseColor throws, the exception is caught here
                                // and the tag keeps the default text colour.
                                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#" + (item.getTags_color()))), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The tag text comes before the title with no separator: tags "[new]"
                            // and title "Tea" show as "[new]Tea".
                            ssb.append(spannableString);
                            ssb.append(new SpannableString(StringUtil.printNoNullStr(item.getTitle())));
                            titleTv.setText(ssb);
                            priceTv.setText(StringUtil.printNoNullStr(item.getPrice()));
                            // The number is the 1-based adapter position, so the first row shows
                            // 1.
                            numberTv.setText(StringUtil.printNoNullStr(helper.getAdapterPosition() + 1));
                        } catch (Exception e) {
                        }
                        TextView chooseBt = helper.getView(R.id.chooseBt);
                        // Unlike a row tap, this button never checks is_cps and always opens
                        // ChanPinXQActivity with the item's id.
                        chooseBt.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent intent = new Intent();
                                intent.putExtra("id", item.getId());
                                intent.setClass(getContext(), ChanPinXQActivity.class);
                                // SINGLE_TOP reuses the product screen if it is already on top of
                                // the task instead of stacking another copy.
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                getContext().startActivity(intent);
                            }
                        });
                    }
                };
                baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Liveplayer_babydataResponse.DataBean dataBean = (Liveplayer_babydataResponse.DataBean) adapter.getData().get(position);
                        // is_cps is compared as the string "1"; any other value, including null,
                        // takes the ChanPinXQActivity branch.
                        if ("1".equals(dataBean.getIs_cps())) {
                            Intent intent = new Intent();
                            // The id is converted with + "", so a null id is sent as "null"; the
                            // other branch passes the id unchanged.
                            intent.putExtra("id", dataBean.getId() + "");
                            intent.setClass(getContext(), CPSXQXActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            getContext().startActivity(intent);
                        } else {
                            String id = dataBean.getId();
                            Intent intent = new Intent();
                            intent.putExtra("id", dataBean.getId());
                            intent.setClass(getActivity(), ChanPinXQActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            startActivity(intent);
                        }
                    }
                });
                recyclerView.setAdapter(baseQuickAdapter);
            }

            @Override
            public void onError(String msg) {
                // Only a toast is shown; the list and any adapter from an earlier reply stay as
                // they were.
                ToastUtils.showShort(msg);
            }
        });

    }
}
