/*
 * Screen for creating or editing a customer record. The launch id decides whether the form starts
 * blank or is filled from the presenter's GodEditBefore reply, and the confirm button sends the
 * field values back through the presenter. Picking a birthday or a region only writes formatted
 * text into TextViews, and submit reads that text back. Choosing an avatar runs a chain: the
 * gallery picker returns a cropped file in onActivityResult, upImageFile uploads it, and on
 * success godRead asks the server to parse it and copies the matched labels into the edit fields.
 * The presenter answers through handleMessage, keyed by Message.what.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.presenter.EditorialMaterialsPresenter;
import com.welvitro.response.GodEditBefore;
import com.welvitro.response.GodRead;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zallevex.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 完善资料
 */
public class EditorialMaterialsActivity extends BaseActivity<EditorialMaterialsPresenter> implements IView {

    /**
     * The views below are assigned from the layout by EditorialMaterialsActivity_ViewBinding; they
     * stay null until binding runs and are set to null again by unbind.
     */
    ImageView imageHeader;
    TextView textName;
    EditText editMemoName;
    RadioGroup radioGroup;
    EditText editMemoPhone;
    EditText editAuthorizedPhone;
    EditText editCompany;
    TextView textBirthday;
    EditText editWeChat;
    EditText editPosition;
    EditText editMailbox;
    TextView textRegion;
    EditText editAddress;
    EditText editInfo;
    RadioButton radioMan;
    RadioButton radioWoman;

    /**
     * Filled from the "type" extra in initData; false when that extra is absent.
     */
    boolean isNeedShowBottomBt = false;
    View viewBar;
    Button btnSure;
    /**
     * Customer id from the launch intent; empty or null means a new customer, otherwise it is used
     * to fetch the existing record and is also the first value sent on submit.
     */
    private String id;
    /**
     * Created in initData and handed to ShowCityChooseDialog when the region picker opens.
     */
    Handler handler;
    Context mContext;


