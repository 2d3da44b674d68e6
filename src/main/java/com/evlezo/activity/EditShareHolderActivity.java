/*
 * Edits an existing partner record. The record's current values are loaded using the id passed in
 * the "shareHolderId" extra, and the form is filled from them. The user then picks two categories
 * from a single server-provided list plus an end time. Finally all fields are posted back. The
 * picked category ids live in pid and pid2. upUi seeds them, and the two list pickers overwrite
 * them. editHttp refuses to submit while either one is empty. The picker click handlers are
 * attached only inside upUi, so they exist only after a successful load. On a successful save the
 * screen posts a "REFRESH_SHARE_HOLDER" BaseEvent on the default EventBus and closes.
 */
package com.evlezo.activity;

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
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.BaseEvent;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.evlezo.model.EditShareHolderModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 编辑合伙人
 */
public class EditShareHolderActivity extends ZjbBaseActivity {

    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private EditText mNameET;
    private EditText mPhoneET;
    /**
     * Shows the name of the category whose id is held in pid.
     */
    TextView mBonusTV;
    private TextView mTimeTV;
    private SwitchCompat mSwitchCompat;
    private EditText mRemarkET;
    private TextView mAddTV;
    private EditText mIntroducerET;

    private String end_time;//到期时间
    private String is_refund;//是否可退款
    private String remark;
    private String name;
    private String phone;
    private String id;
    private EditText edtMoney;//金额
    /**
     * Shows the name of the category whose id is held in pid2.
     */
    TextView mSponsorTV;
    private String mShareHolderId;

