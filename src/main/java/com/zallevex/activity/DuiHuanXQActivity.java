/*
 * Shows one item's details, including its score fields, and lets the user submit it with
 * btnDuiHuan. onRefresh loads the item by the intent's id, fills title, description, score, score
 * description and intro, and keeps the AdBean for the call and navigation buttons. The submit
 * button posts the same id to a separate endpoint and closes the page once the server reports
 * status 1. Both requests share the same status handling: 1 succeeds, 3 asks the user to sign in
 * again, and anything else shows the server's info text.
 */
package com.zallevex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.MapApps;
import com.zallevex.model.OkObject;
import com.zallevex.model.ScoreInfo;
import com.zallevex.util.AmapUtil;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class DuiHuanXQActivity extends ZjbBaseActivity implements View.OnClickListener {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * Item id from the "id" intent extra, sent as the "id" parameter by both the detail request
     * and the submit request.
     */
    private String id;
    private TextView textTitle,textTitleDes,textScore,textIntro,textScoreDes;

    /**
     * Installed navigation apps, filled by getAmp. While it is null the navigate button does
     * nothing.
     */
    private ArrayList<MapApps> mapApps;

    /**
     * Set only when the detail load returns status 1. Until then the call button and the
     * navigation choices do nothing.
     */
    private ScoreInfo.AdBean adBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_xq);
        init(DuiHuanXQActivity.class);
    }



    @Override
    protected void initSP() {
        getAmp();
    }

    @Override
    protected void initIntent() {
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        textTitle = (TextView) findViewById(R.id.textTitle);
        textTitleDes = (TextView) findViewById(R.id.textTitleDes);
        textScore = (TextView) findViewById(R.id.textScore);
        textIntro = (TextView) findViewById(R.id.textIntro);
        textScoreDes = (TextView) findViewById(R.id.textScoreDes);
    }

    @Override
    protected void initViews() {
        // The top bar height is the title height plus the status bar height, for example 144px +
        // 63px = 207px, so the title sits below the status bar.
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        int bar_height = ScreenUtils.getStatusBarHeight(this);
        int height = (int) (getResources().getDimension(R.dimen.titleHeight));
        params.height = height + bar_height;
        viewBar.setLayoutParams(params);

        textViewTitle.setText("兑换详情");
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(this);
        findViewById(R.id.textLianX).setOnClickListener(this);
        findViewById(R.id.textDaoH).setOnClickListener(this);
        findViewById(R.id.btnDuiHuan).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    /**
     * uid and tokenTime are added only when userInfo is non-null. id + "" sends the text "null" if
     * the extra was missing.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST+ Constant.Url.SCORE_INFO;
        Map<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("id", id + "");
        return new OkObject(map, url);
    }

    /**
     * Loads the item once, behind the loading dialog, with no polling afterwards. A parse failure
     * or a missing ad object is caught and shows a generic error toast.
     */
    private void onRefresh() {
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("兑换详细", result);
                try {
                    ScoreInfo scoreInfo = GsonUtils.parseJSON(result, ScoreInfo.class);
                    // Only status 1 stores adBean and fills the views. Any other status leaves the
                    // buttons inert.
                    if (scoreInfo.getStatus() == 1) {
                        adBean = scoreInfo.getAd();
                        textTitle.setText(scoreInfo.getAd().getTitle());
                        textTitleDes.setText(scoreInfo.getAd().getDes());
                        textScore.setText(scoreInfo.getAd().getScore());
                        textScoreDes.setText(scoreInfo.getAd().getScore_des());
                        textIntro.setText(scoreInfo.getAd().getIntro());
                    } else if (scoreInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(DuiHuanXQActivity.this, scoreInfo.getInfo());
                    } else {
                        Toast.makeText(DuiHuanXQActivity.this, scoreInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(DuiHuanXQActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(DuiHuanXQActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.textLianX:
                if (adBean != null){
                    PhoneUtils.dial(adBean.getPhone());
                }
                break;
            case R.id.textDaoH:
                // mapApps is null only before getAmp has run. In that case the click is ignored
                // silently.
                if (mapApps == null) {
                    return;
                }
                if (mapApps.size() == 0) {
                    Toast.makeText(this, "未安装任何地图APP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dialog entries follow mapApps order, so which indexes the same MapApps entry in
                // the listener.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < mapApps.size(); i++) {
                    list.add(mapApps.get(i).getName());
                }
                String[] items = list.toArray(new String[list.size()]);
                if (items == null) {
                    return;
                }
                AlertDialog alertDialog = new AlertDialog.Builder(this)
                        .setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // no destination before the details have loaded
                                if (adBean == null) {
                                    return;
                                }
                                // For id 1, lng and lat are parsed as doubles in that order.
                                // Element 1 of the gcj02tobd09 result is passed first and element
                                // 0 second; a value that is not a numeric string is caught, and no
                                // map app opens.
                                if (mapApps.get(which).getId() == 1) {
                                    try {
                                        AmapUtil.getInstance().openBaiduNavi(
                                                DuiHuanXQActivity.this,
                                                String.valueOf(AmapUtil.getInstance().gcj02tobd09(Double.valueOf(adBean.getLng()), Double.valueOf(adBean.getLat()))[1]),
                                                String.valueOf(AmapUtil.getInstance().gcj02tobd09(Double.valueOf(adBean.getLng()), Double.valueOf(adBean.getLat()))[0])
                                        );
                                    } catch (NumberFormatException e) {
                                    }

                                } else if (mapApps.get(which).getId() == 2) {
                                    // For id 2, the raw lat and lng strings are passed unchanged,
                                    // together with the ad's des text.
                                    AmapUtil.getInstance().goToGaodeNaviActivity2(
                                            DuiHuanXQActivity.this,
                                            "牵车",
                                            "我的位置",
                                            adBean.getLat(),
                                            adBean.getLng(),
                                            adBean.getDes(),
                                            "0",
                                            "",
                                            "0",
                                            "高德导航"
                                    );
                                }
                            }
                        })
                        .create();
                alertDialog.show();

                break;
            // Submits straight away with no confirmation step; add_submit shows its own loading
            // dialog.
            case R.id.btnDuiHuan:
                add_submit();
                break;
        }
    }

    /**
     * Same parameters as getOkObject, sent to SCORE_ADD_SUBMIT instead of SCORE_INFO.
     */
    private OkObject subOkObject() {
        String url = Constant.HOST+ Constant.Url.SCORE_ADD_SUBMIT;
        Map<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("id", id + "");
        return new OkObject(map, url);
    }

    /**
     * The reply is parsed as ScoreInfo, but only its status and info are read. Status 1 shows a
     * short success toast and finishes the page. Every other outcome leaves the page open, so the
     * button can be pressed again.
     */
    private void add_submit() {
        showLoadingDialog();
        ApiClient.post(this, subOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("兑换详细", result);
                try {
                    ScoreInfo scoreInfo = GsonUtils.parseJSON(result, ScoreInfo.class);
                    if (scoreInfo.getStatus() == 1) {
                        ToastUtils.showShort("兑换成功！");
                        finish();
                    } else if (scoreInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(DuiHuanXQActivity.this, scoreInfo.getInfo());
                    } else {
                        Toast.makeText(DuiHuanXQActivity.this, scoreInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(DuiHuanXQActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(DuiHuanXQActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds mapApps from the two package checks, adding id 1 and then id 2 for whichever apps
     * are installed. The navigation dialog branches on these ids.
     */
    private void getAmp() {
        mapApps = new ArrayList<>();
        boolean isbd = AmapUtil.isInstallByRead("com.baidu.BaiduMap");
        boolean isgd = AmapUtil.isInstallByRead("com.autonavi.minimap");
        if (isbd) {
            mapApps.add(new MapApps(1, "百度地图", "com.baidu.BaiduMap"));
        }
        if (isgd) {
            mapApps.add(new MapApps(2, "高德地图", "com.autonavi.minimap"));
        }
    }
}
