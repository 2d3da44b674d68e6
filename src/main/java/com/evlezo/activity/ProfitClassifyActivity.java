/*
 * Edits one profit category. It loads the category's current values by the id passed in the
 * "profitId" extra and fills the name, category and value fields. It also lets the user pick a
 * category from a list popup and posts the edited values back. initData reads the id and starts
 * the load; a successful response goes to setUi, which fills the form and wires the picker. The
 * add button checks that all three fields are filled, sends them with pid and the id, and closes
 * the screen on success. pid is the state shared between loading, picking and saving.
 */
package com.evlezo.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.ruffian.library.widget.RTextView;
import com.evlezo.model.ProfitEditModel;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.NewResultModel;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ProfitClassifyActivity extends ZjbBaseActivity {


    private LinearLayout mViewBar;
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private EditText mNameET;
    TextView mTypeTV;
    private EditText mNumET;
    private RTextView mAddTV;

    /**
     * The id of the category being edited, taken from the intent extra and sent as "id" on both
     * the load and the save request.
     */
    private String mProfitId;
    /**
     * The chosen category id, sent as "pid" on save. It starts empty, is seeded by setUi from the
     * loaded cateId, and is overwritten by each picker choice.
     */
    String pid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_classify);

        init(ProfitClassifyActivity.class);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

        mViewBar = (LinearLayout) findViewById(R.id.viewBar);
        mImageBack = findViewById(R.id.imageBack);
        mTextViewTitle = findViewById(R.id.textViewTitle);
        mImageViewRight = findViewById(R.id.imageViewRight);
        mTextViewRight = findViewById(R.id.textViewRight);
        mNameET = findViewById(R.id.nameET);
        mTypeTV = findViewById(R.id.typeTV);
        mNumET = findViewById(R.id.numET);
        mAddTV = findViewById(R.id.addTV);

        // The bar height is the titleHeight dimension plus the status bar height. For example,
        // 144px plus a 72px status bar gives a 216px bar.
        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils
                .getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);

        mTextViewTitle.setText("编辑分类");

        mImageBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    protected void setListeners() {
        mAddTV.setOnClickListener(view -> {
            // Only emptiness is checked here, so the value text is sent exactly as typed. A toast
            // is shown and nothing is posted if any of the three fields is blank.
            if (mNameET.getText().toString().length() == 0 || mTypeTV.getText().toString().length() == 0 ||
                    mNumET.getText().toString().length() == 0) {
                ToastUtils.showShort("请先填写完整信息");
                return;
            }
            String url = Constant.HOST_B + Constant.Url.StoreShareCateeditinfo;
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", userInfo.getUid());
            map.put("name", mNameET.getText().toString());
            map.put("value", mNumET.getText().toString());
            // This holds either the latest picker choice or the cateId from the load.
            map.put("pid", pid);
            map.put("id", mProfitId);
            showLoadingDialog();
            ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
                @Override
                public void onSuccess(String body) {
                    cancelLoadingDialog();
                    NewResultModel model = JSON.parseObject(body, NewResultModel.class);
                    // A status of 1 closes the screen. ProfitSettingActivity reloads its list in
                    // onResume, so the edit shows there on return.
                    if (1 == model.getStatus()) {
                        finish();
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
        });
    }


    @Override
    protected void initData() {
        // The id must be read before getData, because the load request sends it.
        mProfitId = getIntent().getStringExtra("profitId");
        getData();
    }

    private void getData() {
        String url = Constant.HOST_B + Constant.Url.StoreShareCateeditbefore;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", mProfitId);
        showLoadingDialog();
        ApiClient.post(mContext, new OkObject(map, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                cancelLoadingDialog();
                ProfitEditModel model = JSON.parseObject(body, ProfitEditModel.class);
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

    private void setUi(ProfitEditModel model) {
        mNameET.setText(model.getName());
        mTypeTV.setText(model.getCateStr());
        // Appending "" turns the numeric value into text for the field.
        mNumET.setText(model.getValue() + "");
        pid = model.getCateId();
        List<ProfitEditModel.Cate> cate = model.getCate();
        // cates parallels cate index for index, so a position reported by the picker maps straight
        // back into cate. For example, choosing the third entry sets pid to cate.get(2).getId().
        String[] cates = new String[cate.size()];
        for (int i = 0; i < cate.size(); i++) {
            cates[i] = cate.get(i).getName();
        }

        // The picker listener is attached only after a successful load, so tapping the type field
        // does nothing before the data arrives.
        mTypeTV.setOnClickListener(view -> {
            int checked = -1;
            for (int i = 0; i < cate.size(); i++) {
                if ((cate.get(i).getId() + "").equals(pid)) {
                    checked = i;
                }
            }
            new XPopup.Builder(ProfitClassifyActivity.this).asCenterList("请选择一项",
                    cates, null, checked, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            pid = cate.get(position).getId() + "";
                            mTypeTV.setText(cate.get(position).getName());
                        }
                    }).show();
        });
    }
}
