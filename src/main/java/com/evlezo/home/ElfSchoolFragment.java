/*
 * Shows a filterable list of learning items, either as a two-column video grid or a one-column
 * article list, loaded from one server endpoint. getOkObject builds every list request from the
 * shared filters tabId, cateId and keywords and the page pageNo. The tab, type and search handlers
 * change those filters before they reload. firstData fills the category bar, the type bar and the
 * list, while getData refreshes only the list (a later page adds to it) and swaps the layout
 * manager and adapter to match chooseType.
 * Tapping an item sends its id to a second endpoint, and the reply opens either a fullscreen video
 * player or a web page.
 */
package com.evlezo.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import cn.jzvd1.JzvdStd;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvitro.MyWebViewActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jude.easyrecyclerview.decoration.SpaceDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evlezo.activity.SearchListActivity;
import com.evlezo.adapter.SchoolTabAdapter;
import com.evlezo.adapter.SchoolTypeAdapter;
import com.evlezo.adapter.SellerArticleAdapter;
import com.evlezo.adapter.SellerVideoAdapter;
import com.evlezo.model.SchoolModel;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.SubpwdB;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;

import java.util.HashMap;

import okhttp3.Response;

/**
 * 精灵学堂
 */
public class ElfSchoolFragment extends ZjbBaseFragment {
    /**
     * Cached root view. onCreateView inflates the layout and runs init only while this is null, so
     * later calls reuse the same hierarchy and listeners.
     */
    private View mView;

