/*
 * Adds a follow-up note to the customer whose id the opener hands to startAddFollowUpActivity: the
 * typed text goes to CommonRepository.godfollowSubmit; on status 1 an AddFollowUpEvent tells the
 * customer lists to reload and the screen closes, otherwise the server's info shows.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.GodfollowSubmitResponse;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class AddFollowUpActivity extends BaseActivity<AddFollowUpPresenter> implements IView {
    private String id;
    private EditText editContent;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_follow_up;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.textViewTitle)).setText("添加跟进");
        editContent = (EditText) findViewById(R.id.editContent);
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btnSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(editContent.getText().toString().trim());
            }
        });
    }

    private void submit(String content) {
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("输入为空");
            return;
        }
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository.class)
                .godfollowSubmit(id, content)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .doOnSubscribe(disposable -> LoadingDialogUtils.showLoading(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(LoadingDialogUtils::dismissLoadDialog)
                .subscribe(new ErrorHandleSubscriber<GodfollowSubmitResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(GodfollowSubmitResponse response) {
                        if (response.getStatus() == 1) {
                            ToastUtils.showShort("添加跟进成功");
                            EventBus.getDefault().post(new AddFollowUpEvent());
                            finish();
                        } else {
                            ToastUtils.showShort(response.getInfo());
                        }
                    }
                });
    }

    @Override
    public AddFollowUpPresenter obtainPresenter() {
        return new AddFollowUpPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
    }

    public static void startAddFollowUpActivity(Context context, String id) {
        Intent intent = new Intent(context, AddFollowUpActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
