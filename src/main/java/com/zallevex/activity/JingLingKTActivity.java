/*
 * The elf classroom: a paged list of lessons (picture, title, description, count) from the
 * Classroom/item path. A lesson opens as the school tab's (ElfSchoolFragment) do: Classroom/itemSub
 * with its id says whether to play its video or open its page.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.welvitro.MyWebViewActivity;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.ClassroomItem;
import com.zallevex.model.OkObject;
import com.zallevex.model.SubpwdB;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.JingLingKTViewHolder;

import java.util.HashMap;

import cn.jzvd1.Jzvd;
import cn.jzvd1.JzvdStd;

import okhttp3.Response;

/**
 * Two requests meet here: load fills the list page by page, and a tap on a row sends that row's id
 * to subpwd, whose reply alone decides what opens.
 */
public class JingLingKTActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private View viewBar;
    private TextView textViewTitle;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<ClassroomItem.DataBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_kt);
        init(JingLingKTActivity.class);
    }

    @Override
    protected void initSP() {
    }

    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        viewBar = findViewById(R.id.viewBar);
        textViewTitle = (TextView) findViewById(R.id.textViewTitle);
        recyclerView = (EasyRecyclerView) findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The title height plus the status bar height, truncated to int, e.g. 144 px + 72 px = 216
        // px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("精灵课堂");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<ClassroomItem.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row uses the same holder and layout; viewType is ignored.
                return new JingLingKTViewHolder(parent, R.layout.item_jing_ling_kt);
            }
        };
        // A progress view shows until the first page arrives.
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tap passes the lesson's id on; the list itself opens nothing.
                subpwd(adapter.getItem(position).getId());
            }
        });
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Showing the footer asks for the next page and appends it.
                load(false);
            }

            // A footer tap does nothing.
            @Override
            public void onMoreClick() {
            }
        });
        // These are the footer layouts for the no-more and error states.
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // A pull-down calls onRefresh.
        recyclerView.setRefreshListener(this);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The first page is loaded through the refresh path.
        onRefresh();
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.ClassroomItem;
        HashMap<String, String> params = new HashMap<>();
        // When signed out, only p is sent.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        // E.g. after two good pages, page is 3 and p=3 is sent.
        params.put("p", String.valueOf(page));
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        // page is reset before load, because getOkObject reads it.
        page = 1;
        load(true);
    }

    /**
     * Asks for the current page; a refresh replaces the list, a later page is added to it.
     */
    private void load(final boolean refresh) {
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("JingLingKTActivity--onSuccess", s);
                try {
                    ClassroomItem reply = GsonUtils.parseJSON(s, ClassroomItem.class);
                    if (reply.getStatus() == 1) {
                        // page is advanced only on success; a refresh sends p=1 and leaves page at
                        // 2.
                        page++;
                        if (refresh) {
                            // The list is cleared only once new rows have arrived, so a failed
                            // refresh keeps the old list.
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if (reply.getStatus() == 3) {
                        // Status 3 opens the sign-in dialog and leaves the footer as it is.
                        MyDialog.showReLoginDialog(mContext, reply.getInfo());
                    } else {
                        // Other statuses pause the footer and show the server's info.
                        adapter.pauseMore();
                        Toast.makeText(mContext, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A parse failure pauses the footer; page is unchanged.
                    adapter.pauseMore();
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // A transport failure pauses the footer with a fixed message.
                adapter.pauseMore();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks how to open the lesson: status 1 plays its video full screen when isVideo is "1", else
     * opens its page; status 3 asks to sign in again; any other status shows the server's info.
     */
    private void subpwd(String id) {
        // The dialog is shown before the request and closed first in both callbacks, before any
        // parsing, so a parse failure cannot leave it up.
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.ClassroomItemSub;
        HashMap<String, String> params = new HashMap<>();
        // The sign-in pair is added only when a user is present; the lesson id is always sent.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("id", id);
        ApiClient.post(mContext, new OkObject(params, url), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                cancelLoadingDialog();
                LogUtil.LogShitou("JingLingKTActivity--subpwd", s);
                try {
                    SubpwdB bean = GsonUtils.parseJSON(s, SubpwdB.class);
                    if (bean.getStatus() == 1) {
                        // The comparison is written as "1".equals, so a missing isVideo falls
                        // through to the page branch instead of throwing.
                        if ("1".equals(bean.getIsVideo())) {
                            // Plays videoUrl in the library's full-screen player, titled urlTitle.
                            JzvdStd.startFullscreen(mContext, JzvdStd.class, bean.getVideoUrl(), bean.getUrlTitle());
                        } else {
                            // Opens url in the web view screen under urlTitle; all the trailing
                            // arguments are empty strings.
                            MyWebViewActivity.startShareMyWebViewActivity(JingLingKTActivity.this, bean.getUrlTitle(), bean.getUrl(), "", "", "", "", "");
                        }
                    } else if (bean.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, bean.getInfo());
                    } else {
                        Toast.makeText(mContext, bean.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // A parse failure shows the generic message; the dialog is already closed.
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                // A transport failure of this request shows its own message, which differs from
                // the list's.
                Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Back first closes a lesson's full-screen player, as the school tab's host screen does.
     */
    @Override
    public void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        // Only when the player had nothing to close does back close the screen.
        super.onBackPressed();
    }

    /**
     * Opens the classroom; it takes no extras.
     */
    public static void startJingLingKTActivity(Context context) {
        // No new-task flag is set, so callers pass an Activity context.
        Intent intent = new Intent(context, JingLingKTActivity.class);
        context.startActivity(intent);
    }
}
