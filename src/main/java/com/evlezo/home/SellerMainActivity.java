/*
 * Runs the seller home screen: a five-page pager switched by a custom bottom tab bar, plus startup
 * work done in onCreate. That startup builds the views and tabs and loads the saved user and token
 * time. It then posts a request whose result fields are stored in SPUtils, registers a restart
 * prompt for hot patches, and checks GPS and permissions before a one-shot location fix whose
 * coordinates and city are cached. Intents delivered later arrive in onNewIntent, where an
 * ExtraMap code is routed to another screen or back to the first tab. Back presses go to the video
 * player first, then to fragments, then to a double-press exit.
 */
package com.evlezo.home;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import cn.jzvd1.Jzvd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zallevex.R;
import com.zallevex.activity.CeShiSYActivity;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.ChooseSexActivity;
import com.zallevex.activity.DingDanLieBiaoMainActivity;
import com.zallevex.activity.FenSiBLActivity;
import com.zallevex.activity.GongGaoActivity;
import com.zallevex.activity.HomeActivity;
import com.zallevex.activity.HuanYingActivity;
import com.zallevex.activity.JingLingFanActivity;
import com.zallevex.activity.JingLingListActivity;
import com.zallevex.activity.JingLingVIPActivity;
import com.zallevex.activity.JingLingXYActivity;
import com.zallevex.activity.JingLingZBActivity;
import com.zallevex.activity.ShangChengDDActivity;
import com.zallevex.activity.ShengZhuanDDListActivity;
import com.zallevex.activity.ShouYiJLActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.activity.WoDeZDActivity;
import com.zallevex.activity.ZhuanShuMYActivity;
import com.zallevex.application.MyApplication;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.customview.NoScrollViewPager;
import com.zallevex.fragment.FenSiBLFragment;
import com.zallevex.interfacepage.OnPatchLister;
import com.zallevex.model.ExtraMap;
import com.zallevex.model.IndexKf;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ACache;
import com.zallevex.util.ApiClient;
import com.zallevex.util.BackHandlerHelper;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.UpgradeUtils;
import com.zallevex.widget.costomBottomTab.BottomTabModel;
import com.zallevex.widget.costomBottomTab.CustomBottomTabLayout;
import com.taobao.sophix.SophixManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class SellerMainActivity extends AppCompatActivity implements FenSiBLFragment.OnFragmentInteractionListener, EasyPermissions.PermissionCallbacks {

    private NoScrollViewPager mVpHome;
    private CustomBottomTabLayout mBottomTabLayout;
    private View viewBar;
    /**
     * Tab labels, indexed in step with both icon arrays by initBottomTabs; all three arrays must
     * keep the same length and order.
     */
    private String[] mTabNames = new String[]{"新零售商铺", "新零售商圈", "数字商盟", "我的部落", "精灵学院"};  //名字
    //没选中的图片
    private int[] mUnSelectIcons = new int[]{R.drawable.seller_tab_ab, R.drawable.seller_tab_eb, R.drawable.seller_tab_bb, R.drawable.seller_tab_cb, R.drawable.seller_tab_db};
    //选中的图片
    private int[] mSelectIcons = new int[]{R.drawable.seller_tab_aa, R.drawable.seller_tab_ba, R.drawable.seller_tab_ea, R.drawable.seller_tab_ca, R.drawable.seller_tab_da};
    private int mUnSelectColor = R.color.conversation_time_color; //没选中颜色
    private int mSelectColor = R.color.dialog_select_tv_color;  //选中颜色
    private List<BottomTabModel> mBottomTabs = new ArrayList<>();

    /**
     * WeChat API handle created in onCreate with Constant.WXAPPID; nothing else in this class
     * calls it.
     */
    private IWXAPI api;
    private int clickTime = 0;


    long firstTime = 0;
    private static final int LOCATION = 1991;
    /**
     * Loading dialog, built lazily by showLoadingDialog and set back to null by
     * cancelLoadingDialog so the next show builds a fresh one.
     */
    private AlertDialog mAlertDialog;
    /**
     * Request code for the system location-settings screen; onActivityResult matches it with the
     * literal case 10, so the two values must stay equal.
     */
    private int GPS_REQUEST_CODE = 10;

    //注册高德定位
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Last fix as decimal strings, written only by the location listener after a successful
     * result.
     */
    private String lat, lng;

    /**
     * 高德定位相关
     */
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // A null result or a non-zero error code is ignored, so the cache keeps whatever
            // values an earlier fix stored.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    String city = amapLocation.getCity();
                    // Coordinates and city are stored as strings in the "location" ACache, where
                    // other screens can read them without holding a reference to this activity.
                    ACache aCache = ACache.get(SellerMainActivity.this, "location");
                    lat = amapLocation.getLatitude() + "";
                    lng = amapLocation.getLongitude() + "";
                    Log.e("IndexFragment", "IndexFragment--onLocationChanged--city" + city + lat + lng);
                    aCache.put("lat", lat + "");
                    aCache.put("lng", lng + "");
                    aCache.put("city", city);
                }
            }
        }
    };

    /**
     * Set from the "isJiFen" extra in onNewIntent; when true the pager is sent back to the first
     * tab.
     */
    public boolean isJiFen = false;//是否积分界面跳转的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat handle is created before the layout is set, so it exists before any tab
        // fragment runs.
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPPID, true);

        // The layout must be set before initView, because findViewById returns null until it is.
        setContentView(R.layout.activity_seller_main);

        UpgradeUtils.checkUpgrade(this, Constant.HOST + Constant.Url.INDEX_VERSION);//检测升级
        initView();
        // Tab models are filled here, before initTab, because the pager adapter's getCount reads
        // mBottomTabs.size(); built the other way round it would report zero pages.
        initBottomTabs();
        initTab();
        ACache aCache = ACache.get(this, "app");
        if (!TextUtils.isEmpty("" + MySPUtils.getBean(this, "userInfo"))) {
            // userInfo and tokenTime must be loaded before indexKf, because getGoodsOkObject reads
            // both to build the request parameters.
            userInfo = (UserInfo) MySPUtils.getBean(SellerMainActivity.this, "userInfo");
        }
        tokenTime = SPUtils.getInstance().getString("tokentime");
        paintPassword = aCache.getAsString("paintPassword");
        indexKf();

        // The patch callback may arrive off the main thread, so the dialog is posted through
        // runOnUiThread.
        MyApplication.setOnPatchLister(new OnPatchLister() {
            @Override
            public void patchSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(SellerMainActivity.this)
                                .setTitle("提示")
                                .setMessage("发现新的补丁，是否立即生效,需重启应用")
                                .setPositiveButton("是",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                //安排重启后杀掉进程
                                                Intent intent = new Intent(SellerMainActivity.this, HuanYingActivity.class);
                                                // The alarm is set before the process is killed,
                                                // because no code in this process runs after the
                                                // kill; 100 ms later the PendingIntent launches
                                                // HuanYingActivity in a new process, where the
                                                // loaded patch takes effect.
                                                PendingIntent restartIntent = PendingIntent.getActivity(SellerMainActivity.this, 123456, intent, Intent.FLAG_ACTIVITY_NEW_TASK);
                                                AlarmManager mgr = (AlarmManager) SellerMainActivity.this.getSystemService(Context.ALARM_SERVICE);
                                                mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent); // 100毫秒后重启应用
                                                // Declining with the negative button only closes the
                                                // dialog; the patch then waits for the next normal
                                                // restart.
                                                SophixManager.getInstance().killProcessSafely();
                                            }
                                        })
                                .setNegativeButton("否",null)
                                .create().show();

                    }
                });
            }
        });
        // Location setup runs last, after the tabs are already visible.
        getData();
    }

    private void getData() {
        // Only with GPS on does the permission check run; otherwise the user is sent into the
        // settings loop of openGPSSettings.
        if (checkGPSIsOpen()) {
            LogUtil.LogShitou("ShengzhuanzhiboFragment--onCreate", "GPS开启");
            methodRequiresLocationPermission();
        } else {
            LogUtil.LogShitou("ShengzhuanzhiboFragment--onCreate", "GPS未开启");
            openGPSSettings();
        }

    }

    /**
     * 判断gps
     */
    private boolean checkGPSIsOpen() {
        boolean isOpen;
        LocationManager locationManager = (LocationManager) this
                .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider counts here; network location being on does not make this return
        // true.
        isOpen = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return isOpen;
    }

    /**
     * 跳转gps
     */
    private void openGPSSettings() {
        // Checked again because onActivityResult calls this method when the user returns from
        // settings; once GPS is on, the flow moves on to the permission check.
        if (checkGPSIsOpen()) {
            methodRequiresLocationPermission();
        } else {
            //没有打开则弹出对话框
            new AlertDialog.Builder(this)
                    .setTitle(R.string.notifyTitle)
                    .setMessage(R.string.gpsNotifyMsg)
                    //取消
                    .setNegativeButton(com.lxj.xpopup.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                // Cancel only closes the dialog, which ends the loop; no location
                                // is requested until getData runs again.
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })

                    .setPositiveButton(R.string.setting,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    //跳转GPS设置界面
                                    Intent intent = new Intent(
                                            Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    // Started for a result so that returning from settings
                                    // re-enters openGPSSettings through onActivityResult; while
                                    // GPS stays off, the non-cancelable prompt appears again.
                                    startActivityForResult(intent, GPS_REQUEST_CODE);
                                }
                            })

                    .setCancelable(false)
                    .show();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10:
                // The result code is not read, because the settings screen gives no useful result;
                // the real GPS state is checked again instead.
                openGPSSettings();
                break;
            default:
                break;
        }
    }

    /*
     * 定位权限.
     */
    @AfterPermissionGranted(LOCATION)
    private void methodRequiresLocationPermission() {
        // Storage permissions are asked for together with fine location, so all three must be
        // granted before initLocation runs from this path.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        //已经打开权限
        if (EasyPermissions.hasPermissions(this, perms)) {

            initLocation();

        } else {
            // 没有打开定位权限
            EasyPermissions.requestPermissions(this, "需要开启定位、存储权限", LOCATION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The toast and the location start happen only for request code 16061; other granted codes
        // pass through.
        if (requestCode == 16061) {
            Toast.makeText(this, "开启定位成功", Toast.LENGTH_SHORT).show();
            initLocation();
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Location is started even after a denial, so a fix is still tried and the listener simply
        // ignores a failed result.
        initLocation();
    }

    /**
     * Each call builds a new client and starts a one-shot fix; the answer reaches
     * mLocationListener, which caches it.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(this);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //获取一次定位结果：
        //该方法默认为false。
        mLocationOption.setOnceLocation(true);

        //获取最近3s内精度最高的一次定位结果：
        //设置setOnceLocationLatest(boolean b)接口为true，启动定位时SDK会返回最近3s内精度最高的一次定位结果。如果设置其为true，setOnceLocation(boolean b)接口也会被设置为true，反之不会，默认为false。
        mLocationOption.setOnceLocationLatest(true);
        //获取当前位置信息
        mLocationOption.setNeedAddress(true);
        //设置请求超时时间
        mLocationOption.setHttpTimeOut(20000);
        // The options take effect only when set on the client, and that must happen before
        // startLocation.
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * 显示Loading对话框
     */
    public void showLoadingDialog() {
        // The view and the key listener are attached only when the dialog is first built; later
        // calls just show the existing dialog.
        if (mAlertDialog == null) {
            View viewLoading = getLayoutInflater().inflate(R.layout.view_progress01, null);
            mAlertDialog = new AlertDialog.Builder(SellerMainActivity.this, R.style.dialog).setView(viewLoading).setCancelable(false).create();
            mAlertDialog.show();
            mAlertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // A first back press (repeat count 0) while loading closes the dialog and
                    // finishes the activity; returning false leaves the key event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        cancelLoadingDialog();
                        finish();
                    }
                    return false;
                }
            });
        } else {
            mAlertDialog.show();
        }

    }

    /**
     * 隐藏Loading对话框
     */
    public void cancelLoadingDialog() {
        // Dismissing an already hidden dialog is skipped, and the field is nulled so the next
        // showLoadingDialog builds it again.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
    }


    private void initView() {
        mVpHome = (NoScrollViewPager) findViewById(R.id.vpHome);
        mBottomTabLayout = (CustomBottomTabLayout) findViewById(R.id.bottomTabLayout);
        viewBar = findViewById(R.id.viewBar);

    }

    private void initTab() {

        //设置ViewPager的适配器
        FragmentStatePagerAdapter mAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mBottomTabs.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 map to their own fragments, and any other position falls to the
                // fifth; with five tabs that is only position 4.
                if (position == 0) {
                    return new SellerMineFragment();
                } else if (position == 1) {
                    return new ShareShopFragment();  // 分享
                } else if (position == 2) {
                    return new NumLeagueFragment();
                } else if (position == 3) {
                    return new MineClanFragment();  //  我的部落
                } else {
                    return new ElfSchoolFragment();
                }
            }
        };

        // 点击底部切换fragment
        mBottomTabLayout.setUpWithViewPager(mVpHome, new CustomBottomTabLayout.onUpWithViewPagerListener() {
            // A tab tap moves the pager with no scroll animation, and returning true lets the tab
            // layout mark the tap as selected.
            @Override
            public boolean onTabSelect(int position) {
                mVpHome.setCurrentItem(position, false);
                return true;
            }

            @Override
            public void onPageSelected(int position) {
                // Page changes made by the pager are sent back to the tab bar so the two stay in
                // step.
                mBottomTabLayout.setCurrentTab(position);
            }
        });

        // 设置适配器
        mVpHome.setAdapter(mAdapter);
        // A limit of 4 keeps the current page plus four neighbours, so all five fragments stay
        // alive while the user switches tabs.
        mVpHome.setOffscreenPageLimit(4);
        setCurrentTab(0);

    }

    //底部菜单
    private void initBottomTabs() {
        mBottomTabs.clear();
        // The loop runs over mUnSelectIcons.length and indexes mTabNames and mSelectIcons with the
        // same i, so a shorter array throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mUnSelectIcons.length; i++) {
            BottomTabModel signModel = new BottomTabModel(mTabNames[i],
                    mUnSelectColor,
                    mSelectColor,
                    mUnSelectIcons[i],
                    mSelectIcons[i],
                    null,
                    null
            );
            mBottomTabs.add(signModel);
        }

        mBottomTabLayout.setBottomTabData(mBottomTabs);
    }

    /**
     * Moves the tab bar and the pager together; action and onNewIntent use it to jump back to the
     * first tab.
     */
    public void setCurrentTab(int position) {
        mBottomTabLayout.setCurrentTab(position);
        mVpHome.setCurrentItem(position);

    }

    private long currentTime = 0;

    /**
     * 点击两次再次退出
     */
    @Override
    public void onBackPressed() {
        // The video player handles back first (for example leaving full screen), then fragments
        // get their turn through BackHandlerHelper, and only then is exit considered.
        if (Jzvd.backPress()) {
            return;
        }
        if (BackHandlerHelper.handleBackPress(this)) {
            return;
        } else {

            // Two presses within 1000 ms exit. For example, a press at 5000 ms shows the toast and
            // records 5000; a press at 5600 gives 600, which exits; a press at 6200 instead gives
            // 1200 and shows the toast again.
            if (System.currentTimeMillis() - currentTime > 1000) {
                Toast.makeText(this, "双击退出应用", Toast.LENGTH_SHORT).show();
                currentTime = System.currentTimeMillis();
            } else {
                LogUtil.LogShitou("MainActivity--onBackPressed", "退出app");
                // The application's own exit runs first, then the process is killed, so
                // System.exit is only reached if the kill has not yet taken effect.
                MyApplication.getInstance().exit();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);

            }
        }
    }

    /**
     * Token time read from SPUtils "tokentime" in onCreate and sent with the request built by
     * getGoodsOkObject.
     */
    public String tokenTime;


    private OkObject getGoodsOkObject() {
        String url = Constant.HOST + Constant.Url.INDEX_KF;


        HashMap<String, String> submitParams = new HashMap<>();
        // With no saved user the map stays empty and the request goes out without uid or
        // tokenTime.
        if (userInfo != null) {
            submitParams.put("uid", userInfo.getUid());
            submitParams.put("tokenTime", tokenTime);
        }

        return new OkObject(submitParams, url);

    }

    private void indexKf() {

        // The result is cached in SPUtils rather than returned, so it arrives asynchronously and
        // other screens read the stored keys.
        ApiClient.post(this, getGoodsOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                try {
                    IndexKf indexKf = GsonUtils.parseJSON(response, IndexKf.class);
                    // Status 1 stores the support URL, message URL and both counts; status 3 shows
                    // the re-login dialog with the server's info; any other status shows that info
                    // as a toast.
                    if (indexKf.getStatus() == 1) {
                        SPUtils.getInstance().put("kfUrl", indexKf.getUrl());
                        SPUtils.getInstance().put("message", indexKf.getMsg_url());
                        SPUtils.getInstance().put("message_num", indexKf.getMsg_num());
                        SPUtils.getInstance().put("kf_num", indexKf.getNum());
                    } else if (indexKf.getStatus() == 3) {
                        MyDialog.showReLoginDialog(SellerMainActivity.this, indexKf.getInfo());
                    } else {
                        Toast.makeText(SellerMainActivity.this, indexKf.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A parse failure, or a null parsed object that throws on getStatus, ends here
                    // with a generic toast.
                    Toast.makeText(SellerMainActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                Toast.makeText(SellerMainActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private long getLastTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        ACache aCache = ACache.get(this, "app");
        // paintPassword is reloaded because it may have changed while the activity sat in the
        // background.
        paintPassword = aCache.getAsString("paintPassword");

        ExtraMap extraMap = (ExtraMap) intent.getSerializableExtra("ExtraMap");
        try {



            // Any exception thrown while routing, such as one from a null code in the switch, is
            // discarded so the rest of onNewIntent still runs.
            action(extraMap);

        } catch (Exception e) {

        }

        // The flag defaults to false, so intents without it leave the current tab alone.
        isJiFen = intent.getBooleanExtra("isJiFen", false);
        if (isJiFen) {
            setCurrentTab(0);
        }

    }

    private String paintPassword;
    public UserInfo userInfo;

    //转向
    private void action(ExtraMap extraMap) {
        // A null map does nothing, and so does a code that matches no case; a null code throws in
        // the switch and is caught by onNewIntent.
        if (extraMap != null) {
            // One Intent object is shared by the cases that use it, each setting its own target
            // class and extras.
            Intent intent = new Intent();

            LogUtils.e("extramap:" + extraMap.toString());
            switch (extraMap.getCode()) {
                case "app_items":   //app_items商品首页
                    JingLingListActivity.startJingLingListActivity(this, extraMap.getItemId(), "0", extraMap.getTitle());
                    break;
                case "app_goods_info": //app_goods_info商品详情
                    intent.putExtra("id", extraMap.getItemId());
                    intent.setClass(this, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
                case "app_faq"://app_faq帮助中心
                    intent.setClass(this, GongGaoActivity.class);
                    startActivity(intent);
                    break;
                case "web": //第三方H5页面
                    // Skipped unless the URL is non-empty and a user is loaded, because the user's
                    // uid is appended as "&uid=", which assumes the URL already has a query
                    // string.
                    if (!TextUtils.isEmpty(extraMap.getUrl()) && userInfo != null) {
                        intent.setClass(this, WebActivity.class);
                        intent.putExtra("title", extraMap.getTitle());
                        intent.putExtra("URL", extraMap.getUrl() + "&uid=" + userInfo.getUid());
                        startActivity(intent);
                    }
                    break;
                // Unlike "web", this case passes the URL unchanged and adds an "isTips" flag, with
                // no user required.
                case "webtb":  //淘宝
                    intent.putExtra("isTips", true);
                    intent.setClass(this, WebActivity.class);
                    intent.putExtra("title", extraMap.getTitle());
                    intent.putExtra("URL", extraMap.getUrl());
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    break;
                case "app_my"://首页我的
                    intent.setClass(this, ZhuanShuMYActivity.class);
                    startActivity(intent);
                    break;
                case "app_jk_index": //app_jk_index健康页面

                    startActivity(new Intent(this, HomeActivity.class));
                    break;
                case "app_user": //app_user会员中心  菜单我
                    // The member-centre code does not open a new screen; it switches this activity
                    // back to the first tab.
                    setCurrentTab(0);
                    break;
                case "app_account": //app_account账户资产
                    intent.setClass(this, WoDeZDActivity.class);
                    startActivity(intent);
                    break;
                case "app_userteam": //app_userteam部落流水
                    FenSiBLActivity.startFenSiBLActivity(this);
                    break;
                case "app_home": //app_home店铺页面
                    JingLingFanActivity.startJingLingFanActivity(this,extraMap.getItemId(),"精灵家居");
                    break;
                case "app_myorder"://我的订单
                    intent.setClass(this, ShangChengDDActivity.class);
                    startActivity(intent);
                    break;
                case "app_otherorder":
                    ShengZhuanDDListActivity.startShengZhuanDDListActivity(this);
                    break;
                case "app_income"://收益明细
                    ShouYiJLActivity.startShouYiJLActivity(this);
                    break;
                case "app_zxy"://app_zxy 陪跑站
                    JingLingXYActivity.startJingLingXYActivity(this);
                    break;
                case "app_test_vip"://专业版检测
                    ChooseSexActivity.startChooseSexActivity(this);

                    break;
                case "app_test_user"://代理版检测
                    intent.setClass(this, CeShiSYActivity.class);
                    startActivity(intent);
                    break;
                case "app_fj"://分享页面
                    // This code always opens the same fixed id and title, whatever the map
                    // carries.
                    JingLingFanActivity.startJingLingFanActivity(this,"44","精灵范+");
                    break;
                case "app_vip": //vip升级会员
                    JingLingVIPActivity.startJingLingVIPActivity(this);
                    break;
                case "app_up": //U选产品
                    // A separate Intent is built for this case, with a fixed title and id rather
                    // than values from the map.
                    Intent intent1 = new Intent(this, JingLingZBActivity.class);
                    intent1.putExtra("title", "U选产品");
                    intent1.putExtra("id", "72");
                    startActivity(intent1);
                    break;
                case "store_order_index": //订单管理
                    startActivity(new Intent(this, DingDanLieBiaoMainActivity.class));
                    break;
                case "app_items_info": // 单独购买
                    LogUtils.json(extraMap);
                    intent.putExtra("id", extraMap.getItemId());
                    intent.setClass(this, ChanPinXQXActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                    break;
                case "app_viporder": //vip订单
                    intent.setClass(this, ShangChengDDActivity.class);
                    // Opens the same order screen as "app_myorder" but marks it with is_vip "1".
                    intent.putExtra("is_vip", "1");
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Required by the fragment's listener interface; messages from FenSiBLFragment are accepted
     * here and not acted on.
     */
    @Override
    public void onFragmentInteraction(String uri) {

    }

}
