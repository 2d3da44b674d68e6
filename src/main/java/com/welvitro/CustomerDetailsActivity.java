/*
 * The details of one customer, whose id the opener hands to startCustomerDetailsActivity: the
 * header shows the customer's head image, name and mobile (CustomerDetailsPresenter.godDetail,
 * what 4), and two tabs list the customer's interactions and follow-ups (InteractionFragment types
 * 0 and 1). The eye button hides or shows the customer on the radar
 * (CustomerDetailsPresenter.doneLook, what 3 when done), the sure button adds a follow-up, and the
 * name can be copied. As on VisitorDetailsActivity, the phone opens the dialler (as the customer
 * list's rows do), the message opens the send-message sheet and the edit opens
 * EditorialMaterialsActivity. The views come from CustomerDetailsActivity_ViewBinding.
 */
package com.welvitro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.welvitro.response.GodDetail;
import com.zallevex.R;
import com.zallevex.util.DeviceUtils;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.http.imageloader.glide.ImageConfigImpl;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

public class CustomerDetailsActivity extends BaseActivity<CustomerDetailsPresenter> implements IView {
    ImageView imageHeader;
    TextView textName;
    TextView textPhone;
    TextView des_handoverIv;
    LinearLayout viewPhone;
    TabLayout tabLayout;
    ViewPager viewPager;
    Button btnSure;
    ImageView eyesBt;
    ImageView callIv;
    TextView callTv;
    ImageView messageIv;
    TextView messageTv;
    private String id;
    /**
     * 1 while the customer is hidden from the radar; the eye button asks for the other value.
     */
    private int look = 0;
    /**
     * Null until the presenter's what 4 reply; the phone and message actions check it first.
     */
    private GodDetail godDetail;
    private final String[] titles = new String[]{"互动", "跟进"};

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_customer_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        mPresenter.godDetail(Message.obtain(this, new Object[]{id}));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return InteractionFragment.Companion.newInstance(id, position);
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public CustomerDetailsPresenter obtainPresenter() {
        return new CustomerDetailsPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        if (message.what == 3) {
            look = look == 1 ? 0 : 1;
            eyesBt.setSelected(look == 1);
        } else if (message.what == 4) {
            godDetail = (GodDetail) message.obj;
            ArtUtils.obtainAppComponentFromContext(this).imageLoader().loadImage(this, ImageConfigImpl
                    .builder()
                    .url(godDetail.getHeadImg())
                    .isCenterCrop(true)
                    .isCircle(true)
                    .placeholder(R.drawable.fill_info_header)
                    .imageView(imageHeader)
                    .build());
            textName.setText(godDetail.getNickName());
            textPhone.setText(godDetail.getMobile());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.eyesBt:
                mPresenter.doneLook(Message.obtain(this, new Object[]{id, look == 1 ? 0 : 1}));
                break;
            case R.id.btnSure:
                AddFollowUpActivity.startAddFollowUpActivity(this, id);
                break;
            case R.id.viewCopeName:
                ClipboardUtils.copyText(textName.getText());
                ToastUtils.showShort("已复制");
                break;
            case R.id.viewEdit:
                EditorialMaterialsActivity.startEditorialMaterialsActivity(this, id, true);
                break;
            case R.id.viewMessage:
                if (godDetail == null) {
                    ToastUtils.showShort("获取信息失败请重试");
                    return;
                }
                if (StringUtils.isEmpty(godDetail.getIm_id())) {
                    ToastUtils.showShort("当前用户暂未登录App，暂不可发送消息");
                    return;
                }
                ShowBottomSendMessageDialog.show(this, id, godDetail.getMobile(), godDetail.getIm_id(), godDetail.getNickName());
                break;
            case R.id.viewPhone:
                if (godDetail == null) {
                    ToastUtils.showShort("获取信息失败请重试");
                    return;
                }
                if (StringUtils.isEmpty(godDetail.getMobile())) {
                    if (StringUtils.isEmpty(godDetail.getIm_id())) {
                        ToastUtils.showShort("当前用户暂未登录App，暂时无法拨打电话");
                    } else {
                        ToastUtils.showShort("该用户未授权电话，无法联系");
                    }
                    return;
                }
                DeviceUtils.openDial(this, godDetail.getMobile());
                break;
            default:
                break;
        }
    }

    public static void startCustomerDetailsActivity(Context context, String id) {
        Intent intent = new Intent(context, CustomerDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
