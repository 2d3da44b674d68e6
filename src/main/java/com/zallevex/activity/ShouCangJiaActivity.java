/*
 * Shows the signed-in user's collected items as a paged list, and lets the user select and remove
 * entries in an edit mode. Every server reply is parsed into ItemsCollect, wrapped as CollectIndex
 * rows and kept in allCollect, which the adapter always mirrors: any change rebuilds allCollect
 * first and then reloads the adapter from it. onRefresh fetches page 1 and replaces the list, the
 * load-more listener appends later pages, and onViewClicked switches edit mode, selects all rows
 * or deletes the chosen ones. The page and isEdit fields are shared by all these paths, and a
 * successful delete ends edit mode and calls onRefresh again.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.CollectBean;
import com.zallevex.model.CollectIndex;
import com.zallevex.model.CommonlyUsed;
import com.zallevex.model.ItemsCollect;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.ShouCangJViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ShouCangJiaActivity extends ZjbBaseActivity {

    TextView textViewTitle;
    TextView textViewRight;
    LinearLayout viewBar;
    EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<CollectIndex> adapter;
    /**
     * Next page number to request; onRefresh resets it to 1 and each successful reply adds one, so
     * the first load-more asks for page 2.
     */
    private int page = 1;
    private ShouCangJViewHolder sviewHolder;
    /**
     * Edit mode flag: 0 is normal browsing, 1 shows the selection controls. It is set from the
     * title-bar button and read when new pages arrive.
     */
    private int isEdit = 0;
    ImageView imageAll;
    RelativeLayout viewEdit;
    /**
     * Holds the same rows, in the same order, as the adapter, so a click position indexes both
     * lists alike.
     */
    List<CollectIndex> allCollect = new ArrayList<>();
    /**
     * Cached result of getAllChoose, which decides whether the select-all button selects or clears
     * every row.
     */
    private boolean isAll = false;
    /**
     * Comma-separated ids of the chosen rows, built by the delete button and read by
     * getCancleCollectOkObject.
     */
    private String ids;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void startShouCangJiaActivity(Context context) {
        Intent intent = new Intent(context, ShouCangJiaActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_cang_jia);
        ButterKnife.bind(this);
        init(ShouCangJiaActivity.class);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        textViewTitle.setText("收藏夹");
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height, so the bar also covers
        // the status bar area; for example, 144 px plus 72 px gives 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewRight.setText("管理");
        initRecycle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is refetched from page 1 whenever the user returns
        // from another screen.
        onRefresh();
    }

    private void initRecycle() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShouCangJiaActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        // A 1 dp divider with no padding, and none is drawn after the last row.
        DividerDecoration itemDecoration = new DividerDecoration(0, (int) DpUtils.convertDpToPixel(1, this), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);
        int holo_orange_light = getResources().getColor(R.color.basic_color);
        recyclerView.setRefreshingColor(holo_orange_light);
        adapter = new RecyclerArrayAdapter<CollectIndex>(ShouCangJiaActivity.this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Only the most recently created holder is kept here.
                sviewHolder = new ShouCangJViewHolder(parent, R.layout.item_shou_cang_jia);
                return sviewHolder;
            }

        };
        // The progress view stays up until the adapter receives data or an error view is shown.
        recyclerView.setAdapterWithProgress(adapter);

        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // getOkObject reads page when the request is built, so it asks for the page after
                // the last one loaded.
                ApiClient.post(ShouCangJiaActivity.this, getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            // The page is advanced only once a reply has been parsed with a
                            // successful status.
                            ItemsCollect myCollect = GsonUtils.parseJSON(result, ItemsCollect.class);
                            int myCollectStatus = myCollect.getStatus();
                            switch (myCollectStatus) {
                                case 1:
                                    page++;
                                    List<CollectBean> collectBeanList = myCollect.getData();
                                    List<CollectIndex> newCollectIndex = new ArrayList<>();
                                    newCollectIndex.clear();
                                    for (int i = 0; i < collectBeanList.size(); i++) {
                                        // Appended rows follow the current mode: in edit mode they
                                        // show their selection control, and they always start
                                        // unchosen.
                                        if (isEdit == 0) {
                                            newCollectIndex.add(new CollectIndex(collectBeanList.get(i), false, false));
                                        } else {
                                            newCollectIndex.add(new CollectIndex(collectBeanList.get(i), true, false));

                                        }
                                    }
                                    allCollect.addAll(newCollectIndex);
                                    adapter.addAll(newCollectIndex);
                                    // New rows are unchosen, so rechecking here turns the
                                    // select-all icon off after a page is added in the
                                    // all-selected state.
                                    getIsAll();
                                    break;
                                case 3:
                                    MyDialog.showReLoginDialog(ShouCangJiaActivity.this, myCollect.getInfo());
                                    break;
                                default:
                                    // Any other status stops further loading until the error view
                                    // resumes it.
                                    adapter.pauseMore();

                            }
                        } catch (Exception e) {
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        adapter.pauseMore();
                    }
                });
            }

            @Override
            public void onMoreClick() {

            }
        });

        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {
            }

            @Override
            public void onNoMoreClick() {
            }
        });

        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Showing or tapping the error footer retries loading more.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });

        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In edit mode a tap toggles the row's chosen flag by replacing its entry in
                // allCollect and then reloading the whole adapter from it; outside edit mode the
                // tap opens the detail screen for that item's id.
                if (adapter.getItem(position).isShow()) {
                    if (adapter.getItem(position).isChoose()) {
                        allCollect.set(position, new CollectIndex(adapter.getItem(position).getCollectBean(), adapter.getItem(position).isShow(), false));
                    } else {
                        allCollect.set(position, new CollectIndex(adapter.getItem(position).getCollectBean(), adapter.getItem(position).isShow(), true));
                    }
                    getIsAll();
                    adapter.clear();
                    adapter.addAll(allCollect);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", adapter.getItem(position).getCollectBean().getId());
                    intent.setClass(ShouCangJiaActivity.this, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the list request from the user id, the token time and the current page.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.ITEMSCOLLECT;
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("uid", userInfo.getUid());
        parameters.put("tokenTime", tokenTime);
        parameters.put("p", page + "");
        return new OkObject(parameters, url);
    }

    private void onRefresh() {
        // Resets to page 1, so the reply replaces allCollect instead of being appended.
        page = 1;
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("我的订单", result);
                try {
                    page++;
                    ItemsCollect myCollect = GsonUtils.parseJSON(result, ItemsCollect.class);
                    int myCollectStatus = myCollect.getStatus();
                    switch (myCollectStatus) {
                        case 1:
                            List<CollectBean> collectBeanList = myCollect.getData();
                            List<CollectIndex> newCollectIndex = new ArrayList<>();
                            newCollectIndex.clear();
                            for (int i = 0; i < collectBeanList.size(); i++) {
                                // A refreshed list follows the current edit mode and leaves every
                                // row unchosen.
                                newCollectIndex.add(new CollectIndex(collectBeanList.get(i), isEdit != 0, false));
                            }
                            allCollect.clear();
                            allCollect.addAll(newCollectIndex);
                            adapter.clear();
                            adapter.addAll(allCollect);
                            getIsAll();
                            break;
                        case 3:
                            MyDialog.showReLoginDialog(ShouCangJiaActivity.this, myCollect.getInfo());
                            break;
                        default:
                            // A status other than 1 or 3 replaces the list with the error view and
                            // shows the server's message.
                            showError(myCollect.getInfo());
                            break;
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Inflates an error view with the given message. Its reload button shows progress and
            // calls onRefresh again, which starts over from page 1.
            public void showError(String s) {
                View errView = LayoutInflater.from(ShouCangJiaActivity.this).inflate(R.layout.view_loaderror, null);
                ((TextView) errView.findViewById(R.id.textMsg)).setText(s);
                errView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        recyclerView.showProgress();
                        onRefresh();
                    }
                });
                recyclerView.setErrorView(errView);
                recyclerView.showError();
            }
        });
    }

    /**
     * Handles the title-bar button, back, select-all and delete clicks bound in the view binding.
     */
    public void onViewClicked(View view) {
        List<CollectIndex> newCollectIndex = new ArrayList<>();
        switch (view.getId()) {
            case R.id.textViewRight:
                newCollectIndex.clear();
                // Switches between normal and edit mode. Rows keep their chosen flags and only
                // their visibility flag changes, so a selection survives leaving and re-entering
                // edit mode.
                if (isEdit == 0) {
                    isEdit = 1;
                    textViewRight.setText("完成");
                    viewEdit.setVisibility(View.VISIBLE);
                    for (int i = 0; i < allCollect.size(); i++) {
                        newCollectIndex.add(new CollectIndex(allCollect.get(i).getCollectBean(), true, allCollect.get(i).isChoose()));
                    }
                } else {
                    isEdit = 0;
                    textViewRight.setText("管理");
                    viewEdit.setVisibility(View.GONE);
                    for (int i = 0; i < allCollect.size(); i++) {
                        newCollectIndex.add(new CollectIndex(allCollect.get(i).getCollectBean(), false, allCollect.get(i).isChoose()));
                    }
                }
                allCollect.clear();
                allCollect.addAll(newCollectIndex);
                adapter.clear();
                adapter.addAll(allCollect);
                break;
            case R.id.imageViewBack:
                finish();
                break;
            case R.id.viewChoose:
                newCollectIndex.clear();
                for (int i = 0; i < allCollect.size(); i++) {
                    // If every row is already chosen, all of them are cleared; otherwise all of
                    // them are chosen. For example, with 2 of 3 chosen, a tap chooses all 3.
                    if (isAll) {
                        newCollectIndex.add(new CollectIndex(allCollect.get(i).getCollectBean(), true, false));
                    } else {
                        newCollectIndex.add(new CollectIndex(allCollect.get(i).getCollectBean(), true, true));
                    }
                }
                allCollect.clear();
                allCollect.addAll(newCollectIndex);
                adapter.clear();
                adapter.addAll(allCollect);
                getIsAll();
                break;
            case R.id.btnDelete:
                // Gathers the ids of the chosen rows in list order.
                List<String> idsList = new ArrayList<>();
                for (int i = 0; i < allCollect.size(); i++) {
                    if (allCollect.get(i).isChoose()) {
                        idsList.add(allCollect.get(i).getCollectBean().getId());
                    }
                }
                // List.toString gives "[12, 34]", which becomes "12, 34", so ids are separated by
                // a comma and a space; with nothing chosen the result is an empty string.
                ids = idsList.toString().replace("[", "").replace("]", "").trim();
                LogUtils.e(ids);
                cancleCollect();
                break;
        }
    }

    /**
     * Recomputes isAll and sets the select-all icon to match it.
     */
    private void getIsAll() {
        isAll = getAllChoose();
        if (isAll) {
            imageAll.setImageResource(R.mipmap.xuanzhong);
        } else {
            imageAll.setImageResource(R.mipmap.uncheck);
        }
    }

    /**
     * Returns false at the first unchosen row; an empty list counts as all chosen.
     */
    private boolean getAllChoose() {
        boolean isChoose = true;
        for (int i = 0; i < allCollect.size(); i++) {
            if (!allCollect.get(i).isChoose()) {
                isChoose = false;
                break;
            }
        }
        return isChoose;
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {

    }

    /**
     * 取消收藏
     */
    public void cancleCollect() {
        // The loading dialog is closed in both callbacks before anything else happens.
        showLoadingDialog();
        ApiClient.post(this, getCancleCollectOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("收藏", result);
                try {
                    CommonlyUsed commonlyUsed = GsonUtils.parseJSON(result, CommonlyUsed.class);
                    // Status 1 shows a toast, leaves edit mode and refreshes; status 3 shows
                    // the re-login dialog; any other status shows the server's message.
                    if (commonlyUsed.getStatus() == 1) {
                        ToastUtils.showShort("取消收藏！");
                        isEdit = 0;
                        textViewRight.setText("管理");
                        viewEdit.setVisibility(View.GONE);
                        onRefresh();
                    } else if (commonlyUsed.getStatus() != 3) {
                        ToastUtils.showShort(commonlyUsed.getInfo());
                    } else {
                        MyDialog.showReLoginDialog(ShouCangJiaActivity.this, commonlyUsed.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
            }
        });
    }
    /**
     * Builds the delete request; uid and tokenTime are only added when a user is present.
     */
    private OkObject getCancleCollectOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_CANCLECOLLECT;
        HashMap<String, String> parameters = new HashMap<>();
        if (userInfo != null) {
            parameters.put("uid", userInfo.getUid());
            parameters.put("tokenTime", tokenTime);
        }
        parameters.put("type", "3");
        parameters.put("itemId", ids);
        return new OkObject(parameters, url);
    }
}
