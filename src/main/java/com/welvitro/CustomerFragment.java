/*
 * Shows the customer list in a pull-to-refresh RecyclerView and drives it through
 * CustomerPresenter. Every refresh, search, sort, filter choice or text edit sends sort, fillter
 * and keywords in a Message. The presenter answers through handleMessage with code 0 for data and
 * 1 for a failure. The adapter is created in obtainPresenter and shared with the presenter, which
 * is why initData can bind it straight to the list. The God from code 0 feeds the sort and filter
 * dialogs, whose choices update sort or fillter and refresh again.
 */
package com.welvitro;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.adapter.CustomerAdapter;
import com.welvitro.presenter.CustomerPresenter;
import com.welvitro.response.FillterBean;
import com.welvitro.response.God;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.gyf.immersionbar.components.SimpleImmersionProxy;
import com.zallevex.R;
import com.zallevex.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 客户
 */
public class CustomerFragment extends BaseFragment<CustomerPresenter> implements IView, SimpleImmersionOwner, SwipeRefreshLayout.OnRefreshListener {
    EditText inputTv;
    TextView searchBt;
    TextView textSort;
    View viewBar;
    View viewTime;
    FrameLayout showDialogChangeLL;
    LinearLayout viewScreen;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeLayout;
    RelativeLayout fragment_customer_top_ll;
    Unbinder unbinder;
    private CustomerAdapter customerAdapter;
    private View mInflate;

    //筛选
    private String sort = "";
    /**
     * Query parts are sent to the presenter in the order sort, fillter, keywords. All three start
     * empty, and keywords is re-read from inputTv before every request.
     */
    private String fillter = "";
    private String keywords = "";

    /**
     * Values whose act is 1 across all filter groups of the latest response, rebuilt on every code
     * 0 message.
     */
    private List<String> fillterIds = new ArrayList<>();

    /**
     * Latest response. It stays null until the first code 0 arrives, and until then the filter
     * button only shows an error toast.
     */
    private God god;
    TextView textTips;
    /**
     * Sort options from the latest response. The sort dialog lists them and maps a chosen label
     * back to its value.
     */
    private List<God.SortBean> sortBeans = new ArrayList<>();

    private TextView textBottomDes;

    public static CustomerFragment newInstance() {
        return new CustomerFragment();
    }

