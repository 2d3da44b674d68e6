/*
 * Shows the membership benefits screen: a collapsing header with the member's avatar, name and
 * grade styling, a strip of recommended images, a five-column menu grid, a four-item action grid
 * and a tabbed pager of goods categories. Everything below the header is rebuilt from one Vip_home
 * response that net() fetches on first data load and again on every pull-to-refresh. The parsed
 * result is kept in the response field, which click handlers and the pager adapter read at the
 * moment they run. Pull-to-refresh is enabled only while the app bar is almost fully expanded. The
 * bottom image button fetches share data through app_sharejs_obj and opens a share dialog, and
 * "mp" menu entries launch a WeChat mini program through the IWXAPI created in initData.
 */
package com.zallevex.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.MaterialDialog;
import com.welvitro.StringPrintUtilsKt;
import com.google.android.flexbox.FlexboxLayout;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.activity.GouWuCActivity;
import com.zallevex.activity.JingLingChuXingActivity;
import com.zallevex.activity.JingLingKTActivity;
import com.zallevex.activity.QuanyiActivity;
import com.zallevex.activity.RuZhuGongYingShangApplyActivity;
import com.zallevex.activity.WebActivity;
import com.zallevex.activity.YaoQingFSActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.IndexMoney;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShareBean;
import com.zallevex.model.Vip_homeResponse;
import com.zallevex.model.Vip_shareObjResponse;
import com.zallevex.model.WoDe;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.viewholder.WoDeViewHolder;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 权益页面
 */
