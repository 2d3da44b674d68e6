/*
 * Builds a shared-store dashboard screen: a title bar, three fixed icon grids whose taps open
 * other activities, and a summary filled from the server. initViews finds every view, sets up the
 * grids and attaches their click handlers. initData posts the user's uid, parses the reply into a
 * ShareShopModel, and writes the shop name, partner count and description into the views. setData
 * then fills up to three payment rows, each with a collapsible detail grid. The network callback
 * writes into views that initViews assigns, so those views must be found before a reply arrives.
 */
package com.evlezo.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RLinearLayout;
import com.evlezo.activity.BusinessManageActivity;
import com.evlezo.activity.CollectionBasisActivity;
import com.evlezo.activity.CollectionBillActivity;
import com.evlezo.activity.DataShowOldActivity;
import com.evlezo.activity.GiftBagManageActivity;
import com.evlezo.activity.LeaderBonusActivity;
import com.evlezo.activity.MemberManageActivity;
import com.evlezo.activity.MyCustomerActivity;
import com.evlezo.activity.ProfitSettingActivity;
import com.evlezo.activity.ShareBonusActivity;
import com.evlezo.activity.ShareholderActivity;
import com.evlezo.activity.ShopBonusActivity;
import com.evlezo.activity.SqkDetailActivity;
import com.evlezo.activity.SqkManageActivity;
import com.evlezo.adapter.ImageTextAdapter;
import com.evlezo.adapter.ShareShopAdapter;
import com.evlezo.model.ImageTextIdModel;
import com.evlezo.model.ShareShopModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.leo.SpannableStringUtils;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Response;

/**
 * 内容：共享店铺
 */
public class ShareShopFragment extends ZjbBaseFragment {
    /**
     * Summary labels filled from the server reply. mTodayOpen, mMonthOpen and mYearOpen act as
     * expand/collapse toggles for the detail grids beneath them.
     */
    private TextView mShopName, mHolderNum, mTvDes, mTodayTV, monthTv, mYearTv, mTodayOpen, mMonthOpen, mYearOpen;

    /**
     * Six grids, all given a three-column GridLayoutManager in initViews. The today/month/year
     * grids get their adapters only in setData.
     */
    private RecyclerView mToadyRecycler, mMonthRecycler, mYearRecycler, mToolRecycler, mRvLeaderSet, mRvShopSet;

    /**
     * Hidden when the reply's mzShow is not 1, and shown again on a later reload when it is 1.
     */
    private RLinearLayout llMz;

    /**
     * Bundle keys shared by newInstance, which writes the two strings, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The view is inflated only once and kept for the fragment's lifetime, so a later onCreateView
     * hands back the same view tree.
     */
    private View mView;
    private String mParam1;
    private String mParam2;

    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;

