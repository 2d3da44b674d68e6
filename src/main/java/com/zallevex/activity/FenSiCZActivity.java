/*
 * Shows a paged, pull-to-refresh list of team members fetched from the user-team endpoint, with a
 * keyword search box and a detail dialog for each row. onRefresh resets page to 1 and replaces the
 * adapter contents, while the adapter's load-more callback posts the same request for the current
 * page and appends the rows. Both requests build their parameters through getOkObject, so page and
 * keywords are state shared between them. The search button stores the box text as keywords and
 * refreshes, and tapping a row opens showInvite.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserTeamNew;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.viewholder.FenSiBLViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Acts as its own refresh listener, so the pull gesture, the search button and the reload button
 * all end up in onRefresh.
 */
public class FenSiCZActivity extends ZjbBaseActivity implements SwipeRefreshLayout.OnRefreshListener{

    private RecyclerArrayAdapter<UserTeamNew.DataBean> adapter;

    /**
     * Next page to request: reset to 1 by onRefresh and incremented in its onSuccess and by each
     * status 1 load-more reply, so after the first load it is 2 and load-more asks for page 2.
     */
    private int page = 1;
    private String type;
    private int num;
    private String fillter;
    private int jointime;
    /**
     * Stays null until the search button is pressed; HashMap accepts the null, so it is put into
     * the request as is.
     */
    private String keywords;//搜索词
    ImageView imageDelete;
    LinearLayout viewBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fen_si_cz);
        // Binding comes before init so that viewBar, editName, recyclerView and imageDelete are
        // set before any setup hook reads them.
        ButterKnife.bind(this);
        init(FenSiCZActivity.class);
    }

    @Override
    protected void findID() {

    }


    @Override
    protected void initViews() {
        ViewGroup.LayoutParams params = viewBar.getLayoutParams();
        // Bar height is the title height plus the status-bar height; for example, a 144px title
        // plus a 72px status bar gives 216px.
        params.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(params);
        initRecycle();
    }


    @Override
    protected void setListeners() {
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the box holds text; INVISIBLE keeps its
                // space, so the bar layout does not shift.
                if (s.length() > 0) {
                    imageDelete.setVisibility(View.VISIBLE);
                } else {
                    imageDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The first load is simply a refresh; the reload button in the error view also comes back
        // through here.
        onRefresh();
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }


    private void initRecycle() {
        LinearLayoutManager layout = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layout);

        // Rows are separated by a divider 1dp high, converted to pixels, with no side padding; the
        // last row gets no divider.
        DividerDecoration itemDecoration = new DividerDecoration(0, (int) DpUtils.convertDpToPixel(1f, this), 0, 0);
        itemDecoration.setDrawLastItem(false);
        recyclerView.addItemDecoration(itemDecoration);

        int color = getResources().getColor(R.color.basic_color);

        recyclerView.setRefreshingColor(color);
        // The progress view is shown until the first data or error arrives; each row is a
        // FenSiBLViewHolder inflated from item_fensi_bl.
        recyclerView.setAdapterWithProgress(adapter = new RecyclerArrayAdapter<UserTeamNew.DataBean>(this) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FenSiBLViewHolder(parent, R.layout.item_fensi_bl);
            }
        });


        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Status 1 appends the page and status 3 shows the re-login dialog. Any other
                // status, a parse exception or a network error pauses load-more, so the footer
                // stops requesting.
                ApiClient.post(FenSiCZActivity.this, getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String data) {

                        try {
                            UserTeamNew bankCards = GsonUtils.parseJSON(data, UserTeamNew.class);
                            int status = bankCards.getStatus();
                            if (status == 1) {
                                page++;
                                List<UserTeamNew.DataBean> dataDTOS = bankCards.getData();
                                adapter.addAll(dataDTOS);
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(FenSiCZActivity.this, bankCards.getInfo());
                            } else {
                                adapter.pauseMore();
                            }

                        } catch (Exception e) {
                            adapter.pauseMore();
                        }

                    }

                    @Override
                    public void onError(Response response) {
                        adapter.pauseMore();
                    }
                });

            }

            @Override
            public void onMoreClick() {

            }
        });
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {

            }
        });
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Showing or tapping the error footer resumes load-more. After a network error the
                // retry asks for the same page, because only onSuccess advances page.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        recyclerView.setRefreshListener(this);
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showInvite(FenSiCZActivity.this,adapter.getItem(position));
            }
        });
    }


    /**
     * Builds the form from the current fields on every call, so a change to page or keywords takes
     * effect on the next request; numbers become strings by concatenation, for example page 2
     * becomes "2".
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.USER_TEAM_NEW;
        Map<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("tokenTime", tokenTime);
        params.put("p", "" + page);
        params.put("type", type);
        params.put("num", "" + num);
        params.put("fillter", fillter);
        params.put("jointime", "" + jointime);
        params.put("keywords", keywords);
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        // Resetting page first makes every refresh and every new search start at page 1. On
        // success page becomes 2, and the list is cleared before it is refilled, so old results
        // are replaced rather than appended.
        page = 1;
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                LogUtil.LogShitou("我的订单", data);
                try {
                    page++;
                    UserTeamNew bankCards = GsonUtils.parseJSON(data, UserTeamNew.class);
                    if (bankCards.getStatus() == 1) {
                        List<UserTeamNew.DataBean> dataDTOS = bankCards.getData();
                        adapter.clear();
                        adapter.addAll(dataDTOS);
                    } else if (bankCards.getStatus() == 3) {
                        MyDialog.showReLoginDialog(FenSiCZActivity.this, bankCards.getInfo());
                    } else {
                        showError(bankCards.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Inflates a fresh error view each time, with the message and a reload button that
            // shows the progress view again and restarts through initData.
            public void showError(String message) {
                View inflate = LayoutInflater.from(FenSiCZActivity.this).inflate(R.layout.view_loaderror, null);
                TextView decripction = inflate.findViewById(R.id.textMsg);
                decripction.setText(message);
                inflate.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.showProgress();
                        initData();
                    }
                });
                recyclerView.setErrorView(inflate);
                recyclerView.showError();
            }
        });
    }


    private void showInvite(Context context, UserTeamNew.DataBean ba) {
        // Builds a dialog from one row's data. It reads the first two entries of getDes() as two
        // lines, so that list must hold at least two items.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_fensi_xq, null);
        AlertDialog inviteDialog = new AlertDialog.Builder(context, R.style.dialog).setView(view).create();
        inviteDialog.show();
        TextView textNickName = view.findViewById(R.id.textNickName);
        TextView textDes = view.findViewById(R.id.textDes);
        ImageView imageHeader = view.findViewById(R.id.imageHeader);
        TextView textYaoQM = view.findViewById(R.id.textYaoQM);
        TextView textWeiXin = view.findViewById(R.id.textWeiXin);
        GridView gridView = view.findViewById(R.id.gridView);

        TextView textRegTime = view.findViewById(R.id.textRegTime);

        textNickName.setText(ba.getNickName());
        textYaoQM.setText(ba.getInviter_code());
        textWeiXin.setText(ba.getWx());



        SpanUtils.with(textDes).appendLine(ba.getDes().get(0)).appendLine(ba.getDes().get(1)).create();
        textRegTime.setText(ba.getRegTime());
        GlideUtils.asBitMapcenterCrop(context, ba.getHeadImg(), R.mipmap.ic_empty, imageHeader);

        // Each TabBean becomes one grid cell, with n as its title and v as a price: a 12sp
        // currency sign followed by the value at 20sp.
        gridView.setAdapter(new CommonAdapter<UserTeamNew.DataBean.TabBean>(context, R.layout.item_fensi_xq, ba.getTab()) {

            @Override
            protected void convert(ViewHolder holder, UserTeamNew.DataBean.TabBean item, int position) {
                holder.setText(R.id.textTitle, item.getN());
                TextView textPrice = holder.getView(R.id.textPrice);
                SpanUtils.with(textPrice).append("¥").setFontSize(12, true).append(item.getV()).setFontSize(20, true).create();

            }
        });

        // Window attributes are changed after show(), once the dialog's window is in use.
        Window dialogWindow = inviteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is 80% of the screen width, truncated to int; for example, a 1080px screen gives
        // 864px.
        double d = context.getResources().getDisplayMetrics().widthPixels*0.8;
        lp.width = (int) d;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Needs no extras, because the list state is built entirely from the activity's own fields.
     */
    public static void startFenSiCZActivity(Context context) {
        context.startActivity(new Intent(context, FenSiCZActivity.class));
    }

    /**
     * Receives the clicks wired by the binding class. Clearing the box hides the delete button
     * through the text watcher, but the list is reloaded only when textSearch is pressed.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.imageDelete:
                editName.setText("");
                break;
            case R.id.textSearch:
                keywords = editName.getText().toString();
                onRefresh();
                break;
        }
    }

    /**
     * Set by the binding class together with imageDelete, viewBar and recyclerView, and set back
     * to null by unbind.
     */
    EditText editName;
    EasyRecyclerView recyclerView;
}
