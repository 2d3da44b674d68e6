/*
 * Screen for choosing labels for one id, using a list built by AddLabelsAdapter. initData reads
 * the id from the intent and asks the presenter for the current tags. When an event with action
 * "Tid" arrives on the main thread, it sends the id and the chosen tag to the presenter. A reply
 * with code 1 shows a success toast and loads the tag list again.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.adapter.AddLabelsAdapter;
import com.welvitro.presenter.AddLabelsPresenter;
import com.welvitro.response.GodTagBefore;
import com.gyf.immersionbar.ImmersionBar;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddLabelsActivity extends BaseActivity<AddLabelsPresenter> implements IView {

    RecyclerView mRecyclerView;
    TextView textRight;
    /**
     * Backing list handed to both the adapter and, through it, the presenter, so every part sees
     * the same items.
     */
    private List<GodTagBefore.DataBean> dataBeans = new ArrayList<>();
    private AddLabelsAdapter addLabelsAdapter;
    private String id;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("添加标签");
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.statusBarView))
                .init();
        // Null when the activity is started without the "id" extra; startAddLabelsActivity always
        // sets it.
        id = getIntent().getStringExtra("id");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attaches the adapter made in obtainPresenter, so this relies on obtainPresenter having
        // run first; otherwise the adapter would be null here.
        mRecyclerView.setAdapter(addLabelsAdapter);
        mPresenter.godTagBefore(Message.obtain(AddLabelsActivity.this, new Object[]{id}));
        textRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public AddLabelsPresenter obtainPresenter() {
        // The adapter is created here, not in initData, so the presenter can receive the same
        // instance when it is constructed.
        addLabelsAdapter = new AddLabelsAdapter(R.layout.item_add_labels, dataBeans);
        return new AddLabelsPresenter(ArtUtils.obtainAppComponentFromContext(this), addLabelsAdapter);
    }


    @Override
    public void showLoading() {
        LoadingDialog.getInstance();
        LoadingDialogUtils.showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadDialog();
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
            case 1:
                ToastUtils.showShort("设置成功！");
                // Reloads the tags after a successful change so the list shows the new state.
                mPresenter.godTagBefore(Message.obtain(AddLabelsActivity.this, new Object[]{id}));
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_labels;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseEvent event) {
        // Ignores all other event actions; the event data is cast to String, so a "Tid" event with
        // any other payload throws ClassCastException.
        if ("Tid".equals(event.getAction())) {
            String tid = (String) event.getData();
            mPresenter.godTagClick(Message.obtain(AddLabelsActivity.this, new Object[]{id, tid}));
        }
    }

    /**
     * The only place shown that fills the "id" extra read in initData.
     */
    public static void startAddLabelsActivity(Context context, String id) {
        Intent starter = new Intent(context, AddLabelsActivity.class);
        starter.putExtra("id", id);
        context.startActivity(starter);
    }
}
