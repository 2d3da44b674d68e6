/*
 * Shows a refreshable, paged list of articles for one tab and category. The list can also carry a
 * sort bar, a category header and a write-article footer. The presenter receives articleAdapter
 * and fills it. onRefresh requests with the flag true and load-more requests with false, and both
 * send the current lastnews_sort. Each response's category name and sort options update the header
 * through handleMessage, and that response is kept for the tab-picker dialog in onViewClicked.
 */
package com.welvitro;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvitro.adapter.ArticleAdapter;
import com.welvitro.presenter.ArticleFragmentPresenter;
import com.welvitro.response.AdGet;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.lxj.xpopup.XPopup;
import com.zallevex.R;
import com.zallevex.util.DpUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class ArticleFragment extends BaseFragment<ArticleFragmentPresenter> implements IView, SwipeRefreshLayout.OnRefreshListener {

    SwipeRefreshLayout swipeLayout;
    RecyclerView mRecyclerView;

    private List<AdGet.DataBean> dataBeans;
    private ArticleAdapter articleAdapter;
    private int tab_id;
    private int cate_id;
    private boolean isCate;
    private boolean isMy;
    /**
     * Cached root view, reused each time the fragment's view is created again.
     */
    private View mInflate;
    TextView textCate;
    RecyclerView cateLL;
    RelativeLayout viewHeader;
    View viewFooter;
    Button btnArticle;
    /**
     * Shows the response's sort options in a horizontal list. The option with act == 1 is drawn
     * green.
     */
    BaseQuickAdapter<AdGet.SortBean, BaseViewHolder> sortAdapter;

    FrameLayout showDialogChangeLL;


    /**
     * @param tab_id  类型ID
     * @param cate_id 分类ID
     * @param isCate  是否显示选择分类 的headerView
     * @param isMy    是否显示最后的writer 按钮
     */
    public static ArticleFragment newInstance(int tab_id, int cate_id, boolean isCate, boolean isMy,boolean isChoose) {
        ArticleFragment fragment = new ArticleFragment();
        Bundle args = new Bundle();
        args.putInt("tab_id", tab_id);
        args.putInt("cate_id", cate_id);
        args.putBoolean("isCate", isCate);
        args.putBoolean("isMy", isMy);
        args.putBoolean("IS_CHOOSE", isChoose);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its default of 0 or false.
        if (getArguments() != null) {
            tab_id = getArguments().getInt("tab_id", 0);
            cate_id = getArguments().getInt("cate_id", 0);
            isCate = getArguments().getBoolean("isCate", false);
            isMy = getArguments().getBoolean("isMy", false);
            isChoose = getArguments().getBoolean("IS_CHOOSE", false);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once. Later calls detach the cached view from its old parent first,
        // because Android will not add a view that already has a parent.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_article, container, false);
        }
        ViewGroup parant = (ViewGroup) mInflate.getParent();
        if (parant != null) {
            parant.removeView(mInflate);
        }
        unbinder = ButterKnife.bind(this, mInflate);
        return mInflate;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        cateLL.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        sortAdapter = new BaseQuickAdapter<AdGet.SortBean, BaseViewHolder>(R.layout.item_cate_fragment_article) {
            @Override
            protected void convert(BaseViewHolder helper, AdGet.SortBean item) {
                helper.setText(cn.jzvd1.R.id.text, item.getN() + "");
                helper.setTextColor(cn.jzvd1.R.id.text, Color.parseColor(item.getAct() == 1 ? "#17B356" : "#222222"));
            }
        };

        sortAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the tapped option's value and reloads, so later requests carry the new
                // sort value.
                lastnews_sort = sortAdapter.getData().get(position).getV();
                onRefresh();
            }
        });

        cateLL.setAdapter(sortAdapter);

        if (isCate) {
            viewHeader.setVisibility(View.VISIBLE);
        } else {
            viewHeader.setVisibility(View.GONE);
        }
        // Only ever made visible here, so without isMy the footer keeps whatever visibility the
        // layout gives it.
        if (isMy) {
            viewFooter.setVisibility(View.VISIBLE);
        }

        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.textSeven));
        DividerDecoration itemDecoration = new DividerDecoration(ContextCompat.getColor(mContext,
                R.color.lineSecond), (int) DpUtils.convertDpToPixel(1f, mContext));
        mRecyclerView.addItemDecoration(itemDecoration);
        // articleAdapter comes from obtainPresenter and must already exist here.
        mRecyclerView.setAdapter(articleAdapter);
        articleAdapter.setLoadMoreView(new CustomLoadMoreView());
        articleAdapter.setEmptyView(DataStatusViewUtils.getView(getActivity(), 3, "", null));
        articleAdapter.setOnLoadMoreListener(() -> {
            // Same arguments as onRefresh but with false, which separates loading more from a full
            // refresh.
            mPresenter.adGet(Message.obtain(this, new Object[]{tab_id, cate_id, lastnews_sort}), false);
        }, mRecyclerView);
        // Shows the refresh spinner immediately, before the first request starts.
        swipeLayout.setRefreshing(true);
        onRefresh();
        articleAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });

        articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Opens the tapped article in the web view with its title, url, id and image.
                // Adding "" turns a null title or url into the text "null".
                AdGet.DataBean dataBean = articleAdapter.getData().get(position);
                MyWebViewActivity.startShareMyWebViewActivity(getActivity(), dataBean.getUrl_title() + "",
                        dataBean.getUrl() + "", dataBean.getId(), "", "", "", dataBean.getImg());
            }
        });


    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment reloads the list from the start.
        onRefresh();
    }


    @Override
    public ArticleFragmentPresenter obtainPresenter() {
        dataBeans = new ArrayList<>();
        // The adapter gets isChoose as it is at this moment, and it shares the dataBeans list.
        articleAdapter = new ArticleAdapter(R.layout.item_article, dataBeans,isChoose);
        return new ArticleFragmentPresenter(ArtUtils.obtainAppComponentFromContext(mContext), articleAdapter);
    }


    boolean isChoose = false;
    @Override
    public void showLoading() {
        // Any failure is swallowed, so a call after the views are gone has no further effect.
        try{
            LoadingDialogUtils.showLoading(getContext());
            swipeLayout.setRefreshing(true);
        }catch (Exception e){
        }

    }

    @Override
    public void hideLoading() {
        try{
            LoadingDialogUtils.dismissLoadDialog();
            swipeLayout.setRefreshing(false);
            // Turns load-more back on after each request, matching onRefresh, which turns it off.
            articleAdapter.setEnableLoadMore(true);
        }catch (Exception e){
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        if (message.what == 0) {
            try{
                // Keeps the latest response for the tab dialog. A wrong type or missing field ends
                // this block early and leaves the header as it was.
                adGet = (AdGet) message.obj;
                    textCate.setText(adGet.getCate_name());
                    if (adGet.getSort() != null && adGet.getSort().size() > 0) {
                        for (int i = 0; i < adGet.getSort().size(); i++) {
                            if (adGet.getSort().get(i).getAct() == 1) {
                                break;
                            }
                        }
                    }
                    // Replaces all sort options with this response's list.
                    sortAdapter.setNewData(adGet.getSort());
            }catch (Exception ex){

            }

        }
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Empty until a sort option is tapped, and sent with every list request.
     */
    private String lastnews_sort = "";

    @Override
    public void onRefresh() {
        // Load-more is paused so it cannot run alongside the refresh. hideLoading turns it back
        // on.
        articleAdapter.setEnableLoadMore(false);
        mPresenter.adGet(Message.obtain(this, new Object[]{tab_id, cate_id, lastnews_sort}), true);
    }

    /**
     * Latest response from handleMessage, and null until the first one arrives.
     */
    AdGet adGet;

    /**
     * Handles clicks for the tab picker, the write-article button and the drafts button.
     */
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.viewNewLL:
                // With no response or no tab list yet, the dialog cannot be built, so only a toast
                // is shown.
                if (adGet == null || adGet.getTab() == null) {
                    ToastUtils.showShort("数据获取失败");
                    return;
                }
                List<ShowListItemDialog.ShowListItemBean> beans = new ArrayList<>();
                for (int i = 0; i < adGet.getTab().size(); i++) {
                    ShowListItemDialog.ShowListItemBean bean = new ShowListItemDialog.ShowListItemBean(adGet.getTab().get(i).getName());
                    // Pre-checks the tab whose act is 1.
                    if (adGet.getTab().get(i).getAct() == 1) {
                        bean.setCheck(true);
                    }
                    beans.add(bean);
                }

                ShowListItemDialog dialog = new ShowListItemDialog(showDialogChangeLL, getActivity(), beans);
                dialog.showDialog(cateLL, new ShowListItemDialog.ChooseEndCallBack() {
                    @Override
                    public void chooseEndCallBack(String names) {
                        // A chosen name that matches a tab closes the dialog and reloads. A name
                        // matching no tab leaves the dialog open.
                        for (int i = 0; i < adGet.getTab().size(); i++) {
                            if (names.equals(adGet.getTab().get(i).getName())) {
                                tab_id = adGet.getTab().get(i).getId();
                                dialog.disDialog();
                                onRefresh();
                                break;
                            }
                        }
                    }
                });

                break;
            case R.id.btnArticle:
                //写文章选择框
                WriteArticleDialog writeArticleDialog = new WriteArticleDialog(mContext);
                writeArticleDialog.setmDialogClick(new WriteArticleDialog.DialogClick() {
                    @Override
                    public void clickYuanChuang() {
                        //去原创
                        Intent intent = new Intent(getActivity(), DraftSaveActivity.class);
                        // Tells the draft screen which kind of article to start.
                        intent.putExtra("type", DraftSaveActivity.Companion.getYUANCANG());
                        startActivity(intent);
                        writeArticleDialog.dismiss();
                    }

                    @Override
                    public void clickzhuanfa() {
                        //去转发
                        startActivity(new Intent(getActivity(), PublicAcBuildActivity.class));
                        writeArticleDialog.dismiss();
                    }
                });
                // Keeps the popup from moving up when the keyboard opens.
                new XPopup.Builder(mContext).moveUpToKeyboard(false).
                        asCustom(writeArticleDialog).show();
                break;
            case R.id.btnDraft:
                startActivity(new Intent(getActivity(), ArticledraftActivity.class));
                break;
        }
    }

}