    public ShareShopFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle rather than in fields, so onCreate can recover
     * them when the system recreates the fragment.
     */
    public static ShareShopFragment newInstance(String param1, String param2) {
        ShareShopFragment fragment = new ShareShopFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates only when no cached view exists. The attachToRoot value of false leaves adding
        // the view to the fragment machinery.
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_share_shop, container, false);
        }
        // Runs on every onCreateView, including when the cached view is reused, so whatever init
        // triggers repeats each time.
        init();
        return mView;
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        mViewBar = (LinearLayout) mView.findViewById(R.id.viewBar);
        mImageBack = (ImageView) mView.findViewById(R.id.imageBack);
        mTextViewTitle = (TextView) mView.findViewById(R.id.textViewTitle);
        mImageViewRight = (ImageView) mView.findViewById(R.id.imageViewRight);
        mTextViewRight = (TextView) mView.findViewById(R.id.textViewRight);

        // Looks up the same view already held in mTextViewTitle and sets the screen title on it.
        TextView textViewTitle = (TextView) mView.findViewById(R.id.textViewTitle);
        textViewTitle.setText("共享店铺");

        ViewGroup.LayoutParams params = mViewBar.getLayoutParams();
        // The bar height becomes the title dimension plus the status-bar height, e.g. 144px + 72px
        // = 216px. The int cast drops any fraction.
        params.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(getActivity()));
        mViewBar.setLayoutParams(params);

        // Only the back arrow is hidden. The right-hand image and text are left as the layout
        // declares them.
        mImageBack.setVisibility(View.GONE);

        mShopName = (TextView) mView.findViewById(R.id.shopName);
        mHolderNum = (TextView) mView.findViewById(R.id.holderNum);
        mTvDes = (TextView) mView.findViewById(R.id.tv_des);
        mTodayTV = (TextView) mView.findViewById(R.id.todayTv);
        monthTv = (TextView) mView.findViewById(R.id.monthTv);
        mYearTv = (TextView) mView.findViewById(R.id.yearTv);

        mTodayOpen = (TextView) mView.findViewById(R.id.todayOpen);
        mToadyRecycler = (RecyclerView) mView.findViewById(R.id.toadyRecycler);

        mMonthOpen = (TextView) mView.findViewById(R.id.monthOpen);
        mMonthRecycler = (RecyclerView) mView.findViewById(R.id.monthRecycler);

        mYearOpen = (TextView) mView.findViewById(R.id.yearOpen);
        mYearRecycler = (RecyclerView) mView.findViewById(R.id.yearRecycler);

        mToolRecycler = (RecyclerView) mView.findViewById(R.id.toolRecycler);

        mRvLeaderSet = (RecyclerView) mView.findViewById(R.id.rvLeaderSet);
        mRvShopSet = (RecyclerView) mView.findViewById(R.id.rvShopSet);

        llMz = (RLinearLayout) mView.findViewById(R.id.llMz);


        // Every grid uses three columns, so the five tool items lay out as 3 + 2, and the nine
        // shop items as three full rows.
        mToadyRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mMonthRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mYearRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        mToolRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));

        mRvLeaderSet.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRvShopSet.setLayoutManager(new GridLayoutManager(mContext, 3));


        // The tool grid's items carry ids 1–5, but its click handler dispatches on adapter
        // position. Reordering this list therefore changes where each tap leads.
        ArrayList<ImageTextIdModel> list = new ArrayList<>();
        ImageTextIdModel model = new ImageTextIdModel(R.drawable.share_shop_a, 1, "股东列表");
        list.add(model);

        ImageTextIdModel model2 = new ImageTextIdModel(R.drawable.share_shop_b, 2, "利润设置");
        list.add(model2);

        ImageTextIdModel model3 = new ImageTextIdModel(R.drawable.share_shop_c, 3, "分红案例");
        list.add(model3);

        ImageTextIdModel model4 = new ImageTextIdModel(R.drawable.share_shop_d, 4, "收款录入");
        list.add(model4);

        ImageTextIdModel model5 = new ImageTextIdModel(R.drawable.share_shop_e, 5, "收款账单");
        list.add(model5);

        ImageTextAdapter adapter = new ImageTextAdapter();
        adapter.setNewData(list);

        mToolRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Positions 0–4 map one-to-one onto the five items added above. Any other position
                // does nothing. The first two use ActivityUtils and the rest use the fragment's
                // own startActivity.
                if (position == 0) {
                    ActivityUtils.startActivity(new Intent(mContext, ShareholderActivity.class));
                } else if (position == 1) {
                    ActivityUtils.startActivity(new Intent(mContext, ProfitSettingActivity.class));
                } else if (position == 2) {
                    startActivity(new Intent(getActivity(), ShareBonusActivity.class));
                } else if (position == 3) {
                    startActivity(new Intent(getActivity(), CollectionBasisActivity.class));
                } else if (position == 4) {
                    startActivity(new Intent(getActivity(), CollectionBillActivity.class));
                 }
            }
        });


        // The leader grid's taps go through jumpTo, which matches on the label text. The id is
        // only consulted for the duplicated "分红设置" label, where id 3 selects the leader variant.
        ArrayList<ImageTextIdModel> list2 = new ArrayList<>();
        ImageTextIdModel model6 = new ImageTextIdModel(R.drawable.icon_sjgl, 1, "商家管理");
        list2.add(model6);
        ImageTextIdModel model7 = new ImageTextIdModel(R.drawable.icon_sqkgl, 2, "商圈卡管理");
        list2.add(model7);
        ImageTextIdModel model8 = new ImageTextIdModel(R.drawable.icon_mzfhsz, 3, "分红设置");
        list2.add(model8);
        ImageTextIdModel model9 = new ImageTextIdModel(R.drawable.icon_sjgxky, 4, "商家贡献客源");
        list2.add(model9);
        ImageTextIdModel model10 = new ImageTextIdModel(R.drawable.icon_sjhdky, 5, "商家获得客源");
        list2.add(model10);
        // The label "盟主分红" routes in jumpTo to DataShowOldActivity with type 2.
        ImageTextIdModel m11 = new ImageTextIdModel(R.drawable.icon_mzfh, 6, "盟主分红");
        list2.add(m11);

        ImageTextAdapter adapter2 = new ImageTextAdapter();
        adapter2.setNewData(list2);
        mRvLeaderSet.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The item is read from the adapter's current data, so the tapped position
                // resolves to whatever list was last given to setNewData.
                ImageTextIdModel data = (ImageTextIdModel) adapter.getData().get(position);
                String content = data.getContent();
                int id = data.getId();
                jumpTo(content, id);

            }
        });


        // The shop grid reuses labels from the other grids, so routing relies on the ids and
        // extras in jumpTo. "分红设置" has id 33, not 3, so it opens ShopBonusActivity. "收款录入" and
        // "收款账单" also add the "sq" type extra, which the tool grid's versions do not send.
        ArrayList<ImageTextIdModel> list3 = new ArrayList<>();
        ImageTextIdModel m12 = new ImageTextIdModel(R.drawable.icon_lbgl, 2, "礼包管理");
        list3.add(m12);
        ImageTextIdModel m13 = new ImageTextIdModel(R.drawable.icon_sqfhsz, 33, "分红设置");
        list3.add(m13);
        ImageTextIdModel m14 = new ImageTextIdModel(R.drawable.icon_wdsz, 4, "我的客户");
        list3.add(m14);
        ImageTextIdModel m15 = new ImageTextIdModel(R.drawable.icon_kygxfx, 5, "客源贡献分析");
        list3.add(m15);
        ImageTextIdModel m16 = new ImageTextIdModel(R.drawable.icon_ygzxl, 6, "员工执行力");
        list3.add(m16);
        ImageTextIdModel m17 = new ImageTextIdModel(R.drawable.icon_fxsqk, 7, "分享商圈卡");
        list3.add(m17);
        ImageTextIdModel m18 = new ImageTextIdModel(R.drawable.icon_sq_sklr, 8, "收款录入");
        list3.add(m18);

        ImageTextIdModel m19 = new ImageTextIdModel(R.drawable.icon_sq_skzd, 9, "收款账单");
        list3.add(m19);


        ImageTextAdapter adapter3 = new ImageTextAdapter();
        adapter3.setNewData(list3);
        mRvShopSet.setAdapter(adapter3);

        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {



                //判断是否开启提示
                String p2Btn = SPUtils.getInstance().getString("p2_btn_tips");
                // When the stored flag "p2_btn_tips" equals "1", every tap in this grid only shows
                // the stored "tips_txt" toast and never navigates. This code only reads both
                // values.
                if ("1".equals(p2Btn)) {
                    ToastUtils.showShort(SPUtils.getInstance().getString("tips_txt"));
                } else {
                    ImageTextIdModel data = (ImageTextIdModel) adapter.getData().get(position);
                    String content = data.getContent();
                    int id = data.getId();
                    jumpTo(content, id);
                }
            }
        });

    }

    /**
     * Routes a label to its activity. Labels must match the case strings exactly, and a label with
     * no case silently does nothing. For DataShowOldActivity, the int extra "type" selects the
     * view: 0 contributed customers, 1 gained customers, 2 leader bonus, 3 staff execution, 4
     * contribution analysis.
     */
    private void jumpTo(String content, int id) {
        switch (content) {
            case "商家管理":
                startActivity(new Intent(getActivity(), BusinessManageActivity.class));
                break;
            case "商圈卡管理":
                startActivity(new Intent(getActivity(), SqkManageActivity.class));
                break;
            case "分红设置":
                // Only the leader grid's entry uses id 3. Every other id, including the shop
                // grid's 33, falls to ShopBonusActivity.
                if (id == 3) {
                    startActivity(new Intent(getActivity(), LeaderBonusActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ShopBonusActivity.class));
                }

                break;
            case "商家贡献客源":

                startActivity(new Intent(getActivity(), DataShowOldActivity.class).putExtra("type", 0));
                break;
            case "商家获得客源":
                startActivity(new Intent(getActivity(), DataShowOldActivity.class).putExtra("type", 1));
                break;
            case "盟主分红":
                startActivity(new Intent(getActivity(), DataShowOldActivity.class).putExtra("type", 2));
                break;
            case "员工执行力":
                startActivity(new Intent(getActivity(), DataShowOldActivity.class).putExtra("type", 3));
                break;
            case "客源贡献分析":
                startActivity(new Intent(getActivity(), DataShowOldActivity.class).putExtra("type", 4));

                break;
            case "我的客户":
                startActivity(new Intent(getActivity(), MyCustomerActivity.class));

                break;
            case "礼包管理":
                startActivity(new Intent(getActivity(), GiftBagManageActivity.class));

                break;
            case "员工管理":
                startActivity(new Intent(getActivity(), MemberManageActivity.class));

                break;

            case "分享商圈卡":
                startActivity(new Intent(getActivity(), SqkDetailActivity.class));
                break;
            case "收款录入":
                // The string extra "sq" is added only on this path. Taps from the tool grid start
                // the same activities with no extra.
                startActivity(new Intent(getActivity(), CollectionBasisActivity.class).putExtra("type","sq"));
                break;
            case "收款账单":
                startActivity(new Intent(getActivity(), CollectionBillActivity.class).putExtra("type","sq"));
                break;
        }
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initData() {
        postData();
    }

    private void postData() {
        // Sends the current user's uid as the only form field. userInfo comes from the base
        // fragment.
        String url = Constant.HOST_B + Constant.Url.StoreShareindex;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        // The loading dialog opens before the request, and both onSuccess and onError close it, so
        // every outcome dismisses it.
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {

                cancelLoadingDialog();
                ShareShopModel shareShopModel = JSON.parseObject(data, ShareShopModel.class);
                // A status of "1" means success and fills the screen. Any other status leaves the
                // views as they were and toasts the reply's info text.
                if ("1".equals(shareShopModel.getStatus())) {
                    mShopName.setText(shareShopModel.getStoreTitle());
                    mHolderNum.setText(shareShopModel.getPartnerNum());
                    mTvDes.setText(shareShopModel.getPartnerDes());
                    setData(shareShopModel);

                    // Both cases are set on every load, so a cached view follows the latest reply.
                    if (shareShopModel.getMzShow() != 1){
                        llMz.setVisibility(View.GONE);
                    } else {
                        llMz.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtils.showShort(shareShopModel.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // Shows the HTTP response's status message, not a body-level error.
                ToastUtils.showShort(response.message());

            }
        });

    }

    /**
     * Payment entries 0, 1 and 2 feed the today, month and year rows in that order. Entries past
     * index 2 are ignored. If fewer come back, the remaining rows keep their layout defaults and
     * get no toggle listener or adapter.
     */
    private void setData(ShareShopModel value) {
        if (value.getPayment().size() > 0) {

            String v1 = value.getPayment().get(0).getV();
            // Splits the amount on a literal dot, e.g. "1234.56" gives ["1234", "56"]. Both parts
            // are shown in green, with ".56" at 0.8 size. "1234" and "12." both give a single
            // piece, since trailing empty strings are dropped. "1.2.3" shows only "1.2".
            String[] split = v1.split("\\.");
            if (split.length > 1) {
                // The label text n and a space come first, uncoloured. Only the appended amount
                // parts get the green colour.
                mTodayTV.setText(SpannableStringUtils.getBuilder(value.getPayment().get(0).getN() + " ").append(split[0]).setForegroundColor(Color.parseColor("#17B356")).append("." + split[1]).setForegroundColor(Color.parseColor("#17B356")).setProportion(0.8f).create());
            } else {
                mTodayTV.setText(SpannableStringUtils.getBuilder(value.getPayment().get(0).getN() + " ").append(split[0]).setForegroundColor(Color.parseColor("#17B356")).create());
            }

            //是否展开
            if (1 == value.getPayment().get(0).getIosOpen()) {
                mTodayOpen.setText("收起");
                mToadyRecycler.setVisibility(View.VISIBLE);


            } else {
                mTodayOpen.setText("展开");
                mToadyRecycler.setVisibility(View.GONE);
            }

            // The toggle reads the grid's current visibility instead of keeping its own flag, so
            // the label and the grid never drift apart. Each setData call replaces this listener.
            mTodayOpen.setOnClickListener(view -> {
                if (mToadyRecycler.getVisibility() == View.GONE) {
                    mToadyRecycler.setVisibility(View.VISIBLE);
                    mTodayOpen.setText("收起");

                } else {
                    mToadyRecycler.setVisibility(View.GONE);
                    mTodayOpen.setText("展开");
                }
            });

            // A fresh adapter is built on every load. Only the today grid gets an explicit colour;
            // the month and year adapters keep ShareShopAdapter's default.
            ShareShopAdapter adapter = new ShareShopAdapter();
            adapter.setNewData(value.getPayment().get(0).getData());
            adapter.setColor("#17B356");

            mToadyRecycler.setAdapter(adapter);


        }


        // Same formatting and toggle logic as the today row, applied to payment index 1 and the
        // month views.
        if (value.getPayment().size() > 1) {
            String v1 = value.getPayment().get(1).getV();
            String[] split = v1.split("\\.");
            if (split.length > 1) {
                monthTv.setText(SpannableStringUtils.getBuilder(value.getPayment().get(1).getN() + " ").append(split[0]).setForegroundColor(Color.parseColor("#17B356")).append("." + split[1]).setForegroundColor(Color.parseColor("#17B356")).setProportion(0.8f).create());
            } else {
                monthTv.setText(SpannableStringUtils.getBuilder(value.getPayment().get(1).getN() + " ").append(split[0]).setForegroundColor(Color.parseColor("#17B356")).create());
            }
            //是否展开
            if (1 == value.getPayment().get(1).getIosOpen()) {
                mMonthOpen.setText("收起");
                mMonthRecycler.setVisibility(View.VISIBLE);
            } else {
                mMonthOpen.setText("展开");
                mMonthRecycler.setVisibility(View.GONE);
            }

            mMonthOpen.setOnClickListener(view -> {
                if (mMonthRecycler.getVisibility() == View.GONE) {
                    mMonthRecycler.setVisibility(View.VISIBLE);
                    mMonthOpen.setText("收起");

                } else {
                    mMonthRecycler.setVisibility(View.GONE);
                    mMonthOpen.setText("展开");
                }
            });

            // Unlike the today row, no colour is set here.
            ShareShopAdapter adapter = new ShareShopAdapter();
            adapter.setNewData(value.getPayment().get(1).getData());

            mMonthRecycler.setAdapter(adapter);

        }

        // Same handling for payment index 2, filling the year row.
        if (value.getPayment().size() > 2) {
            String v1 = value.getPayment().get(2).getV();
            String[] split = v1.split("\\.");
            if (split.length > 1) {
                mYearTv.setText(SpannableStringUtils.getBuilder(value.getPayment().get(2).getN() + " ").append(split[0]).setForegroundColor(Color.parseColor("#17B356")).append("." + split[1]).setForegroundColor(Color.parseColor("#17B356")).setProportion(0.8f).create());
            } else {
                mYearTv.setText(SpannableStringUtils.getBuilder(value.getPayment().get(2).getN() + " ").append(split[0]).setForegroundColor(Color.parseColor("#17B356")).create());
            }

            //是否展开
            if (1 == value.getPayment().get(2).getIosOpen()) {
                mYearOpen.setText("收起");
                mYearRecycler.setVisibility(View.VISIBLE);
            } else {
                mYearOpen.setText("展开");
                mYearRecycler.setVisibility(View.GONE);
            }

            mYearOpen.setOnClickListener(view -> {
                if (mYearRecycler.getVisibility() == View.GONE) {
                    mYearRecycler.setVisibility(View.VISIBLE);
                    mYearOpen.setText("收起");

                } else {
                    mYearRecycler.setVisibility(View.GONE);
                    mYearOpen.setText("展开");
                }
            });

            // The year grid's adapter also keeps the default colour.
            ShareShopAdapter adapter = new ShareShopAdapter();
            adapter.setNewData(value.getPayment().get(2).getData());

            mYearRecycler.setAdapter(adapter);

        }

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {

    }
}
