/*
 * Shows the signed-in user's item list as a paged, pull-to-refresh RecyclerView, and lets each row
 * save its images, copy its text, open a large-image viewer or share to a feed. The page number
 * and the load-more flag are shared state: onRefresh and onLoadMoreRequested set them, item_my
 * sends them to the server, and its callback reads them to decide whether to replace or append
 * rows. onResume always reloads page one, so the list is refetched each time the fragment comes
 * back. Each row binds its own nested image grid and its own click handlers.
 */
package com.zallevex.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.BigImgActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.customview.MyIm;
import com.zallevex.model.BigImgList;
import com.zallevex.model.OkObject;
import com.zallevex.model.SimpleInfo;
import com.zallevex.model.item_myResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Acts as the refresh listener for the swipe layout and the load-more listener for the outer
 * adapter, so both gestures end in the same request method.
 */
public class WodeShangPinSCFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    SwipeRefreshLayout wdzbSwipeRefreshLayout;
    RecyclerView wdzbRecyclerView;
    View noDataView;
    private View mInflate;
    /**
     * Starts at 10, but every successful response overwrites it with the server's page size. A
     * page returning fewer rows than this is treated as the last one.
     */
    int PARGE_MAX_ROW=10;
    /**
     * True only between a load-more request and its response. The callback clears it and uses it
     * to choose between appending and replacing rows.
     */
    Boolean isOnLoadMore=false;
    WDZBBeanAdapter adapter;
    /**
     * One-based page sent as "p". Refresh resets it to 1, and each load-more request adds one
     * before the request is sent.
     */
    int curParge=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation and init run only on the first call. Later calls reuse the same view tree, so
        // the views keep their state across recreation.
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_wode_shang_pin_sc, container, false);
            init();
        }
        // A cached view may still be attached to the container it was added to before. Android
        // throws if a view with a parent is added again, so it is detached first.
        ViewGroup mViewGroup = (ViewGroup) mInflate.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mInflate);
        }
        ButterKnife.bind(mInflate);
        return mInflate;
    }

    @Override
    protected void findID() {
        wdzbSwipeRefreshLayout = mInflate.findViewById(R.id.wdzbSwipeRefreshLayout);
        wdzbRecyclerView = mInflate.findViewById(R.id.wdzbRecyclerView);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initRv();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning from another screen resets to
        // page one and replaces the list.
        onRefresh();
    }

    @Override
    protected void setListeners() {
    }

    private void initRv() {
        // Inflated once with no parent and passed to the adapter as its empty view whenever a
        // request yields no rows or fails.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);

        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);
        // Starts with an empty list. Rows only appear once item_my's callback calls setNewData or
        // addData.
        adapter = new WDZBBeanAdapter(R.layout.item_my_tu_wen_tg, new ArrayList<item_myResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        // Load-more is switched off while page one reloads, so a scroll to the bottom cannot
        // request page two against a stale list. The spinner is hidden at once rather than when
        // the response arrives.
        adapter.setEnableLoadMore(false);
        curParge=1;
        isOnLoadMore=false;
        wdzbSwipeRefreshLayout.setRefreshing(false);
        item_my();

    }

    @Override
    public void onLoadMoreRequested() {
        // The flag must be set before the request so the callback appends. For example, after page
        // 1 has loaded, this sends p=2.
        isOnLoadMore=true;
        curParge=curParge+1;
        item_my();

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }


    /**
     * Binds one list entry per row: date, title with an optional badge, download count, a
     * three-column thumbnail grid, and the save, copy and share actions.
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<item_myResponse.DataBean, BaseViewHolder> {
        public WDZBBeanAdapter(int layoutResId, List<item_myResponse.DataBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, final item_myResponse.DataBean data) {
            final TextView textDate = helper.getView(R.id.textDate);
            final TextView textShare_contents = helper.getView(R.id.textShare_contents);
            final RecyclerView gridView = helper.getView(R.id.gridView);
            final TextView textXiaZai = helper.getView(R.id.textXiaZai);
            final TextView textBaoCun = helper.getView(R.id.textBaoCun);

            // Save first posts the item id with uid and tokenTime. Status 1 starts one download
            // per entry in getImgs, status 3 shows the re-login dialog, and any other status shows
            // the server's info text.
            helper.setOnClickListener(R.id.viewBaoCun, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoadingDialog();
                    String url = Constant.HOST + Constant.Url.INDEX_ITEM;
                    HashMap<String, String> params = new HashMap<>();
                    params.put("uid", userInfo.getUid());
                    params.put("tokenTime", tokenTime);
                    params.put("id", data.getId()+"");

                    OkObject okObject = new OkObject(params, url);
                    ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
                        @Override
                        public void onSuccess(String response) {
                            cancelLoadingDialog();
                            LogUtil.LogShitou("TuWenTGViewHolder--onSuccess", response + "");
                            try {
                                SimpleInfo simpleInfo = GsonUtils.parseJSON(response, SimpleInfo.class);
                                if(simpleInfo.getStatus()==1){
                                    showLoadingDialog();
                                    // A one-element array lets the anonymous download callbacks
                                    // change the counter. With three images, the third success
                                    // makes the count 3, which equals size(), so the dialog is
                                    // closed then. onError logs and also adds to the count,
                                    // so failed downloads still let the dialog close.
                                    final int[] count = {0};

                                    for(int i=0;i<data.getImgs().size();i++){
                                        // The timestamp and the loop index together give each
                                        // downloaded file its own name.
                                        ApiClient.downLoadFile(mContext, data.getImgs().get(i), "精灵之泉", "图文推广" + System.currentTimeMillis() + "_" + i + ".jpg", new ApiClient.CallBack() {
                                            @Override
                                            public void onSuccess(String response) {
                                                count[0] =count[0]+1;
                                                if (count[0] == data.getImgs().size()) {
                                                    Toast.makeText(mContext, "图片保存在/精灵之泉", Toast.LENGTH_SHORT).show();
                                                    cancelLoadingDialog();
                                                }
                                            }

                                            @Override
                                            public void onError(Response response) {
                                                LogUtil.LogShitou("TuWenTGViewHolder--onError", "onError");
                                                count[0] =count[0]+1;
                                                if (count[0] == data.getImgs().size()) {
                                                    cancelLoadingDialog();
                                                }
                                            }
                                        });


                                    }

                                    if (data.getImgs().size() == 0) {
                                        cancelLoadingDialog();
                                    }
                                    Toast.makeText(mContext, "已保存到本地相册", Toast.LENGTH_SHORT).show();
                                }else if(simpleInfo.getStatus()==3){
                                    MyDialog.showReLoginDialog(mContext, simpleInfo.getInfo());

                                }else {
                                    Toast.makeText(mContext, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                                }
                            }catch (Exception e){
                                Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        public void onError(Response response) {
                            cancelLoadingDialog();
                            Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

            textShare_contents.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the text view's current contents, trimmed, so a recommended row's
                    // copy includes whatever precedes the title in that view.
                    ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);

                    cmb.setText(textShare_contents.getText().toString().trim());
                    Toast.makeText(mContext, "复制文本成功", Toast.LENGTH_SHORT).show();

                }
            });

            textDate.setText(data.getAddTime());
            // Comparing from the literal side means a null recommend value takes the plain-title
            // branch instead of throwing.
            if ("1".equals(data.getRecommend())) {
                // The leading "i" is a placeholder replaced by the featured badge image
                SpannableString spannableString = new SpannableString("i " + data.getTitle());
                // The span covers only index 0, the single placeholder character, and the
                // following space keeps the badge apart from the title.
                spannableString.setSpan(new MyIm(mContext, R.mipmap.jingxuan), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textShare_contents.setText(spannableString);
            } else {
                textShare_contents.setText(data.getTitle());
            }

            textXiaZai.setText("(" + data.getDownloads() + ")");
            // Cleared on every bind, because recycled holders could otherwise show text from an
            // earlier row.
            textBaoCun.setText("");

            if (data != null) {
                // A new layout manager and adapter are created on each bind. The grid shows
                // getImg, while a tap passes getImgs and the tapped position to the viewer.
                gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
                MyAdapter adapter = new MyAdapter(R.layout.item_tu_wen_tg_grid2, data.getImg());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The tapped thumbnail is the shared element. Its transition name comes
                        // from a string resource that the viewer screen has to use as well.
                        ImageView imageView = view.findViewById(R.id.imageImg);
                        Intent intent = new Intent();
                        intent.setClass(mContext, BigImgActivity.class);
                        intent.putExtra("bigImg", new BigImgList(data.getImgs()));
                        intent.putExtra("bigImgPosition", position);
                        intent.putExtra("value", data.getTitle());

                        String transitionsBigImg = mContext.getString(R.string.TransitionsBigImg);

                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), imageView, transitionsBigImg);
                        mContext.startActivity(intent, options.toBundle());
                    }
                });
                gridView.setAdapter(adapter);
            }

            // Share downloads each getImg entry as a bitmap, writes it as a timestamped PNG under
            // DCIM/Camera, collects the files and hands the list to ShareUtils. Any exception in
            // that sequence is caught and reported with a short toast, so no share happens.
            helper.setOnClickListener(R.id.shareBt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (data.getImg() != null && data.getImg().size() != 0) {
                        ToastUtils.showShort("保存图片");
                        // Glide's submit().get() blocks until the image is loaded, so this must
                        // run off the main thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {

                                final ArrayList<File> filePaths = new ArrayList<>();
                                try {
                                    for (int i=0;i<data.getImg().size();i++) {
                                        Bitmap bitmap = Glide.with(getContext())
                                                .asBitmap()
                                                .load(data.getImg().get(i))
                                                .submit()
                                                .get();

                                        String picFile = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" +  File.separator + System.currentTimeMillis() + "_" + i + ".png";
                                        LogUtils.e("保存图片：${" + picFile + "} " + ImageUtils.save(bitmap, picFile, Bitmap.CompressFormat.PNG, false));
                                        filePaths.add(new File(picFile));

                                    }
                                    ShareUtils.shareWechatPengyouQuan(getContext(), "", filePaths);
                                } catch (Exception e) {
                                    ToastUtils.showShort("分享失败");
                                }
                            }
                        }).start();

                    } else {
                        ToastUtils.showShort("暂无图片");
                    }

                }
            });

        }
    }

    /**
     * Requests one page of the list for curParge. Every outcome is handled in the callback below,
     * which reads isOnLoadMore to pick between append and replace.
     */
    public void item_my() {
        String url = Constant.HOST + Constant.Url.item_my;
        HashMap<String, String> params = new HashMap<>();
        // uid is added only when userInfo is present, so the request still goes out without it.
        if(userInfo!=null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("p", ""+ curParge);

        OkObject okObject = new OkObject(params, url);
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String response) {
                LogE("Livemy_yg:    " + response);
               item_myResponse myYXBResponse = GsonUtils.parseJSON(response, item_myResponse.class);
                // The page size arrives as a string. Integer.parseInt throws NumberFormatException
                // if it is not numeric.
                PARGE_MAX_ROW = Integer.parseInt(myYXBResponse.getPage().getPageSize());
               List<item_myResponse.DataBean> data = myYXBResponse.getData();

                // Load-more branch: an empty page ends paging, while a non-empty page is appended.
                // For example, with a page size of 10, a page of 7 rows is appended and then
                // paging ends.
                if (isOnLoadMore == true) {
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (data.size() <= 0) {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    } else {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(data);
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据：" + data.size());
                            adapter.loadMoreEnd();
                        }
                    }
                } else {
                    // Refresh branch: the list is replaced wholesale. An empty result clears the
                    // rows, ends paging and shows noDataView.
                    if (data.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(data);
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据：" + data.size());
                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("刷新，没有数据");
                        adapter.setNewData(new ArrayList<item_myResponse.DataBean>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }



            }

            // On failure, paging is ended and the empty view is set. The current rows are left
            // unchanged, and curParge keeps its value.
            @Override
            public void onError(String error) {
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);
            }
        });
    }
    /**
     * Backs each row's image grid. One URL per cell is loaded center-cropped through GlideUtils
     * into imageImg, which is also the view the row's click handler uses as the shared element.
     */
    class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(final BaseViewHolder helper, final String item) {
            ImageView imageImg = helper.getView(R.id.imageImg);
            GlideUtils.asBitMapcenterCrop(mContext, item, imageImg);
        }
    }
}
