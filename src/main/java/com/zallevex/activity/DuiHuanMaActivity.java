/*
 * Shows one redeemed gift's details and code image, then keeps asking the server about the same
 * gift until it reports a new state. onRefresh does the first load behind a loading dialog. If the
 * gift's state is "0", it fills the views, keeps the AdBean for the call and navigation buttons,
 * and schedules MyTask. MyTask calls onfresh every three seconds on a single daemon thread.
 * onfresh stays silent until the state becomes "1", then stops the executor and shows the
 * finishing dialog with the server's tips. The executor and task are built in initViews and are
 * shut down and cleared when polling ends or in onDestroy.
 */
package com.zallevex.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.PhoneUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.MapApps;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserGiftInfo;
import com.zallevex.util.AmapUtil;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

public class DuiHuanMaActivity extends ZjbBaseActivity implements View.OnClickListener {
    private View viewBar;
    private TextView textViewTitle;
    /**
     * Gift id read from the "id" intent extra and sent as the "id" request parameter on the first
     * load and on every poll.
     */
    private String id;
    private TextView textTitle,textTitleDes,textEwm,textIntro;
    private ImageView imageEwm;

    /**
     * Installed navigation apps, filled by getAmp. It stays null until initSP runs, and while it
     * is null the navigate button does nothing.
     */
    private ArrayList<MapApps> mapApps;