    /**
     * initData reads both extras back, id under "id" and the flag under "type", so the keys here
     * and there must stay in step.
     */
    public static void startEditorialMaterialsActivity(Context context, String id ,boolean isNeedShowBottomBt) {
        Intent intent = new Intent(context, EditorialMaterialsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", isNeedShowBottomBt);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_editorial_materials;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept so the anonymous picker code in onclick can reach the activity as a Context.
        mContext = this;
        handler = new Handler();
        //键盘上推布局
        ImmersionBar.with(this).keyboardEnable(true).init();
        //状态栏高度布局填充
        ImmersionBar.with(this).statusBarView(viewBar).init();
        // Sets the edit title as the default; the create branch below replaces it when there is no
        // id.
        setTitle(R.string.EditorialMaterialsTitle);
        id = getIntent().getStringExtra("id");
        isNeedShowBottomBt = getIntent().getBooleanExtra("type",false);

        // Keeps sex in step with the checked button; the listener also fires when handleMessage
        // checks a button from code.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radioMan) {
                    //1:男
                    sex = 1;
                } else if (checkedId == R.id.radioWoman) {
                    //2:女
                    sex = 2;
                }
            }
        });
        // StringUtils.isEmpty treats null and empty alike, so a launch without an id extra opens
        // in create mode and makes no server fetch.
        if (StringUtils.isEmpty(id)) {
            setTitle("创建新客户");
        } else {
            // The presenter replies asynchronously with what 0 in handleMessage, which fills the
            // form.
            mPresenter.godEditBefore(Message.obtain(this,
                    new Object[]{id}));
        }
    }

    /**
     * 0 until a choice is made or loaded, 1 for male, 2 for female; the value is submitted as it
     * stands.
     */
    private int sex = 0;


    private String getTime(Date date) {//可根据需要自行截取数据显示
        // The pattern gives a four-digit year and a two-digit month and day joined by hyphens, and
        // submit sends the text in that form.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * Click target for the birthday and region TextViews, wired in the binding class; both cases
     * only change displayed text, which onViewClicked reads at submit time.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.textBirthday:
                // The wheels start at the current moment.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so the middle argument selects the second month;
                // this is the earliest date the wheels allow, and endDate below stops them at the
                // present.
                startDate.set(1960, 1, 23);
                //这是结束时间
                Calendar endDate = Calendar.getInstance();
                //设置结束的时间为现在的时间
                endDate.setTime(new Date(System.currentTimeMillis()));

                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formatted through getTime, so the shown text is the exact string later
                        // submitted.
                        textBirthday.setText(getTime(date));

                    }
                }).setCancelText("取消")
                        .setSubmitText("确定")
                        .setContentTextSize(18)
                        .setTitleSize(20)
                        .setTitleText("选择时间")
                        .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
                        .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))
                        .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项的颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
                        .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                        .setRangDate(startDate, endDate)//起始终止年月日设定
                        .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                        .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                        .setLineSpacingMultiplier(1.2f)//设置两横线之间的间隔倍数
                        .setTextXOffset(0, 0, 0, 40, 0, -40)
                        .isCenterLabel(false) //是否只显示中间的label--默认false
                        .isDialog(true)//设置是否显示为对话框
                        .build();

                pvTime.show();
                break;
            case R.id.textRegion:
                ShowCityChooseDialog showCityChooseDialog = new ShowCityChooseDialog();
                showCityChooseDialog.show(this, handler, new ShowCityChooseDialog.CallBack() {
                    @Override
                    public void chooseData(List<String> stringList) {
                        try {
                            // Joins the chosen levels with hyphens: for items A, B, C the loop
                            // builds A-B-C- and deleteCharAt trims the trailing hyphen to give
                            // A-B-C.
                            StringBuffer str = new StringBuffer();
                            for (int i = 0; i < stringList.size(); i++) {
                                str.append(stringList.get(i));
                                //拼接
                                str.append("-");
                            }
                            // With an empty list the index is -1 and this throws; the catch then
                            // leaves textRegion unchanged.
                            str.deleteCharAt(str.length() - 1);
                            textRegion.setText(str.toString() + "");
                        } catch (Exception ignored) {
                        }
                    }
                });
                break;
        }
    }


    @Override
    public EditorialMaterialsPresenter obtainPresenter() {
        return new EditorialMaterialsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {
        // Paired with hideLoading; both RxJava chains below call these from doOnSubscribe and
        // doFinally.
        LoadingDialogUtils.showLoading(this);
    }


    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoadDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        // what 0 carries the stored record requested in initData; what 2 reports a successful
        // submit; any other code is ignored.
        switch (message.what) {
            case 0://编辑之前的信息
                GodEditBefore data = (GodEditBefore) message.obj;
                // A null payload leaves the form as it was.
                if (data != null) {
                    // Loads the avatar as a circular, center-cropped image, showing the
                    // placeholder drawable until the image arrives.
                    ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this,
                            ImageConfigImpl.builder()
                                    .url(data.getAvatar())
                                    .isCenterCrop(true)
                                    .isCircle(true)
                                    .placeholder(R.drawable.fill_info_header)
                                    .imageView(imageHeader)
                                    .build());
                    editMemoName.setText(data.getName());
                    textName.setText(data.getNickName());

                    // The stored value is copied first, so sex stays correct even for codes other
                    // than 1 or 2, which check no button; checking a button also sets sex again
                    // through the group listener.
                    sex = data.getSex();
                    if (data.getSex() == 1) {
                        radioMan.setChecked(true);
                    } else if (data.getSex() == 2) {
                        radioWoman.setChecked(true);
                    }

                    editMemoPhone.setText(data.getMobile());
                    editAuthorizedPhone.setText(data.getWe_phone());
                    editCompany.setText(data.getCompany());
                    textBirthday.setText(data.getBirthday());
                    editWeChat.setText(data.getWx());
                    textRegion.setText(data.getArea());
                    editAddress.setText(data.getAddress());
                    editInfo.setText(data.getRemark());
                    editPosition.setText(data.getPostiion());
                    editMailbox.setText(data.getEmail());
                }
                break;
            case 2:
                //提交成功
                ToastUtils.showShort("编辑成功");
                // Closes the screen after a successful save, returning to whatever started it.
                finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick does not return RESULT_OK and is ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择图片
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is read because the picker runs in single mode;
                    // getCutPath gives the cropped file since cropping is enabled.
                    upImageFile(localMediaList.get(0).getCutPath());
                    break;
            }
        }
    }

    /**
     * Handles the confirm button and the avatar picker; the binding class routes clicks here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSure:
                //完善提交;
                mPresenter.godEditSubmit(Message.obtain(this,
                        new Object[]{id, editMemoName.getText().toString(),
                                sex, editMemoPhone.getText().toString(),
                                editCompany.getText().toString(), textBirthday.getText().toString(),
                                editWeChat.getText().toString(), editPosition.getText().toString(),
                                editMailbox.getText().toString(), textRegion.getText().toString(),
                                editAddress.getText().toString(), editInfo.getText().toString()}));
                break;
            case R.id.personSetActivityRecordingLL:
                //上传图片
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        //相册
                        .selectionMode(PictureConfig.SINGLE)
                        .previewImage(true)
                        //是否显示拍照按钮
                        .isCamera(true)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }

    /**
     * 图片解析
     */
    void godRead(String path) {
        // Asks the server to parse the image at the uploaded path and returns labelled values in a
        // GodRead. The first subscribeOn runs the network call on the io thread, and the later one
        // puts doOnSubscribe on the main thread so showLoading can touch views. retryWhen
        // resubscribes only the source, so the loading dialog shows once across retries, and
        // doFinally hides it after success, error or disposal.
        ArtUtils.obtainAppComponentFromContext(this)
                .repositoryManager()
                .createRepository(CommonRepository.class)
                .Godread(
                        path
                )
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                //处理 RxJava 错误
                .subscribe(new ErrorHandleSubscriber<GodRead>(ArtUtils.obtainAppComponentFromContext(this)
                        .rxErrorHandler()) {
                    @Override
                    public void onNext(GodRead data) {
                        // Status 1 means parsed; any other status shows the server's info text
                        // instead.
                        if (data.getStatus() == 1) {
                            // Records whether any label matched one of the known fields.
                            boolean isOk = false;
                            try {
                                // Each entry is a label and value pair; matching is by exact label
                                // text, unknown labels are skipped, and a later duplicate label
                                // overwrites an earlier one.
                                for (int i = 0; i < data.getBusinessCardInfos().size(); i++) {
                                    GodRead.BusinessCardInfosBean itemBean = data.getBusinessCardInfos().get(i);
                                    String memo = itemBean.getName();
                                    String value = itemBean.getValue();
                                    // A value that isEmptyStr judges empty is written as blank
                                    // text, so the field is cleared instead of keeping its old
                                    // text.
                                    if (StringPrintUtilsKt.isEmptyStr(value)) {
                                        value = "";
                                    }
                                    // A null label throws here; the catch below swallows it,
                                    // keeping the fields already set and skipping both toasts.
                                    switch (memo) {
                                        case "姓名":
                                            editMemoName.setText(value);
                                            isOk = true;
                                            break;
                                        case "职位":
                                            editPosition.setText(value);
                                            isOk = true;
                                            break;
                                        case "电话":
                                            editMemoPhone.setText(value);
                                            isOk = true;
                                            break;
                                        case "公司":
                                            editCompany.setText(value);
                                            isOk = true;
                                            break;
                                        case "地址":
                                            editAddress.setText(value);
                                            isOk = true;
                                            break;
                                        case "邮箱":
                                            editMailbox.setText(value);
                                            isOk = true;
                                            break;
                                        case "微信":
                                            editWeChat.setText(value);
                                            isOk = true;
                                            break;
                                    }
                                }
                                // Shown whenever the loop finishes, followed by a second toast if
                                // nothing matched.
                                ToastUtils.showShort("解析完成");
                                if (!isOk) {
                                    ToastUtils.showShort("解析图片结束没有获取到匹配项");
                                }
                            } catch (Exception e) {
                            }

                        } else {
                            ToastUtils.showShort(data.getInfo());
                        }
                    }

                    // Overrides the handler's default without calling super, so parse failures
                    // show no message; doFinally still hides the loading dialog.
                    @Override
                    public void onError(Throwable t) {
                    }
                });
    }


    /**
     * 上传图片
     *
     * @param path 图片地址
     */
    public void upImageFile(String path) {
        CommonRepository customerRespository = ArtUtils.obtainAppComponentFromContext(this)
                .repositoryManager().createRepository(CommonRepository.class);
        // path is the cropped file passed from onActivityResult.
        File file = new File(path);
        LogUtils.e("上传图片：" + path);
        // Same threading, retry and loading scheme as godRead. On status 1 the server's stored
        // path goes to godRead, so parsing starts only after an upload succeeds.
        customerRespository.upImageFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .subscribe(new ErrorHandleSubscriber<UploadImageFile>(ArtUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {

                    @Override
                    public void onNext(UploadImageFile data) {
                        if (data.getStatus() == 1) {
                            ArtUtils.snackbarText("上传成功");
                            godRead(data.getPath());
                        } else {
                            ArtUtils.snackbarText("上传失败");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super lets the shared rxErrorHandler react first, then a fixed failure
                        // message is shown.
                        super.onError(t);
                        showMessage("图片上传失败");
                    }

                });
    }


}