    /**
     * Category id sent as "pid". It is null until upUi runs, and editHttp rejects null or empty
     * values.
     */
    String pid;
    /**
     * Category id sent as "pid2". Starting as an empty string keeps validation failing until the
     * server data or the picker supplies a value.
     */
    String pid2 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_share_holder);
        init(EditShareHolderActivity.class);

        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
    }


    /**
     * @desc findViewById
     */
    @Override
    protected void findID() {

    }

    /**
     * @desc 初始化显示 ,以及相关变量的初始化
     */
    @Override
    protected void initSP() {

    }

    /**
     * @desc 获取传过来的Intent额外信息
     */
    @Override
    protected void initIntent() {

    }

    /**
     * @desc 初始化显示的数据
     */
    @Override
    protected void initViews() {
        mViewBar= findViewById(R.id.viewBar);
        mImageBack= findViewById(R.id.imageBack);
        mTextViewTitle= findViewById(R.id.tvTitle);
        mImageViewRight= findViewById(R.id.imageViewRight);
        mTextViewRight= findViewById(R.id.textViewRight);
        mNameET= findViewById(R.id.nameET);
        mPhoneET= findViewById(R.id.phoneET);
        mBonusTV= findViewById(R.id.bonusTV);
        mTimeTV= findViewById(R.id.timeTV);
        mSwitchCompat= findViewById(R.id.switchCompat);
        mRemarkET= findViewById(R.id.remarkET);
        mAddTV= findViewById(R.id.addTV);
        mIntroducerET= findViewById(R.id.introducerET);
        edtMoney= findViewById(R.id.edtMoney);
        mSponsorTV= findViewById(R.id.sponsorTV);
        mTextViewTitle.setText("合伙人编辑");
        // Back simply closes the screen; nothing is saved.
        mImageBack.setOnClickListener(v -> finish());
    }

    /**
     * @desc 设置监听事件
     */
    @Override
    protected void setListeners() {
        mAddTV.setOnClickListener(v -> editHttp());
        mTimeTV.setOnClickListener(v-> selectStartTime());
    }

    /**
     * @desc 当前页面布局加载完成之后，自动加载数据
     */
    @Override
    protected void initData() {
        // The same id is reused by editHttp as the "id" of the record being updated.
        mShareHolderId = getIntent().getStringExtra("shareHolderId");
        getData(mShareHolderId);
    }

    /**
     * Posts the base activity's uid and the record id. Status 1 fills the form through upUi; any
     * other status shows the server's info text. A transport error shows the response's message.
     */
    public void getData(String shareHolderId){
        String url = Constant.HOST_B + Constant.Url.StoreSharePartnereditbefore;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", shareHolderId);
        OkObject okObject = new OkObject(params, url);
        showLoadingDialog();
        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String rlt) {
                cancelLoadingDialog();
                EditShareHolderModel model = JSON.parseObject(rlt, EditShareHolderModel.class);
                if(1==model.getStatus()){
                    upUi(model);
                }else {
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

    public void editHttp(){
        // Name, phone, introducer phone, money, the time text, pid and pid2 must all be non-empty
        // before anything is sent. The remark may be empty, and the switch always has a value.
        if(mNameET.getText().toString().length()==0||mPhoneET.getText().toString().length()==0||pid==null||pid.length()==0||
        mIntroducerET.getText().toString().length()==0||pid2==null||pid2.length()==0||mTimeTV.getText().toString().length()==0||
        edtMoney.getText().toString().length()==0){
            ToastUtils.showShort("请先填写完整信息");
            return;
        }

        String url = Constant.HOST_B + Constant.Url.StoreSharePartnereditinfo;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", mShareHolderId);
        params.put("name", mNameET.getText().toString());
        params.put("phone", mPhoneET.getText().toString());
        params.put("pid", pid);
        params.put("money", edtMoney.getText().toString());
        // The time is taken from mTimeTV's text, whether it came from the server or from the
        // picker.
        params.put("end_time", mTimeTV.getText().toString());
        // The switch is sent as "1" when checked and "0" otherwise.
        params.put("is_refund", mSwitchCompat.isChecked()?"1":"0");
        params.put("remark",mRemarkET.getText().toString());
        // The introducer field is sent as "phone2", paired with pid2.
        params.put("phone2",mIntroducerET.getText().toString());
        params.put("pid2", pid2);
        OkObject okObject = new OkObject(params, url);
        showLoadingDialog();
        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String rlt) {
                cancelLoadingDialog();
                NewResultModel newResultModel = JSON.parseObject(rlt, NewResultModel.class);
                if(1==newResultModel.getStatus()){
                    // Subscribers to this tag can reload their data; the event is posted before
                    // this screen closes.
                    EventBus.getDefault().post(new BaseEvent("REFRESH_SHARE_HOLDER", ""));
                    finish();
                }else {
                    ToastUtils.showShort(newResultModel.getInfo());
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort(response.message());
            }
        });
    }

    private void upUi(EditShareHolderModel model){
        mNameET.setText(model.getName());
        mPhoneET.setText(model.getPhone());
        mBonusTV.setText(model.getCateStr());
        mTimeTV.setText(model.getEndTime());
        mRemarkET.setText(model.getRemark());
        pid = model.getCateId();
        pid2 = model.getCateId2();
        mIntroducerET.setText(model.getPhone2());
        mSponsorTV.setText(model.getCateStr2());
        edtMoney.setText(model.getMoney());

        // Only an is_refund of exactly 1 checks the switch; every other value leaves it unchecked.
        if(model.getIsRefund()==1){
            mSwitchCompat.setChecked(true);
        }else {
            mSwitchCompat.setChecked(false);
        }
        // Both pickers share cateStrings, built in the same order as cate. The position returned
        // by onSelect therefore indexes cate directly; for example, position 2 maps to
        // cate.get(2).getId().
        final List<EditShareHolderModel.Cate> cate = model.getCate();
        String[] cateStrings = new String[cate.size()];
        for(int i=0;i<cate.size();i++){
            cateStrings[i] = cate.get(i).getName();
        }
        mBonusTV.setOnClickListener(v -> {
            // The list dialog is limited to 250 dp of height, converted to pixels. The current
            // pid's entry is shown checked.
            int checked = checkedOf(cate, pid);
            new XPopup.Builder(EditShareHolderActivity.this).maxHeight(ScreenUtils.dip2px(EditShareHolderActivity.this,250)).asCenterList("请选择一项",cateStrings,null, checked, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // The numeric id is turned into a string because all request parameters are
                    // strings.
                    pid = "" + cate.get(position).getId();
                    mBonusTV.setText(cate.get(position).getName());
                }
            })
                    .show();
        });
        mSponsorTV.setOnClickListener(v -> {
            int checked = checkedOf(cate, pid2);
            new XPopup.Builder(EditShareHolderActivity.this).maxHeight(ScreenUtils.dip2px(EditShareHolderActivity.this,250)).asCenterList("请选择一项",cateStrings,null, checked, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    pid2 = "" + cate.get(position).getId();
                    mSponsorTV.setText(cate.get(position).getName());
                }
            })
                    .show();
        });
    }


    /** The position of the category whose id is the given one, or -1 (nothing checked) if none is. */
    private static int checkedOf(List<EditShareHolderModel.Cate> cate, String id) {
        int checked = -1;
        for (int i = 0; i < cate.size(); i++) {
            if ((cate.get(i).getId() + "").equals(id)) {
                checked = i;
            }
        }
        return checked;
    }

    //时间选择
    private void selectStartTime() {
        // The picker opens at the current moment. Calendar months are zero-based, so the month
        // argument 1 in startDate means February.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2020, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 23);
        TimePickerView pvStartTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Confirming writes the same formatted text to end_time and mTimeTV, and editHttp
                // submits the mTimeTV text.
                end_time = getTime(date);
                mTimeTV.setText(getTime(date));
            }
        })
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears the time, so editHttp will refuse to submit until a
                        // time is picked again.
                        end_time = "";
                        mTimeTV.setText("");
                    }
                })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText("选择时间")
                .setTitleColor(ContextCompat.getColor(mContext, R.color.textFour))
                .setDividerColor(ContextCompat.getColor(mContext, R.color.lineSecond))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.textFirst))
                .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setCancelColor(ContextCompat.getColor(mContext, R.color.textSeven))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, true})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .isDialog(true)
                .build();
        pvStartTime.show();

    }


    /**
     * Creates a new formatter on each call with the default locale. The output is the year, then a
     * dash-separated month and day, then a colon-separated hour, minute and second, with each of
     * those two-digit fields zero-padded.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

}
