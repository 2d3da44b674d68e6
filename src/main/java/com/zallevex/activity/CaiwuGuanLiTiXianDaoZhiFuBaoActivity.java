/*
 * Withdrawal screen whose destination is chosen by the TYPE extra ("ali", "wx" or "Bank"). Every
 * onResume asks StoreAmount_withdrawBefore for the account state and keeps the parsed result in
 * response; that result fills the amount fields and decides whether the password link is shown.
 * Tapping xiayiboBt reads the same response: it either prompts the user to set a password or opens
 * a password dialog whose input lands in pwd and triggers net. net checks the amount against the
 * limits in response and posts StoreAmount_withdrawSubmit, so the click path needs withdrawBefore
 * to have completed at least once.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreAmount_withdrawBeforeResponse;
import com.zallevex.model.StoreAmount_withdrawSubmitResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.HashMap;

public class CaiwuGuanLiTiXianDaoZhiFuBaoActivity extends ZjbBaseActivity {

    TextView shezhimimaBt;
    TextView ketixianjineTv;
    EditText memoyEt;

    /**
     * These are the expected values of the TYPE extra. The chosen value picks the title in
     * initData and is sent unchanged as the "type" parameter of the submit request.
     */
    public static String CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_WX = "wx";
    public static String CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al = "ali";
    public static String CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Bank = "Bank";

    private View include;

    /**
     * Starts as the "ali" value, but initIntent overwrites it with the extra, which is null when
     * the launcher passed no TYPE.
     */
    String type = CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al;


    /**
     * Holds the last result of StoreAmount_withdrawBefore and is replaced on every resume. The
     * xiayiboBt click reads it, and net reads the maximum (amount1) and the minimum (min) from it.
     */
    StoreAmount_withdrawBeforeResponse response;


    /**
     * Launch helper: callers pass one of the TYPE constants, which initIntent reads back under the
     * same "TYPE" key.
     */
    public static void CaiwuGuanLiTiXianDaoZhiFuBaoActivity(Context mContext, String type) {
        Intent intent = new Intent(mContext, CaiwuGuanLiTiXianDaoZhiFuBaoActivity.class);
        intent.putExtra("TYPE", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caiwu_guan_li_ti_xian_dao_zhi_fu_bao);
        ButterKnife.bind(this);
        init(CaiwuGuanLiTiXianDaoZhiFuBaoActivity.class);
    }

    @Override
    protected void findID() {
        include = findViewById(R.id.include);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        type = getIntent().getStringExtra("TYPE");
    }

    @Override
    protected void initViews() {

        ((TextView) findViewById(R.id.textViewTitle)).setText("提现到支付宝");
        //改变头部大小
        ViewGroup.LayoutParams linearParams = include.getLayoutParams();
        linearParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        include.setLayoutParams(linearParams);

        findViewById(R.id.returnImageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.xiayiboBt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An is_paypwd of "0" stops the flow with a prompt; any other value opens the
                // dialog. pwd is reset before each dialog, so net only ever sees what was typed
                // this time.
                if (response == null) {
                    return;
                }
                if ("0".equals(response.getIs_paypwd())) {
                    ToastUtils.showShort("请先设置密码");
                } else {
                    pwd = "";
                    new MaterialDialog.Builder(mContext)
                            .title("请输入密码")
                            .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                            .input("输入密码", null, new MaterialDialog.InputCallback() {
                                @Override
                                public void onInput(MaterialDialog dialog, CharSequence input) {
                                    pwd = input.toString();
                                    net();
                                }
                            }).positiveText("确定").show();
                }
            }
        });
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // The constants sit on the left of equals, so a null type falls through every branch and
        // keeps the title set in initViews.
        if (CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Al.equals(type)) {
            ((TextView) findViewById(R.id.textViewTitle)).setText("提现到支付宝");
        } else if (CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_WX.equals(type)) {
            ((TextView) findViewById(R.id.textViewTitle)).setText("提现到微信");

        } else if (CaiwuGuanLiTiXianDaoZhiFuBaoActivity_TYPE_Bank.equals(type)) {
            ((TextView) findViewById(R.id.textViewTitle)).setText("提现到银行卡");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes is_paypwd and the amounts after the user returns
        // from another screen, such as the one reached through shezhimimaBt.
        StoreAmount_withdrawBefore();
    }


    void StoreAmount_withdrawBefore() {
        String url = Constant.HOST + Constant.Url.StoreAmount_withdrawBefore;
        HashMap<String, String> map = new HashMap<String, String>();


        map.put("uid", userInfo.getUid());
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String httpInfo) {
                LogE("StoreAmount_withdrawBefore:" + httpInfo);
                cancelLoadingDialog();

                response = GsonUtils.parseJSON(httpInfo, StoreAmount_withdrawBeforeResponse.class);
                // When is_paypwd is "1", the link is shown with the server's des text, memoyEt is
                // prefilled from amount and the available-balance label from amount1. Any other
                // value hides the link.
                if ("1".equals(response.getIs_paypwd())) {
                    shezhimimaBt.setVisibility(View.VISIBLE);
                    shezhimimaBt.setText(StringUtil.printNoNullStr(response.getDes()));
                    memoyEt.setText(StringUtil.printNoNullStr(response.getAmount()));
                    ketixianjineTv.setText(StringUtil.printNoNullStr(response.getAmount1()));

                    shezhimimaBt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(mContext, CaiWuGuanLiTiXianMiMaActivity.class));
                        }
                    });
                } else {
                    shezhimimaBt.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }

    String pwd = "";

    /**
     * Validates the amount typed in memoyEt and the password captured from the dialog, then
     * submits the withdrawal.
     */
    void net() {
        String url = Constant.HOST + Constant.Url.StoreAmount_withdrawSubmit;
        HashMap<String, String> map = new HashMap<String, String>();

        //检验内容
        String money = "" + memoyEt.getText().toString();
        String paypwdstr = pwd;
        if (StringUtils.isEmpty(paypwdstr)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        // All parsing sits in one try block, so a non-numeric entry, or an amount1 or min that
        // cannot be parsed, ends in the same error toast. The checks run in order: not positive,
        // then above amount1, then below min. With amount1 "100" and min "10", "150" reports the
        // maximum, "5" reports the minimum and "50" passes.
        try {
            if (Float.parseFloat(money) <= 0) {
                ToastUtils.showShort("请输入有效金额");
                return;
            }
            if ((Float.parseFloat(money) > Float.parseFloat(response.getAmount1()))) {
                ToastUtils.showShort("最大金额" + response.getAmount1());
                return;
            }
            if ((Float.parseFloat(money) < Float.parseFloat(response.getMin()))) {
                ToastUtils.showShort("最小金额" + response.getMin());
                return;
            }
        } catch (Exception e) {
            ToastUtils.showShort("金额输入错误");
            return;
        }

        map.put("uid", userInfo.getUid());
        map.put("money", money);

        // type is sent exactly as it was received in the launching Intent.
        map.put("type", type);
        map.put("paypwd", paypwdstr);
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String httpInfo) {
                LogE("StoreAmount_withdrawSubmit:" + httpInfo);
                cancelLoadingDialog();

                StoreAmount_withdrawSubmitResponse response = GsonUtils.parseJSON(httpInfo, StoreAmount_withdrawSubmitResponse.class);
                // Reaching onSuccess is what counts as success here: the screen shows the success
                // toast and closes.
                ToastUtils.showShort("提现成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }
        });
    }
}