public class QuanyiFragment extends ZjbBaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes the two string arguments, and onCreate,
     * which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    /**
     * Root view inflated once per fragment instance and returned again by every later onCreateView
     * call.
     */
    private View mInflate;
    ImageView gradeIv;
    ImageView gwcIv;
    View topBg;
    LinearLayout timeLL;
    ImageView headIv;
    TextView nameTv;
    TextView cpYQMTv;
    TextView descTv;
    TextView itmeDesc;
    TextView txNameTv;
    TextView bottomTv;
    ImageView bottomIv;
    SwipeRefreshLayout rootSwipeRefreshLayout;
    RecyclerView centerRv;
    TabLayout tablayout;
    ViewPager viewPager;
    EasyRecyclerView gradeBigGv;
    /**
     * Last parsed Vip_home response, replaced on each successful load; listeners and
     * MyViewPagerAdapter read this field when they run, so they see the newest data rather than
     * the data present when they were created.
     */
    Vip_homeResponse response;
    /**
     * 推荐分类图片容器
     */
    FlexboxLayout shouyYeHeadImageRv;

    /**
     * The framework recreates fragments through a public no-argument constructor, so parameters
     * travel in the arguments Bundle set by newInstance instead.
     */
    public QuanyiFragment() {
    }


    /**
     * Stores both parameters in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static QuanyiFragment newInstance(String param1, String param2) {
        QuanyiFragment fragment = new QuanyiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment was built with the plain constructor rather than
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Resolves every view from mInflate, so it only works after onCreateView has inflated the
     * layout; it also registers the layout listener that onDestroy removes.
     */
    @Override
    protected void findID() {
        topBg = mInflate.findViewById(R.id.topBg);
        timeLL = mInflate.findViewById(R.id.timeLL);
        gradeIv = mInflate.findViewById(R.id.gradeIv);
        headIv = mInflate.findViewById(R.id.headIv);
        gwcIv = mInflate.findViewById(R.id.gwcIv);
        nameTv = mInflate.findViewById(R.id.nameTv);
        cpYQMTv = mInflate.findViewById(R.id.cpYQMTv);
        descTv = mInflate.findViewById(R.id.descTv);
        itmeDesc = mInflate.findViewById(R.id.itmeDesc);
        txNameTv = mInflate.findViewById(R.id.txNameTv);
        bottomTv = mInflate.findViewById(R.id.bottomTv);
        bottomIv = mInflate.findViewById(R.id.bottomIv);
        rootSwipeRefreshLayout = mInflate.findViewById(R.id.rootSwipeRefreshLayout);
        centerRv = mInflate.findViewById(R.id.centerRv);
        tablayout = mInflate.findViewById(R.id.tablayout);
        viewPager = mInflate.findViewById(R.id.viewPager);
        gradeBigGv = mInflate.findViewById(R.id.gradeBigGv);
        appbar = mInflate.findViewById(R.id.appbar);
        shouyYeHeadImageRv = mInflate.findViewById(R.id.shouyYeHeadImageRv);
        viewBanner = mInflate.findViewById(R.id.viewBanner);
        appbar.getViewTreeObserver().addOnGlobalLayoutListener(viewTreeObserver);

    }

    private AppBarLayout appbar;

    private View viewBanner;


    /**
     * Sizes refreshed by the global layout listener on every layout pass.
     */
    int tablayoutHeight = 0;
    int appBarHeight = 0;
    int viewBarHeight = 0;
    /**
     * Keeps the banner's minimum height in step with the status bar height measured by
     * ScreenUtils.
     */
    ViewTreeObserver.OnGlobalLayoutListener viewTreeObserver = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Setting the height only when it differs stops each change from triggering yet
            // another layout pass; because viewBarHeight is still 0 on the first pass, the
            // measured status bar height is applied on the following pass.
            if (viewBanner.getMinimumHeight() != viewBarHeight)
                viewBanner.setMinimumHeight(viewBarHeight);
            viewBarHeight = ScreenUtils.getStatusBarHeight(mContext);
            tablayoutHeight = tablayout.getHeight();
            appBarHeight = appbar.getHeight();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // appbar is null if the view was never created, so removing the listener can throw; any
        // exception here is swallowed so destruction always completes.
        try {
            appbar.getViewTreeObserver().removeOnGlobalLayoutListener(viewTreeObserver);
        } catch (Exception e) {
        }
    }

    @Override
    protected void initViews() {
        // The cart icon opens GouWuCActivity.
        gwcIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getContext(), GouWuCActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setListeners() {
        // A pull reloads the whole page through net(), whose success and error callbacks both stop
        // the refresh spinner.
        rootSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                net();
            }
        });
        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses;
        // offsets of -20 to 0 allow refresh, so -15 enables it and -21 disables it, letting a
        // downward drag on collapsed content scroll instead of refresh.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= -20) {
                    rootSwipeRefreshLayout.setEnabled(true);
                } else {
                    rootSwipeRefreshLayout.setEnabled(false);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The WeChat API object is created before the first request so "mp" menu clicks already
        // have something to send through.
        api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
        net();
    }

    @Override
    protected void initSP() {

    }

    IWXAPI api;

    @Override
    protected void initIntent() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflation and init() happen only the first time; later calls reuse the cached view and
        // its already wired listeners.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_quanyi, container, false);
            init();
        }
        // The cached view may still be attached to the container of a previous onCreateView; it is
        // detached because adding a view that already has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Posts to Vip_home with uid and tokenTime only when a user is logged in, a fixed page "1" and
     * an empty cate_id; the loading dialog shown here is cancelled in both callbacks.
     */
    void net() {
        final String url = Constant.HOST + Constant.Url.Vip_home;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("p", "1");
        map.put("cate_id", "");
        showLoadingDialog();
        ApiClient.post2(mContext, new OkObject(map, url), new ApiClient.CallBack2() {

            @Override
            public void onSuccess(final String json) {
                cancelLoadingDialog();
                LogE("权益：" + json);
                // The spinner is stopped before parsing so a finished refresh never stays visible.
                rootSwipeRefreshLayout.setRefreshing(false);
                response = GsonUtils.parseJSON(json, Vip_homeResponse.class);

                // Only the exact string "1" shows the goods pager; any other value, including
                // null, hides it because "1".equals(null) is false.
                if ("1".equals(response.getShow_goods())) {
                    viewPager.setVisibility(View.VISIBLE);
                } else {
                    viewPager.setVisibility(View.GONE);
                }

                // The bottom image button appears only when isbtn is "1"; its image and click
                // handler are set on every load.
                if ("1".equals(response.getIsbtn())) {
                    bottomIv.setVisibility(View.VISIBLE);
                    GlideUtils.asBitMapcenterCrop(mContext, QuanyiFragment.this.response.getBtn_img(), bottomIv);
                    bottomIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // An empty string is passed because the button has no page URL of its
                            // own.
                            app_sharejs_obj("");
                        }
                    });

                } else {
                    bottomIv.setVisibility(View.GONE);
                }

                // Header avatar is circle-cropped; null name or txName become empty text through
                // printNoNullStr.
                GlideUtils.asBitMapcircleCrop(mContext, response.getHeadImg(), headIv);
                nameTv.setText(StringUtil.printNoNullStr(response.getNickName()));
                descTv.setText(StringUtil.printNoNullStr(response.getTxName()));
                // Grade "0" uses the gray style and hides the time row, invite-code button and
                // action grid; INVISIBLE on timeLL keeps its space so the header does not shift.
                // Grades "1" to "3" differ only in colours and show the vip time, put txName in
                // txNameTv and replace descTv with des. Any other grade leaves these views as the
                // previous load left them.
                if ("0".equals(response.getGrade())) {
                    topBg.setBackgroundResource(R.mipmap.ic_shuye_gray);
                    gradeIv.setImageResource(R.mipmap.ic_gray_jingling);
                    timeLL.setVisibility(View.INVISIBLE);
                    cpYQMTv.setVisibility(View.GONE);
                    gradeBigGv.setVisibility(View.GONE);
                } else if ("1".equals(response.getGrade())) {
                    topBg.setBackgroundResource(R.mipmap.ic_shuye_green);
                    gradeIv.setImageResource(R.mipmap.ic_green_jingling);
                    timeLL.setVisibility(View.VISIBLE);
                    cpYQMTv.setVisibility(View.VISIBLE);
                    gradeBigGv.setVisibility(View.VISIBLE);
                    itmeDesc.setText(StringUtil.printNoNullStr(response.getVipTime()));
                    txNameTv.setText(StringUtil.printNoNullStr(response.getTxName()));
                    descTv.setText(StringUtil.printNoNullStr(response.getDes()));
                } else if ("2".equals(response.getGrade())) {
                    topBg.setBackgroundResource(R.mipmap.ic_shuye_yellow);
                    gradeIv.setImageResource(R.mipmap.ic_yellow_jingling);
                    timeLL.setVisibility(View.VISIBLE);
                    cpYQMTv.setVisibility(View.VISIBLE);
                    gradeBigGv.setVisibility(View.VISIBLE);
                    itmeDesc.setText(StringUtil.printNoNullStr(response.getVipTime()));
                    txNameTv.setText(StringUtil.printNoNullStr(response.getTxName()));
                    descTv.setText(StringUtil.printNoNullStr(response.getDes()));
                } else if ("3".equals(response.getGrade())) {
                    topBg.setBackgroundResource(R.mipmap.ic_shuye_red);
                    gradeIv.setImageResource(R.mipmap.ic_red_jingling);
                    timeLL.setVisibility(View.VISIBLE);
                    cpYQMTv.setVisibility(View.VISIBLE);
                    gradeBigGv.setVisibility(View.VISIBLE);
                    itmeDesc.setText(StringUtil.printNoNullStr(response.getVipTime()));
                    txNameTv.setText(StringUtil.printNoNullStr(response.getTxName()));
                    descTv.setText(StringUtil.printNoNullStr(response.getDes()));
                }
                // Copies the invite code of whichever response is current when the button is
                // tapped.
                cpYQMTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        StringUtil.setClip(mContext, response.getInviter_code());
                    }
                });

                // Cleared first so a refresh replaces the image strip instead of appending a
                // second copy.
                shouyYeHeadImageRv.removeAllViews();
                // The whole strip is built inside one try, so a missing recom_cate list fails at
                // size() and abandons only the strip while menus and tabs still build.
                try {
                    List<Vip_homeResponse.RecomCateBean> recom_cate = response.getRecom_cate();
                    for (int i = 0; i < recom_cate.size(); i++) {
                        final Vip_homeResponse.RecomCateBean bean = recom_cate.get(i);
                        // Categories with a null or empty list add no images.
                        if (bean.getList() != null && bean.getList().size() > 0) {
                            // The division is done in integers before widening to float: 3 images
                            // give 100 / 3 = 33, a flex basis of 0.33; 4 give 0.25; more than 100
                            // give 0.
                            float percent = 100 / bean.getList().size();
                            for (int j = 0; j < bean.getList().size(); j++) {
                                final Vip_homeResponse.RecomCateBean.ListBean listBean = bean.getList().get(j);
                                final ImageView imageView = new ImageView(mContext);
                                // "web" opens WebActivity with the item's name and URL, "webtb"
                                // does the same with isTips set to true, and "mp" or unmatched
                                // values do nothing.
                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        switch (listBean.getJump()) {
                                            case "web":
                                                Intent intent = new Intent();
                                                intent.setClass(mContext, WebActivity.class);
                                                intent.putExtra("title", listBean.getName());
                                                intent.putExtra("URL", listBean.getUrl());
                                                startActivity(intent);
                                                break;
                                            case "webtb":
                                                intent = new Intent();
                                                intent.putExtra("isTips", true);
                                                intent.setClass(mContext, WebActivity.class);
                                                intent.putExtra("title", listBean.getName());
                                                intent.putExtra("URL", listBean.getUrl());
                                                startActivity(intent);
                                                break;
                                            case "mp":
                                                break;
                                        }
                                    }
                                });
                                FlexboxLayout.LayoutParams flexboxLayoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                                flexboxLayoutParams.setFlexBasisPercent(percent / 100F);
                                imageView.setLayoutParams(flexboxLayoutParams);
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                // Converting 0 dp gives 0 px, so margins and padding are zero.
                                int paddingPx = ScreenUtils.convertDpToPixel(getContext(), 0);
                                flexboxLayoutParams.setMargins(0, paddingPx, 0, paddingPx);
                                imageView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
                                // The view is added before its bitmap loads, so the strip keeps
                                // list order however the downloads finish.
                                shouyYeHeadImageRv.addView(imageView);
                                try {
                                    // The bitmap is loaded into a SimpleTarget rather than the
                                    // ImageView so its natural size is known before the view is
                                    // sized.
                                    Glide.with(mContext)
                                            .asBitmap()
                                            .load(listBean.getImg())
                                            .into(new SimpleTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    // Example: on a 1080 px wide screen a 750 x 300
                                                    // bitmap gets height 1080 * 300 / 750 = 432;
                                                    // multiplying before dividing keeps integer
                                                    // truncation to the final step.
                                                    int imageWidth = resource.getWidth();
                                                    int imageHeight = resource.getHeight();
                                                    FlexboxLayout.LayoutParams params = (FlexboxLayout.LayoutParams) imageView.getLayoutParams();
                                                    params.width =
                                                            (int) (ScreenUtils.getScreenWidth(mContext) * percent / 100);
                                                    // Height follows the loaded bitmap's aspect ratio at the image's share of the screen width
                                                    params.height =
                                                            params.width * imageHeight / imageWidth;
                                                    imageView.setLayoutParams(params);
                                                    // Set the resource from the bitmap that's been loaded
                                                    imageView.setImageBitmap(resource);
                                                }
                                            });
                                } catch (Exception e) {
                                    // A failed image request is only logged; the empty ImageView
                                    // stays in the strip.
                                    e.printStackTrace();
                                }
                            }

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Layout manager and adapter are recreated on every load from the response's menu
                // list.
                centerRv.setLayoutManager(new GridLayoutManager(mContext, 5));
                centerRv.setHasFixedSize(true);//内容不会改变，提高效率
                mCenterAdapter = new CenterAdapter(R.layout.item_grid_quanyi_center, response.getMenu());
                mCenterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The clicked item is read from the adapter's own data, so it always
                        // matches what is displayed.
                        Vip_homeResponse.MenuBean bean = (Vip_homeResponse.MenuBean) adapter.getData().get(position);
                        String jump = bean.getJump();
                        // "show" opens JingLingChuXingActivity, "web" and "webtb" open WebActivity
                        // as in the image strip, "mp" launches a mini program, and unmatched
                        // values do nothing.
                        switch (jump) {
                            case "show":
                                JingLingChuXingActivity.startJingLingChuXingActivity(mContext);
                                break;
                            case "web":
                                Intent intent = new Intent();
                                intent.setClass(mContext, WebActivity.class);
                                intent.putExtra("title", bean.getName());
                                intent.putExtra("URL", bean.getUrl());
                                startActivity(intent);
                                break;
                            case "webtb":
                                intent = new Intent();
                                intent.putExtra("isTips", true);
                                intent.setClass(mContext, WebActivity.class);
                                intent.putExtra("title", bean.getName());
                                intent.putExtra("URL", bean.getUrl());
                                startActivity(intent);
                                break;
                            case "mp":
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                // The menu item's id is sent as the mini program user name and its
                                // URL as the page path, always targeting the release build.
                                req.userName = bean.getId();//源ID 填小程序ID
                                req.path = bean.getUrl();//跳转小程序页面地址
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; //正式版本
                                api.sendReq(req);
                                break;
                        }
                    }
                });
                centerRv.setAdapter(mCenterAdapter);

                // The titles double as keys in the click switch below, so a title change must be
                // mirrored in the matching case label.
                final ArrayList<WoDe> woDes = new ArrayList<>();
                woDes.add(new WoDe("邀请会员", R.mipmap.wode_yaoqingljl));
                woDes.add(new WoDe("邀请VIP", R.mipmap.ic_my_cjzb));
                if ("2".equals(response.getGrade()) || "3".equals(response.getGrade())) {
                    woDes.add(new WoDe("商品入驻", R.drawable.ic_sprz));
                } else {
                    woDes.add(new WoDe("商品入驻", R.drawable.ic_sprz));
                }
                woDes.add(new WoDe("精灵学院", R.mipmap.ic_my_jlxy));
                // Four columns match the four action items.
                gradeBigGv.setLayoutManager(new GridLayoutManager(mContext, 4));
                RecyclerArrayAdapter wodeAdapter = new RecyclerArrayAdapter<WoDe>(mContext) {
                    @Override
                    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                        return new WoDeViewHolder(parent, R.layout.item_wode);
                    }
                };
                wodeAdapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        switch (woDes.get(position).getTitle()) {
                            case "邀请会员":
                                YaoQingFSActivity.startYaoQingFSActivity(mContext);
                                break;
                            case "邀请VIP":
                                // Without a loaded response or an invite URL the tap does nothing.
                                if (response == null || TextUtils.isEmpty(response.getInvite_url()))
                                    return;
                                Intent intent = new Intent();
                                intent.setClass(mContext, WebActivity.class);
                                intent.putExtra("title", "邀请邀请VIP");
                                intent.putExtra("URL", response.getInvite_url());
                                // The web share uses shareDes for all three description fields;
                                // response.getShare() must be present here.
                                ShareBean shareBean = new ShareBean();
                                shareBean.setDes1(response.getShare().getShareDes());
                                shareBean.setDes2(response.getShare().getShareDes());
                                shareBean.setShareDes(response.getShare().getShareDes());
                                shareBean.setShareImg(response.getShare().getShareImg());
                                shareBean.setShareTitle(response.getShare().getShareTitle());
                                shareBean.setShareUrl(response.getShare().getShareUrl());
                                intent.putExtra("ShareBean", shareBean);
                                // Mini-program share data comes from the same share object, using
                                // the poster as its image.
                                IndexMoney.MpshareBean mpShareBean = new IndexMoney.MpshareBean();
                                mpShareBean.setWebpageUrl(response.getShare().getWebpageUrl());
                                mpShareBean.setUserName(response.getShare().getUserName());
                                mpShareBean.setPath(response.getShare().getPath());
                                mpShareBean.setTitle(response.getShare().getShareTitle());
                                mpShareBean.setDes(response.getShare().getShareDes());
                                mpShareBean.setShareImg(response.getShare().getPoster());
                                mpShareBean.setMiniprogramType(response.getShare().getMiniprogramType());
                                intent.putExtra("MpShareBean", mpShareBean);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case "精灵学院":
                                JingLingKTActivity.startJingLingKTActivity(mContext);
                                break;
                            case "邀请供应商":
                                intent = new Intent();
                                intent.setClass(mContext, WebActivity.class);
                                intent.putExtra("title", "邀请供应商");
                                intent.putExtra("URL", response.getBm_url());
                                startActivity(intent);
                                break;
                            case "升级供应商":
                                intent = new Intent();
                                intent.setClass(mContext, WebActivity.class);
                                intent.putExtra("title", "升级供应商");
                                intent.putExtra("URL", response.getBm_url());
                                startActivity(intent);
                                break;
                            case "商品入驻":
                                RuZhuGongYingShangApplyActivity.startRuZhuGongYingShangApplyActivity(getContext(), 0);
                                break;

                        }
                    }
                });
                // The adapter is attached with its progress view, then emptied and refilled so
                // each load shows exactly the four items.
                gradeBigGv.setAdapterWithProgress(wodeAdapter);
                wodeAdapter.clear();
                wodeAdapter.addAll(woDes);

                // A fresh adapter on the child fragment manager is set on every load; pages are
                // created lazily by getItem, which reads the response field at that time.
                MyViewPagerAdapter mMyViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
                viewPager.setAdapter(mMyViewPagerAdapter);
                tablayout.setupWithViewPager(viewPager);
                // setupWithViewPager creates one tab per page, and getCount uses the same cate
                // list, so getTabAt(i) exists for every index; labels are then set from the raw
                // names.
                for (int i = 0; i < response.getCate().size(); i++) {
                    tablayout.getTabAt(i).setText(response.getCate().get(i).getName());
                }
            }

            @Override
            public void onError(String e) {
                // Dialog and spinner are stopped on failure as on success.
                cancelLoadingDialog();
                rootSwipeRefreshLayout.setRefreshing(false);
                // status is an inherited field not set in this class; when it equals "2" the error
                // text is shown in a dialog instead of a toast.
                if ("2".equals(status)) {
                    new MaterialDialog(mContext)
                            .message(StringPrintUtilsKt.printNoNull(e))
                            .negativeButton("取消", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // Cancelling closes the host activity rather than leaving an
                                    // empty page.
                                    getActivity().finish();
                                    return null;
                                }
                            })
                            .positiveButton("前往开通", new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    // The confirm button closes the host activity and opens
                                    // QuanyiActivity in its place.
                                    getActivity().finish();
                                    QuanyiActivity.Companion.startQuanyiActivity(mContext);
                                    return null;
                                }
                            })
                            .show(new Function1<MaterialDialog, Unit>() {
                                // The show callback does nothing; the dialog is driven entirely by
                                // its two buttons.
                                @Override
                                public Unit invoke(MaterialDialog materialDialog) {
                                    return null;
                                }
                            });

                } else {
                    // Any other failure only shows the error message briefly.
                    ToastUtils.showShort(e);
                }
            }
        });
    }


    /**
     * Menu adapter, replaced with a new instance on every load.
     */
    CenterAdapter mCenterAdapter;

    /**
     * Binds each menu entry's circle-cropped icon and its name, printed as empty text when null.
     */
    class CenterAdapter extends BaseQuickAdapter<Vip_homeResponse.MenuBean, com.chad.library.adapter.base.BaseViewHolder> {
        public CenterAdapter(int layoutResId, List<Vip_homeResponse.MenuBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Vip_homeResponse.MenuBean bean) {
            ImageView view = helper.getView(R.id.imageImg);
            GlideUtils.asBitMapcircleCrop(mContext, bean.getImg(), view);
            helper.setText(R.id.textTitle, StringUtil.printNoNullStr(bean.getName()));
        }
    }

    /**
     * Pager adapter whose page count, titles and page fragments all come from the cate list of the
     * current response field, so it must only be attached after a response is stored.
     */
    class MyViewPagerAdapter extends FragmentPagerAdapter {

        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Builds the page for category i with the category id and an empty second argument;
         * FragmentPagerAdapter calls this only when its fragment manager has no fragment for that
         * position yet.
         */
        @Override
        public Fragment getItem(int i) {
            return QuanYiPageFragment.newInstance(response.getCate().get(i).getId(), "");
        }

        @Override
        public int getCount() {
            return response.getCate().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Null category names become empty titles.
            return StringUtil.printNoNullStr(response.getCate().get(position).getName());
        }
    }


    /**
     * url	string	url 点击分享时传 url没有传""
     */
    private void app_sharejs_obj(final String url) {
        showLoadingDialog();
        final String sendUrl = Constant.HOST + Constant.Url.Vip_shareObj;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        // Sent as given, including the empty string used by the bottom button.
        map.put("url", url);

        ApiClient.post2(getContext(), new OkObject(map, sendUrl), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                cancelLoadingDialog();
                LogUtil.LogShitou("WebActivity--app_sharejs_obj", "" + json);
                // This local response hides the fragment's response field, which the share flow
                // leaves untouched.
                Vip_shareObjResponse response = GsonUtils.parseJSON(json, Vip_shareObjResponse.class);
                //设置分享参数
                IndexMoney.MpshareBean mpshareBean = new IndexMoney.MpshareBean();
                // The poster is used as the share image and shareImg as the mini-program
                // thumbnail.
                mpshareBean.setShareImg(response.getShare().getPoster());
                mpshareBean.setXiaochengxuImage(response.getShare().getShareImg());
                mpshareBean.setWebpageUrl(response.getShare().getWebpageUrl());
                mpshareBean.setUserName(response.getShare().getUserName());
                mpshareBean.setTitle(response.getShare().getShareTitle());
                mpshareBean.setPath(response.getShare().getPath());
                mpshareBean.setDes(response.getShare().getShareDes());
                mpshareBean.setMiniprogramType(response.getShare().getMiniprogramType());
                // A new API object with the same app id is handed to the dialog.
                api = WXAPIFactory.createWXAPI(mContext, Constant.WXAPPID, true);
                //显示对话框
                MyDialog.share4(mContext, mpshareBean, api,
                        response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getWebpageUrl(),
                        response.getShare().getShareTitle(), response.getShare().getShareDes(), response.getShare().getPoster());
            }

            @Override
            public void onError(String e) {
                // On failure the dialog closes and the error message is shown briefly.
                cancelLoadingDialog();
                ToastUtils.showShort(e);
            }
        });
    }
}
