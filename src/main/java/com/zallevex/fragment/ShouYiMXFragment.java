/*
 * One page of the earnings details: a paged list of the signed-in user's earnings records from the
 * Amount/my path.
 */
package com.zallevex.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.AmountMy;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.viewholder.ShouYiMXNViewHolder;

import java.util.HashMap;

import okhttp3.Response;

/**
 * Lists the signed-in user's earnings records a page at a time in an EasyRecyclerView, with no
 * type filter. onCreateView inflates the layout once and calls init(), and initData starts the
 * first load through onRefresh. Both swipe-to-refresh and the load-more footer go through load.
 * All requests share page and generation: getOkObject sends page, a current status-1 reply moves
 * it on, and generation lets a reply tell whether a refresh has begun since it was sent.
 */
public class ShouYiMXFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private View mInflate;
    private EasyRecyclerView recyclerView;
    private RecyclerArrayAdapter<AmountMy.DataBean> adapter;
    /**
     * The next page to ask for; a refresh starts again at 1.
     */
    private int page = 1;
    /**
     * Counts refreshes, so replies to requests made before the latest refresh are dropped.
     */
    private int generation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across onCreateView calls, so setup and the first load run only on the
        // first inflate; findID reads mInflate, so it is set before init().
        if (mInflate == null) {
            mInflate = inflater.inflate(R.layout.fragment_shou_yi_mx, container, false);
            init();
        }
        // Android refuses to add a view that already has a parent, so a kept view is detached
        // first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void initSP() {
    }

    /**
     * The page takes no arguments, so its requests carry only the user and the page.
     */
    @Override
    protected void initIntent() {
    }

    @Override
    protected void findID() {
        recyclerView = (EasyRecyclerView) mInflate.findViewById(R.id.recyclerView);
    }

    @Override
    protected void initViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RecyclerArrayAdapter<AmountMy.DataBean>(mContext) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new ShouYiMXNViewHolder(parent, R.layout.item_wo_de_jf);
            }
        };
        recyclerView.setAdapterWithProgress(adapter);
        // When the load-more footer comes into view, the next page is requested and appended;
        // tapping it does nothing.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                load(false);
            }

            @Override
            public void onMoreClick() {
            }
        });
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setError(R.layout.view_error);
        // A swipe down calls onRefresh on this fragment.
        recyclerView.setRefreshListener(this);
    }

    @Override
    protected void setListeners() {
    }

    @Override
    protected void initData() {
        onRefresh();
    }

    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.AMOUNT_MY;
        HashMap<String, String> params = new HashMap<>();
        // uid and tokenTime go along only when a user is signed in; p carries the page.
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
            params.put("tokenTime", tokenTime);
        }
        params.put("p", String.valueOf(page));
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // Bumping the count before the request makes every reply still in flight stale: a page-2
        // request sent under generation 1 is ignored once a refresh makes it 2.
        generation++;
        load(true);
    }

    /**
     * Asks for the current page; a refresh replaces the list, a later page is added to it.
     */
    private void load(final boolean refresh) {
        final int requestGeneration = generation;
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                LogUtil.LogShitou("ShouYiMXFragment--onSuccess", s);
                // The reply is logged before this check, so a stale reply still shows in the log
                // but changes nothing.
                if (requestGeneration != generation) {
                    return;
                }
                try {
                    AmountMy reply = GsonUtils.parseJSON(s, AmountMy.class);
                    if (reply.getStatus() == 1) {
                        // Only a current status-1 reply moves page on, so page reads 2 after a
                        // refresh's page 1 arrives.
                        page++;
                        if (refresh) {
                            // The list is cleared only once the refresh's rows are here, so the
                            // old rows stay visible while a refresh is in flight.
                            adapter.clear();
                        }
                        adapter.addAll(reply.getData());
                    } else if (reply.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, reply.getInfo());
                    } else {
                        // Any status other than 1 or 3 shows the server's info and pauses
                        // load-more.
                        adapter.pauseMore();
                        Toast.makeText(mContext, reply.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    adapter.pauseMore();
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                // A failed request pauses load-more whatever its generation, with its own toast.
                adapter.pauseMore();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
