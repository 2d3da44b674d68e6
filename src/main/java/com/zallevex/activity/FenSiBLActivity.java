/*
 * Screen that shows a user's team or fans, split into tabs by type. initData posts one request
 * built by getOkObject. On status 1, the reply supplies the tab types, header texts, link and
 * invite info, and the ViewPager adapter is only created then. Each tab is a FenSiBLFragment that
 * can report back a description through onFragmentInteraction. The generated binder fills the view
 * fields and routes taps to onViewClicked. isCheck tracks whether the first page is showing.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.fragment.FenSiBLFragment;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserTeamNew;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class FenSiBLActivity extends ZjbBaseActivity implements FenSiBLFragment.OnFragmentInteractionListener {

    /**
     * These fields carry no annotations of their own; FenSiBLActivity_ViewBinding assigns them
     * when ButterKnife.bind runs.
     */
    ViewPager viewPager;
    TextView textDes;
    TabLayout tablayout;
    TextView textNum;
    TextView textTitle;
    ImageView imageHeader;
    LinearLayout viewBar;
    ImageView imageBg;


    private String mTitle;
    private String mUrl;
    /**
     * True while page 0 is selected, and it starts true because the pager opens on page 0. It
     * gates the link tap on textDes.
     */
    private boolean isCheck = true;

    /**
     * Null until the first successful reply, so the adapter, which reads it, is never created
     * before that.
     */
    private List<UserTeamNew.TypeBean> userOrderType;
    private UserTeamNew.MyInviteBean myInviteBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_si_bl);
        // Binding happens after setContentView, because the binder looks the views up in the
        // inflated layout, and before init, so the view fields are set by the time the base class
        // runs its setup.
        ButterKnife.bind(this);
        init(FenSiBLActivity.class);
    }

    @Override
    protected void findID() {

    }


    @Override
    protected void initViews() {

        ViewGroup.LayoutParams layoutParams1 = viewBar.getLayoutParams();
        // The bar grows by the status-bar height so its content sits below the status bar. For
        // example, a 48 px title height plus a 24 px status bar gives a 72 px bar.
        layoutParams1.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams1);


        ViewGroup.LayoutParams layoutParams = imageBg.getLayoutParams();
        // The background image is stretched the same way, using the taller titleFenSi dimension as
        // its base.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleFenSi) + ScreenUtils.getStatusBarHeight(this));
        imageBg.setLayoutParams(layoutParams);
    }

    @Override
    protected void setListeners() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than the first turns isCheck off, so tapping textDes there does
                // not open the web page.
                if (position == 0) {
                    isCheck = true;
                } else {
                    isCheck = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                UserTeamNew userTeamNew = GsonUtils.parseJSON(result, UserTeamNew.class);
                // Status 1 is success, 3 asks the user to log in again, and any other value shows
                // the server's info text as a toast.
                if (userTeamNew.getStatus() == 1) {
                    userOrderType = userTeamNew.getType();
                    textDes.setText(userTeamNew.getButtom_des());
                    mUrl = userTeamNew.getUrl();
                    mTitle = userTeamNew.getUrl_des();
                    // textDes ends up showing the link description rather than the bottom
                    // description set two lines above. mTitle also becomes the title passed to
                    // WebActivity.
                    textDes.setText(mTitle);
                    viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
                    // setupWithViewPager builds one tab per adapter page, and the loop below then
                    // renames tab i from type i. This works because the adapter count is exactly
                    // userOrderType.size().
                    tablayout.setupWithViewPager(viewPager);
                    for (int i = 0; i < userOrderType.size(); i++) {
                        tablayout.getTabAt(i).setText(userOrderType.get(i).getN());
                    }
                    // Keeps up to three pages on either side of the current one alive, so their
                    // fragments are not destroyed and rebuilt while swiping between nearby tabs.
                    viewPager.setOffscreenPageLimit(3);
                    textTitle.setText(userTeamNew.getNums_des());
                    textNum.setText(userTeamNew.getNums());
                    myInviteBean = userTeamNew.getMy_invite();
                } else if (userTeamNew.getStatus() == 3) {
                    MyDialog.showReLoginDialog(FenSiBLActivity.this, userTeamNew.getInfo());
                } else {
                    Toast.makeText(FenSiBLActivity.this, userTeamNew.getInfo(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // A transport failure shows a fixed "request failed" toast and leaves the pager
                // without an adapter.
                cancelLoadingDialog();
                Toast.makeText(FenSiBLActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds the team-list request from the logged-in uid and tokenTime, which come from the base
     * activity, plus fixed query values: page 1, type 0, num 0, an empty filter and jointime 0.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.USER_TEAM_NEW;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("p", "1");
        map.put("type", "0");
        map.put("num", "0");
        map.put("fillter", "");
        map.put("jointime", "0");
        return new OkObject(map, url);
    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    /**
     * Single click handler for the four views wired by the binder, dispatched by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.textDes:
                // The web page opens only on the first tab. mTitle and mUrl are null until the
                // request succeeds.
                if (isCheck) {
                    Intent intent = new Intent();
                    intent.setClass(this, WebActivity.class);
                    intent.putExtra("title", mTitle);
                    intent.putExtra("URL", mUrl);
                    startActivity(intent);
                }
                break;
            case R.id.viewSearch:
                FenSiCZActivity.startFenSiCZActivity(this);
                break;
            case R.id.imageChaKan:
                // myInviteBean stays null until a successful reply, so an early tap does nothing.
                if (myInviteBean != null) {
                    showInvite(this, myInviteBean);
                }
                break;
        }
    }

    @Override
    public void onFragmentInteraction(String desStr) {
        textDes.setText(desStr);
    }

    /**
     * Creates fragments lazily, one per type, passing that type's v value. FragmentPagerAdapter
     * keeps created fragments in the fragment manager, so getItem is not called again for a page
     * that already exists.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return FenSiBLFragment.newInstance(userOrderType.get(position).getV());
        }

        @Override
        public int getCount() {
            return userOrderType.size();
        }
    }


    /**
     * 我的 邀请弹窗
     */
    private void showInvite(Context context, UserTeamNew.MyInviteBean bean) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_my_invite, null);
        // The dialog is shown before its window is sized, because the window attributes are
        // adjusted after show.
        final AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.dialog)
                .setView(view)
                .create();
        alertDialog.show();
        // These lookups are local to the dialog's inflated view and shadow the activity fields of
        // the same names.
        TextView textTitle = view.findViewById(R.id.textNickName);
        TextView textDes = view.findViewById(R.id.textDes);
        ImageView imageHeader = view.findViewById(R.id.imageHeader);
        textTitle.setText(bean.getNickName());
        textDes.setText(bean.getWx());
        GlideUtils.asBitMapcenterCrop(context, bean.getHeadImg(), R.mipmap.ic_empty, imageHeader);
        view.findViewById(R.id.imageCancle).setOnClickListener(new View.OnClickListener() {
            //退出
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        Window win = alertDialog.getWindow();
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        // For example, a 1080 px wide screen gives 1080 × 0.8 = 864 px of dialog width, truncated
        // by the int cast.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        win.setAttributes(lp);
    }

    public static void startFenSiBLActivity(Context context) {
        context.startActivity(new Intent(context, FenSiBLActivity.class));
    }
}