    /**
     * Set only when a load returns state "0". Until then the call button and the navigation
     * choices do nothing.
     */
    private UserGiftInfo.AdBean adBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dui_huan_ma);
        init(DuiHuanMaActivity.class);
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
        imageEwm = (ImageView) findViewById(R.id.imageEwm);
        textEwm = (TextView) findViewById(R.id.textEwm);
        textIntro = (TextView) findViewById(R.id.textIntro);
    }

    @Override
    protected void initViews() {
        // Stretches the top bar to the title height plus the status bar height. For example, a
        // 144px title and a 63px status bar give 207px, so the title sits below the status bar.
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        int bar_height = ScreenUtils.getStatusBarHeight(this);
        int height = (int) (getResources().getDimension(R.dimen.titleHeight));
        params.height = height + bar_height;
        viewBar.setLayoutParams(params);

        textViewTitle.setText("兑换详情");

        // The null checks mean these are built once. They are nulled again when polling stops, and
        // onRefresh schedules on scheduled without checking it, so both must exist before the
        // first successful load.
        if (scheduled==null) {
            scheduled = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
        }
        if (myTask==null) {
            myTask = new MyTask();
        }
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(this);
        findViewById(R.id.textLianX).setOnClickListener(this);
        findViewById(R.id.textDaoH).setOnClickListener(this);
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    /**
     * Builds the request for both onRefresh and onfresh. uid and tokenTime are added only when
     * userInfo is non-null, so a signed-out request carries id alone. id + "" turns a missing
     * extra into the text "null" instead of throwing.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST+ Constant.Url.USERGIFT_INFO;
        Map<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("id", id + "");
        return new OkObject(map, url);
    }

    /**
     * First load, shown behind the loading dialog. Status 1 goes on to check the gift's state,
     * status 3 asks the user to sign in again, and any other status shows the server's info text.
     * A parse failure or a missing ad object lands in the catch and shows a generic error toast.
     */
    private void onRefresh() {
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("兑换详细", result);
                try {
                    UserGiftInfo userGiftInfo = GsonUtils.parseJSON(result, UserGiftInfo.class);
                    if (userGiftInfo.getStatus() == 1) {
                        // State "0" is the only state that shows the code and starts polling. Any
                        // other state clears the executor and ends the page with the server's
                        // tips.
                        if ("0".equals(userGiftInfo.getAd().getState())){
                            adBean = userGiftInfo.getAd();
                            textTitle.setText(userGiftInfo.getAd().getTitle());
                            textTitleDes.setText(userGiftInfo.getAd().getDes());
                            textIntro.setText(userGiftInfo.getAd().getIntro());
                            textEwm.setText(userGiftInfo.getAd().getSn());
                            GlideUtils.asBitMapcenterCrop(mContext, userGiftInfo.getAd().getEwm(), R.mipmap.ic_empty, imageEwm);
                            // The first poll runs after 3000 ms, then every 3000 ms from each
                            // start, so polls fire at 3 s, 6 s, 9 s and so on until shutdown.
                            scheduled.scheduleAtFixedRate(myTask, 3000, 3 * 1000, TimeUnit.MILLISECONDS);
                        }else {
                            // shutdown cancels further periodic runs of MyTask. Nulling both
                            // fields marks polling as over, so onDestroy skips a second shutdown.
                            if (scheduled!=null) {
                                scheduled.shutdown();
                                scheduled = null;
                                myTask=null;

                            }
                            MyDialog.dialogFinish(DuiHuanMaActivity.this, userGiftInfo.getAd().getTips());
                        }
                    } else if (userGiftInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(DuiHuanMaActivity.this, userGiftInfo.getInfo());
                    } else {
                        Toast.makeText(DuiHuanMaActivity.this, userGiftInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(DuiHuanMaActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(DuiHuanMaActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Poll run by MyTask on the executor thread, with no loading dialog. Only state "1" acts: it
     * stops polling and shows the finishing dialog. State "0", or any other state, leaves polling
     * running. Status and error handling otherwise match onRefresh.
     */
    private void onfresh() {
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("兑换详细", result);
                try {
                    UserGiftInfo userGiftInfo = GsonUtils.parseJSON(result, UserGiftInfo.class);
                    if (userGiftInfo.getStatus() == 1) {
                        if ("1".equals(userGiftInfo.getAd().getState())){
                            if (scheduled!=null) {
                                scheduled.shutdown();
                                scheduled = null;
                                myTask=null;
                            }
                            MyDialog.dialogFinish(DuiHuanMaActivity.this, userGiftInfo.getAd().getTips());
                        }
                    } else if (userGiftInfo.getStatus() == 3) {
                        if (scheduled!=null) {
                            scheduled.shutdown();
                            scheduled = null;
                            myTask=null;
                        }
                        MyDialog.showReLoginDialog(DuiHuanMaActivity.this, userGiftInfo.getInfo());
                    } else {
                        Toast.makeText(DuiHuanMaActivity.this, userGiftInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(DuiHuanMaActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                Toast.makeText(DuiHuanMaActivity.this, "网络出错", Toast.LENGTH_SHORT).show();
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
                // with no message.
                if (mapApps == null) {
                    return;
                }
                if (mapApps.size() == 0) {
                    Toast.makeText(this, "未安装任何地图APP", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dialog entries follow mapApps order, so the chosen index which picks the same
                // MapApps entry in the listener below.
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
                                // no destination before the gift details have loaded
                                if (adBean == null) {
                                    return;
                                }
                                // For id 1, the ad's lng and then lat are parsed as doubles and
                                // passed to gcj02tobd09. Element 1 of the result goes in as the
                                // first string and element 0 as the second. A coordinate that is
                                // not a numeric string is caught, and no map app opens.
                                if (mapApps.get(which).getId() == 1) {
                                    try {
                                        AmapUtil.getInstance().openBaiduNavi(
                                                DuiHuanMaActivity.this,
                                                String.valueOf(AmapUtil.getInstance().gcj02tobd09(Double.valueOf(adBean.getLng()), Double.valueOf(adBean.getLat()))[1]),
                                                String.valueOf(AmapUtil.getInstance().gcj02tobd09(Double.valueOf(adBean.getLng()), Double.valueOf(adBean.getLat()))[0])
                                        );
                                    } catch (NumberFormatException e) {
                                    }

                                } else if (mapApps.get(which).getId() == 2) {
                                    // For id 2, the ad's lat and lng strings are passed as
                                    // received, with its des text and fixed remaining arguments.
                                    AmapUtil.getInstance().goToGaodeNaviActivity2(
                                            DuiHuanMaActivity.this,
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
        }
    }
    /**
     * Rebuilds mapApps from the two package checks. Each installed app adds one entry with a fixed
     * id, 1 or 2, which the navigation dialog branches on. With both apps installed, the list
     * holds id 1 then id 2.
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

    private ScheduledThreadPoolExecutor scheduled;
    private MyTask myTask;

    /**
     * Shared by every instance of the activity. The threads are daemon threads, so they do not
     * keep the process alive, and each gets the same fixed name.
     */
    static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {

        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r);
            t.setDaemon(true);
            t.setName("Thread--001");
            return t;
        }
    };
    // Polls the gift state until it has been redeemed
    public class MyTask implements Runnable{
        /**
         * Each run only sends one request; the answer is handled in onfresh's callback.
         */
        @Override
        public void run() {
            onfresh();
        }
    }

    /**
     * Stops polling when the page is destroyed, so no further requests are scheduled for this
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (scheduled!=null) {
            scheduled.shutdown();
            scheduled = null;
            myTask=null;

        }
    }
}
