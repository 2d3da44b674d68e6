/*
 * Shows one tab of article categories as a paged set of ArticleFragment children with a scrollable
 * title strip. Each time the fragment is shown it asks the presenter for categories with tab_id.
 * The category list cateBeans is the same instance given to the presenter; the fragment only reads
 * it. When handleMessage gets what 0, initViewPager throws away the old child fragments and
 * rebuilds the pages and titles from cateBeans. Picking in the category edit dialog repeats the
 * same request, so the tabs are rebuilt after the change.
 */
package com.welvitro;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welvitro.presenter.HotNewsPresenter;
import com.welvitro.response.AdGet;
import com.zallevex.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.utils.Preconditions;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class HotNewsFragment extends BaseFragment<HotNewsPresenter> implements IView {
    Unbinder unbinder;
    private View mInflate;
    /**
     * One child per entry of cateBeans, in the same order; the pager adapter counts from cateBeans
     * and fetches from this list, so the two must stay the same size.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    private int tab_id;
    private List<AdGet.CateBean> cateBeans;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;
    boolean isChoose;
    ImageView more_bt;

    /**
     * Arguments go in a Bundle so the values survive the fragment being recreated; onCreate reads
     * them back.
     */
    public static HotNewsFragment newInstance(int id, boolean isChoose) {
        HotNewsFragment frament = new HotNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tab_id", id);
        bundle.putBoolean("IS_CHOOSE",isChoose);
        frament.setArguments(bundle);
        return frament;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments, tab_id stays 0 and isChoose stays false.
            tab_id = getArguments().getInt("tab_id", 0);
            isChoose = getArguments().getBoolean("IS_CHOOSE", false);
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is cached, so a later call reuses it instead of inflating again.
        if (null == mInflate) {
            mInflate = inflater.inflate(com.zallevex.R.layout.fragment_hot_news, container, false);

        }
        ViewGroup parent = (ViewGroup)mInflate.getParent();
        // A reused view may still be attached to its old container, and returning it with a parent
        // would fail when it is added again, so it is detached first.
        if (parent != null) {
            parent.removeView(mInflate);
        }
        // Binding runs on every call, pairing with unbind in onDestroyView, so each view lifetime
        // gets a fresh Unbinder.
        unbinder = ButterKnife.bind(this,mInflate);
        return mInflate;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        more_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowArticleCateEditDialog.showDialog(getActivity(), HotNewsFragment.this, new ShowArticleCateEditDialog.Listener() {
                    @Override
                    public void chooseEnd() {
                        // Sends the same request as showView, so the pages are rebuilt from the
                        // edited category list.
                        mPresenter.adGet(Message.obtain(HotNewsFragment.this, new Object[]{1, tab_id,0,""}));
                    }
                });
            }
        });
    }

    @Override
    public HotNewsPresenter obtainPresenter() {
        cateBeans = new ArrayList<>();
        // The list is created before the presenter and passed to it by reference, so data the
        // presenter puts there is what initViewPager reads.
        return new HotNewsPresenter(ArtUtils.obtainAppComponentFromContext(mContext),cateBeans);
    }

    @Override
    public void showView() {
        super.showView();
        // The Object[] is {1, tab_id, 0, ""}; only tab_id changes between fragments.
        mPresenter.adGet(Message.obtain(this,new Object[]{1,tab_id,0,""}));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArtUtils.snackbarText(message);
    }

    @Override
    public void handleMessage(Message message) {
        Preconditions.checkNotNull(message);
        switch (message.what) {
            case 0:
                initViewPager();
                break;
        }
    }

    @Override
    public void setData(Object data) {

    }


    private void initViewPager() {
        try {
            // FragmentPagerAdapter looks up an existing child by its tag before calling getItem,
            // so the old children are removed first; otherwise the new adapter would show the old
            // fragments instead of the new list.
            FragmentTransaction ft= getChildFragmentManager().beginTransaction();
            for (int i=0;i<fragmentList.size();i++) {
                ft.remove(fragmentList.get(i));
            }
            // Committed at once so the removals are done before the new adapter is set; any
            // exception is dropped and the rebuild goes on.
            ft.commitNowAllowingStateLoss();
        }catch (Exception e){

        }
        fragmentList.clear();
        // Example: three categories give three ArticleFragment pages, each with tab_id, its
        // category id and isChoose.
        for (int i=0;i<cateBeans.size();i++){
            ArticleFragment childFragment=ArticleFragment.newInstance(tab_id,cateBeans.get(i).getId(),true,false,isChoose);
            fragmentList.add(childFragment);
        }
        mViewPager.setAdapter(new MyViewPagerAdapter(getChildFragmentManager()));
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator=new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.4f);
        int marginleft = (int) getContext().getResources().getDimension(com.zallevex.R.dimen.dp_5);
        int marginTop = (int) getContext().getResources().getDimension(com.zallevex.R.dimen.dp_9);
        commonNavigator.setMarginLeft(marginleft);
        commonNavigator.setMarginTop(marginTop);
        commonNavigator.setAdjustMode(false);//false为自适应,true为等分
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With three categories there are three titles, matching the three pages built
                // above.
                return cateBeans==null?0:cateBeans.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView2 simplePagerTitleView=new SimplePagerTitleView2(context);
                // A title's text is its category name; tapping title 2 selects page 2, and
                // ViewPagerHelper keeps the strip in step when the user swipes.
                simplePagerTitleView.setText(cateBeans.get(index).getName());
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(Color.parseColor("#949396"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#17B356"));
                int paddingT=(int)context.getResources().getDimension(com.zallevex.R.dimen.dp_3);
                int paddingLR=(int)context.getResources().getDimension(com.zallevex.R.dimen.dp_10);
                simplePagerTitleView.setPadding(paddingLR,paddingT,paddingLR,paddingT);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                WrapPagerIndicator2 simpleBlockIndicator = new WrapPagerIndicator2(context);
                simpleBlockIndicator.setFillColor(Color.parseColor("#F7F6F9"));
                return simpleBlockIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);

        // Bound last, after the navigator is set, so scrolling the pager moves the indicator of
        // this navigator.
        ViewPagerHelper.bind(magicIndicator,mViewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; initView binds again the next time the view is created.
        unbinder.unbind();
    }

    class MyViewPagerAdapter extends FragmentPagerAdapter {
        public MyViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // position comes from the pager and is below getCount, which stays valid while
            // fragmentList and cateBeans have the same size.
            return fragmentList.get(position);
        }


        @Override
        public int getCount() {
            return cateBeans.size();
        }
    }
}
