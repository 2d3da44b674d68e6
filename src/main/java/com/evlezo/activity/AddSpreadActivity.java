/*
 * Runs the screen that creates a promotion plan. The user enters a name, a commission and a count,
 * picks start and end times from two date-and-time dialogs, and sets a switch. Pressing the pay
 * button runs commitHttp, which checks the inputs, posts them with the ccid taken from the
 * launching Intent, and on a status of "1" opens SpreadPayActivity with the returned ad id and
 * order id. The time dialogs write their results into the two time TextViews, which commitHttp
 * reads at submit time.
 */
package com.evlezo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.ruffian.library.widget.RTextView;
import com.evlezo.model.AddSpreadModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Response;

public class AddSpreadActivity extends ZjbBaseActivity {
    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private EditText mSpreadNameET;
    private EditText mSpreadPriceET;
    private EditText mSpreadNumET;
    private TextView mSpreadStartET;
    private TextView mSpreadEndET;
    private SwitchCompat mSpreadPutSC;
    /**
     * Despite its name, this button only submits the plan; the payment screen opens only after the
     * server accepts it.
     */
    private RTextView mPayTv;
    //优惠开始、结束时间
    private String mDiscountStartTimeStr = "";
    /**
     * Updated by the start and end dialogs, but commitHttp sends the TextView text rather than
     * these strings.
     */
    private String mDiscountEndTimeStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_spread);
        init(AddSpreadActivity.class);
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
        mSpreadNameET = findViewById(R.id.spreadNameET);
        mSpreadPriceET = findViewById(R.id.spreadPriceET);
        mSpreadNumET = findViewById(R.id.spreadNumET);
        mSpreadStartET = findViewById(R.id.spreadStartET);
        mSpreadEndET = findViewById(R.id.spreadEndET);
        mSpreadPutSC = findViewById(R.id.spreadPutSC);
        mPayTv = findViewById(R.id.payTv);

        // The title is fixed text set here; the other title-bar views are found but not changed.
        mTextViewTitle.setText("添加推广计划");

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every tap runs commitHttp again, which reads the current form state at that moment.
        mPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitHttp();
            }
        });
    }

    @Override
    protected void setListeners() {
        // Each time field opens its own picker, and the picker writes straight back into that
        // field.
        mSpreadStartET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectStartTime();
            }
        });
        mSpreadEndET.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectEndTime();
            }
        });
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {

    }

    /**
     * When the field is empty, it shows a prompt and moves focus to that field; it returns
     * nothing.
     */
    public void checkState(EditText mContentET) {
        if (mContentET.getText().toString().length() == 0) {
            ToastUtils.showShort("请先填写资料");
            mContentET.requestFocus();
        }
    }

    private void commitHttp() {
        // The three text checks run in order, so with several empty fields focus ends on the last
        // empty one checked.
        checkState(mSpreadNameET);
        checkState(mSpreadPriceET);
        checkState(mSpreadNumET);
        if (mSpreadNameET.getText().toString().length() == 0 || mSpreadPriceET.getText().toString().length() == 0
                || mSpreadNumET.getText().toString().length() == 0) {
            return;
        }
        // The time check also returns early; both fields must hold a picked time before the
        // request is built.
        if (mSpreadStartET.getText().toString().length() == 0 || mSpreadEndET.getText().toString().length() == 0) {
            ToastUtils.showShort("请先选择时间");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("ad_name", mSpreadNameET.getText().toString());
        // ccid is read from the Intent that started this screen at submit time, not stored
        // earlier.
        map.put("ccid", getIntent().getStringExtra("ccid"));
        map.put("commission", mSpreadPriceET.getText().toString());
        // The switch maps to state "1" when checked and "0" when not.
        if (mSpreadPutSC.isChecked()) {
            map.put("state", "1");
        } else {
            map.put("state", "0");
        }
        map.put("total_num", mSpreadNumET.getText().toString());
        map.put("s_time", mSpreadStartET.getText().toString());
        map.put("e_time", mSpreadEndET.getText().toString());

        // The loading dialog is shown just before the post and cancelled in both callbacks.
        String url = Constant.HOST_B + Constant.Url.CouponAdd;
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String jsonString) {
                cancelLoadingDialog();
                AddSpreadModel addSpreadModel = JSON.parseObject(jsonString, AddSpreadModel.class);
                // Status is compared as the string "1"; on any other value the dialog closes and
                // the screen stays as it is.
                if ("1".equals(addSpreadModel.getStatus())) {
                    Intent intent = new Intent();
                    // The ad id and order id from the response are passed to SpreadPayActivity as
                    // "ad_id" and "oid", and this screen then finishes.
                    intent.setClass(AddSpreadActivity.this, SpreadPayActivity.class);
                    intent.putExtra("ad_id", addSpreadModel.getAdId());
                    intent.putExtra("oid", addSpreadModel.getOid());
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Response response) {
                // Any failed request shows the same fixed message, whatever the response said.
                cancelLoadingDialog();
                ToastUtils.showShort("添加异常");
            }
        });
    }

    /**
     * Opens a dialog picker with year-to-second columns, preset to now and bounded by startDate
     * and endDate; a confirmed pick fills the start field.
     */
    private void selectStartTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 23);
        //设置系统时间的最大年
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 23);

        // The layout options match selectEndTime exactly; only the callbacks differ in which field
        // and string they write.
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDiscountStartTimeStr = getTime(date);
                mSpreadStartET.setText(getTime(date));
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel clears the stored start string and sets the hint; the field's text is not
                // changed.
                mDiscountStartTimeStr = "";
                mSpreadStartET.setHint("请选择时间");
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
     * A formatter is built on every call and gives year-month-day with a 24-hour time to the
     * second, the form sent as s_time and e_time.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Same picker as selectStartTime, but its pick goes to the end field and mDiscountEndTimeStr.
     */
    private void selectEndTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 23);
        //设置系统时间的最大年
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 23);

        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The result is formatted once and reused, so the field and the stored string
                // always match.
                String timeStr = getTime(date);
                mDiscountEndTimeStr = timeStr;
                mSpreadEndET.setText(timeStr);
            }
        }).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As with the start picker, cancel resets only the stored string and the hint.
                mDiscountEndTimeStr = "";
                mSpreadEndET.setHint("请选择时间");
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


}
