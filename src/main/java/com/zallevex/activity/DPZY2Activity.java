/*
 * Store page: it opens with a store id in the cid extra and shows two pages, a goods list and the
 * store's videos, both keyed by that id. It fills its header when a DPZYActivity2Event carrying a
 * StoreInfo2Response arrives through EventBus. The follow button switches between two server
 * calls, Store_collect and Store_cancle_collect; each success changes the button's look and
 * rebinds it to the opposite call. The id field, set in initIntent, is shared by the pager pages
 * and both follow calls. The activity is subscribed only from onCreate to onDestroy.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.dialog.WebStartDaoHangDialog;
import com.zallevex.event.DPZYActivity2Event;
import com.zallevex.fragment.DPZY_SPGL2Fragment;
import com.zallevex.fragment.DPZY_TaVideoFragment;
import com.zallevex.model.OkObject;
import com.zallevex.model.StoreInfo2Response;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DPZY2Activity extends ZjbBaseActivity {


	@BindView(R.id.topviewbar)
	View        topviewbar;
	@BindView(R.id.imageBack)
	ImageView   imageBack;
	@BindView(R.id.bgimg)
	ImageView   bgimg;
	@BindView(R.id.viewPager)
	ViewPager   viewPager;
	@BindView(R.id.tablayout)
	TabLayout   tablayout;
	@BindView(R.id.headIv)
	ImageView   headIv;
	@BindView(R.id.headTitleTv)
	TextView    headTitleTv;
	@BindView(R.id.numberTv)
	TextView    numberTv;
	@BindView(R.id.adressTv)
	TextView    adressTv;
	@BindView(R.id.ratingBar)
	AppCompatRatingBar ratingBar;
	@BindView(R.id.headRv)
	RecyclerView headRv;
	@BindView(R.id.spscTv)
	TextView     spscTv;
	@BindView(R.id.headtimeTv)
	TextView     headtimeTv;
	/**
	 * Store id from the cid extra; it is empty until initIntent runs, and null if the extra is
	 * absent.
	 */
	String       id       = "";
	/**
	 * Tab titles; their count is the pager's page count, and position 0 selects the goods
	 * fragment.
	 */
	List<String> tabsStr = new ArrayList<>();

	/**
	 * The cid passed here becomes id, which both pages and the follow requests use.
	 */
	public static void startDPZY2Activity(Context mContext, String cid) {
		Intent startIntent = new Intent(mContext, DPZY2Activity.class);
		startIntent.putExtra("cid", cid);
		mContext.startActivity(startIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dpzy2);
		ButterKnife.bind(this);
		init(DPZY2Activity.class);
		// Registered after init, and the subscriber is not sticky, so an event posted before this
		// line is not delivered.
		EventBus.getDefault().register(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering stops the bus from delivering to this finished activity and its views.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * No thread mode is given, so EventBus delivers on the posting thread; the view updates here
	 * rely on the event being posted on the main thread.
	 */
	@Subscribe
	public void receiveDPZYActivityEvent(DPZYActivity2Event event) {
		// One try covers every header step, so the first exception skips everything after it
		// without a message. A star that Float.parseFloat cannot read, for example, leaves the
		// image strip, follow button and navigation, call and info listeners unset.
		try {
			final StoreInfo2Response response = event.getResponse();
			GlideUtils.asBitMapcenterCrop(mContext, response.getBgimg(), bgimg);
			GlideUtils.asBitMapcenterCrop(mContext, response.getLogo(), headIv);
			headTitleTv.setText(StringUtil.printNoNullStr(response.getTitle()));
			ratingBar.setRating(Float.parseFloat(response.getStar()));
			// Appends the score unit to the raw star text, e.g. "4" shows as "4分".
			numberTv.setText(StringUtil.printNoNullStr(response.getStar() + "分"));
			adressTv.setText(StringUtil.printNoNullStr(response.getAddress()));
			headtimeTv.setText(StringUtil.printNoNullStr(response.getIntro()));

			//设置数据
			headRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
			// Horizontal strip of the store's images; each item is an image URL loaded
			// center-cropped.
			BaseQuickAdapter headAdater = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_activity_dpzy2_head_iv) {
				@Override
				protected void convert(BaseViewHolder helper, String item) {
					GlideUtils.asBitMapcenterCrop(mContext, item, (ImageView) helper.getView(R.id.image));

				}
			};

			headRv.setAdapter(headAdater);
			headAdater.setNewData(response.getImgs());

			// is_collect "1" means the store is already followed, so the button is gray and a tap
			// unfollows. Any other value shows the follow style, and a tap follows.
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

			//导航
			findViewById(R.id.daohangLL).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Opens the navigation dialog with the store's latitude and longitude; any
					// failure shows a toast instead of crashing.
					try {
						WebStartDaoHangDialog dialog = new WebStartDaoHangDialog();
						dialog.show(DPZY2Activity.this, response.getLat(), response.getLng());
					} catch (Exception e) {
						ToastUtils.showShort("导航失败");
					}
				}
			});

			//电话
			findViewById(R.id.callLL).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// ACTION_DIAL opens the dialer with the number filled in and does not
						// place the call itself.
						Uri uri = Uri.parse("tel:" + response.getPhone());
						Intent it = new Intent(Intent.ACTION_DIAL, uri);
						mContext.startActivity(it);
					} catch (Exception e) {
						ToastUtils.showShort("拨号失败");
					}
				}
			});

			//店铺信息
			findViewById(R.id.dianpuInfoLL).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					try {
						Intent intent = new Intent();
						// The info page opens in WebActivity with title and URL extras, and any
						// exception is swallowed; imagemore below opens the same page.
						intent.setClass(mContext, WebActivity.class);
						intent.putExtra("title", "店铺信息");
						intent.putExtra("URL", response.getUrl());
						startActivity(intent);
					} catch (Exception e) {
					}
				}
			});
			findViewById(R.id.imagemore).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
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
		} catch (Exception e) {

		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initIntent() {
		// Null when the extra is missing; later, id + "" turns that into the text "null" in
		// requests and page arguments.
		id = getIntent().getStringExtra("cid");

	}

	@Override
	protected void initViews() {
		imageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		// Cleared first so that a second call does not double the tabs.
		tabsStr.clear();
		tabsStr.add("商品列表");
		tabsStr.add("TA的视频");

		// The adapter takes its titles from tabsStr through getPageTitle, so setupWithViewPager
		// names the tabs with no further steps.
		viewPager.setAdapter(new MyViewPagerAdapter(getSupportFragmentManager()));
		tablayout.setupWithViewPager(viewPager);
		//进入购物车
		findViewById(R.id.imageShop).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				startActivity(new Intent(mContext, GouWuCActivity.class));
			}
		});


	}

	@Override
	protected void initData() {
		ViewGroup.LayoutParams params = topviewbar.getLayoutParams();
		// The spacer takes exactly the status bar's height, so the content below starts under the
		// status bar.
		params.height = ScreenUtils.getStatusBarHeight(this);
		topviewbar.setLayoutParams(params);

		imageBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();

			}
		});
		//商品分类
		findViewById(R.id.shangpinfenleiLL).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		//客服
		findViewById(R.id.kefuLL).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});

	}

	@Override
	protected void setListeners() {

	}

	@Override
	protected void initSP() {

	}

	@Override
	protected void findID() {

	}

	class MyViewPagerAdapter extends FragmentPagerAdapter {

		public MyViewPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			String key = tabsStr.get(i);
			// Position 0 gives the goods list and every other position gives the video page; both
			// receive the store id.
			if (i == 0) {
				return DPZY_SPGL2Fragment.newInstance(id + "", "");

			} else {
				return DPZY_TaVideoFragment.newInstance(id + "", "");

			}

		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabsStr.get(position);
		}

		@Override
		public int getCount() {
			return tabsStr.size();
		}
	}

	//取消关注店铺
	void Store_cancle_collect(final String id) {
		// Unfollow request: uid and tokenTime are sent only when a user is present, and the store
		// id is always sent.
		String url = Constant.HOST + Constant.Url.Store_cancle_collect;
		HashMap<String, String> params = new HashMap<>();
		if (userInfo != null) {
			params.put("uid", userInfo.getUid());
			params.put("tokenTime", tokenTime);
		}
		params.put("id", id + "");
		OkObject okObject = new OkObject(params, url);
		ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
			@Override
			public void onSuccess(String result) {
				LogUtils.e("Store_cancle_collect :" + result);
				// Any successful response switches the button to the follow style and rebinds it
				// to Store_collect; the body is only logged.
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
			public void onError(String error) {
				// On error the button keeps its style and listener, so the user can tap again.
				ToastUtils.showShort(error);
			}
		});
	}

	//关注店铺
	void Store_collect(final String id) {
		// Works like Store_cancle_collect in reverse: success switches to the followed style and
		// rebinds the tap to unfollow.
		String url = Constant.HOST + Constant.Url.Store_collect;
		HashMap<String, String> params = new HashMap<>();
		if (userInfo != null) {
			params.put("uid", userInfo.getUid());
			params.put("tokenTime", tokenTime);
		}
		params.put("id", id + "");
		OkObject okObject = new OkObject(params, url);
		ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
			@Override
			public void onSuccess(String result) {
				LogUtils.e("Store_cancle_collect :" + result);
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
			public void onError(String error) {
				ToastUtils.showShort(error);
			}
		});
	}


}
