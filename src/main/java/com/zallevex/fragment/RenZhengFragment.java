/*
 * The real-name verification page of ShiMingRZActivity: shows the signed-in account that is to be
 * verified and takes the name, ID number, phone and SMS code, as BindZFBActivity takes its own.
 * 获取验证码 sends the code to the typed phone (Login/bindsms); 提交认证 posts the four to
 * User/realname (a path added to Constant.Url for this page, with its reply in the stand-in
 * server's data) and closes the host screen on success.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;

import java.util.HashMap;

import okhttp3.Response;

public class RenZhengFragment extends ZjbBaseFragment {
    private View mInflate;
    private TextView textUserName;
    private EditText editName;
    private EditText editIdCard;
    private EditText editPhone;
    private EditText editCode;
    private TextView textGetCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_ren_zheng, container, false);
            init();
        }
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        textUserName = (TextView) mInflate.findViewById(R.id.textUserName);
        editName = (EditText) mInflate.findViewById(R.id.editName);
        editIdCard = (EditText) mInflate.findViewById(R.id.editIdCard);
        editPhone = (EditText) mInflate.findViewById(R.id.editPhone);
        editCode = (EditText) mInflate.findViewById(R.id.editCode);
        textGetCode = (TextView) mInflate.findViewById(R.id.textGetCode);
    }

    @Override
    protected void initViews() {
        if (userInfo != null) {
            textUserName.setText("认证账号：" + userInfo.getUserName());
        }
    }

    @Override
    protected void setListeners() {
        textGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                post(Constant.Url.LOGIN_BINDSMS, getSmsParams());
            }
        });
        mInflate.findViewById(R.id.buttonSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first empty field, in the order of the form, is named and nothing is sent.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    Toast.makeText(mContext, "请输入真实姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editIdCard.getText().toString())) {
                    Toast.makeText(mContext, "请输入身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    Toast.makeText(mContext, "请输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(editCode.getText().toString())) {
                    Toast.makeText(mContext, "请输入验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, String> params = getParams();
                params.put("name", editName.getText().toString());
                params.put("idcard", editIdCard.getText().toString());
                params.put("phone", editPhone.getText().toString());
                params.put("code", editCode.getText().toString());
                post(Constant.Url.USER_REALNAME, params);
            }
        });
    }

    @Override
    protected void initData() {
    }

    private HashMap<String, String> getParams() {
        HashMap<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        return params;
    }

    /**
     * type is "0", as BindZFBActivity sends it; the code goes to the phone typed here.
     */
    private HashMap<String, String> getSmsParams() {
        HashMap<String, String> params = getParams();
        params.put("userName", editPhone.getText().toString());
        params.put("type", "0");
        return params;
    }

    /**
     * A 60-second lockout of textGetCode, started once the server has sent the code.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            textGetCode.setText(millisUntilFinished / 1000 + "s重新获取");
            textGetCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            textGetCode.setText("重新获取");
            textGetCode.setEnabled(true);
        }
    };

    /**
     * Posts the code request or the verification and shows the server's info; status 1 starts the
     * code's lockout, or closes the host screen once the verification is in.
     */
    private void post(final String path, HashMap<String, String> params) {
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(params, Constant.HOST + path), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtil.LogShitou("RenZhengFragment--" + path, response + "");
                try {
                    SimpleInfo simpleInfo = GsonUtils.parseJSON(response, SimpleInfo.class);
                    if (simpleInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, simpleInfo.getInfo());
                        return;
                    }
                    Toast.makeText(mContext, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    if (simpleInfo.getStatus() == 1) {
                        if (Constant.Url.LOGIN_BINDSMS.equals(path)) {
                            timer.start();
                        } else if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }
}
