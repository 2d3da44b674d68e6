/*
 * Lets a seller enter a collection amount against a basis item and a chosen profit category, then
 * submits it. The basis item and a type string come from the intent. The type ("vip", "sq" or
 * anything else) picks the titles, the server endpoints and the request flags. The first request
 * fills the category list, the two multipliers and the optional sections. Picking a category sets
 * cateValue and cate_id, and only after that can the amount be typed, which recomputes the split
 * and multiplied figures live. The add button checks for a category and an amount before posting,
 * and closes the screen on success.
 */
package com.evlezo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.CurJson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.tools.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.evlezo.model.CollectionBasisModel;
import com.evlezo.model.ProfitBean;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CollectionInputActivity extends ZjbBaseActivity implements View.OnClickListener {
    // Views are bound by CollectionInputActivity_ViewBinding
    LinearLayout llCate;
    TextView tvTitle;
    TextView tvCate;
    TextView tvBasis;
    TextView tvAdd;
    TextView tvResiduePrice;
    TextView tvBonusPrice;
    TextView tvDes;
    TextView tvTip;
    ImageView imageBack;
    EditText edtPrice;
    LinearLayout llBottom;
    SwitchCompat switchCompat;
    TextView tvPartnerMoney;
    TextView textDes;
    TextView textAllJF;
    TextView tvHH01;
    TextView tvHH02;

    View viewIsFhje;
    View viewIsFhjf;
    EditText edtJF;

    /**
     * Category names for the bottom list, in the same order as listCate, so a picked position
     * indexes both; null until the profit data arrives.
     */
    private String[] list;
    private List<ProfitBean.Cate> listCate = new ArrayList<>();
    /**
     * Factor of the picked category used in the split; 0 until a category is chosen.
     */
    private double cateValue;
    private String cate_id;
    private CollectionBasisModel.Data basicData;
    /**
     * Mode string from the intent; compared with literals on the left, so a null type takes the
     * default branch everywhere.
     */
    private String type;
    /**
     * Server multipliers applied to the typed amount; both stay 0 until the profit request
     * succeeds.
     */
    private int partner_multiple;
    private int user_multiple;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection_input);
        ButterKnife.bind(this);
        ImmersionBar.with(this).
                statusBarView(findViewById(R.id.statusBar))
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .init();
        init(CollectionInputActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        // Callers must pass "basicData", since it is dereferenced at once here and again in both
        // requests.
        basicData = (CollectionBasisModel.Data) intent.getSerializableExtra("basicData");
        type = intent.getStringExtra("type");
        tvBasis.setText(basicData.getName());
    }

    @Override
    protected void initViews() {
        // Needs type from initIntent. "sq" hides the bottom area and the tip, "vip" and the
        // default only change texts.
        if ("vip".equals(type)) {
            tvTitle.setText("贵宾卡收款录入");
            tvDes.setText("选择带利润分类并已使用的贵宾卡作为收款依据");
        } else if ("sq".equals(type)) {
            llBottom.setVisibility(View.GONE);
            tvTip.setVisibility(View.GONE);
            tvTitle.setText("收款录入");
        } else {
            tvTitle.setText("卡券收款录入");
            textDes.setText("贵宾卡用户");
        }

        // For non-"sq" types this reads edtJF as it stands now, and an empty field is sent as "0".
        getProfitData();
        edtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No category picked means no cateValue to split with, so the amount is ignored.
                if (TextUtils.isEmpty(tvCate.getText().toString())) {
                    return;
                }
                // Clearing the amount clears only the split figures; tvHH01 and tvHH02 keep their
                // last values.
                if (TextUtils.isEmpty(s.toString())) {
                    tvBonusPrice.setText("");
                    tvResiduePrice.setText("");
                    return;
                }
                // Multiplier figures, with two decimals: partner_multiple 3 and "12.5" give 37.50.
                // Input such as "." throws NumberFormatException, which is swallowed, so the old
                // figures stay.
                try {
                    DecimalFormat df = new DecimalFormat("#0.00");
                    //获取使用partner_multiple，
                    Double d = partner_multiple * Double.valueOf(s.toString());
                    String str = df.format(d);

                    //获取user_multiple用
                    Double d2 = user_multiple * Double.valueOf(s.toString());
                    String str2 = df.format(d2);

                    tvHH01.setText(str);
                    tvHH02.setText(str2);

                } catch (Exception e) {
                }
                // The bonus is basis value × cateValue × amount, rounded to two decimals. The
                // residue is the amount minus that rounded bonus, so the two shown figures add up
                // to the amount. Example: 0.5 × 0.2 × 100 gives 10.00 and 90.00. Picking another
                // category later changes nothing until the amount is edited.
                try {
                    double value = basicData.getValue();
                    //*利润分类和录入金额
                    value = value * cateValue * Double.valueOf(s.toString());
                    DecimalFormat df = new DecimalFormat("#0.00", new DecimalFormatSymbols(Locale.US));
                    String bonusValue = df.format(value);
                    String valueA = df.format(Double.valueOf(s.toString()) - Double.valueOf(bonusValue));
                    tvBonusPrice.setText(bonusValue + "");
                    tvResiduePrice.setText(valueA + "");
                } catch (Exception e) {
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void setListeners() {
        imageBack.setOnClickListener(this);
        llCate.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        tvBasis.setOnClickListener(this);
        // With no category, a touch is consumed (true), the amount is wiped and a toast is shown,
        // so the field can't be edited. Returning false lets normal editing go on.
        edtPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (TextUtils.isEmpty(tvCate.getText().toString())) {
                    Log.e("onTextChanged", "onTouch= ");
                    ToastUtils.showShort("请选择利润分类");
                    edtPrice.setText("");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {

    }

    private void getProfitData() {
        showLoadingDialog();
        String url;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        // "sq" posts only uid. The other types add is_vipcard (1 for "vip", else 0), coupon_id and
        // pay_score.
        if ("sq".equals(type)) {
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_PAYMENT_ADD_BEFORE;
        } else {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_PAYMENT_ADD_BEFORE;

            if("vip".equals(type)) {
                params.put("is_vipcard","1");
            }else{
                params.put("is_vipcard","0");
            }
            //优惠券id
            params.put("coupon_id", basicData.getId());
            params.put("pay_score",!TextUtils.isEmpty(edtJF.getText()) ? edtJF.getText().toString():"0");
        }

        OkObject object = new OkObject(params, url);
        ApiClient.post2(CollectionInputActivity.this, object, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                // The loading dialog is closed on both paths before anything else.
                cancelLoadingDialog();
                ProfitBean model = GsonUtils.parseJSON(data, ProfitBean.class);
                // On a failed parse, list stays as it was, so with no earlier data the category
                // picker reports an empty list.
                if (model == null) {
                    ToastUtils.showShort("数据异常");
                    return;
                }
                //合伙人与用户倍数
                partner_multiple = model.getPartner_multiple();
                user_multiple = model.getUser_multiple();

                // These sections are only ever made visible, never hidden again.
                if(model.getIs_fhjf()==1){
                    viewIsFhjf.setVisibility(View.VISIBLE);

                    textAllJF.setText(String.format("消费积分(共有%s积分)",model.getTotal_score()));
                }

                if(model.getIs_fhje()==1){
                    viewIsFhje.setVisibility(View.VISIBLE);
                }

                // listCate and list are rebuilt from the same getCate() order to keep positions
                // aligned.
                listCate.clear();
                listCate.addAll(model.getCate());
                // The switch is only ever turned on here; its state becomes is_use in
                // addBasisData.
                if (model.getIs_hhj() == 1) {
                    switchCompat.setChecked(true);
                }
                tvPartnerMoney.setText(model.getHhjye() + "");
                list = new String[model.getCate().size()];
                for (int i = 0; i < model.getCate().size(); i++) {
                    list[i] = model.getCate().get(i).getName();
                }
            }

            @Override
            public void onError(String data) {
                cancelLoadingDialog();
                ToastUtils.showShort(data);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llCate:
                // The keyboard is hidden first so it does not cover the bottom list.
                hideSoftKeyboard(this, edtPrice);
                if (list == null || list.length == 0) {
                    ToastUtils.showShort("暂无利润分类");
                    return;
                }
                new XPopup.Builder(this)
                        .maxHeight(ScreenUtils.dip2px(mContext, 350))
                        .asBottomList("请选择利润分类", list, new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // Setting tvCate unlocks the amount field, and cate_id unlocks the
                                // add button.
                                tvCate.setText(text);
                                cateValue = listCate.get(position).getValue();
                                cate_id = listCate.get(position).getId();
                            }
                        }).show();
                break;
            case R.id.tvAdd:
                // cate_id is checked rather than tvCate, since only a selection sets it.
                if (TextUtils.isEmpty(cate_id)) {
                    ToastUtils.showShort("请选择利润分类");
                    return;
                }
                if (TextUtils.isEmpty(edtPrice.getText().toString().trim())) {
                    ToastUtils.showShort("请填写消费金额");
                    return;
                }
                addBasisData();
                break;
            case R.id.imageBack:
                finish();
                break;
            case R.id.tvBasis:
                // Opens the basis screen with the same item; this screen stays below it.
                Intent intent = new Intent(this, CollectionBasisActivity.class);
                intent.putExtra("basicData", basicData);
                startActivity(intent);
                break;
        }
    }


    private void addBasisData() {
        showLoadingDialog();
        String url;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        // Uses the same type split as getProfitData. Non-"sq" types also send is_use from the
        // switch.
        if ("sq".equals(type)) {
            url = Constant.HOST_B + Constant.Url.STORE_QUAN_PAYMENT_ADD_INFO;
        } else {
            url = Constant.HOST_B + Constant.Url.STORE_SHARE_PAYMENT_ADD_INFO;
            params.put("is_use", switchCompat.isChecked() ? "1" : "0");
            params.put("pay_score", !TextUtils.isEmpty(edtJF.getText()) ? edtJF.getText().toString().trim() : "0");
            if ("vip".equals(type)) {
                params.put("is_vipcard", "1");
            } else {
                params.put("is_vipcard", "0");
            }
        }
        //消费金额
        params.put("money", edtPrice.getText().toString().trim());
        //利润分类id
        params.put("cate_id", cate_id);
        //优惠券id
        params.put("coupon_id", basicData.getId());
        OkObject object = new OkObject(params, url);
        ApiClient.post2(CollectionInputActivity.this, object, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String data) {
                // On success the server message is toasted and the screen closes whatever that
                // message says.
                cancelLoadingDialog();
                CurJson model = GsonUtils.parseJSON(data, CurJson.class);
                ToastUtils.showShort(model.getInfo());
                finish();

            }

            @Override
            public void onError(String data) {
                cancelLoadingDialog();
                ToastUtils.showShort(data);
            }
        });
    }


    /**
     * 隐藏键盘
     */
    public static void hideSoftKeyboard(Context context, View view) {
        // A null view is a no-op. Hiding uses the view's window token with no flags, and only when
        // the input method is active.
        if (view == null)
            return;
        InputMethodManager manager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        if (manager.isActive()) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