    private SimpleImmersionProxy mSimpleImmersionProxy = new SimpleImmersionProxy(this);

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated once and reused when the fragment's view is recreated. The old
        // parent must release it first, because a View can have only one parent and adding it
        // again would throw.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_customer, container,
                    false);
        }

        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        // Bound again on every initView, to match the unbind in onDestroyView.
        unbinder = ButterKnife.bind(this, mInflate);

        return mInflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setOnRefreshListener(this);

        // customerAdapter already exists here because obtainPresenter creates it.
        mRecyclerView.setAdapter(customerAdapter); //绑定适配器

        View view = getLayoutInflater().inflate(R.layout.view_customer_footer, (ViewGroup)
                mRecyclerView.getParent(), false);
        // The footer's text view is kept so a code 0 response can fill in the bottom description.
        textBottomDes = view.findViewById(R.id.textBottomDes);
        customerAdapter.addFooterView(view);

        customerAdapter.setLoadMoreView(new CustomLoadMoreView());
        customerAdapter.setEmptyView(DataStatusViewUtils.getView(getActivity(),
                3, "", null));

        //绑定列表事件监听
        customerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomerDetailsActivity.startCustomerDetailsActivity(mContext, customerAdapter.getItem(position).getId());
            }
        });
        customerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                God.DataBean dataBean = customerAdapter.getData().get(position);

                switch (view.getId()) {
                    case R.id.item_customer_call_tel:
                        // With no mobile number, the toast depends on im_id. An empty im_id means
                        // the user has not logged into the app; otherwise the user has not
                        // authorised the phone number.
                        if (StringUtils.isEmpty(dataBean.getMobile())) {
                            if (TextUtils.isEmpty(dataBean.getIm_id())) {
                                ToastUtils.showShort("当前用户暂未登录App，暂时无法拨打电话");
                            } else {
                                ToastUtils.showShort("该用户未授权电话，无法联系");
                            }
                        } else {
                            DeviceUtils.openDial(mContext, dataBean.getMobile());
                        }
                        break;
                    case R.id.item_customer_weixin:
                        // Messaging needs an im_id. return instead of break simply ends the
                        // handler early.
                        if (StringUtils.isEmpty(dataBean.getIm_id())) {
                            ToastUtils.showShort("当前用户暂未登录App，暂不可发送消息");
                            return;
                        }
                        ShowBottomSendMessageDialog.show(getActivity(), dataBean.getId(), dataBean.getMobile(), dataBean.getIm_id(), dataBean.getNickName());
                        break;
                    case R.id.item_customer_weixin_nicename:
                        ClipboardUtils.copyText(dataBean.getNickName());
                        ToastUtils.showShort("复制成功");
                        break;
                    case R.id.addFloolowUpBt:
                        AddFollowUpActivity.startAddFollowUpActivity(mContext, dataBean.getId());
                        break;
                }

            }
        });

        //下拉加载
        customerAdapter.setOnLoadMoreListener(() -> {
            // Sends the same three query values as onRefresh but passes false instead of true, so
            // the presenter can tell paging apart from a fresh load.
            keywords = inputTv.getText().toString();
            mPresenter.god(Message.obtain(this, new Object[]{sort, fillter, keywords}),
                    false);
        }, mRecyclerView);

        inputTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including each typed character and programmatic text changes, starts
                // a new request.
                onRefresh();
            }
        });

    }

    @Override
    public void showView() {
        super.showView();

        // The list reloads each time the fragment is shown.
        onRefresh();
    }

    @Override
    public CustomerPresenter obtainPresenter() {
        // The adapter is created before the presenter so both share one instance. initData depends
        // on this running first.
        customerAdapter = new CustomerAdapter(new ArrayList<>());
        return new CustomerPresenter(ArtUtils.obtainAppComponentFromContext(mContext),customerAdapter);
    }
    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadDialog();
        // Also stops the pull-to-refresh spinner, so the spinner ends after a swipe and after any
        // other request.
        swipeLayout.setRefreshing(false); //刷新完成
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            case 0://获取客户信息
                // obj must be a God or null. A null leaves everything unchanged.
                god = (God) message.obj;

                if (god != null) {
                    // Sends the number of items now in the adapter to RadarFragment's right title.
                    EventBus.getDefault().post(new RadarFragment.UpTitleData(RadarFragment.UpTitleData.Companion.getTYPE_RIGHT_TITLE(), StringPrintUtilsKt.printNoNull(customerAdapter.getData().size())));

                    customerAdapter.setEmptyView(DataStatusViewUtils.getView(getActivity(),
                            3, "", null));

                    sortBeans.clear();
                    sortBeans.addAll(god.getSort());

                    // Labels change only when the response has text, so an empty value keeps the
                    // previous one.
                    if (!TextUtils.isEmpty(god.getCount_des())) {
                        textTips.setText(god.getCount_des());
                    }

                    if (!TextUtils.isEmpty(god.getBottom_des())) {
                        textBottomDes.setText(god.getBottom_des());
                    }

                    fillterIds.clear();
                    for (FillterBean fillterBean : god.getFillter()) {
                        for (FillterBean.ValueBean valueBean : fillterBean.getValue()) {
                            if (valueBean.getAct() == 1) {
                                fillterIds.add(valueBean.getValue());
                            }
                        }
                    }
                }

                break;
            case 1:
                // On failure the empty view switches to status 1, and clicking it retries through
                // onRefresh.
                customerAdapter.setEmptyView(DataStatusViewUtils.getView(getActivity(),
                        1, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onRefresh();
                            }
                        }));
                break;
        }
    }
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarView(viewBar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views, but mInflate stays cached and initView binds it again.
        unbinder.unbind();
    }

    @Subscribe
    public void receiveAddFollowUpEvent(AddFollowUpEvent event) {
        try {
            // An AddFollowUpEvent reloads the list with the current query.
            onRefresh();
        } catch (Exception e) {

        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.searchBt: //搜索
                onRefresh();
                break;
            case R.id.viewSort: //排序
                List<ShowListItemDialog.ShowListItemBean> sortOptions = new ArrayList<>();

                for (int i = 0; i < sortBeans.size(); i++) {
                    ShowListItemDialog.ShowListItemBean bean = new ShowListItemDialog.ShowListItemBean(sortBeans.get(i).getN());
                    // Options whose act is 1 start checked in the dialog.
                    if (sortBeans.get(i).getAct() == 1) {
                        bean.setCheck(true);
                    }
                    sortOptions.add(bean);
                }

                ShowListItemDialog showDialog = new ShowListItemDialog(showDialogChangeLL,
                        getActivity(), sortOptions);
                showDialog.showDialog(viewTime, new ShowListItemDialog.ChooseEndCallBack() {
                    @Override
                    public void chooseEndCallBack(String set) {

                        String v = "";
                        // Maps the chosen label back to its value by matching getN, and if several
                        // match the last one wins. For sortBeans [{n:"A", v:"x"}], choosing "A"
                        // sets sort to "x" and shows "A" in textSort.
                        for (int i = 0; i < sortBeans.size(); i++) {
                            try {
                                if (set.equals(sortBeans.get(i).getN())) {
                                    v = sortBeans.get(i).getV();
                                }
                            } catch (Exception e) {
                            }
                        }

                        // An unmatched label or an empty value leaves sort unchanged and skips the
                        // refresh. The dialog is still closed.
                        if (!StringUtils.isEmpty(v)) {
                            sort = v;
                            textSort.setText(set);
                            onRefresh();
                        }


                        showDialog.disDialog();
                    }
                });
                break;
            case R.id.viewScreen://筛选
                // Filters come from the latest response, so this dialog cannot open before a
                // successful load.
                if (god == null || god.getFillter() == null) {
                    ToastUtils.showShort("数据出错");
                    return;
                }
                new ShowFilterGodDialog(showDialogChangeLL, getActivity(),
                        god.getFillter())
                        .showFilterGodDialog(viewScreen, new ShowFilterGodDialog.ChooseEndCallBack() {
                            @Override
                            public void chooseEndCallBack(List<? extends FillterBean> dialogItemBeans) {
                                StringBuffer fillterBuffer = new StringBuffer();

                                // Joins every value with act 1 across all groups, each followed by
                                // a comma. Values a and b give "a,b,", and no selection gives an
                                // empty string, the same as the initial state.
                                for (int i = 0; i < dialogItemBeans.size(); i++) {
                                    for (int j = 0; j < dialogItemBeans.get(i).getValue().size(); j++) {
                                        FillterBean.ValueBean valueBean = dialogItemBeans.get(i).getValue().get(j);
                                        if (valueBean.getAct() == 1) {
                                            fillterBuffer.append(valueBean.getValue());
                                            fillterBuffer.append(",");
                                        }
                                    }
                                }

                                fillter = fillterBuffer.toString();
                                onRefresh();
                            }
                        });

                break;
        }

    }
    @Override
    public void onRefresh() {
        // Reads the search text at call time and passes true to mark a fresh load, unlike the
        // load-more path.
        keywords = inputTv.getText().toString();
        mPresenter.god(Message.obtain(this, new Object[]{sort, fillter, keywords}), true);
    }

    /**
     * 使用 ImmersionBar
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The proxy needs these lifecycle callbacks to decide when initImmersionBar should run.
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mSimpleImmersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mSimpleImmersionProxy.onHiddenChanged(hidden);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mSimpleImmersionProxy.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

}
