/*
 * Shows a paged, filterable list of league entries loaded from the server, with the filter groups
 * drawn as tabs above it. Each request sends the user id, the cached location, the search
 * keywords, the page number and the chosen filter values. Every reply rebuilds both the filter
 * groups and the tabs, then replaces or extends the list. An "onoff" tab toggles its single value
 * and reloads straight away. Other tabs open a popup grid where items are marked, and the confirm
 * button gathers the marked values for the next request.
 */
package com.evlezo.home;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.activity.SearchListActivity;
import com.evlezo.adapter.LeagueAdapter;
import com.evlezo.model.NumLeagueModel;
import com.evlezo.model.SpreadCancelModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.model.IndexStyleDiv;
import com.zallevex.model.OkObject;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class NumLeagueFragment extends ZjbBaseFragment {
    private TabLayout tablayout;
    private RecyclerView mRecycler;
    /**
     * Values sent as the "fillter" parameter: onoff tabs add and remove entries directly, and the
     * popup's confirm button rebuilds the whole list from the act flags.
     */
    List<String> sendServerfillterIds = new ArrayList<>();
    /**
     * Filter groups in tab order, so a tab's position indexes this list; it is cleared and
     * refilled on every successful load.
     */
    List<ShowCateBean> fillterBeans = new ArrayList<>();
    /**
     * Group shown in the popup; it is the same object held in fillterBeans, so grid clicks change
     * the flags that the confirm button later reads.
     */
    ShowCateBean curfillterBean = new ShowCateBean();
    private ImageView searchImage;
    /**
     * Both stay empty strings when no city is cached, and are sent that way.
     */
    String lat = "";
    String lng = "";
    String keywords = "";
    private LeagueAdapter mLeagueAdapter;
    /**
     * Pages start at 1; any page above 1 is appended to the list rather than replacing it.
     */
    private int pageNo = 1;
    private RelativeLayout viewBar;
    private PopupWindow catePopupWindow;
    GridView4ScrollView gridPop;
    CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;
    TextView cateTitleName;
    private SmartRefreshLayout mRefresh;
    private TextView spreadManage;

    private View mView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so init runs once per fragment instance even if onCreateView
        // is called again.
        if (mView == null) {
            mView =inflater.inflate(R.layout.fragment_num_league, container, false);
            init();
        }
        return mView;
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {
        try {
            ACache mCache = ACache.get(mContext, "location");
            // Location is read only when a city was cached; any exception is swallowed and leaves
            // the empty defaults.
            if (mCache.getAsString("city") != null) {
                lat = mCache.getAsString("lat");
                lng = mCache.getAsString("lng");
            }
        }catch (Exception e){}
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        viewBar=mView. findViewById(R.id.viewBar);
        searchImage = (ImageView) mView. findViewById(R.id.searchImage);
        spreadManage = (TextView) mView. findViewById(R.id.spreadManage);
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, e.g. 48 px + 24 px gives 72
        // px, so the title sits below the status bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(getActivity()));
        viewBar.setLayoutParams(layoutParams);
        tablayout = mView.findViewById(R.id.tablayout);
        mRefresh = mView.findViewById(R.id.refresh);
        mRecycler = mView.findViewById(R.id.recycler);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter reports a spread action with a position and an id; only the id goes into the
        // request.
        mLeagueAdapter = new LeagueAdapter(new LeagueAdapter.LeagueManageInter() {
            @Override
            public void addSpread(int position, String id) {
                addSpreadHttp(position,id);
            }
        });
        mRecycler.setAdapter(mLeagueAdapter);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, null);
        mLeagueAdapter.setEmptyView(emptyView);
        // The popup is built here because selectTabLayout uses catePopupWindow, cateTitleName and
        // gridPop, and a tab can only be tapped after views exist.
        showCateWindow();
    }

    @Override
    protected void setListeners() {
        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Current keywords are passed along; the new ones come back through onActivityResult
              // with request code 1.
              Intent it =  new Intent(mContext,SearchListActivity.class);
              it.putExtra("keywords",keywords);
                startActivityForResult(it,1);
            }
        });
        spreadManage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(new Intent(mContext,SpreadManageActivity.class));
            }
        });
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more moves to the next page so the reply is appended; the indicator is
                // closed after 800 ms whether or not the request has finished.
                pageNo++;
                filterRefreshData();
                mRefresh.finishLoadMore(800);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh returns to page 1 so the reply replaces the list.
                pageNo = 1;
                filterRefreshData();
                mRefresh.finishRefresh(800);
            }
        });
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting is handled like selecting, so tapping the same tab again toggles the
            // popup or the onoff filter.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                selectTabLayout(tab);
            }
        });
    }

    @Override
    protected void initData() {
        filterRefreshData();
    }
    private void filterRefreshData() {
        String url = Constant.HOST_B + Constant.Url.CouponAd;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("lng", lng);
        params.put("lat", lat);
        params.put("keywords", keywords);
        params.put("p", pageNo + "");
        // Each id is followed by a comma, e.g. ["3","7"] becomes "3,7,"; an empty list sends an
        // empty string.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            buffer.append("" + sendServerfillterIds.get(i));
            buffer.append(",");
        }
        params.put("fillter", buffer.toString());
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String resultJson) {
                NumLeagueModel bean = JSON.parseObject(resultJson, NumLeagueModel.class);
                // Groups are rebuilt from the reply, so act flags reflect what the server returned
                // rather than earlier popup clicks.
                fillterBeans.clear();
                for (int i = 0; i < bean.getFillter().size(); i++) {
                    NumLeagueModel.FillterBean fillterBean = bean.getFillter().get(i);
                    ShowCateBean showCateBean = new ShowCateBean();
                    showCateBean.setName(fillterBean.getName());
                    showCateBean.setType(fillterBean.getType());
                    List<ShowCateBean.ValueBean> listNew = new ArrayList<>();
                    for (int j = 0; j < fillterBean.getValue().size(); j++) {
                        IndexStyleDiv.FillterBean.ValueBean valueBean = fillterBean.getValue().get(j);
                        ShowCateBean.ValueBean valueNew = new ShowCateBean.ValueBean();
                        // A missing or non-numeric act parses to nothing and stays 0, the
                        // unselected state.
                        int type = 0;
                        try {
                            type = Integer.parseInt(valueBean.getAct());
                        } catch (Exception e) {
                        }
                        valueNew.setAct(type);
                        valueNew.setName(valueBean.getName());
                        valueNew.setValue(valueBean.getValue());
                        listNew.add(valueNew);
                    }
                    showCateBean.setValue(listNew);
                    fillterBeans.add(showCateBean);
                }
                // Tabs are added with selection off, so rebuilding them does not fire
                // onTabSelected and start another load.
                tablayout.removeAllTabs();
                for (int i = 0; i < fillterBeans.size(); i++) {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
                    TextView textTitle = view.findViewById(R.id.textTitle);
                    textTitle.setText(fillterBeans.get(i).getName());
                    // The arrow image is hidden for onoff tabs, which toggle in place, and shown
                    // for tabs that open the popup.
                    view.findViewById(R.id.imageView).setVisibility(fillterBeans.get(i).getType().equals("onoff") ? View.GONE:View.VISIBLE);
                    tablayout.addTab(tablayout.newTab().setCustomView(view), false);
                }
                // Page 1 replaces the adapter data; later pages append to it.
                if (pageNo > 1) {
                    mLeagueAdapter.addData(bean.getData());
                } else {
                    mLeagueAdapter.setNewData(bean.getData());
                }
            }

            @Override
            public void onError(Response response) {
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }
    private void showCateWindow() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.popwindow_szzb_new_show_cate, null);
        catePopupWindow = new PopupWindow(view);
        catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        gridPop = view.findViewById(R.id.gridPop);
        cateTitleName = view.findViewById(R.id.textTitle);
        View cancel = view.findViewById(R.id.btnCancel);
        // Cancel drops every chosen value, onoff ones included, and reloads; the act flags stay as
        // they are until the reply rebuilds the groups.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                pageNo = 1;
                filterRefreshData();
            }
        });
        View sure = view.findViewById(R.id.btnSure);
        // Confirm gathers, across all groups, every value whose act is 1. For example, if group A
        // has acts 0,1 and group B has 1, the two flagged values are sent. The list then reloads.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                catePopupWindow.dismiss();
                sendServerfillterIds.clear();
                pageNo = 1;
                for (int i = 0; i < fillterBeans.size(); i++) {
                    for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
                        if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
                            sendServerfillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
                        }
                    }
                }
                filterRefreshData();
            }
        });

        gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // For radio groups the clicked index becomes 1 and all others 0, e.g. a click on
                // index 1 of three items gives 0,1,0. Any other type flips the clicked item
                // between 0 and 1.
                if ("radio".equals(curfillterBean.getType())) {
                    for (int j = 0; j < curfillterBean.getValue().size(); j++) {
                        if (i == j) {
                            curfillterBean.getValue().get(j).setAct(1);
                        } else {
                            curfillterBean.getValue().get(j).setAct(0);
                        }
                    }
                } else {
                    if (curfillterBean.getValue().get(i).getAct() == 0) {
                        curfillterBean.getValue().get(i).setAct(1);
                    } else {
                        curfillterBean.getValue().get(i).setAct(0);
                    }
                }
                // Redraw so the new act flags show as text colours.
                curCateGridViewAdapter.notifyDataSetChanged();
            }
        });
    }

    void selectTabLayout(TabLayout.Tab tab) {
        // Tabs are created in fillterBeans order, so the tab position maps directly to its group.
        ShowCateBean showCateBean = fillterBeans.get(tab.getPosition());
        // Onoff groups use only their first value. An act of 0 means the filter is off, so its id
        // is added, with the contains check keeping it from being added twice. Otherwise the id is
        // removed. The reload then returns updated act values.
        if ("onoff".equals(showCateBean.getType())) {
            pageNo = 1;
            String id = showCateBean.getValue().get(0).getValue();
            if (showCateBean.getValue().get(0).getAct() == 0) {
                if (!sendServerfillterIds.contains(id)) {
                    sendServerfillterIds.add(id);
                }
                filterRefreshData();
            } else {
                sendServerfillterIds.remove(id);
                filterRefreshData();
            }
            return;
        }
        // A new adapter is bound to this group's own value list, so grid clicks change the entries
        // in fillterBeans.
        cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
        curfillterBean = fillterBeans.get(tab.getPosition());
        curCateGridViewAdapter = new CommonAdapter<ShowCateBean.ValueBean>(getContext(), R.layout.item_szzb_cate, curfillterBean.getValue()) {
            @Override
            protected void convert(ViewHolder holder, ShowCateBean.ValueBean item, int position) {
                holder.setText(R.id.text, item.getName());
                if (item.getAct() == 1) {
                    holder.setTextColorRes(R.id.text, R.color.basic_color);
                } else {
                    holder.setTextColorRes(R.id.text, R.color.textNew);
                }
            }
        };
        gridPop.setAdapter(curCateGridViewAdapter);
        // Tapping a popup tab while the popup is open closes it. Otherwise a background drawable
        // is set before it opens below the title bar, so the outside-touch setting can dismiss it.
        if (catePopupWindow.isShowing()) {
            catePopupWindow.dismiss();
        } else {
            catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            catePopupWindow.showAsDropDown(viewBar, 0, 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the search screen; its "data" extra becomes the new keywords. A null
        // intent throws here and is caught, so the keywords stay unchanged.
        if (requestCode == 1) {
            try {
                keywords = data.getStringExtra("data");
                pageNo = 1;
                filterRefreshData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Asks the server to spread the entry with this id; status "1" shows the server's alert text
     * in a one-button confirm dialog, and any other status toasts the info message.
     */
    public void addSpreadHttp(int position,String id) {
        String url = Constant.HOST_B + Constant.Url.CouponHelpad;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id",id);
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String resultJson) {
                SpreadCancelModel bean = JSON.parseObject(resultJson, SpreadCancelModel.class);
                if ("1".equals(bean.getStatus())) {
                    try {
                        // The dialog needs the hosting activity, and the try keeps a late reply
                        // from crashing when the fragment is no longer attached.
                        new XPopup.Builder(getActivity())
                                .asConfirm("", bean.getAlertText(), "", "确定",
                                        null, null, true)
                                .show();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(bean.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                // Network failures show the HTTP response message as a toast.
                ToastUtils.showShort(response.message());
            }
        });
    }
}
