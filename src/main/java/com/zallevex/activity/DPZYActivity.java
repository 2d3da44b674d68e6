/*
 * Shows a store page with a header filled from a StoreInfoResponse that arrives over EventBus, a
 * two-tab pager of fragments for the store id passed in the launch intent, a search box, a
 * category picker and a follow toggle. Search text and the chosen category are always sent
 * together in DPZY_SPGLFragmentEvent posts. The follow button switches between its two states
 * after each successful server call. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so header events are only received while it is alive.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.event.DPZYActivityEvent;
import com.zallevex.event.DPZY_SPGLFragmentEvent;
import com.zallevex.fragment.DPZY_SPGLFragment;
import com.zallevex.fragment.DPZY_TaVideoFragment;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreInfoResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺资源 activity
 */
public class DPZYActivity extends ZjbBaseActivity {

    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.bgimg)
    ImageView bgimg;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.textSouSuo)
    EditText textSouSuo;

    //商品滚动分类
    List<String> tabsStr = new ArrayList<>();
    /**
     * Category id sent with every search post. It stays empty until a category is picked, so
     * searches made before that carry an empty category.
     */
    String cateId="";
    /**
     * Store id read from the "cid" extra and reused for both tab fragments and for the follow and
     * unfollow requests.
     */
    String id;
    /**
     * Launches this page for a store. The id travels under the "cid" key that initIntent reads
     * back.
     */
    public static void startDPZYActivity(Context context, String cid) {
        Intent intent = new Intent(context, DPZYActivity.class);
        intent.putExtra("cid", cid);
        context.startActivity(intent);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {
        // Null when the activity is started without the "cid" extra.
        id = getIntent().getStringExtra("cid");
    }

    @Override
    protected void initViews() {
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Cleared first so a repeated call does not duplicate tabs. The list size sets the
        // adapter's page count and its entries become the tab titles.
        tabsStr.clear();
        tabsStr.add("商品素材");
        tabsStr.add("TA的视频");
        findViewById(R.id.imageShop).setOnClickListener(view -> {
            startActivity(new Intent(mContext, GouWuCActivity.class));
        });
        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // setupWithViewPager takes its tab titles from the adapter's getPageTitle, so the adapter
        // must be set before this call.
        tablayout .setupWithViewPager(viewPager);
        //搜索
        textSouSuo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, including deletions down to an empty string, and pairs the
                // current text with the last chosen category.
                EventBus.getDefault().post(new DPZY_SPGLFragmentEvent(editable.toString(),cateId));
            }
        });
    }

    /**
     * Builds pages by index: 0 is the goods fragment and any other index is the video fragment.
     * Both receive the store id.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String title = tabsStr.get(position);
            if (position == 0) {
                // ""+id turns a null id into the text "null" rather than passing null.
                return DPZY_SPGLFragment.newInstance(""+id,"");
            } else {
                return DPZY_TaVideoFragment.newInstance(""+id ,"");
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // 标题，TabLayout中有用到

            return tabsStr.get(position);
        }

        @Override
        public int getCount() {
            // Two pages, matching the two titles added in initViews.
            return tabsStr.size();
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate. Without it the bus would keep a reference to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void initData() {

    }

    /**
     * 店铺资源
     */
    @BindView(R.id.headIv)
    ImageView headIv;
    @BindView(R.id.headTitleTv)
    TextView headTitleTv;

    @BindView(R.id.spscTv)
    TextView spscTv;
    @BindView(R.id.descTv)
    TextView descTv;
    @BindView(R.id.ratingBar)
    AppCompatRatingBar ratingBar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dpzy);
        // Binding must follow setContentView, because the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        init(DPZYActivity.class);
        // Registration comes after binding, so an event that arrives now can already write into
        // the bound views.
        EventBus.getDefault().register(this);

    }

    /**
     * Fills the header from the store info and wires the follow, category, info and call buttons.
     * It runs on each event and replaces earlier listeners.
     */
    @Subscribe
    public void receiveDPZYActivityEvent(DPZYActivityEvent event) {
        // Any exception is swallowed and every step after the failing one is skipped. For example,
        // a star that is not a number makes parseFloat throw, so the description, the follow
        // button and the three click listeners are never set.
        try {
            StoreInfoResponse response = event.getResponse();
            GlideUtils.asBitMapcenterCrop(mContext, response.getBgimg(), bgimg);
            GlideUtils.asBitMapcenterCrop(mContext, response.getLogo(), headIv);
            headTitleTv.setText(StringUtil.printNoNullStr(response.getTitle()));
            ratingBar.setRating(Float.parseFloat(response.getStar()));
            descTv.setText(StringUtil.printNoNullStr(response.getDes()));
            // "1" marks a followed store and shows a gray button whose click unfollows. Any other
            // value, including null, shows the yellow button whose click follows.
            if ("1".equals(response.getIs_collect())) {
                spscTv.setText("已关注");
                spscTv.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                spscTv.setTextColor(Color.parseColor("#ffe0dfe2"));
                spscTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Store_cancle_collect(id);
                    }
                });
            } else {
                spscTv.setText("+关注");
                spscTv.setTextColor(Color.WHITE);
                spscTv.setBackgroundResource(R.drawable.shape_yellow_60);
                spscTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Store_collect(id);
                    }
                });
            }
            findViewById(R.id.shangpinfenleiLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // items1 holds the same CateBean objects as the response, so setSubdata below
                    // changes them in place and later openings of the picker reuse them.
                    List<StoreInfoResponse.CateBean> items1 = new ArrayList<>();
                    List<List<StoreInfoResponse.CateBean.SubdataBean>> items2 = new ArrayList<>();
                    items1.addAll(response.getCate());
                    for (int i = 0; i < items1.size(); i ++) {
                        StoreInfoResponse.CateBean tmp = items1.get(i);
                        // A category without children gets one child that copies its own id and
                        // name, so the picker's second column is never empty for it.
                        if (null==tmp.getSubdata()||tmp.getSubdata().size()==0) {
                            List<StoreInfoResponse.CateBean.SubdataBean> subdata = new ArrayList<>();
                            StoreInfoResponse.CateBean.SubdataBean subdataBean = new StoreInfoResponse.CateBean.SubdataBean();
                            subdataBean.setId(tmp.getId());
                            subdataBean.setName(tmp.getName());
                            subdata.add(subdataBean);
                            tmp.setSubdata(subdata);
                        }
                        items2.add(tmp.getSubdata());
                    }
                    OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {

                            LogE("options1:"+ options1);
                            LogE("options2:" + option2);
                            LogE("options3:" + options3);

                            // The chosen child sets cateId. A parent without children has one
                            // child that carries the parent's own id.
                            cateId = items2.get(options1).get(option2).getId();
                            //给fragment分发eventbuss
                            EventBus.getDefault().post(new DPZY_SPGLFragmentEvent(textSouSuo.getText().toString(),cateId));
                        }
                    })
                            .setTitleText("分类选择")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK)
                            .setContentTextSize(20)
                            .build();

                    // The parent list and child lists are index-aligned, with one child list per
                    // parent, as built in the loop above.
                    pvOptions2.setPicker(items1, items2);
                    pvOptions2.show();
                }
            });
            findViewById(R.id.dianpuInfoLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A failure to open the info page is ignored without any message.
                    try {
                        Intent intent = new Intent();
                        intent.setClass(mContext, WebActivity.class);
                        intent.putExtra("title", "店铺信息");
                        intent.putExtra("URL", response.getUrl());
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                }
            });
            findViewById(R.id.kefuLL).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the dialer with the number filled in rather than calling directly.
                        // Any failure shows a toast instead.
                        Uri data = Uri.parse("tel:" + response.getPhone());
                        Intent intent = new Intent(Intent.ACTION_DIAL, data);
                        mContext.startActivity(intent);
                    }catch (Exception e){
                        ToastUtils.showShort("拨号失败");
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Asks the server to unfollow the store. On success the button switches to the follow state
     * and its click calls Store_collect, so the two methods alternate.
     */
    void Store_cancle_collect(String id) {
        String url = Constant.HOST + Constant.Url.Store_cancle_collect;
        HashMap params = new HashMap<>();
        // uid and tokenTime come from inherited fields and are sent only when a user is present.
        // The id is always sent, as "null" if id is null.
        if (this.userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", "" + id);
        OkObject params1 = new OkObject(params, url);
        ApiClient.post2(mContext, params1, new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String data) {
                LogUtils.e("Store_cancle_collect :" + data);
                spscTv.setText("+关注");
                spscTv.setTextColor(Color.WHITE);
                spscTv.setBackgroundResource(R.drawable.shape_yellow_60);
                spscTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Store_collect(id);
                    }
                });
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);

            }

        });
    }

    /**
     * Mirror of Store_cancle_collect: it requests a follow and, on success, shows the followed
     * style with a click that unfollows.
     */
    void Store_collect(String id) {
        String url = Constant.HOST + Constant.Url.Store_collect;
        HashMap params = new HashMap<>();
        if (this.userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", "" + id);
        OkObject params1 = new OkObject(params, url);
        ApiClient.post2(mContext, params1, new ApiClient.CallBack2() {

            @Override
            public void onSuccess(String data) {
                LogUtils.e("Store_cancle_collect :" + data);
                spscTv.setText("已关注");
                spscTv.setBackgroundResource(R.drawable.shape_gray_stoke_white_60dp);
                spscTv.setTextColor(Color.parseColor("#ffe0dfe2"));
                spscTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Store_cancle_collect(id);
                    }
                });
            }

            @Override
            public void onError(String err) {
                ToastUtils.showShort(err);
            }

        });
    }
}