    private RecyclerView mTabRecycler, mTypeRecycler;
    private SchoolTabAdapter mSchoolTabAdapter;  //  分类筛选栏
    private ImageView mSearchIV;
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecycler;
    private SchoolTypeAdapter mSchoolTypeAdapter;  //  图文、视频
    private SellerVideoAdapter mSellerVideoAdapter;  //  视频添加适配器
    private SellerArticleAdapter mSellerArticleAdapter;  //  图文添加适配器
    private int chooseType = 0;  //  0 -- 视频，其他 -- 图文
    /**
     * Page counter sent as "p": load-more raises it, a failed next page takes it back, and refresh,
     * both filter taps and a search reset it to 1.
     */
    private int pageNo = 1;
    /**
     * Filter values sent as tab_id, cate_id and keywords. Each starts as the string "0" and is
     * later replaced by the tapped item's getV() text or by the search result.
     */
    String tabId = "0";
    String cateId = "0";
    String keywords = "0";  // 搜索查询关键字;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.fragment_elf_school, container, false);
            init();
        }
        return mView;
    }

    /**
     * ImmersionBar sizes this view to the status bar, so the content below it starts under the
     * bar.
     */
    private View viewBar;

    @Override
    protected void initViews() {
        mTabRecycler = (RecyclerView) mView.findViewById(R.id.tabRecycler);
        mTypeRecycler = (RecyclerView) mView.findViewById(R.id.typeRecycler);
        mSearchIV = (ImageView) mView.findViewById(R.id.searchIV);
        mRefresh = (SmartRefreshLayout) mView.findViewById(R.id.refresh);
        mRecycler = (RecyclerView) mView.findViewById(R.id.recycler);

        viewBar = mView.findViewById(R.id.viewBar);
        ImmersionBar.with(this).statusBarView(viewBar).init();

    }

    @Override
    protected void findID() {
        
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void setListeners() {
        // Starts in video mode, so firstData fills the grid through the video adapter.
        chooseType = 0;

        mTabRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mTypeRecycler.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        mSchoolTabAdapter = new SchoolTabAdapter();
        mTabRecycler.setAdapter(mSchoolTabAdapter);

        mSchoolTypeAdapter = new SchoolTypeAdapter();
        mTypeRecycler.setAdapter(mSchoolTypeAdapter);

        // Two-column grid for the first video list. getData builds a new manager on every reload
        // because article mode replaces it with a linear one.
        GridLayoutManager manager = new GridLayoutManager(mContext, 2);
        mRecycler.setLayoutManager(manager);

        // A 10dp gap converted to pixels for the screen density, for example 30px at density 3.
        SpaceDecoration itemDecoration = new SpaceDecoration((int) DpUtils.convertDpToPixel(10, mContext));
        mRecycler.addItemDecoration(itemDecoration);
        
        // Both adapters are created once and kept, so switching type only changes which one is
        // attached to mRecycler.
        mSellerVideoAdapter = new SellerVideoAdapter();
        mSellerArticleAdapter = new SellerArticleAdapter();

        // Loads the bars and the first list only after the adapters exist, because its callback
        // writes into them.
        firstData();

        //  刷新
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more and refresh both call getData: page 1 replaces the list contents with
                // setNewData, a later page is added to them. The spinner closes after a fixed
                // 800 ms delay rather than when the response arrives.
                pageNo++;
                getData();
                mRefresh.finishLoadMore(800);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                getData();
                mRefresh.finishRefresh(800);
            }
        });

        //  分类筛选
        mSchoolTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped category's getV() value is turned into a string and becomes cate_id.
                // The page resets so the new filter starts from the beginning.
                cateId = mSchoolTabAdapter.getData().get(position).getV() + "";
                mSchoolTabAdapter.upSelect(position);
                pageNo = 1;
                getData();
            }
        });

        //  图文、视频切换
        mSchoolTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position also picks the mode. For example, tapping position 1 sets
                // chooseType to 1, and the reload shows the article list.
                tabId = mSchoolTypeAdapter.getData().get(position).getV() + "";
                mSchoolTypeAdapter.upSelect(position, mSchoolTypeAdapter.getData().size());
                pageNo = 1;
                chooseType = position;
                getData();
            }
        });

        mSellerVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Item ids go to subpwd, which asks the server how to open that item.
                subpwd(mSellerVideoAdapter.getItem(position).getId()+"");
            }
        });

        mSellerArticleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                subpwd(mSellerArticleAdapter.getItem(position).getId()+"");
            }
        });

        //  搜索
        mSearchIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SearchListActivity.class);
                // Current keywords are passed to the search screen, and its result comes back
                // under request code 1.
                intent.putExtra("keywords",keywords);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the search screen returns no Intent, getStringExtra throws before keywords changes.
        // The catch swallows the error and nothing reloads.
        if (requestCode == 1) {
            try {
                keywords = data.getStringExtra("data");
                pageNo = 1;
                // Calls firstData rather than getData, so the category and type bars are rebuilt
                // for the new keyword as well.
                firstData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        // Loads the list with whatever filters are current; only firstData fills the category and
        // type bars.
        getData();
    }

    //  列表
    private void getData() {
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                SchoolModel cateModel = JSON.parseObject(result, SchoolModel.class);
                // A later page is added to the list shown, which keeps its layout and place; a
                // reply without rows adds none.
                if (pageNo > 1) {
                    if (cateModel.getData() != null) {
                        (chooseType == 0 ? mSellerVideoAdapter : mSellerArticleAdapter).addData(cateModel.getData());
                    }
                    return;
                }
                // Page 1 replaces the layout manager and adapter so the list follows the latest
                // chooseType: a two-column grid for videos and a vertical list for articles.
                if (chooseType == 0) {
                    GridLayoutManager mManager = new GridLayoutManager(mContext, 2);
                    mRecycler.setLayoutManager(mManager);
                    mSellerVideoAdapter.setNewData(cateModel.getData());
                    mRecycler.setAdapter(mSellerVideoAdapter);
                    mSellerVideoAdapter.notifyDataSetChanged();
                } else {
                    mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
                    mSellerArticleAdapter.setNewData(cateModel.getData());
                    mRecycler.setAdapter(mSellerArticleAdapter);
                    mSellerArticleAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response response) {
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    //  首次进来数据
    private void firstData() {
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                SchoolModel cateModel = JSON.parseObject(result, SchoolModel.class);
                // The category and type bars come from the same response as the list, and the type
                // bar's selection follows the current chooseType.
                mSchoolTabAdapter.setNewData(cateModel.getCate());
                mSchoolTypeAdapter.setNewData(cateModel.getTab());
                mSchoolTypeAdapter.upSelect(chooseType, mSchoolTypeAdapter.getData().size());
                if (chooseType == 0){
                    mSellerVideoAdapter.setNewData(cateModel.getData());
                    mRecycler.setAdapter(mSellerVideoAdapter);
                }else {
                    mSellerArticleAdapter.setNewData(cateModel.getData());
                    mRecycler.setAdapter(mSellerArticleAdapter);
                }
            }

            @Override
            public void onError(Response response) {

            }
        });
    }

    /**
     * Builds the list request from the user's uid and the three shared filters. The values are
     * read at call time, so they must be set before getData or firstData runs.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST_B + Constant.Url.ClassroomItem;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tab_id", tabId);
        map.put("cate_id", cateId);
        map.put("keywords", keywords);
        map.put("p", pageNo + "");
        return new OkObject(map, url);
    }

    //  按条目 id 获取并打开视频或网页
    private void subpwd(String id) {
        // A blocking loading dialog covers the screen while the item request runs, and onSuccess
        // closes it first.
        showLoadingDialog();
        ApiClient.post(mContext, getokobjectsubpwd(id), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtil.LogShitou("提交密码", result);
                try {
                    SubpwdB bean = GsonUtils.parseJSON(result, SubpwdB.class);
                    // Status 1 opens the item: an isVideo of "1" plays videoUrl fullscreen, and
                    // any other value opens url in the web view. Status 3 asks the user to log in
                    // again, and any other status shows the server's info text.
                    if (bean.getStatus() == 1) {
                        if ("1".equals(bean.getIsVideo())) {
                            JzvdStd.startFullscreen(mContext, JzvdStd.class, bean.getVideoUrl(), bean.getUrlTitle());
                        } else {
                            MyWebViewActivity.startShareMyWebViewActivity(getActivity(), bean.getUrlTitle(), bean.getUrl(), "", "", "", "", "");
                        }
                    } else if (bean.getStatus() == 3) {//重新登录
                        MyDialog.showReLoginDialog(mContext, bean.getInfo());
                    } else {
                        Toast.makeText(mContext, bean.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the same uid as the list request plus the tapped item's id.
     */
    private OkObject getokobjectsubpwd(String id) {
        String url = Constant.HOST_B + Constant.Url.ClassroomItemSub;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("id", id);
        return new OkObject(map, url);
    }

}
