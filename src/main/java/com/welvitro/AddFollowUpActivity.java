/*
 * Adds a follow-up note to the customer whose id the opener hands to startAddFollowUpActivity: the
 * typed text goes to CommonRepository.godfollowSubmit; on status 1 an AddFollowUpEvent tells the
 * customer lists to reload and the screen closes, otherwise the server's info shows. The follow-up
 * prompts come from CommonRepository.godFollowBefore; ShowAddFollowUpDialog lists them, puts the
 * chosen one into the field, and after adding a prompt of one's own the prompts load again.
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
import com.welvitro.response.GodFollowBeforeResponse;
import com.welvitro.response.GodfollowSubmitResponse;
import com.zallevex.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * The screen makes both network calls straight through CommonRepository. The presenter is created
 * by obtainPresenter but is not used for them.
 */
public class AddFollowUpActivity extends BaseActivity<AddFollowUpPresenter> implements IView {
    /**
     * The id comes from the "id" extra. It is the value sent to the server with both the prompt
     * request and the submit.
     */
    private String id;
    private EditText editContent;
    /**
     * The prompts of the last godFollowBefore reply; empty until it arrives.
     */
    private List<String> prompts = new ArrayList<>();

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_add_follow_up;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is null if the screen was opened without the "id" extra. A null form field is
        // left out of the posted body, so neither request then carries an id.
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
                // trim() turns input made only of whitespace into "", so submit rejects it with
                // the empty-input toast.
                submit(editContent.getText().toString().trim());
            }
        });
        findViewById(R.id.textPrompt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives whatever list prompts refers to at the moment of the tap. If
                // the first reply has not arrived, that is the empty list. A later loadPrompts
                // swaps the field for a new list but does not change a dialog that is already
                // open.
                ShowAddFollowUpDialog dialog = new ShowAddFollowUpDialog(AddFollowUpActivity.this, id, prompts);
                dialog.setCallBack(new ShowAddFollowUpDialog.ChooseEndCallBack() {
                    @Override
                    public void chooseEndCallBack(String info) {
                        // info must not be null, because its length() is read on the next line.
                        editContent.setText(info);
                        // This moves the cursor to the end of the inserted prompt, so further
                        // typing adds to it instead of going in front.
                        editContent.setSelection(info.length());
                    }

                    @Override
                    public void addFollowEndCallBack() {
                        // Fetching again after the user adds a prompt means the next opening of
                        // the dialog includes that prompt.
                        loadPrompts();
                    }
                });
                dialog.bottomDialogShow();
            }
        });
        // The first fetch starts here, so the prompts are usually loaded by the time the user
        // opens the dialog.
        loadPrompts();
    }

    private void loadPrompts() {
        // The request runs on an IO thread and is retried by RetryWithDelay using the Constant
        // limits. The reply is delivered on the main thread, and errors go to the app's
        // rxErrorHandler.
        ArtUtils.obtainAppComponentFromContext(this).repositoryManager().createRepository(CommonRepository.class)
                .godFollowBefore(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<GodFollowBeforeResponse>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(GodFollowBeforeResponse response) {
                        // prompts is replaced only when the status is 1 and data is not null. Any
                        // other reply leaves the previous list in place, which at first is the
                        // empty one.
                        if (response.getStatus() == 1 && response.getData() != null) {
                            prompts = response.getData();
                        }
                    }
                });
    }

    private void submit(String content) {
        // StringUtils.isEmpty is true for null or length 0. The caller has already trimmed the
        // text, so blank input also stops here.
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("输入为空");
            return;
        }
        // The operators run in a set order. retryWhen sits above doOnSubscribe, so a retry does
        // not show a second loading dialog. subscribeOn(mainThread) sits below doOnSubscribe, so
        // showLoading runs on the main thread, while the earlier subscribeOn(io) keeps the post
        // itself off it. doFinally closes the dialog on success, error or disposal.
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
                        // Only status 1 counts as success. Any other status shows the server's
                        // info text and keeps the screen open so the input is not lost.
                        if (response.getStatus() == 1) {
                            ToastUtils.showShort("添加跟进成功");
                            // The event is posted before finish(), so the listening customer lists
                            // reload while this screen closes.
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
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
    }

    /**
     * This helper is the way to open the screen with the "id" extra that initData reads.
     */
    public static void startAddFollowUpActivity(Context context, String id) {
        Intent intent = new Intent(context, AddFollowUpActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
