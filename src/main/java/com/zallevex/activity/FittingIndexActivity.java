/*
 * Shows a category browsing screen. Each load posts cate_id, the confirmed filter value ids and a
 * page number, then rebuilds three tab bars from the response: category pages backed by
 * FittingIndexFragment instances, filter groups, and top tabs. Tapping a filter tab opens a
 * drop-down grid of that group's values. Grid taps flip act flags inside fillterBeans, and OK or
 * Cancel posts an EventBusRefreshFittingIndexFragment carrying the chosen ids. Selecting a top tab
 * swaps cate_id and calls onRefresh again, so the popup handlers, the request builder and the
 * response handler all share fillterBeans, curfillterBean and sendServerfillterIds.
 */
package com.zallevex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.bean.ShowCateBean;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.event.EventBusRefreshFittingIndexFragment;
import com.zallevex.fragment.FittingIndexFragment;
import com.zallevex.model.FittingIndexResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class FittingIndexActivity extends ZjbBaseActivity {
	TabLayout FittingIndexActivityTabLayout;
	ViewPager mViewPager;


	/**
	 * Reset to 1 at the start of every onRefresh and bumped after each successful response; sent
	 * to the server as "p".
	 */
	private int page = 1;
	ImageView searchIv,backIv;
	/**
	 * Category id to open first. It is matched against the category ids in the response to pick
	 * the starting pager page, and when nothing matches, page 0 is shown.
	 */
	String  firstChooseIndexID="";
	/**
	 * Index of the last top tab the user picked. It outlives refreshes so the rebuilt top bar does
	 * not select that tab again.
	 */
	int selectedTopTabPosition=0;
	private MyFragmentPagerAdapter adapter;
	View tabView,viewBar;
	TabLayout tablayoutFillter;
	private PopupWindow catePopupWindow;
	/**
	 * Filter groups from the latest response. The popup edits each value's act flag in place (1
	 * means chosen), and OK reads those flags across every group.
	 */
	List<ShowCateBean> fillterBeans = new ArrayList<ShowCateBean>();
	/**
	 * Group currently shown in the popup. selectTabLayout sets it, and grid clicks edit its
	 * values.
	 */
	ShowCateBean curfillterBean = new ShowCateBean();
	TextView cateTitleName;
	GridView4ScrollView gridPop;
	CommonAdapter<ShowCateBean.ValueBean> curCateGridViewAdapter;
	/**
	 * Value ids last confirmed in the popup. Cancel empties it, OK refills it, and getOkObject
	 * joins it into the "fillter" parameter.
	 */
	List<String> sendServerfillterIds = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fitting_index);
		ButterKnife.bind(this);
		init(FittingIndexActivity.class);
	}

	@Override
	protected void onDestroy() {
		if (catePopupWindow != null && catePopupWindow.isShowing()) {
			catePopupWindow.dismiss();
		}
		super.onDestroy();
	}

	@Override
	protected void findID() {
		
	}

	@Override
	protected void initIntent() {
		// Used both in the list request and in the intent handed to SearchActivity.
		cate_id = getIntent().getStringExtra("cate_id");
		// When the extra is absent this yields null rather than the "" default, so the later match
		// goes through StringUtil.isEmpty before equals.
		try {
			firstChooseIndexID = getIntent().getStringExtra("TAB_INDEX_CHOOSE");
		}catch (Exception e){

		}
	}

	@Override
	protected void initSP() {

	}

	@Override
	protected void initViews() {
		// Sizes the bar view to the status bar height so the layout reserves that strip.
		ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
		layoutParams.height = ScreenUtils.getStatusBarHeight(this);
		viewBar.setLayoutParams(layoutParams);
		findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		searchIv.setColorFilter(Color.parseColor("#666666"), PorterDuff.Mode.SRC_IN);
		backIv.setColorFilter(Color.parseColor("#666666"), PorterDuff.Mode.SRC_IN);
		searchIv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
	         Intent intent = new Intent(FittingIndexActivity.this.mContext,SearchActivity.class);
	         intent.putExtra("cate_id",""+cate_id);
	         // Tells SearchActivity which screen to open for results.
	         intent.putExtra(SearchActivity.SEARCH_GO_TO_ACTIVITY_KEY,  "SEARCH_GO_TO_FITTING_SEARCH_ACTIVITY");
	         startActivity(intent);
			}
		});
		// Selected and reselected both go to selectTabLayout, which toggles the popup, so tapping
		// the same group twice opens and then closes it.
		tablayoutFillter.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				selectTabLayout(tab);
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {

			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {

				selectTabLayout(tab);
			}
		});

		// Must run here, before any filter tab can be tapped, because selectTabLayout needs
		// catePopupWindow, cateTitleName and gridPop.
		showCateWindow();
	}

	/**
	 * Points the popup at the group under the tapped tab. The new adapter wraps that group's own
	 * value list, so grid clicks change fillterBeans directly. If the popup is already showing it
	 * is dismissed instead of reopened, e.g. tapping group 1 opens it and reselecting group 1
	 * closes it.
	 */
	void selectTabLayout(TabLayout.Tab tab) {
		cateTitleName.setText(fillterBeans.get(tab.getPosition()).getName());
		curfillterBean = fillterBeans.get(tab.getPosition());
		curCateGridViewAdapter = new CommonAdapter<ShowCateBean.ValueBean>(mContext, R.layout.item_grid_cate, curfillterBean.getValue()) {
			@Override
			protected void convert(ViewHolder viewHolder, ShowCateBean.ValueBean item, int position) {
				viewHolder.setText(R.id.tvName, "" + item.getName());
				// Chosen values (act 1) get the highlighted style, and all others get the plain
				// gray one.
				if (item.getAct() == 1) {
					viewHolder.setTextColorRes(R.id.tvName, R.color.white);
					viewHolder.setBackgroundRes(R.id.tvName, R.drawable.shape_basic_color_4dp);
				} else {
					viewHolder.setTextColorRes(R.id.tvName, R.color.textNew);
					viewHolder.setBackgroundRes(R.id.tvName, R.drawable.shape_gray_4dp);
				}
			}
		};
		gridPop.setAdapter(curCateGridViewAdapter);
		if (catePopupWindow.isShowing()) {
			catePopupWindow.dismiss();
		} else {
			// A background drawable is what lets outside touches dismiss a PopupWindow, together
			// with setOutsideTouchable below.
			catePopupWindow.setBackgroundDrawable(new BitmapDrawable());
			catePopupWindow.showAsDropDown(tablayoutFillter, 80, 0, 0);
		}
	}

	private void showCateWindow() {
		View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_new_show_cate, null);
		catePopupWindow = new PopupWindow(contentView);
		catePopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		// Focusable lets the back key and outside taps close the popup.
		catePopupWindow.setFocusable(true);
		catePopupWindow.setOutsideTouchable(true);
		cateTitleName = (TextView) contentView.findViewById(R.id.textTitle);
		gridPop = (GridView4ScrollView) contentView.findViewById(R.id.gridPop);
		// Cancel posts an empty id list so the fragments reload without filters. The act flags in
		// fillterBeans are left as they were, so reopening the popup still shows the earlier
		// picks.
		contentView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				catePopupWindow.dismiss();
				sendServerfillterIds.clear();
				EventBusRefreshFittingIndexFragment eventBusRefreshFittingIndexFragment = new EventBusRefreshFittingIndexFragment();
				eventBusRefreshFittingIndexFragment.setFillterIds(sendServerfillterIds);
				EventBus.getDefault().post(eventBusRefreshFittingIndexFragment);
			}
		});
		// OK collects the value of every act==1 entry across all groups, not just the one on
		// screen. For example, a radio group with "x" chosen and a multi group with "y" and "z"
		// chosen gives ["x","y","z"].
		contentView.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				catePopupWindow.dismiss();
				sendServerfillterIds.clear();
				for (int i = 0; i < fillterBeans.size(); i++) {
					for (int j = 0; j < fillterBeans.get(i).getValue().size(); j++) {
						if (fillterBeans.get(i).getValue().get(j).getAct() == 1) {
							sendServerfillterIds.add(fillterBeans.get(i).getValue().get(j).getValue());
						}
					}
				}
				EventBusRefreshFittingIndexFragment eventBusRefreshFittingIndexFragment = new EventBusRefreshFittingIndexFragment();
				eventBusRefreshFittingIndexFragment.setFillterIds(sendServerfillterIds);
				EventBus.getDefault().post(eventBusRefreshFittingIndexFragment);
			}
		});
		gridPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// In a radio group exactly one value stays chosen: with [a,b,c] and b chosen, a
				// tap on c gives acts [0,0,1]. Any other type simply flips the tapped value
				// between 0 and 1.
				if ("radio".equals(curfillterBean.getType())) {
					for (int j = 0; j < curfillterBean.getValue().size(); j++) {
						if (position == j) {
							curfillterBean.getValue().get(j).setAct(1);
						} else {
							curfillterBean.getValue().get(j).setAct(0);
						}
					}
				} else {
					if (curfillterBean.getValue().get(position).getAct() == 0) {
						curfillterBean.getValue().get(position).setAct(1);
					} else {
						curfillterBean.getValue().get(position).setAct(0);
					}
				}
				// The adapter wraps curfillterBean's list, so redrawing is enough to show the new
				// flags.
				curCateGridViewAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void initData() {
		LogUtils.e("initData");
		// First load of the screen goes through the same path as later refreshes.
		onRefresh();
	}

	String cate_id;

	/**
	 * Builds the list request. Each filter id is followed by a comma, so ["x","y"] becomes "x,y,"
	 * and an empty list becomes "". The page is sent as a string.
	 */
	private OkObject getOkObject() {
		String url = Constant.HOST + Constant.Url.Fitting_index;
		Map<String, String> map = new HashMap<>();
		map.put("uid", userInfo.getUid());
		map.put("uid", userInfo.getUid());
		map.put("cate_id", cate_id);
		StringBuffer stringBuffer = new StringBuffer();
		for(int i=0;i<sendServerfillterIds.size();i++){
			stringBuffer.append(""+sendServerfillterIds.get(i));
			stringBuffer.append(",");
		}
		map.put("fillter", stringBuffer.toString());
		map.put("p", page + "");
		return new OkObject(map, url);
	}

	FittingIndexResponse newsIndex;

	/**
	 * Turns the response's filter groups into ShowCateBeans, replacing fillterBeans, and rebuilds
	 * the filter tabs with the item's image left visible.
	 */
	public void updateFittView(FittingIndexResponse newsIndex1) {
		fillterBeans.clear();
		for (int i = 0; i < newsIndex1.getFillter().size(); i++) {
			FittingIndexResponse.FillterBean fillterBean = newsIndex1.getFillter().get(i);
			ShowCateBean showCateBean = new ShowCateBean();
			showCateBean.setName(fillterBean.getName());
			showCateBean.setType(fillterBean.getType());
			List<ShowCateBean.ValueBean> valueBeans = new ArrayList<>();
			for (int j = 0; j < fillterBean.getValue().size(); j++) {
				FittingIndexResponse.FillterBean.ValueBean valueBean1 = fillterBean.getValue().get(j);
				ShowCateBean.ValueBean valueBean = new ShowCateBean.ValueBean();
				// If reading act throws, the value starts unchosen (0).
				int act = 0;
				try {
					act= valueBean1.getAct();
				}catch (Exception  e){

				}
				valueBean.setAct(act);
				valueBean.setName(valueBean1.getName());
				valueBean.setValue(valueBean1.getValue());
				valueBeans.add(valueBean);
			}
			showCateBean.setValue(valueBeans);
			fillterBeans.add(showCateBean);
		}
		tablayoutFillter.removeAllTabs();
		for (int i = 0; i < fillterBeans.size(); i++) {
			View viewFillter = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
			TextView textView = (TextView) viewFillter.findViewById(R.id.textTitle);
			textView.setText(fillterBeans.get(i).getName());
			// Added unselected so that building the bar neither fires selectTabLayout nor opens
			// the popup.
			tablayoutFillter.addTab(tablayoutFillter.newTab().setCustomView(viewFillter), false);
		}
	}

	TabLayout topTabLL;
	/**
	 * Loads page 1 for the current cate_id and filters and rebuilds all three tab bars from the
	 * reply. Any exception while parsing or building is caught and only logged.
	 */
	public void onRefresh() {
		page = 1;
		ApiClient.post(FittingIndexActivity.this, getOkObject(), new ApiClient.CallBack() {
			@Override
			public void onSuccess(String data) {
				LogUtils.e("刷新数据：" + data);
				try {
					// Bumped before the status is checked, so it advances for every reply that
					// reaches this point.
					page++;
					newsIndex = GsonUtils.parseJSON(data, FittingIndexResponse.class);
					if ("1".equals(newsIndex.getStatus())) {
						// Titles and fragments are rebuilt together by index, because the pager
						// adapter takes its count from titles and its pages from fragments.
						FittingIndexActivityTabLayout.removeAllTabs();
						titles.clear();
						int isChooseCatePOS = 0;
						fragments.clear();
						for (int i = 0; i < newsIndex.getCate().size(); i++) {
							FittingIndexResponse.CateBean child = newsIndex.getCate().get(i);
							FittingIndexActivityTabLayout.addTab(FittingIndexActivityTabLayout.newTab().setText(child.getName()));
							fragments.add(FittingIndexFragment.newInstance(child.getId(),""));
							titles.add(child.getName());
							// If firstChooseIndexID is "12" and the third category has id "12",
							// isChooseCatePOS becomes 2.
							if (!StringUtil.isEmpty(firstChooseIndexID) && firstChooseIndexID.equals(child.getId()))
								isChooseCatePOS = i;
						}
						// Empties the fragment manager's lists held by the old adapter so the new
						// fragments are not mixed with old ones. On the first load adapter is
						// still null, and the resulting exception is swallowed.
						try {
							adapter.clear(mViewPager);
						}catch (Exception e){

						}
						// A fresh adapter on every refresh keeps it in step with the newly built
						// fragment list.
						adapter = new MyFragmentPagerAdapter(getSupportFragmentManager());
						mViewPager.setAdapter(adapter);
						FittingIndexActivityTabLayout.setupWithViewPager(mViewPager);
						mViewPager.setCurrentItem(isChooseCatePOS);
						adapter.notifyDataSetChanged();

						// Same conversion as updateFittView, except that below the tab image is
						// hidden.
						fillterBeans.clear();
						for (int i = 0; i < newsIndex.getFillter().size(); i++) {
							FittingIndexResponse.FillterBean fillterBean = newsIndex.getFillter().get(i);
							ShowCateBean showCateBean = new ShowCateBean();
							showCateBean.setName(fillterBean.getName());
							showCateBean.setType(fillterBean.getType());
							List<ShowCateBean.ValueBean> valueBeans = new ArrayList<>();
							for (int j = 0; j < fillterBean.getValue().size(); j++) {
								FittingIndexResponse.FillterBean.ValueBean valueBean1 = fillterBean.getValue().get(j);
								ShowCateBean.ValueBean valueBean = new ShowCateBean.ValueBean();
								int act = 0;
								try {
									act= valueBean1.getAct();
								}catch (Exception  e){

								}
								valueBean.setAct(act);
								valueBean.setName(valueBean1.getName());
								valueBean.setValue(valueBean1.getValue());
								valueBeans.add(valueBean);
							}
							showCateBean.setValue(valueBeans);
							fillterBeans.add(showCateBean);
						}
						tablayoutFillter.removeAllTabs();
						for (int i = 0; i < fillterBeans.size(); i++) {
							View viewFillter = LayoutInflater.from(mContext).inflate(R.layout.item_tablayout_wxws, null);
							TextView textView = (TextView) viewFillter.findViewById(R.id.textTitle);
							viewFillter.findViewById(R.id.imageView).setVisibility(View.GONE);
							textView.setText(fillterBeans.get(i).getName());
							tablayoutFillter.addTab(tablayoutFillter.newTab().setCustomView(viewFillter), false);
						}




						// Rebuilds the top tabs. A tab whose act is "1" is styled bold and large
						// and is added selected.
						topTabLL.removeAllTabs();
						final List<String> topLists=new ArrayList<>();
						for (int i = 0; i < newsIndex.getTab().size(); i++) {
							FittingIndexResponse.TabBean child = newsIndex.getTab().get(i);
							topLists.add(child.getN());
							View view = LayoutInflater.from(mContext).inflate(R.layout.item_blog_tab, null);
							TextView tv_tab_name = (TextView) view.findViewById(R.id.tv_tab_name);
							tv_tab_name.setText(child.getN());
							boolean select = false;
							if ("1".equals(newsIndex.getTab().get(i).getAct())) {
								tv_tab_name.setTextSize(20);
								tv_tab_name.setTextColor(Color.parseColor("#17B356"));
								tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
								select = true;
							} else {
								tv_tab_name.setTextSize(15);
								tv_tab_name.setTextColor(Color.parseColor("#666666"));
								tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
								select = false;
							}
							// The tab at the remembered position is never added selected. The
							// listener from the previous refresh is still attached while tabs are
							// added, and selecting through it would call onRefresh again.
							if(selectedTopTabPosition==i){
								select = false;
							}
							topTabLL.addTab(topTabLL.newTab().setCustomView(view), select);
						}
						// Replaced on every refresh. It captures this refresh's topLists and reads
						// newsIndex for the tab's v value.
						topTabLL.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
							@Override
                            public void onTabSelected(TabLayout.Tab tab) {
								 // Restyles the picked tab, switches cate_id to that tab's value
								 // and reloads the whole screen with it.
								 selectedTopTabPosition = topTabLL.getSelectedTabPosition();
								View customView = tab.getCustomView();
								if (customView == null) {
									tabView = LayoutInflater.from(mContext).inflate(R.layout.item_blog_tab, null);
									tab.setCustomView(tabView);
								} else {
									tabView = customView;
								}
								TextView tv_tab_name = (TextView) tabView.findViewById(R.id.tv_tab_name);
								tv_tab_name.setTextSize(20);
								tv_tab_name.setText(topLists.get(selectedTopTabPosition));
								tv_tab_name.setTextColor(Color.parseColor("#17B356"));
								tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
								cate_id = newsIndex.getTab().get(selectedTopTabPosition).getV();
								LogUtils.e("topTabLL");
								onRefresh();
							}

							@Override
							public void onTabUnselected(TabLayout.Tab tab) {
									// Returns the tab being left to the plain style, inflating a
									// custom view first if the tab has none.
									View customView = tab.getCustomView();
									if (customView == null) {
										tabView = LayoutInflater.from(mContext).inflate(R.layout.item_blog_tab, null);
										tab.setCustomView(tabView);
									} else {
										tabView = customView;
									}
									TextView tv_tab_name = (TextView) tabView.findViewById(R.id.tv_tab_name);
									tv_tab_name.setTextSize(15);
									tv_tab_name.setTextColor(Color.parseColor("#666666"));
									tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                            }

							@Override
							public void onTabReselected(TabLayout.Tab tab) {
                           
                            }
						});
					} else if ("3".equals(newsIndex.getStatus())) {
						// Status "3" shows the re-login dialog with the server message. Other
						// statuses only log that message.
						MyDialog.showReLoginDialog(FittingIndexActivity.this, newsIndex.getInfo());
					} else {
						showError(newsIndex.getInfo());
					}
				} catch (Exception e) {
					showError("数据出错");
				}
			}

			@Override
			public void onError(Response response) {
				LogUtils.e("快速变美首页 错误：" + response.message());
				showError("网络出错");
			}

			// Only logs. Nothing is shown to the user on failure.
			public void showError(String data) {
				LogUtils.e("快速变美首页 错误：" + data);
			}
		});
	}

	private List<String> titles = new ArrayList<>();
	private List<Fragment> fragments = new ArrayList<>();

	@Override
	protected void setListeners() {

	}

	/**
	 * Pages come straight from the activity's shared lists, so titles and fragments must always
	 * have the same length.
	 */
	public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
		public MyFragmentPagerAdapter(FragmentManager supportFragmentManager) {
			super(supportFragmentManager);
		}

		@Override
		public Fragment getItem(int i) {
			return fragments.get(i);
		}

		@Override
		public int getCount() {
			return titles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		// Clears the fragment manager's internal added/active lists via reflection
		public void clear(ViewPager container) {
			// Nothing to clear before a pager and adapter exist.
			if (container == null || container.getAdapter() == null) {
				return;
			}

			// The fields are looked up by name on the manager's runtime class. Any failure, such
			// as a missing field or another type, is swallowed and leaves the manager unchanged.
			final Class<?> fragmentManagerClass = getSupportFragmentManager().getClass();

			try {
				final Field mAdded = fragmentManagerClass.getDeclaredField("mAdded");
				mAdded.setAccessible(true);
				((ArrayList<?>) mAdded.get(getSupportFragmentManager())).clear();
				final Field mActive = fragmentManagerClass.getDeclaredField("mActive");
				mActive.setAccessible(true);
				((SparseArray<?>) mActive.get(getSupportFragmentManager())).clear();
			} catch (Exception e) {
			}
		}
	}

}
