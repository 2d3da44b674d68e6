/*
 * Form screen that adds a share category under a chosen parent. On start it posts the user id to
 * StoreShareCateaddbefore and builds a picker from the returned cate list. Picking an entry fills
 * mTypeTV and pid. The add button then posts uid, name, value and pid to StoreShareCateaddinfo and
 * closes the screen when the status is 1.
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
import com.evlezo.model.AddShareHolderModel;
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

public class AddProfitActivity extends ZjbBaseActivity {

    private LinearLayout mViewBar;
    /**
     * 返回
     */
    private ImageView mImageBack;
    private TextView mTextViewTitle;
    private ImageView mImageViewRight;
    private TextView mTextViewRight;
    private EditText mNameET;
    TextView mTypeTV;
    private EditText mNumET;
    private RTextView mAddTV;
    /**
     * Id of the chosen parent category as text. It stays empty until a popup selection is made,
     * and while empty it blocks submission.
     */
    String pid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_profit);

        init(AddProfitActivity.class);
    }

    @Override
    protected void findID() {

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
        mTypeTV = findViewById(R.id.typeTV);
        mNumET = findViewById(R.id.numET);
        mAddTV = findViewById(R.id.addTV);


        ViewGroup.LayoutParams layoutParams = mViewBar.getLayoutParams();
        // The bar height is the title dimension plus the status bar height, for example 48 + 24 =
        // 72 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        mViewBar.setLayoutParams(layoutParams);

        mTextViewTitle.setText("添加分类");
        mImageBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void setListeners() {
        mAddTV.setOnClickListener(v -> {
            // All four inputs must be non-empty. Only the length is tested, so text made of spaces
            // passes. pid is checked separately because it is filled only by the popup.
            if (mNameET.getText().toString().length() == 0||mTypeTV.getText().toString().length() == 0 ||pid.length()==0||
                    mNumET.getText().toString().length()==0
            ) {
                ToastUtils.showShort("请先填写完整信息");
                return;
            }

            String url = Constant.HOST_B + Constant.Url.StoreShareCateaddinfo;
            HashMap<String, String> params = new HashMap<>();
            params.put("uid", userInfo.getUid());
            // The raw text of both fields is sent unparsed, with the mNumET text going under the
            // key value.
            params.put("name", mNameET.getText().toString());
            params.put("value", mNumET.getText().toString());
            params.put("pid", pid);
            // Both callback branches cancel this dialog before doing anything else.
            showLoadingDialog();

            ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
                @Override
                public void onSuccess(String json) {
                    cancelLoadingDialog();

                    NewResultModel model = JSON.parseObject(json, NewResultModel.class);
                    // Only status 1 counts as success and closes the screen. Any other status
                    // shows the server's info text and leaves the form as filled.
                    if (1 == model.getStatus()) {
                        finish();
                    } else {
                        ToastUtils.showShort(model.getInfo());
                    }
                }

                @Override
                public void onError(Response response) {
                    cancelLoadingDialog();
                    // On a request error the message of the okhttp Response is shown.
                    ToastUtils.showShort(response.message());
                }
            });

        });

    }

    @Override
    protected void initData() {
        getData();
    }

    private void getData() {
        // Runs once from initData. Until this reply arrives, mTypeTV has no click listener, so no
        // category can be picked.
        String url = Constant.HOST_B + Constant.Url.StoreShareCateaddbefore;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        showLoadingDialog();

        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();

                AddShareHolderModel model = JSON.parseObject(json, AddShareHolderModel.class);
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

    private void setUi(AddShareHolderModel model) {
        // An empty list gives an empty popup, so pid can never be set and submission stays
        // blocked.
        List<AddShareHolderModel.Cate> cate = model.getCate();
        String[] cons = new String[cate.size()];
        // Names are copied in list order so that the popup position indexes straight back into
        // cate, for example position 2 maps to cate.get(2).
        for (int i = 0; i < cate.size(); i++) {
            cons[i] = cate.get(i).getName();
        }
        mTypeTV.setOnClickListener(v -> {
            int checked = AddShareHolderActivity.checkedOf(cate, pid);
            new XPopup.Builder(AddProfitActivity.this).asCenterList("请选择一项", cons,
                    null, checked, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            // The id is turned into a string by concatenation. A later pick
                            // overwrites both pid and the shown name together.
                            pid = cate.get(position).getId() + "";
                            mTypeTV.setText(cate.get(position).getName());
                        }
                    }).show();
        });

    }
}
