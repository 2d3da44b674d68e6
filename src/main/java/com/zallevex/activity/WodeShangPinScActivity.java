/*
 * Shows the user's own item posts as a paged list in a swipe-to-refresh RecyclerView, loading each
 * page from the item_my endpoint. onResume and pull-to-refresh restart at page 1 and replace the
 * list; the adapter's load-more callback asks for the next page and appends it. The fields
 * curParge, isOnLoadMore and PARGE_MAX_ROW are shared between the two paths and decide whether a
 * response replaces or appends rows and when paging stops. Each row, bound by WDZBBeanAdapter,
 * shows text, a nested three-column image grid (MyAdapter), and buttons to save images, copy text
 * and share images.
 */
package com.zallevex.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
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
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.ShareUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Registers itself as the refresh listener and the adapter's load-more listener in initRv, so both
 * paths end in item_my.
 */
public class WodeShangPinScActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.textViewTitle)
            TextView textViewTitle;
    @BindView(R.id.viewBar)
            View viewBar;
    @BindView(R.id.imageViewRight)
            ImageView imageViewRight;
    @BindView(R.id.textViewRight)
            TextView textViewRight;
    @BindView(R.id.wdzbSwipeRefreshLayout)
            SwipeRefreshLayout wdzbSwipeRefreshLayout;
    @BindView(R.id.wdzbRecyclerView)

            RecyclerView  wdzbRecyclerView;
    WDZBBeanAdapter adapter;
    /**
     * PARGE_MAX_ROW starts at 10 but is replaced by the server's pageSize on each response;
     * isOnLoadMore marks the in-flight request as a load-more; curParge is the 1-based page number
     * sent as "p".
     */
    int  PARGE_MAX_ROW=10;         Boolean isOnLoadMore = false;       int  curParge = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wode_shang_pin_sc);
        ButterKnife.bind(this);
        init(WodeShangPinScActivity.class);

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
//手机顶部状态栏的高度--------------------------
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar must cover the status bar as well as the title, e.g. a titleHeight of 144 px
        // plus a 72 px status bar gives a 216 px bar.
        layoutParams.height= (int) (getResources().getDimension(R.dimen.titleHeight)+ ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);

        findViewById(R.id.imageViewclose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
        ((TextView)findViewById(R.id.textViewTitle)).setText("商品素材");
        // The right-hand text button opens FaBuSCActivity; when the user comes back, onResume
        // reloads page 1.
        textViewRight.setText("发布");
        textViewRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, FaBuSCActivity.class));
            }
        });

        initRv();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, so posts made elsewhere show without a
        // manual pull.
        onRefresh();
    }
    View noDataView ;
    private void initRv() {
        // Inflated once with no parent and reused as the empty view for both the empty-result and
        // error cases.
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);

        wdzbRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wdzbRecyclerView.setHasFixedSize(true);
        wdzbSwipeRefreshLayout.setOnRefreshListener(this);
        // The adapter starts with an empty list; rows arrive only through item_my's setNewData or
        // addData.
        adapter = new WDZBBeanAdapter(R.layout.item_my_tu_wen_tg, new ArrayList<item_myResponse.DataBean>());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {}});
        adapter.setOnLoadMoreListener(this);
        wdzbRecyclerView.setAdapter(adapter);
    }


    @Override
    public void onRefresh() {
        adapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        curParge = 1;
        isOnLoadMore = false;
        // The spinner is hidden at once, not when the response arrives, so refresh progress is not
        // shown while the request runs.
        wdzbSwipeRefreshLayout.setRefreshing(false);
        item_my();
    }

    /***
     * RequestLoadMoreListener 加载数据的监听接口，一直都在监听 不断触发
     */
    @Override
    public void onLoadMoreRequested() {
        // The flag and the page increment must be set before the request, because onSuccess reads
        // isOnLoadMore to choose append over replace.
        isOnLoadMore = true;
        curParge ++;
        item_my();
    }




    public void item_my(){
        String url = Constant.HOST+ Constant.Url.item_my;
        HashMap<String, String> map = new HashMap<String, String>();
        // uid is sent only when a user is logged in; "p" is always sent.
        if (userInfo!=null){  map.put("uid", userInfo.getUid());          }
        map.put("p", curParge+"");
        OkObject okObject = new OkObject(map, url);
        //请求数据
        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String json) {
                //解析
                LogE("Livemy_yg:    "+json);
                item_myResponse response = GsonUtils.parseJSON(json, item_myResponse.class);


                // pageSize arrives as a string and must parse as an integer; it becomes the "last
                // page" threshold used below.
                PARGE_MAX_ROW=Integer.parseInt(response.getPage().getPageSize());

                List<item_myResponse.DataBean> data=response.getData();

                // Load-more path: append the rows, and stop paging when a page is short or empty.
                if (isOnLoadMore){
                    isOnLoadMore = false;
                    adapter.loadMoreComplete();
                    if (data.size() > 0) {
                        LogE("加载更多，updateRecyclerView");
                        adapter.loadMoreComplete();
                        adapter.addData(data);
                        // A page shorter than the page size is taken as the last one, e.g.
                        // pageSize 10 and 7 rows appended ends loading.
                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("isOnLoadMore 数量不够多，最后一页数据："+data.size());

                            adapter.loadMoreEnd();
                        }
                    } else {
                        LogE("加载更多，没有数据");
                        adapter.loadMoreEnd();
                    }
                }else {

                    // Refresh path: replace the whole list; an empty result clears the rows and
                    // shows noDataView.
                    if (data.size() > 0) {
                        LogE("刷新，添加数据");
                        adapter.setNewData(data);

                        if (data.size() < PARGE_MAX_ROW) {
                            LogE("刷新 数量不够多，最后一页数据："+data.size());

                            adapter.loadMoreEnd();
                        }

                    }  else {
                        LogE("刷新，没有数据");
                        adapter.setNewData(new ArrayList<item_myResponse.DataBean>());
                        adapter.loadMoreEnd();
                        adapter.setEmptyView(noDataView);
                    }
                }



            }
            @Override
            public void onError(String error) {
                // Any request failure ends load-more and sets noDataView as the empty view; the
                // rows already shown stay in place.
                ToastUtils.showShort("请求错误");
                isOnLoadMore = false;
                adapter.loadMoreEnd();
                adapter.setEmptyView(noDataView);

            }
        });


    }



    /**
     * Binds one post per row; it reads the row's data through the final parameter, so click
     * handlers act on the post that was bound.
     */
    class WDZBBeanAdapter extends BaseQuickAdapter<item_myResponse.DataBean, BaseViewHolder> {
        public WDZBBeanAdapter(int layoutResId, List<item_myResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final item_myResponse.DataBean data) {

            final TextView textDate = holder.getView(R.id.textDate);
            final TextView textShare_contents = holder.getView(R.id.textShare_contents);
            final RecyclerView gridView = holder.getView(R.id.gridView);
            final TextView textXiaZai = holder.getView(R.id.textXiaZai);

            final TextView textBaoCun = holder.getView(R.id.textBaoCun);

            // Saving first posts the post id with uid and tokenTime to INDEX_ITEM; only status 1
            // starts the image downloads, status 3 opens the re-login dialog, and any other status
            // shows the server's info text.
            holder.setOnClickListener(R.id.viewBaoCun, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //保存图片

                    showLoadingDialog();
                    String url= Constant.HOST + Constant.Url.INDEX_ITEM;
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("uid", userInfo.getUid());
                    map.put("tokenTime", tokenTime);
                    map.put("id", data.getId()+"");
                    OkObject okObject = new OkObject(map, url);
                    ApiClient.post(mContext,okObject, new ApiClient.CallBack() {@Override
                        public void onSuccess(String json) {
                            cancelLoadingDialog();
                            LogUtil.LogShitou("TuWenTGViewHolder--onSuccess",""+json);
                            try {

                                SimpleInfo simpleInfo = GsonUtils.parseJSON(json, SimpleInfo.class);
                                if (simpleInfo.getStatus() == 1) {

                                    showLoadingDialog();
                                    // A one-element array serves as a mutable counter that the
                                    // anonymous callbacks can change; with 3 images the dialog is
                                    // cancelled on the third successful download.
                                    final int[] count = {0};
                                    for (int i = 0; i <data.getImgs().size() ; i++) {                    //保存到相册目录
                                        // Each file name gets the current time in milliseconds and
                                        // the image index, so names do not repeat.
                                        ApiClient.downLoadFile(mContext,data.getImgs().get(i),"样例图库","图文推广"+System.currentTimeMillis()+"_"+i+".jpg",new ApiClient.CallBack() {

                                            @Override
                                            public void onSuccess(String json) {
                                                count[0]++;
                                                if (count[0] ==data.getImgs().size()){
                                                    Toast.makeText(mContext, "图片保存在/样例图库", Toast.LENGTH_SHORT).show();
                                                    cancelLoadingDialog();
                                                }
                                            }

                                            @Override
                                            public void onError(Response response) {
                                                LogUtil.LogShitou("TuWenTGViewHolder--onError", "onError");
                                                cancelLoadingDialog();
                                                Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }


                                    // This toast is shown as soon as the download loop has queued
                                    // every file, before any download callback runs.
                                    Toast.makeText(mContext, "已保存到本地相册", Toast.LENGTH_SHORT).show();

                                }
                                else if (simpleInfo.getStatus()==3)
                                {
                                    MyDialog.showReLoginDialog(mContext,simpleInfo.getInfo());

                                }  else {
                                    Toast.makeText(mContext, simpleInfo.getInfo(), Toast.LENGTH_SHORT).show();
                                }


                            }catch (Exception e){
                                // Any exception while parsing or acting on the response ends up
                                // here as a generic data-error toast.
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
                public void onClick(View v) {
                    //复制
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
// 将文本内容放到系统剪贴板里。
                    cm.setText(textShare_contents.getText().toString().trim());
                    Toast.makeText(mContext, "复制文本成功", Toast.LENGTH_SHORT).show();

                }
            });


            textDate.setText(data.getAddTime());
            // For recommend "1", the first character of "i " + title is covered by a MyIm image
            // span on range [0,1), so the badge image shows in place of the "i".
            if ("1".equals(data.getRecommend())) {
                SpannableString spannableString = new SpannableString("i " + data.getTitle());
                MyIm myImageSpan = new MyIm(mContext, R.mipmap.jingxuan);
                spannableString.setSpan(myImageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textShare_contents.setText(spannableString);
            } else
                textShare_contents.setText(data.getTitle());


            // Shows the download count in parentheses; the save label is cleared.
            textXiaZai.setText("(" + data.getDownloads() + ")");
            textBaoCun.setText("");

            if (data != null) {
                // Each bind builds a fresh three-column grid and MyAdapter over data.getImg().
                gridView.setLayoutManager(new GridLayoutManager(mContext, 3));
                MyAdapter adapter=  new MyAdapter(R.layout.item_tu_wen_tg_grid2, data.getImg());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


                        ImageView imageImg = view.findViewById(R.id.imageImg);
                        Intent intent = new Intent();
                        intent.setClass(mContext, BigImgActivity.class);
                        // BigImgActivity receives data.getImgs(), the tapped position and the
                        // title; the tapped thumbnail is the shared element for the transition.
                        intent.putExtra("bigImg", new BigImgList( data.getImgs()));
                        intent.putExtra("bigImgPosition", position);
                        intent.putExtra("value",data.getTitle());
                        String transitionName = mContext.getString(R.string.TransitionsBigImg);
                        ActivityOptionsCompat options = ActivityOptionsCompat
                                .makeSceneTransitionAnimation(WodeShangPinScActivity.this, imageImg, transitionName);
                        mContext.startActivity(intent, options.toBundle());

                    }
                });

                gridView.setAdapter(adapter);
            }

            holder.setOnClickListener(R.id.shareBt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        // With no images there is nothing to save or share, so the handler returns
                        // before starting the thread.
                        if (data.getImg()==null ||data.getImg().size()==0)
                        { ToastUtils.showShort("暂无图片");       return; }

                ToastUtils.showShort("保存图片");
                showLoadingDialog();
                // Runs on a new thread because Glide's submit().get() blocks until each bitmap is
                // loaded.
                new Thread(new Runnable() {
                    @Override
                    public void run() {

                        try {
//保存后转发
                            ArrayList<File> images=new ArrayList<>();
                            for (int i = 0; i < data.getImg().size(); i++)       {
                            Bitmap bitmap = Glide.with(mContext).asBitmap().load(data.getImg().get(i)).submit().get();
                                //往外面存
                            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator +  System.currentTimeMillis() + "_" + i + ".png";
                            LogUtils.e("保存图片：${"+path+"} "+ImageUtils.save(bitmap, path, Bitmap.CompressFormat.PNG, false));
                                images.add(new File(path));

                        }

                            // Shares all saved files in one call, in the order of data.getImg().
                            ShareUtils.shareWechatPengyouQuan(mContext,"",images);
                            // Posting through handler moves the dialog dismissal off this worker
                            // thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cancelLoadingDialog();
                                }
                            });



                        } catch (Exception e) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    cancelLoadingDialog();
                                    ToastUtils.showShort("分享失败");
                                }
                            });
                        }
                    }
                }).start();  }
        });


        }
    }


    /**
     * Image grid adapter: each item is an image URL loaded center-cropped into imageImg.
     */
    class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView itemMyGvImage = holder.getView(R.id.imageImg);
            GlideUtils.asBitMapcenterCrop(mContext,item,itemMyGvImage);

        }
    }
}
