/*
 * Lets the user pick one form from a paged list, or several forms when the intent's boolean extra
 * is true, and hands the choice back over EventBus. obtainPresenter builds the adapter around the
 * shared dataBeans list and passes it to FormChoosePresenter, so the presenter's ActivityFormindex
 * calls fill the list that initData attaches to the RecyclerView. Pull-to-refresh requests data
 * with true and load-more with false, and hideLoading stops the spinner. Tapping an item's choose
 * icon updates the isChoose flags and the sure button. The button posts the chosen bean or list as
 * a BaseEvent and then finishes.
 */
package com.welvitro.video;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.welvitro.BaseEvent;
import com.welvitro.CustomLoadMoreView;
import com.welvitro.presenter.FormChoosePresenter;
import com.welvitro.response.ActivityFormindexResponse;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

public class ChooseFormActivity extends BaseActivity<FormChoosePresenter> implements IView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Its value matches the extra key that initData reads.
     */
    static final String ChooseFormActivityTYPE = "ChooseFormActivity";
    /**
     * True switches item taps and the sure button from single choice to multi choice; it stays
     * false when the extra is absent.
     */
    boolean isDoubleChoose;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout swipeLayout;
    Button btnSure;

    /**
     * Same list object the adapter is built with, so the adapter and the presenter work on it in
     * place.
     */
    private List<ActivityFormindexResponse.DataBean> dataBeans = new ArrayList<>();
    private FormChooseAdapter formChooseAdapter;
    /**
     * Last item picked in single-choice mode; it starts as an empty bean rather than null.
     */
    ActivityFormindexResponse.DataBean dataBean = new ActivityFormindexResponse.DataBean();


    @Override
    public void showLoading() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("选择表单");
        isDoubleChoose = getIntent().getBooleanExtra("ChooseFormActivity", false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // formChooseAdapter is only assigned in obtainPresenter, so that method must run before
        // initData or this line throws a NullPointerException.
        mRecyclerView.setAdapter(formChooseAdapter);
        //╔═══════════════════════════════════════════╗
        //║                 设置刷新                   ║
        //╚═══════════════════════════════════════════╝
        swipeLayout.setOnRefreshListener(this);
        //╔═══════════════════════════════════════════╗
        //║           设置加载更多 loadmore             ║
        //╚═══════════════════════════════════════════╝
        formChooseAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more asks for the next page with false, while onRefresh passes true, so the flag
        // tells a reload apart from an append.
        formChooseAdapter.setOnLoadMoreListener(() -> mPresenter.ActivityFormindex(Message.obtain(this, new Object[0]), false), mRecyclerView);
        //一开始加载数据
        swipeLayout.setRefreshing(true);
        // Starts the first load directly, because setRefreshing(true) just above only shows the
        // spinner and does not call the refresh listener.
        onRefresh();

        //按钮监听
        formChooseAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only clicks on the choose icon count; the adapter registers that view with
            // addOnClickListener.
            if (view.getId() == R.id.imageChoose) {
                if (!isDoubleChoose) {//单选
                    // Single choice clears every flag first so at most one item stays marked, then
                    // marks the tapped item and keeps it for the sure button. For example, with A
                    // marked, tapping B leaves only B marked and sets dataBean to B.
                    for (ActivityFormindexResponse.DataBean dataBean : formChooseAdapter.getData()) {
                        dataBean.setIsChoose(false);
                    }
                    formChooseAdapter.getData().get(position).setIsChoose(true);
                    dataBean = formChooseAdapter.getData().get(position);
                    btnSure.setEnabled(true);
                    btnSure.setText("选好了，去分享");
                } else {//多选
                    // Multi choice toggles the tapped item, then recounts all marked items to set
                    // the button state; with zero marked the button is disabled and shows a
                    // prompt.
                    formChooseAdapter.getData().get(position).setIsChoose(!formChooseAdapter.getData().get(position).getIsChoose());
                    List<ActivityFormindexResponse.DataBean> dataBeans = new ArrayList<>();
                    for (int i = 0; i < formChooseAdapter.getData().size(); i++) {
                        if (formChooseAdapter.getData().get(i).getIsChoose()) {
                            dataBeans.add(formChooseAdapter.getData().get(i));
                        }
                    }
                    if (dataBeans.size() <= 0) {
                        btnSure.setEnabled(false);
                        btnSure.setText("请选择表单");
                    } else {
                        btnSure.setEnabled(true);
                        btnSure.setText("选好了，去分享");
                    }
                }
                // Redraws every row so each choose icon follows its updated isChoose flag.
                formChooseAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_choose_form;
    }

    @Override
    public FormChoosePresenter obtainPresenter() {
        // The adapter is created here, before the presenter, because the presenter constructor
        // receives it.
        formChooseAdapter = new FormChooseAdapter(R.layout.item_form_list_choose, dataBeans);
        return new FormChoosePresenter(ArtUtils.obtainAppComponentFromContext(this), formChooseAdapter);
    }


    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        if (message.what == 0) {
            ActivityFormindexResponse activityFormindexResponse = (ActivityFormindexResponse) message.obj;
        }
    }


    @Override
    public void hideLoading() {
        // Ends the spinner started by initData or by a pull.
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.ActivityFormindex(Message.obtain(this, new Object[0]), true);
    }

    /**
     * ChooseFormActivity_ViewBinding wires this method to btnSure.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                if (!isDoubleChoose) {//单选
                    if (dataBean == null) {
                        return;
                    }
                    // Single choice posts the stored bean under "POST_FORM_TASK" and closes the
                    // screen.
                    EventBus.getDefault().post(new BaseEvent("POST_FORM_TASK", dataBean));
                    finish();
                } else {//多选
                    // Multi choice collects every marked item in list order. If none is marked the
                    // tap is ignored; otherwise the list is posted under "POST_FORM_LIST_TASK".
                    List<ActivityFormindexResponse.DataBean> dataBeans = new ArrayList<>();
                    for (int i = 0; i < formChooseAdapter.getData().size(); i++) {
                        if (formChooseAdapter.getData().get(i).getIsChoose()) {
                            dataBeans.add(formChooseAdapter.getData().get(i));
                        }
                    }
                    if (dataBeans.size() <= 0) {
                        return;
                    } else {
                        EventBus.getDefault().post(new BaseEvent("POST_FORM_LIST_TASK", dataBeans));
                        finish();
                    }
                }
        }
    }
}
