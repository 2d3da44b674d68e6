/*
 * Shows one visitor, identified by the "id" intent extra. The activity builds two fragment tabs
 * for that id, then asks the presenter for radar info, which arrives back in handleMessage as a
 * Message with what 0 and a RadarInfo object. That reply fills the header, name and description,
 * and greys out the call and message actions that have no mobile or IM id. The click handlers read
 * the cached radarInfo and answer with a toast while it is still null. The convert-to-customer
 * action calls CommonRepository directly and closes the screen when it succeeds.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.welvitro.presenter.VisitorDetailsPresenter;
import com.welvitro.response.CurJson;
import com.welvitro.response.RadarInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.zallevex.R;
import com.tencent.qcloud.ugckit.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import butterknife.BindView;
import butterknife.OnClick;
import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class VisitorDetailsActivity extends BaseActivity<VisitorDetailsPresenter> implements IView {

    @BindView(R.id.imageHeader)
    ImageView imageHeader;
    @BindView(R.id.textName)
    TextView textName;
    @BindView(R.id.callIv)
    ImageView callIv;
    @BindView(R.id.callTv)
    TextView callTv;
    @BindView(R.id.viewPhone)
    LinearLayout viewPhone;
    @BindView(R.id.messageIv)
    ImageView messageIv;
    @BindView(R.id.messageTv)
    TextView messageTv;
    @BindView(R.id.des_handoverIv)
    TextView des_handoverIv;
    @BindView(R.id.textPhone)
    TextView textPhone;
    @BindView(R.id.imageBack)
    ImageView imageBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.btnSure)
    Button btnSure;
    @BindView(R.id.view01)
    LinearLayoutCompat view01;

    /**
     * The tab titles. This list also sets the pager's page count and is read by the page-change
     * listener by position, so its order must match the pages.
     */
    private List<String> tabString = new ArrayList<>();
    /**
     * The visitor id from the intent. It is passed to the presenter, to every fragment, to the
     * edit screen and to the conversion request.
     */
    private String id;
    /**
     * Stays null until the presenter's what 0 reply carries a non-null object; the call, message
     * and convert actions check it first.
     */
    RadarInfo radarInfo;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).barColor("#17B356").init();
        // The tabs are built before the id is read. The adapter reads the id field only when it
        // creates a fragment, not when it is constructed.
        initTab();

        id = getIntent().getStringExtra("id");
        // The id travels in the message's object array, and the presenter answers this IView
        // through handleMessage.
        mPresenter.radarInfo(Message.obtain(this, new Object[]{id}));
    }

    @Override
    public VisitorDetailsPresenter obtainPresenter() {
        // Builds the presenter from the app component on this context, so it gets its repository
        // from the shared repository manager.
        return new VisitorDetailsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        Preconditions.checkNotNull(message);
        // Only what 0 is handled, and it always carries a RadarInfo. Other codes are ignored.
        switch (message.what) {
            case 0:
                radarInfo = (RadarInfo) message.obj;
                // A null reply leaves every view unchanged and radarInfo null, so the action
                // buttons keep showing their retry toast.
                if (radarInfo != null) {
                    // A missing mobile greys the call icon and text; this is the same condition
                    // that makes the phone click refuse. A later reply that has a mobile clears
                    // the filter again.
                    if (StringUtils.isEmpty(radarInfo.getMobile())) {
                        callIv.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
                        callTv.setTextColor(Color.parseColor("#C8C8C8"));
                    } else {
                        callIv.clearColorFilter();
                        callTv.setTextColor(Color.parseColor("#333333"));
                    }
                    // The same greying for the message action, keyed on the IM id that viewMessage
                    // requires.
                    if (StringUtils.isEmpty(radarInfo.getIm_id())) {
                        messageIv.setColorFilter(Color.parseColor("#999999"), PorterDuff.Mode.SRC_ATOP);
                        messageTv.setTextColor(Color.parseColor("#C8C8C8"));
                    } else {
                        messageIv.clearColorFilter();
                        messageTv.setTextColor(Color.parseColor("#333333"));
                    }

                    // The head image loads through the app's image loader, center-cropped and
                    // circular, and the placeholder shows until it arrives or if it fails.
                    ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                            .builder()
                            .url(radarInfo.getHeadImg())
                            .isCenterCrop(true)
                            .isCircle(true)
                            .placeholder(R.drawable.fill_info_header)
                            .imageView(imageHeader)
                            .build());
                    // The listener is set on every reply and replaces the previous one. It reads
                    // the radarInfo field when tapped, so it shows the latest head image.
                    imageHeader.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens a full-screen viewer that animates from imageHeader, using the
                            // head image URL as its only item.
                            new XPopup.Builder(VisitorDetailsActivity.this).asImageViewer(imageHeader, radarInfo.getHeadImg(), new XPopupImageLoader() {
                                @Override
                                public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
                                    // The position and uri arguments are ignored; the viewer
                                    // always shows the current head image URL.
                                    Glide.with(imageView).load(radarInfo.getHeadImg()).into(imageView);
                                }

                                @Override
                                public File getImageFile(@NonNull Context context, @NonNull Object uri) {
                                    try {
                                        // Waits on the Glide download future until the file is
                                        // cached. Any failure is caught, and the method then
                                        // returns null.
                                        return Glide.with(context).downloadOnly().load(uri).submit().get();
                                    } catch (Exception e) {
                                    }
                                    return null;
                                }
                            }).show();
                        }
                    });
                    textName.setText(radarInfo.getNickName());
                    textPhone.setText(radarInfo.getDes());
                    // An empty handover text hides the view entirely rather than showing a blank
                    // line. The "" + prefix also turns a non-string value into text.
                    if (StringUtils.isEmpty(radarInfo.getDes_handover())) {
                        des_handoverIv.setVisibility(View.GONE);
                    } else {
                        des_handoverIv.setVisibility(View.VISIBLE);
                        des_handoverIv.setText("" + radarInfo.getDes_handover());
                    }
                }

                break;
            default:
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_visitor_details;
    }

    /**
     * Creates a page's fragment on demand. The page count follows tabString, so the two titles
     * from initTab give two pages.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                // Position 0 gets the interaction fragment for this visitor id.
                return VistorInteractionFragment.newInstance(id);
            } else if (i == 1) {
                // Position 1 gets InteractionFragment with type 1. Here id + "" always gives a
                // string, and a null id becomes "null".
                return InteractionFragment.Companion.newInstance(id + "", 1);
            } else {
                // Every other position falls to the analysis fragment with the id and "0".
                return AIAnalysisFragment.newInstance(id, "0");
            }
        }

        @Override
        public int getCount() {
            return tabString.size();
        }
    }

    private void initTab() {
        // The list is cleared first so that a repeated call cannot add the titles twice and double
        // the page count.
        tabString.clear();
        tabString.add("轨迹");
        tabString.add("跟进");

        viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
        // Links the tabs to the pager, so selecting a tab changes the page and swiping changes the
        // selected tab.
        tabLayout.setupWithViewPager(viewPager);
        btnSure.setVisibility(View.VISIBLE);
        // btnSure stays visible whichever page is selected.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected position indexes tabString, so titles and pages must stay in the
                // same order.
                switch (tabString.get(i)) {
                    case "表单":
                        btnSure.setVisibility(View.VISIBLE);
                        break;
                    default:
                        btnSure.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Removes the plain tabs that setupWithViewPager created so that custom views can replace
        // them. Because one tab is added per title, tab positions still match pager positions.
        tabLayout.removeAllTabs();
        for (int i = 0; i < tabString.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.tab_layout_vistor, null);
            TextView titleView = view.findViewById(R.id.textTitle);
            titleView.setText(tabString.get(i));
            // The first tab is added as selected at 16sp and the others at 13sp. The selection
            // listener is attached only afterwards, so these starting sizes must be set by hand.
            if (i == 0) {
                tabLayout.addTab(tabLayout.newTab().setCustomView(view), true);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            } else {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tabLayout.addTab(tabLayout.newTab().setCustomView(view), false);
            }
        }
        viewPager.setCurrentItem(0);
        // Selected tabs grow to 16sp and unselected ones shrink to 13sp. requireNonNull throws for
        // a tab with no custom view, but every tab added above has one.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textTitle = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.textTitle);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textTitle = Objects.requireNonNull(tab.getCustomView()).findViewById(R.id.textTitle);
                textTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * One handler serves all the action views and dispatches on the view id. The two edit ids open
     * the same editor for this visitor with the flag set to true.
     */
    @OnClick({R.id.viewCopeName, R.id.VisitorDetailsActivityEditInfo, R.id.viewEdit, R.id.viewMessage, R.id.viewPhone, R.id.btnSure,R.id.imageBack})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.VisitorDetailsActivityEditInfo:
            case R.id.viewEdit:
                EditorialMaterialsActivity.startEditorialMaterialsActivity(this, id, true);
                break;
            case R.id.btnSure:
                // Conversion needs the loaded info because the dialog text includes the visitor's
                // nickname.
                if (radarInfo == null) {
                    ToastUtil.toastShortMessage("获取信息失败请重试");
                    return;
                }
                // The negative button carries the confirm label, so onNegative runs the
                // conversion. The positive button is labelled cancel and has no callback.
                new MaterialDialog.Builder(this)
                        .title("提示")
                        .content("确定把" + radarInfo.getNickName() + "转为客户？")
                        .negativeText("确定")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                try {
                                    // Sends doneGod(id) on an io thread and retries failures with
                                    // the delay and count set in Constant. Results are delivered
                                    // on the main thread. Success shows a toast and closes the
                                    // screen, and errors go to the app's rxErrorHandler through
                                    // ErrorHandleSubscriber.
                                    ArtUtils.obtainAppComponentFromContext(VisitorDetailsActivity.this)
                                            .repositoryManager()
                                            .createRepository(CommonRepository.class)
                                            .doneGod(id)
                                            .subscribeOn(Schedulers.io())
                                            .retryWhen(new RetryWithDelay(Constant.RetryWithDelay_maxRetries, Constant.RetryWithDelay_retryDelaySecond))
                                            .doOnSubscribe(new Consumer<Disposable>() {
                                                @Override
                                                public void accept(Disposable disposable) throws Exception {

                                                }
                                            }).subscribeOn(AndroidSchedulers.mainThread())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doFinally(new Action() {
                                                @Override
                                                public void run() throws Exception {
                                                    hideLoading();
                                                }
                                            })
                                            .subscribe(new ErrorHandleSubscriber<CurJson>(ArtUtils.obtainAppComponentFromContext(VisitorDetailsActivity.this).rxErrorHandler()) {
                                                @Override
                                                public void onNext(CurJson curJson) {
                                                    ToastUtils.showShort("转为客户成功");
                                                    finish();
                                                }
                                            });
                                } catch (Exception e) {

                                }
                            }
                        })
                        .positiveText("取消")
                        .show();
                break;
            case R.id.viewCopeName:
                // Copies whatever the name view shows. Before the reply arrives that is the
                // layout's initial text, not a nickname.
                ClipboardUtils.copyText(textName.getText());
                ToastUtils.showShort("复制成功");
                break;
            //发送消息
            case R.id.viewMessage:
                if (radarInfo == null) {
                    ToastUtil.toastShortMessage("获取信息失败请重试");
                    return;
                }
                // An empty IM id means the visitor has not logged in to the app, so no message can
                // be sent. The message icon is greyed out for the same condition.
                if (StringUtils.isEmpty(radarInfo.getIm_id())) {
                    ToastUtils.showShort("当前用户暂未登录App，暂不可发送消息");
                    return;
                }
                // The send-message sheet receives the visitor id together with the mobile, IM id
                // and nickname from the loaded info.
                ShowBottomSendMessageDialog.show(this, id, radarInfo.getMobile(), radarInfo.getIm_id(), radarInfo.getNickName());
                break;
            case R.id.viewPhone:
                if (radarInfo == null) {
                    ToastUtil.toastShortMessage("获取信息失败请重试");
                    return;
                }
                // With no mobile, the toast depends on the IM id. Without an IM id the visitor has
                // not logged in to the app; with one, the visitor has not authorized their phone
                // number.
                if (StringUtils.isEmpty(radarInfo.getMobile())) {
                    if (TextUtils.isEmpty(radarInfo.getIm_id())) {
                        ToastUtils.showShort("当前用户暂未登录App，暂时无法拨打电话");
                    } else {
                        ToastUtils.showShort("该用户未授权电话，无法联系");
                    }
                    return;
                }
                // Opens the system dialer prefilled with the mobile number, without placing the
                // call directly.
                PhoneUtils.dial(radarInfo.getMobile());
                break;
            case R.id.imageBack:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Entry point for other screens. It stores the id under the "id" key that initData reads.
     */
    public static void startVisitorDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, VisitorDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
