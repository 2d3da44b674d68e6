/*
 * Runs a paged VIP test. It requests the question list for the given sex, builds one fragment per
 * question chosen by the question's type code, and shows them one at a time in a pager. Each
 * fragment gets this activity as its VipTestInterface callback and calls nextPostion, lastPostion
 * and getResult to move between pages and submit. Answers sit in four public static lists that
 * initViews empties on each start, and getResult flattens them into comma-separated request
 * parameters. Both requests handle status the same way: 1 goes on, 3 asks the user to log in
 * again, and any other value shows the server's message.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.Toast;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseNotLeftActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.NoScrollViewPager;
import com.zallevex.fragment.VipTest10Fragment;
import com.zallevex.fragment.VipTest11Fragment;
import com.zallevex.fragment.VipTest1Fragment;
import com.zallevex.fragment.VipTest2Fragment;
import com.zallevex.fragment.VipTest3Fragment;
import com.zallevex.fragment.VipTest4Fragment;
import com.zallevex.fragment.VipTest6Fragment;
import com.zallevex.fragment.VipTest7Fragment;
import com.zallevex.fragment.VipTest8Fragment;
import com.zallevex.interfacepage.VipTestInterface;
import com.zallevex.model.OkObject;
import com.zallevex.model.TestStyleVip;
import com.zallevex.model.Test_result;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class VipTestActivity extends ZjbBaseNotLeftActivity implements VipTestInterface {

    /**
     * Shows one fragment per question; it has no adapter until the question list arrives, so it is
     * empty while loading.
     */
    private NoScrollViewPager viewPager;
    /**
     * Built in initViews and filled in initData in server order; the adapter reads it directly, so
     * list order is page order.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Index of the page on screen, tracked here instead of read back from the pager; starts at 0
     * and only the two navigation callbacks change it.
     */
    private  int postion=0;
    /**
     * Sent with both requests; initIntent replaces the default with the "id" extra, which becomes
     * null when the starting intent carries none.
     */
    private String sex="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_test);
        init(VipTestActivity.class);

    }

    @Override
    protected void initIntent() {
        sex = getIntent().getStringExtra("id");

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {
        viewPager = (NoScrollViewPager)findViewById(R.id.vip_test_viewpager);
    }

    @Override
    protected void initViews() {
        // These lists are static and keep answers from any earlier run of the test; clearing them
        // here keeps old answers out of the next submission.
        style.clear();
        imgs.clear();
        value.clear();
        value9.clear();

        fragments=new ArrayList<>();
        viewPager.setNoScroll(true);


    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {
        // The dialog is cancelled on both the success and error paths, so every outcome of the
        // request dismisses it.
        showLoadingDialog();
        ApiClient.post(this, getOkObjectSave(),new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtil.LogShitou("VipTestActivity--测试题","");

                try {
                    // Any exception from parsing or from a null data list ends in the catch below,
                    // which shows a generic toast and builds no pages.
                    TestStyleVip testStyle = GsonUtils.parseJSON(response, TestStyleVip.class);

                    if (testStyle.getStatus() == 1) {
                        // Each question gets a position tag p: "first" for index 0, "last" for the
                        // final index, an empty string otherwise. With three questions the tags
                        // are first, empty, last; with one question it is only "first" because the
                        // i == 0 test is checked first.
                        for (int i=0;i<testStyle.getData().size();i++) {
                            String p = "";
                            if (i == 0) {
                                p = "first";
                            } else if (i == testStyle.getData().size() - 1) {
                                p = "last";
                            }

                            // Type codes do not follow fragment numbering, e.g. "2" gives
                            // VipTest10Fragment and "3" gives VipTest2Fragment; a type with no
                            // case adds no page and is passed over silently.
                            switch (testStyle.getData().get(i).getType()){

                                case "1":
                                    VipTest1Fragment vipTest1Fragment = VipTest1Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest1Fragment);
                                    // The callback is what lets the fragment move the pager and
                                    // trigger getResult; each case sets it right after creating
                                    // its fragment.
                                    vipTest1Fragment.setCallBack(VipTestActivity.this);
                                    break;
                                case "3":
                                    VipTest2Fragment vipTest2Fragment = VipTest2Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest2Fragment);
                                    vipTest2Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "4":
                                    VipTest3Fragment vipTest3Fragment = VipTest3Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest3Fragment);
                                    vipTest3Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "5":
                                    VipTest4Fragment vipTest4Fragment = VipTest4Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest4Fragment);
                                    vipTest4Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "7":
                                    VipTest6Fragment vipTest6Fragment = VipTest6Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest6Fragment);
                                    vipTest6Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "8":
                                    VipTest7Fragment vipTest7Fragment = VipTest7Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest7Fragment);
                                    vipTest7Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "9":
                                    VipTest8Fragment vipTest8Fragment = VipTest8Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest8Fragment);
                                    vipTest8Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "6":
                                    VipTest11Fragment vipTest11Fragment = VipTest11Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest11Fragment);
                                    vipTest11Fragment.setCallBack(VipTestActivity.this);
                                    break;

                                case "2":
                                    VipTest10Fragment vipTest10Fragment = VipTest10Fragment.newInstance(testStyle.getData().get(i),p);
                                    fragments.add(vipTest10Fragment);
                                    vipTest10Fragment.setCallBack(VipTestActivity.this);
                                    break;
                            }

                        }
                        // The adapter is created only once fragments is complete, so getCount
                        // reports every page from the start.
                        viewPager.setAdapter(new MyPageAdapter(getSupportFragmentManager()));
                        // On a first load postion is still 0, so the test opens on the first
                        // question.
                        viewPager.setCurrentItem(postion);
                    } else if (testStyle.getStatus() == 3) {
                        // Status 3 leads to the re-login dialog with the server's message instead
                        // of building pages.
                        MyDialog.showReLoginDialog(VipTestActivity.this, testStyle.getInfo());
                    } else {
                        Toast.makeText(VipTestActivity.this, testStyle.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(VipTestActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(VipTestActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Builds the question-list request from the user's uid, the inherited tokenTime and sex.
     */
    private OkObject getOkObjectSave() {
        String url= Constant.HOST+ Constant.Url.TESTSTYLEVIP;
        HashMap<String,String> params=new HashMap<String,String>();
        params.put("uid",userInfo.getUid());
        params.put("tokenTime",tokenTime);
        params.put("sex",sex);
        return new OkObject(params,url);
    }

    @Override
    public void nextPostion() {
        // Keeps postion and the pager in step: the index moves first, then the pager is told to
        // show it.
        postion++;
        viewPager.setCurrentItem(postion);
    }

    /**
     * Serves pages straight from the fragments list; FragmentPagerAdapter keeps fragments it has
     * created in the manager, so pages the user leaves keep their state.
     */
    class MyPageAdapter extends FragmentPagerAdapter {
        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    public void lastPostion() {
        // Mirror of nextPostion: the index moves back one and the pager follows.
        postion--;
        viewPager.setCurrentItem(postion);
    }

    /**
     * Answer lists shared through public static fields so they outlive the activity, which is why
     * initViews empties them; getOkObjectRez reads all four when submitting.
     */
    public static List<String> style= new ArrayList<>();

    public static List<String> imgs= new ArrayList<>();
    public static List<String> value = new ArrayList<>();

    public static List<String> value9= new ArrayList<>();

    /**
     * Called by a fragment when the test is done; submits the gathered answers and, on status 1,
     * opens WebActivity with the returned style as title plus the url and cid.
     */
    @Override
    public void getResult() {

        showLoadingDialog();
        ApiClient.post(this, getOkObjectRez(),new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtil.LogShitou("VipTestActivity--测试结果","");

                try {
                    Test_result test_result  = GsonUtils.parseJSON(response, Test_result.class);

                    if (test_result.getStatus() == 1) {
                        Intent intent = new Intent();
                        intent.setClass(VipTestActivity.this,WebActivity.class);
                        intent.putExtra("title",test_result.getStyle());
                        intent.putExtra("URL",test_result.getUrl());
                        intent.putExtra("cid",test_result.getCid());
                        startActivity(intent);
                        Intent intent1 = new Intent();
                        intent1.setAction("changewode");
                        sendBroadcast(intent1);
                        sendBroadcast(new Intent("changeVip"));
                        // finish removes the test from the back stack, so leaving WebActivity does
                        // not return to a completed test.
                        finish();

                    } else if (test_result.getStatus() == 3) {
                        MyDialog.showReLoginDialog(VipTestActivity.this, test_result.getInfo());
                    } else {
                        Toast.makeText(VipTestActivity.this, test_result.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(VipTestActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(VipTestActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });




    }


    /**
     * Builds the result request: uid, tokenTime and sex as in the question request, plus the four
     * answer lists flattened to strings.
     */
    private OkObject getOkObjectRez() {
        String url= Constant.HOST+ Constant.Url.TEST_RESULT_VIP;
        HashMap<String,String> params=new HashMap<String,String>();
        params.put("uid",userInfo.getUid());
        params.put("tokenTime",tokenTime);
        // ArrayList.toString gives "[a, b, c]"; stripping the brackets leaves "a, b, c", the
        // comma-and-space joined form sent to the server; an empty list gives an empty string.
        params.put("style",style.toString().replace("[","").replace("]","").trim());
        params.put("imgs",imgs.toString().replace("[","").replace("]","").trim());
        // The list named value is sent under the key value6, beside value9, which keeps its own
        // name.
        params.put("value6",value.toString().replace("[","").replace("]","").trim());
        params.put("value9",value9.toString().replace("[","").replace("]","").trim());
        params.put("sex",sex);
        return new OkObject(params,url);
    }

}
