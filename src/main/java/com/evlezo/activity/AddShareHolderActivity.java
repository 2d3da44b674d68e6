/*
 * Runs the screen that adds a partner: it loads a category list from the server, lets the user
 * fill a form and pick two categories and an end time, then posts the form and closes on success.
 * getData runs once when data is initialised, and its response goes to setUi, which builds the
 * label array and only then wires the two category pickers. The pickers write the chosen ids into
 * pid and pid2, and the time picker writes mTimeTV. The add button checks those shared values
 * together with the text fields before it sends anything.
 */
package com.evlezo.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.BaseEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.evlezo.model.AddShareHolderModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class AddShareHolderActivity extends ZjbBaseActivity {
    private EditText mNameET;
    private EditText mPhoneET;
    TextView mBonusTV;
    private TextView mTimeTV;
    private SwitchCompat mSwitchCompat;
    private EditText mRemarkET;
    private TextView mAddTV;
    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private String name;
    private String phone;
    /**
     * Set to the formatted pick, or cleared on cancel; the request reads mTimeTV's text, not this
     * field.
     */
    private String end_time;
    private String is_refund;
    private String remark = "";
    private EditText mIntroducerET;
    private EditText edtMoney;
    TextView mSponsorTV;
    /**
     * Both start empty and only get a value once an item is picked in the bonus or sponsor list,
     * so the add button refuses to submit until both lists have been used.
     */
    String pid = "";
    String pid2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so that the views exist for any lookups that follow.
        setContentView(R.layout.activity_add_share_holder);
        init(AddShareHolderActivity.class);
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).init();
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        mViewBar = findViewById(R.id.viewBar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);
        mNameET = findViewById(R.id.nameET);
        mPhoneET = findViewById(R.id.phoneET);
        mBonusTV = findViewById(R.id.bonusTV);
        mTimeTV = findViewById(R.id.timeTV);
        mSwitchCompat = findViewById(R.id.switchCompat);
        mRemarkET = findViewById(R.id.remarkET);
        mAddTV = findViewById(R.id.addTV);
        mIntroducerET = findViewById(R.id.introducerET);
        edtMoney = findViewById(R.id.edtMoney);
        mSponsorTV = findViewById(R.id.sponsorTV);
        // The bar's height is the status bar height plus the titleHeight dimension, so the title
        // row sits below the status bar area; for example, a 63px status bar and a 132px title
        // give 195px.
        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        layoutParams.height = (int) (ScreenUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.titleHeight));
        mViewBar.setLayoutParams(layoutParams);
        mTextViewTitle.setText("添加合伙人");
        // The back arrow only closes the screen; nothing typed is kept.
        mImageBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void setListeners() {
        // Tapping the time field opens the date-and-time picker, whose result becomes the end
        // time.
        mTimeTV.setOnClickListener(v -> {
            selectStartTime();
        });

        mAddTV.setOnClickListener(v -> {
            // The form is valid only when every text field is non-empty and both category ids are
            // set; the remark is the one optional field, and the switch always has a value.
            if (mNameET.getText().toString().length() == 0 || mPhoneET.getText().toString().length() == 0 ||
                    pid.length() == 0 || mIntroducerET.getText().toString().length() == 0 ||
                    pid2.length() == 0 || mTimeTV.getText().toString().length() == 0 || edtMoney.getText().toString().length() == 0) {
                ToastUtils.showShort("请先填写完整信息");
            } else {
                String url = Constant.HOST_B + Constant.Url.StoreSharePartneraddinfo;
                HashMap<String, String> map = new HashMap<>();
                map.put("uid", userInfo.getUid());
                map.put("name", mNameET.getText().toString());
                map.put("phone", mPhoneET.getText().toString());
                map.put("pid", pid);
                map.put("money", edtMoney.getText().toString());
                map.put("end_time", mTimeTV.getText().toString());
                // The switch state becomes a flag string: checked sends "1", unchecked sends "0".
                map.put("is_refund", mSwitchCompat.isChecked() ? "1" : "0");
                map.put("remark", mRemarkET.getText().toString());
                map.put("phone2", mIntroducerET.getText().toString());
                map.put("pid2", pid2);
                // The loading dialog is shown here and cancelled first in both callbacks, so it
                // comes down on success, on server rejection and on a failed request.
                showLoadingDialog();
                ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String jsonString) {
                        cancelLoadingDialog();
                        NewResultModel resultModel = JSON.parseObject(jsonString, NewResultModel.class);
                        // Only a status of 1 counts as success; any other status shows the
                        // server's info text and leaves the form open for another try.
                        if (1 == resultModel.getStatus()) {
                            // The refresh event is posted before finish so that screens listening
                            // for REFRESH_SHARE_HOLDER can reload their list.
                            EventBus.getDefault().post(new BaseEvent("REFRESH_SHARE_HOLDER", ""));
                            finish();
                        } else {
                            ToastUtils.showShort(resultModel.getInfo());
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        cancelLoadingDialog();
                        ToastUtils.showShort(response.message());
                    }
                });
            }
        });
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Asks the server for the data the form needs, sending only the user's uid, and passes a
     * successful response to setUi.
     */
    private void getData() {
        String url = Constant.HOST_B + Constant.Url.StoreSharePartneraddbefore;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String jsonString) {
                cancelLoadingDialog();
                AddShareHolderModel model = JSON.parseObject(jsonString, AddShareHolderModel.class);
                // On any status other than 1, setUi never runs, so the two category fields never
                // get click listeners and the form cannot be completed.
                if (1 == model.getStatus()) {
                    setUi(model);
                } else {
                    ToastUtils.showShort(model.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }

    /**
     * Both pickers share one label array and one category list, so a position from either dialog
     * indexes the same entry in cate.
     */
    private void setUi(AddShareHolderModel model) {
        List<AddShareHolderModel.Cate> cate = model.getCate();
        // Labels are copied in list order, which keeps each dialog position equal to the index in
        // cate; an empty list gives an empty dialog.
        String[] str = new String[cate.size()];
        for (int i = 0; i < cate.size(); i++) {
            str[i] = cate.get(i).getName();
        }
        // The click listener is attached only once the data has arrived, so tapping this field
        // earlier does nothing.
        mBonusTV.setOnClickListener(v -> {
            int checked = checkedOf(cate, pid);
            new XPopup.Builder(AddShareHolderActivity.this)
                    .maxHeight(com.luck.picture.lib.tools.ScreenUtils.dip2px(AddShareHolderActivity.this, 250))
                    .asCenterList("请选择一项", str,
                            null, checked, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The id is turned into a string by appending ""; for example,
                                    // picking position 2 whose id is 7 stores "7" in pid.
                                    pid = cate.get(position).getId() + "";
                                    mBonusTV.setText(cate.get(position).getName());
                                }
                            }).show();
        });
        // Same dialog as above, but the choice fills pid2 and the sponsor field instead.
        mSponsorTV.setOnClickListener(v -> {
            int checked = checkedOf(cate, pid2);
            new XPopup.Builder(AddShareHolderActivity.this)
                    .maxHeight(com.luck.picture.lib.tools.ScreenUtils.dip2px(AddShareHolderActivity.this, 250))
                    .asCenterList("请选择一项", str,
                            null, checked, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    pid2 = cate.get(position).getId() + "";
                                    mSponsorTV.setText(cate.get(position).getName());
                                }
                            }).show();
        });
    }

    /**
     * The position of the category whose id is the given one, or -1 (nothing checked) if none is;
     * AddProfitActivity's picker, on the same categories, uses it too.
     */
    static int checkedOf(List<AddShareHolderModel.Cate> cate, String id) {
        int checked = -1;
        for (int i = 0; i < cate.size(); i++) {
            if ((cate.get(i).getId() + "").equals(id)) {
                checked = i;
            }
        }
        return checked;
    }

    /**
     * Shows a dialog picker with all six columns, from year down to second, preset to the current
     * time and limited to the range built from startDate and endDate.
     */
    private void selectStartTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, Calendar.JANUARY, 23);
        //设置系统时间的最大年
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, Calendar.DECEMBER, 23);

        // The hour column is shifted right by 40 and the second column left by 40. The labels sit
        // beside each item rather than centred, and the picker shows as a dialog.
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both the field and end_time get the same formatted text, from the pattern in
                // getTime.
                end_time = getTime(date);
                mTimeTV.setText(getTime(date));
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling clears the field, which makes the add button's check fail until a
                // time is picked again.
                end_time = "";
                mTimeTV.setText("");
            }
        }).setCancelText("取消").setSubmitText("确定")
                .setContentTextSize(18).setTitleSize(20)
                .setTitleText("选择时间")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))//标题文字颜色
                .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))//设置分割线的颜色
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))//设置选中项的颜色
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setDate(selectedDate)// 默认选中当前时间
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .isDialog(true)
                .build().show();
    }

    /**
     * A new formatter is made on each call, giving year-month-day with a 24-hour time to the
     * second, the string sent as end_time.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
