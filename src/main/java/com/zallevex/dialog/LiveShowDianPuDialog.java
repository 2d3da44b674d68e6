/*
 * A bottom-anchored dialog asks the Livelog_push_ug endpoint for a list of tabs using uid and
 * live_id, then builds one ViewPager page per tab and links the pages to a TabLayout. Each page is
 * a nested fragment. It calls the same endpoint again with its own tab_id and shows the returned
 * items in a RecyclerView, with one button per row and one button for all rows. On a page whose
 * tab_id is "0", both buttons call Livelog_dellg. On any other page they call Livelog_addlg.
 * Either call reloads the page list when it succeeds. The caller must set uid and live_id before
 * the dialog resumes, because onResume sends both of them.
 */
package com.zallevex.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.Livelog_push_ugResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveShowDianPuDialog extends DialogFragment {
    /**
     * Both values are read only inside onResume's request. If they are not set through the setters
     * before the dialog is shown, the request sends the string "null" for live_id.
     */
    String live_id;
    String uid;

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
     * The window exists only from this point on. Bottom gravity plus full width makes the dialog a
     * bottom sheet. The transparent background drawable removes the default dialog frame, so only
     * the layout's own background shows.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public LiveShowDianPuDialog() {
    }

    /**
     * Holds the last parsed tab response. MyViewPagerAdapter reads it for page count, titles and
     * page arguments, so the adapter may only be created after this is assigned, as onSuccess
     * does.
     */
    Livelog_push_ugResponse response;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without a parent, so its root takes no layout params from a
        // container. The two views are stored in fields because the asynchronous callback in
        // onResume uses them later.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout_live_show_dianpu, null);
        tablayout = (TabLayout) inflate.findViewById(R.id.tablayout);
        viewPager = (ViewPager) inflate.findViewById(R.id.vp);
        return inflate;
    }

    TabLayout tablayout;
    ViewPager viewPager;


    @Override
    public void onResume() {
        super.onResume();
        // The request is sent on every resume, so coming back to the dialog builds a new adapter
        // and new tabs. tab_id is sent here as an empty string.
        String localUrl = Constant.HOST + Constant.Url.Livelog_push_ug;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("tab_id", "" + "");
        map.put("live_id", "" + live_id);
        OkObject okObject = new OkObject(map, localUrl);
        ApiClient.post2(getContext(), okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                LogUtils.e("Livelog_push_ug s:" + s);
                Livelog_push_ugResponse parsed = GsonUtils.parseJSON(s, Livelog_push_ugResponse.class);
                if (parsed == null || parsed.getTab() == null) {
                    return;
                }
                response = parsed;
                // A new adapter is made for every successful response. Using the child fragment
                // manager keeps the page fragments nested inside this dialog's lifecycle.
                MyViewPagerAdapter myPageAdapter = new MyViewPagerAdapter(getChildFragmentManager(), live_id);
                viewPager.setAdapter(myPageAdapter);
                // setupWithViewPager creates one tab per adapter page. The loop then writes each
                // raw name over the tab text. For example, a response with two tabs leads to
                // getTabAt(0) and getTabAt(1) being renamed in order.
                tablayout.setupWithViewPager(viewPager);
                for (int i = 0; i < response.getTab().size(); i++) {
                    TabLayout.Tab tab1 = tablayout.getTabAt(i);
                    tab1.setText(response.getTab().get(i).getName());
                }
            }

            @Override
            public void onError(String errMsg) {
                ToastUtils.showShort("请求错误");
            }
        });
    }

    /**
     * Captures the live id when constructed and builds every page from the response field of the
     * enclosing dialog.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        String liveID;

        public MyViewPagerAdapter(FragmentManager fm, String liveID) {
            super(fm);
            this.liveID = liveID;
        }

        @Override
        public Fragment getItem(int i) {
            // Page i gets the value of tab i as its tab_id. For example, tabs with values "0" and
            // "1" give a first page whose buttons remove items and a second page whose buttons add
            // them.
            return LiveShowDianPuDialogFragment.newInstance(response.getTab().get(i).getValue(), liveID);
        }

        @Override
        public int getCount() {
            return response.getTab().size();
        }

        //重写FragmentPagerAdapter中的getPageTitle方法设置tab的名称
        @Override
        public CharSequence getPageTitle(int position) {
            // The name goes through StringUtil.printNoNullStr before the tab strip gets it.
            return StringUtil.printNoNullStr(response.getTab().get(position).getName());
        }
    }


    public void doclick(View view) {
    }


    /**
     * One list page. Its tab_id and live id come from the arguments bundle, which is kept when the
     * system recreates the fragment.
     */
    public static class LiveShowDianPuDialogFragment extends ZjbBaseFragment {
        private static final String ARG_PARAM1 = "param1";
        private static final String ARG_PARAM2 = "param2";

        private String tab_id;
        private String liveID;

        /**
         * param1 becomes tab_id and param2 becomes liveID in onCreate.
         */
        public static LiveShowDianPuDialogFragment newInstance(String param1, String param2) {
            LiveShowDianPuDialogFragment fragment = new LiveShowDianPuDialogFragment();
            Bundle args = new Bundle();
            args.putString(ARG_PARAM1, param1);
            args.putString(ARG_PARAM2, param2);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments both fields stay null. The requests then send the text "null",
            // because of the "" + concatenation.
            if (getArguments() != null) {
                tab_id = getArguments().getString(ARG_PARAM1);
                liveID = getArguments().getString(ARG_PARAM2);
            }
        }

        private View mInflate;
        RecyclerView recyclerView;

        @Override
        protected void findID() {

        }

        CheckBox allCheckBox;
        ImageView allXiajiaIv;
        TextView titleTv;

        @Override
        protected void initViews() {
            // All lookups go through mInflate, so the page layout must already be inflated when
            // this runs.
            recyclerView = (RecyclerView) mInflate.findViewById(R.id.recyclerView);
            allCheckBox = (CheckBox) mInflate.findViewById(R.id.allCheckBox);
            allXiajiaIv = (ImageView) mInflate.findViewById(R.id.allXiajiaIv);
            titleTv = (TextView) mInflate.findViewById(R.id.titleTv);

            // This view is shown whenever a load returns no data or a status other than "1".
            noDataView = LayoutInflater.from(getActivity()).inflate(R.layout.recyclerview_err_data_view, null);
            TextView recyclerviewErrDataView = (TextView) noDataView.findViewById(R.id.recyclerview_err_data_view);
            recyclerviewErrDataView.setText("暂无结果");

            adapter = new WodeShiYiDingAdapter(R.layout.item_fragment_page_live_show_dian_pu, new ArrayList());
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
            swipe = (SwipeRefreshLayout) mInflate.findViewById(R.id.swipe);
            // Pull-to-refresh resets page to 1 and reloads.
            swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    newData();
                }
            });

            allXiajiaIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tab_id is compared as a string. On tab "0" the all-items button removes
                    // everything (isall "1", empty id). On any other tab it adds everything.
                    if ("0".equals("" + tab_id)) {
                        Livelog_dellg("1", liveID, "");
                    } else {
                        Livelog_addlg("1", liveID, "");
                    }
                }
            });
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The bean of the clicked row. Its id is sent with an empty isall so that only
                    // that item is acted on.
                    Livelog_push_ugResponse.DataBean dataBean = (Livelog_push_ugResponse.DataBean) adapter.getData().get(position);
                    switch (view.getId()) {

                        case R.id.xiajiaBt:
                            if ("0".equals("" + tab_id)) {
                                Livelog_dellg("", liveID, dataBean.getId());
                            } else {
                                Livelog_addlg("", liveID, dataBean.getId());
                            }
                            break;


                    }

                }
            });
            // Raises page, sets isOnLoadMore and calls net again. net calls loadMoreEnd after
            // every load that returns data.
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    page++;
                    isOnLoadMore = true;
                    net();
                }
            }, recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView.setAdapter(adapter);

            // Only tab "1" switches the header text and icon to the add-all version. Other nonzero
            // tabs keep the layout defaults, even though their buttons still call Livelog_addlg.
            if ("1".equals(tab_id)) {
                titleTv.setText("全选商品，一键上架");
                allXiajiaIv.setImageResource(R.mipmap.ic_allshangjia);
            }
        }

        @Override
        public void onResume() {
            super.onResume();
            newData();
        }

        @Override
        public void onHiddenChanged(boolean hidden) {
            super.onHiddenChanged(hidden);
            if (!hidden) {
                try {
                    newData();
                } catch (Exception e) {
                }
            }
        }

        void newData() {
            page = 1;
            net();
        }

        @Override
        protected void initIntent() {

        }

        @Override
        protected void initData() {

        }

        @Override
        protected void initSP() {

        }

        @Override
        protected void setListeners() {

        }


        SwipeRefreshLayout swipe;
        /**
         * Replaced by the data of each successful response.
         */
        List<Livelog_push_ugResponse.DataBean> rowList = new ArrayList<>();

        WodeShiYiDingAdapter adapter;
        Livelog_push_ugResponse response;


        Boolean isOnLoadMore = false;
        int page = 1;
        View noDataView;

        /**
         * A loading dialog is shown until the response arrives. Status "1" with data replaces the
         * adapter's rows and ends load-more. Status "1" without data clears the rows and shows the
         * empty view. Status "3" opens the re-login dialog with the server's info text. Any other
         * status shows that info as a toast. Parse exceptions show a generic toast.
         */
        public void net() {
            showLoadingDialog();
            ApiClient.post2(getActivity(), getOkObject(), new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String s) {
                    cancelLoadingDialog();
                    // Stops the pull-to-refresh spinner whichever way the load was started.
                    swipe.setRefreshing(false);
                    LogUtils.e("Livelog_push_ug s:" + s);
                    try {
                        response = GsonUtils.parseJSON(s, Livelog_push_ugResponse.class);
                        if (response != null && "1".equals(response.getStatus())) {
                            rowList = response.getData();
                            if (rowList != null) {
                                adapter.setNewData(rowList);
                                adapter.loadMoreEnd();
                            } else {
                                adapter.setNewData(new ArrayList());
                                adapter.setEmptyView(noDataView);
                            }
                        } else if ("3".equals(response.getStatus())) {
                            adapter.setEmptyView(noDataView);
                            ToastUtils.showShort("数据请求失败");
                            MyDialog.showReLoginDialog(getActivity(), response.getInfo());
                        } else {
                            adapter.setEmptyView(noDataView);
                            Toast.makeText(getActivity(), response.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(getActivity(), "数据出错", Toast.LENGTH_SHORT).show();
                    }


                }

                @Override
                public void onError(String errMsg) {
                    cancelLoadingDialog();
                    swipe.setRefreshing(false);
                    Toast.makeText(getActivity(), "" + errMsg, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The view is inflated and init() runs only once per fragment instance, so later calls
            // reuse the same view and listeners.
            if (mInflate == null) {
                mInflate = inflater.inflate(R.layout.fragment_page_live_show_dian_pu, container, false);
                init();
            }
            // A View can have only one parent, and adding one that still has a parent throws.
            // Detaching it here lets the pager attach the cached view again.
            ViewGroup parent = (ViewGroup) mInflate.getParent();
            if (parent != null) {
                parent.removeView(mInflate);
            }
            return mInflate;
        }


        private void netLogE(String errMsg) {
            LogUtils.e("" + errMsg);
        }


        /**
         * Binds the image, title, price and a 1-based row number. xiajiaBt is registered as a
         * child click target, so taps reach onItemChildClick in initViews.
         */
        class WodeShiYiDingAdapter extends BaseQuickAdapter<Livelog_push_ugResponse.DataBean, BaseViewHolder> {


            public WodeShiYiDingAdapter(int layoutResId, List<Livelog_push_ugResponse.DataBean> data) {
                super(layoutResId, data);
            }

            @Override
            protected void convert(BaseViewHolder holder, Livelog_push_ugResponse.DataBean dataBean) {
                ImageView imageIv = (ImageView) holder.getView(R.id.imageIv);
                ImageView xiajiaBt = (ImageView) holder.getView(R.id.xiajiaBt);
                TextView priceTv = (TextView) holder.getView(R.id.priceTv);
                TextView titleTv = (TextView) holder.getView(R.id.titleTv);
                TextView noTv = (TextView) holder.getView(R.id.noTv);
                holder.addOnClickListener(R.id.xiajiaBt);


                // The row button icon matches the action it triggers: the remove icon on tab "0",
                // the add icon on every other tab.
                if ("0".equals("" + tab_id)) {
                    xiajiaBt.setImageResource(R.drawable.ic_sigle_xiajia);
                } else {
                    xiajiaBt.setImageResource(R.mipmap.ic_shangjia);
                }
                try {
                    GlideUtils.asBitMapcenterCrop(LiveShowDianPuDialogFragment.this.getContext(), dataBean.getImg(), imageIv);
                    titleTv.setText(StringUtil.printNoNullStr(dataBean.getTitle()));
                    priceTv.setText(StringUtil.printNoNullStr(dataBean.getPrice()));
                    // Adapter position plus one gives the number shown. For example, the third row
                    // shows 3.
                    noTv.setText(StringUtil.printNoNullStr(holder.getAdapterPosition() + 1));

                } catch (Exception e) {

                }
            }
        }


        /**
         * Calls the same endpoint as the dialog, but with this page's tab_id and the uid from
         * userInfo instead of the dialog's uid.
         */
        private OkObject getOkObject() {
            String oLocalUrl = Constant.HOST + Constant.Url.Livelog_push_ug;
            HashMap<String, String> map = new HashMap<>();
            map.put("tab_id", "" + tab_id);
            map.put("uid", userInfo.getUid());
            map.put("live_id", "" + liveID);
            return new OkObject(map, oLocalUrl);
        }

        /**
         * Send isall "1" with an empty id for all items, or an empty isall with one item id. On
         * success net reloads the list without resetting page. On failure the error text is shown
         * as a toast.
         */
        public void Livelog_addlg(String isall, String live_id, String id) {
            String localUrl = Constant.HOST + Constant.Url.Livelog_addlg;
            HashMap<String, String> map = new HashMap<>();
            map.put("isall", "" + isall);
            map.put("uid", userInfo.getUid());
            map.put("live_id", "" + live_id);
            map.put("id", "" + id);
            OkObject okObject = new OkObject(map, localUrl);
            ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String s) {
                    LogE("Livelog_addlg:" + s);
                    net();
                }

                @Override
                public void onError(String errMsg) {
                    ToastUtils.showShort(errMsg);
                }
            });
        }

        /**
         * Takes the same parameters and does the same reload as Livelog_addlg, but posts to the
         * Livelog_dellg endpoint.
         */
        public void Livelog_dellg(String isall, String live_id, String id) {
            String localUrl = Constant.HOST + Constant.Url.Livelog_dellg;
            HashMap<String, String> map = new HashMap<>();
            map.put("isall", "" + isall);
            map.put("uid", userInfo.getUid());
            map.put("live_id", "" + live_id);
            map.put("id", "" + id);
            OkObject okObject = new OkObject(map, localUrl);
            ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
                @Override
                public void onSuccess(String s) {
                    LogE("Livelog_dellg:" + s);
                    net();
                }

                @Override
                public void onError(String errMsg) {
                    ToastUtils.showShort(errMsg);
                }
            });
        }
    }


}
