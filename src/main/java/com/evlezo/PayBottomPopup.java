/*
 * Bottom sheet that asks the user to pick a payment option and reports the choice as an int code
 * through PayInter. onCreate finds the views, then wires the pay button. A click maps the checked
 * radio button to a code, passes it to the callback and always closes the popup. showHk and
 * showHkStr decide whether an extra option row with its own radio button is shown.
 */
package com.evlezo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zallevex.R;
import com.zallevex.model.OrderPay;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayBottomPopup extends BottomPopupView {
    Context mContext;
    Activity mActivity;
    IWXAPI api;
    private TextView mPayName;
    private RelativeLayout mDkLin;
    private TextView mDkName;
    private RadioGroup mRadioGroup;
    private RadioButton mRadioDk;
    private TextView mButtonZhiFu;
    String tokenTime = "";
    String uid = "";
    private String oid = "";
    private String type = "";
    private String showHk = "";
    private String showHkStr = "";
    private OrderPay mOrderPay;
    private RadioButton mRadioWeiXin;
    private RadioButton mRadioZhiFuBao;
    private ImageView mImageView147;
    private ImageView mImageView1488;
    private ImageView mImageView148;
    private PayInter mPayInter;

    public PayBottomPopup(Context context) {
        super(context);
    }

    /**
     * Receives the code chosen in payAction: 1, 2 or 3.
     */
    public interface PayInter {
        void payMoney(int i);
    }

    /**
     * This constructor sets the callback that a click on mButtonZhiFu relies on. It also creates
     * the IWXAPI through WXAPIFactory with a null app id.
     */
    public PayBottomPopup(Context context, Activity activity, String uid, String tokenTime, String oid, String type, String showHk, String showHkStr, PayInter payInter) {
        super(context);
        mContext = context;
        mActivity = activity;
        this.uid = uid;
        this.tokenTime = tokenTime;
        this.oid = oid;
        this.type = type;
        this.showHk = showHk;
        this.showHkStr = showHkStr;
        this.mPayInter = payInter;
        api = WXAPIFactory.createWXAPI(mContext, null);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // initView must run first, because payAction attaches its listener to the mButtonZhiFu
        // that initView looks up.
        initView();
        payAction();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_pay_bottom;
    }

    private void initView() {
        mPayName = findViewById(R.id.payName);
        mDkLin = findViewById(R.id.dkLin);
        mDkName = findViewById(R.id.dkName);
        mRadioGroup = findViewById(R.id.radioGroup);
        mRadioDk = findViewById(R.id.radioDk);
        mRadioWeiXin = findViewById(R.id.radioWeiXin);
        mRadioZhiFuBao = findViewById(R.id.radioZhiFuBao);
        mButtonZhiFu = findViewById(R.id.buttonZhiFu);
        // Only the exact string "1" shows the row. Null or any other value hides both the row and
        // mRadioDk, so that option cannot be checked.
        if ("1".equals(showHk)) {
            mDkName.setText(showHkStr);
            mDkLin.setVisibility(View.VISIBLE);
        } else {
            mDkLin.setVisibility(View.GONE);
            mRadioDk.setVisibility(View.GONE);
        }
    }

    private void payAction() {
        mButtonZhiFu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mRadioZhiFuBao is tested before mRadioWeiXin. Anything else, including mRadioDk
                // or no selection at all, falls through to code 3.
                if (mRadioZhiFuBao.isChecked()) {
                    mPayInter.payMoney(1);
                } else if (mRadioWeiXin.isChecked()) {
                    mPayInter.payMoney(2);
                } else {
                    mPayInter.payMoney(3);
                }
                // The popup closes after every click, after the callback has returned.
                dismiss();
            }
        });
    }
}
