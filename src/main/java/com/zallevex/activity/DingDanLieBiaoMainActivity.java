/*
 * Shows the order list as tabs. `initData` posts the user id with an empty type and page 1. On
 * status "1" it builds one `DingDanLieBiaoFragment` page per entry of the response's type list,
 * and each tab takes that entry's n value as its text. Tapping the search field opens
 * `DingDanLieBiaoZuiJinActivity`, and the keyword that screen sends back as
 * `DingDanLieActivityEvent` is shown in the field and re-posted as `DingDanLieBiaoEvent` along
 * with the current time range. The right icon opens a bottom sheet with two time pickers.
 * `startTime`, `endTime` and the two `isChoose` flags are shared between the pickers and the
 * sheet's dismiss listener.
 */
package com.zallevex.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.DingDanLieActivityEvent;
import com.zallevex.event.DingDanLieBiaoEvent;
import com.zallevex.fragment.DingDanLieBiaoFragment;
import com.zallevex.model.OkObject;
import com.zallevex.model.Store_shiporderResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DingDanLieBiaoMainActivity extends ZjbBaseActivity {
    TabLayout tablayout;
    ViewPager viewPager;
    TextView searchEt;
    View viewBar;
    /**
     * Last parsed reply to the order-list request, kept as a field after the callback returns.
     */
    Store_shiporderResponse response;
    /**
     * Assigned only when the reply status is "1". The pager adapter reads it for both its page
     * count and each page, so it must be set before the adapter is created.
     */
    private List<Store_shiporderResponse.TypeBean> userOrderType;





    /**
     * Picked times as "yyyy-MM-dd HH:mm" text, empty until a picker sets them. They keep their
     * last value across sheets, even when a sheet is dismissed without both ends picked, and
     * `receiveDingDanLieActivityEvent` sends them as they stand.
     */
    String startTime = "";
    String endTime = "";

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initData() {
        // The loading dialog is cancelled first thing in both callbacks, so it closes whether the
        // request succeeds or fails.
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String body) {
                cancelLoadingDialog();

                LogUtils.e("订单列表:" + body);

                try {
                    // Any exception in parsing or in the branches below, such as a missing type
                    // list, drops to the catch and shows one generic toast.
                    response = GsonUtils.parseJSON(body, Store_shiporderResponse.class);
                    if ("1".equals(response.getStatus())) {
                        //设置表头

                        userOrderType = response.getType();
                        // Created only after `userOrderType` is assigned, because `getCount` and
                        // `getItem` read it.
                        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                        // `setupWithViewPager` creates one tab per adapter page. The adapter
                        // supplies no page titles, so the loop below sets each tab's text.
                        tablayout.setupWithViewPager(viewPager);

                        // `getTabAt(i)` has a tab for every i here, because the tab count equals
                        // `getCount`, which is `userOrderType.size()`.
                        for (int i = 0; i < userOrderType.size(); i++) {
                            tablayout.getTabAt(i).setText(userOrderType.get(i).getN());
                        }


                    } else if ("3".equals(response.getStatus())) {
                        // Status "3" shows the re-login dialog with the server's message. Any
                        // other status only toasts that message.
                        MyDialog.showReLoginDialog(DingDanLieBiaoMainActivity.this, response.getInfo());
                    } else {
                        Toast.makeText(DingDanLieBiaoMainActivity.this, response.getInfo(), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    Toast.makeText(DingDanLieBiaoMainActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(DingDanLieBiaoMainActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void setListeners() {
        // `searchEt` is a plain `TextView` here. The keyword is typed on the recent-search screen
        // and returns by event.
        searchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, DingDanLieBiaoZuiJinActivity.class));
            }
        });
    }

    /**
     * Click handler that the view binding attaches to `finishView` and `rightIv`. It dispatches on
     * the view id.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            //finish
            case R.id.finishView:
                finish();
                break;

            case R.id.rightIv:
                    // Flags are reset on every open, so the dismiss listener posts only if both
                    // ends were picked within this sheet.
                    isChooseStart = false;
                    isChooseEnd = false;
                    // A new sheet and layout are inflated on every tap; nothing is reused between
                    // opens.
                    final BottomSheetDialog Dialog = new BottomSheetDialog(mContext);
                    View view1 = LayoutInflater.from(mContext).inflate(R.layout.dialog_dingdan_choosetime, null);
                    Dialog.setContentView(view1);
                    //startTime
                    View startLL = view1.findViewById(R.id.startLL);
                    final TextView startTimeTv = (TextView) view1.findViewById(R.id.startTimeTv);
                    startLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TimePickerDialog mDialogYearMonth = new TimePickerDialog.Builder()
                                    .setType(Type.ALL)
                                    .setTitleStringId("选取时间")
                                    .setThemeColor(getResources().getColor(R.color.basic_color))
                                    .setCallBack(new OnDateSetListener() {
                                        @Override
                                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                            // Formatting to minutes drops seconds and milliseconds
                                            // from the picked instant, in the device's default
                                            // time zone.
                                            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millseconds));
                                            startTimeTv.setText(text);
                                            startTime = text;
                                            isChooseStart = true;
                                        }
                                    }).build();
                            // Both pickers show under the same fragment tag.
                            mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
                        }
                    });
                    //endTime
                    View endLL = view1.findViewById(R.id.endLL);
                    final TextView endTimeTv = (TextView) view1.findViewById(R.id.endTimeTv);
                    endLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            TimePickerDialog mDialogYearMonth = new TimePickerDialog.Builder()
                                    .setType(Type.ALL)
                                    .setTitleStringId("选取时间")
                                    .setThemeColor(getResources().getColor(R.color.basic_color))
                                    .setCallBack(new OnDateSetListener() {
                                        @Override
                                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                                            String text = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millseconds));
                                            endTimeTv.setText(text);
                                            endTime = text;
                                            isChooseEnd = true;
                                        }
                                    }).build();
                            mDialogYearMonth.show(getSupportFragmentManager(), "year_month");
                        }
                    });
                    Dialog.show();

                    // Set after `show`, so it runs whenever the sheet closes, by swipe, back or
                    // tap outside.
                    Dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // If only one end was picked, nothing is posted, but that value stays
                            // in `startTime` or `endTime`.
                            if (isChooseEnd && isChooseStart) {
                                // Posts the keyword currently shown in the field with both picked
                                // times.
                                EventBus.getDefault().post(new DingDanLieBiaoEvent(searchEt.getText().toString(), startTime, endTime));
                            }


                        }
                    });

                break;

            default:
                break;
        }
    }

    /**
     * Flags read by the dismiss listener. They are written only by the sheet's open step and its
     * two pickers.
     */
    boolean isChooseStart = false;
    boolean isChooseEnd = false;


    /**
     * One page per type entry. Page i is built from the same entry whose n value labels tab i.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Passes the type's v value and an empty second argument. `FragmentPagerAdapter` calls
            // this only for a page whose fragment it has not already created.
            return DingDanLieBiaoFragment.newInstance(userOrderType.get(position).getV(), "");
        }

        @Override
        public int getCount() {
            return userOrderType.size();
        }
    }


    /**
     * Builds the request: URL is `Constant.HOST` plus the `Store_shiporder` path, params are the
     * logged-in uid, an empty type and page "1".
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Store_shiporder;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("type", "");
        params.put("p", "1");
        return new OkObject(params, url);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingdan_guanli);
        ButterKnife.bind(this);
        init(DingDanLieBiaoMainActivity.class);

        //设置Bar的高
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(this);
        viewBar.setLayoutParams(layoutParams);

        // Needed for `receiveDingDanLieActivityEvent` to get events; the matching unregister is in
        // `onDestroy`.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void receiveDingDanLieActivityEvent(DingDanLieActivityEvent event) {
        // Shows the returned keyword in the field. The recent-search back button sends an empty
        // string, which clears it.
        searchEt.setText("" + event.getKeyword());
        // Re-posts even when no time was picked, in which case both times are empty strings.
        EventBus.getDefault().post(new DingDanLieBiaoEvent(event.getKeyword(), startTime, endTime));

    }


}
