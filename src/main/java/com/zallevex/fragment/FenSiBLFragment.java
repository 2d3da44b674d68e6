/*
 * Shows a paged list of team members fetched from the USER_TEAM_NEW endpoint, with sort headers, a
 * filter popup and a detail dialog for each row. Every request is built by getOkObject from shared
 * fields: page, type, num, jointime and fillter. onRefresh resets page to 1 and replaces the list.
 * Load-more sends the same fields with the current page and appends the rows. Each successful
 * response advances page. The first successful refresh also supplies the filter options and the
 * bottom text, which is passed to the host through OnFragmentInteractionListener; the host must
 * implement that interface or attaching throws.
 */
package com.zallevex.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SpanUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseFragment;
import com.zallevex.constant.Constant;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserTeamNew;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DpUtils;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.viewholder.FenSiBLViewHolder;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class FenSiBLFragment extends ZjbBaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Bundle key under which newInstance stores the type string that onCreate reads back.
     */
    private static final String ARG_PARAM_TYPE = "param1";
    @BindView(R.id.recyclerView)
    EasyRecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Type from the arguments, also sent as the request's type parameter. "0" shows view02 and
     * takes the bottom text from url_des. Every other value shows view01 and takes it from
     * buttom_des.
     */
    private String type;
    /**
     * Page number of the next request. onRefresh sets it to 1 and every successful response
     * increments it, so the first load-more after a refresh asks for page 2.
     */
    private int page = 1;
    private RecyclerArrayAdapter<UserTeamNew.DataBean> adapter;
    @BindView(R.id.textNum)
    TextView textNum;
    @BindView(R.id.imageNumUp)
    ImageView imageNumUp;
    @BindView(R.id.imageNumDown)
    ImageView imageNumDown;
    @BindView(R.id.textTime)
    TextView textTime;
    @BindView(R.id.imageTimeUp)
    ImageView imageTimeUp;
    @BindView(R.id.imageTimeDown)
    ImageView imageTimeDown;
    @BindView(R.id.textAddTime)
    TextView textAddTime;
    @BindView(R.id.imageAddTimeUp)
    ImageView imageAddTimeUp;
    @BindView(R.id.imageAddTimeDown)
    ImageView imageAddTimeDown;
    @BindView(R.id.view01)
    LinearLayout view01;
    @BindView(R.id.view02)
    LinearLayout view02;
    @BindView(R.id.textShaiXuan)
    TextView textShaiXuan;
    @BindView(R.id.textTips)
    TextView textTips;
    @BindView(R.id.textDes)
    TextView textDes;
    /**
     * Filter popup, built once from the first successful refresh that carries filter options. It
     * stays null until then, so the filter header does nothing before that.
     */
    private PopupWindow catePopupWindow;
    /**
     * Text handed to the host through onFragmentInteraction. It is set on each successful refresh
     * and re-sent whenever the fragment becomes visible.
     */
    private String bottomBtn;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated, bound and initialised
     * only once per fragment instance.
     */
    private View mInflate;
    /**
     * Sort state of the num header: 0 means off, and 1 and 2 are the two directions shown by the
     * up and down arrows. It is sent as num in every request.
     */
    private int num;
    /**
     * Sort state for join time, with the same 0/1/2 meaning as num. textTime and viewAddTime both
     * change it, and it is sent as jointime.
     */
    private int jointime;
    /**
     * Filter value picked in the popup. It stays null until a pick is made and is sent as fillter.
     */
    private String fillter;
    /**
     * Filter options from the first successful refresh. Once this is non-null the popup is never
     * rebuilt.
     */
    private List<UserTeamNew.FillterBean> fillterBeans;
    /**
     * Created in onCreateView on the main thread; showError posts its view changes through it.
     */
    Handler handler;

    public FenSiBLFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type in the fragment arguments so the value is still there when the framework
     * recreates the fragment.
     */
    public static FenSiBLFragment newInstance(String param1) {
        FenSiBLFragment fragment = new FenSiBLFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_TYPE, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (mInflate == null) {
            // Runs only on the first call: inflate, bind the annotated fields to this root, then
            // run init.
            mInflate = inflater.inflate(R.layout.fragment_fen_si_bl, container, false);
            unbinder = ButterKnife.bind(this, mInflate);
            init();
        }
        handler = new Handler();
        // A reused root may still be attached to its previous container, and returning it while it
        // has a parent would make the framework's addView throw, so it is detached first.
        ViewGroup parent = (ViewGroup) mInflate.getParent();
        if (parent != null) {
            parent.removeView(mInflate);
        }
        return mInflate;
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        // Chooses the header row from type. Any value other than "0" shows view01, so "10" behaves
        // the same as the default branch.
        if ("0".equals(type)) {
            view01.setVisibility(View.GONE);
            view02.setVisibility(View.VISIBLE);
        } else if ("10".equals(type)) {
            view01.setVisibility(View.VISIBLE);
            view02.setVisibility(View.GONE);
        } else {
            view01.setVisibility(View.VISIBLE);
            view02.setVisibility(View.GONE);
        }
        initRecycle();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // The first load goes through onRefresh, so it also resets page and replaces the list.
        onRefresh();
    }

    private void initRecycle() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(llm);
        int dpValue = 1;
        // Transparent gap of 1 dp between rows, converted to pixels for the current screen
        // density.
        DividerDecoration itemDecoration = new DividerDecoration(Color.TRANSPARENT, (int) DpUtils.convertDpToPixel(dpValue, mContext), 0, 0);
        itemDecoration.setDrawLastItem(false);//最后一条不显示分割线了
        recyclerView.addItemDecoration(itemDecoration);
        int color = getResources().getColor(R.color.basic_color);
        recyclerView.setRefreshingColor(color);
        //数据适配
        adapter = new RecyclerArrayAdapter<UserTeamNew.DataBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new FenSiBLViewHolder(parent, R.layout.item_fensi_bl);
            }
        };
        // The recycler shows its progress view until the adapter receives its first data.
        recyclerView.setAdapterWithProgress(adapter);
        // Runs when the load-more footer comes into view. It requests the page after the last one
        // loaded, with the same sort and filter. Status 1 appends the rows, and status 3 shows the
        // re-login dialog. Any other status, a parse failure or a network error pauses load-more.
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                try {
                    ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
                        @Override
                        public void onSuccess(String result) {
                            try {
                                UserTeamNew orderAll = GsonUtils.parseJSON(result, UserTeamNew.class);
                                int requestState = orderAll.getStatus();
                                if (requestState == 1) {
                                    page++;
                                    List<UserTeamNew.DataBean> goods = orderAll.getData();
                                    adapter.addAll(goods);
                                } else if (requestState == 3) {
                                    MyDialog.showReLoginDialog(getActivity(), orderAll.getInfo());
                                } else {
                                    // pauseMore stops automatic loading; the error footer
                                    // callbacks below call resumeMore to start it again.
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMoreClick() {

            }
        });
        //没有更多的布局
        adapter.setNoMore(R.layout.view_nomore, new RecyclerArrayAdapter.OnNoMoreListener() {
            @Override
            public void onNoMoreShow() {

            }

            @Override
            public void onNoMoreClick() {
            }
        });
        //错误布局，点击重新加载数据
        adapter.setError(R.layout.view_error, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                // Showing or tapping the error footer resumes load-more, so the request for the
                // same page is made again.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        // Pull-to-refresh calls onRefresh on this fragment, which restarts from page 1.
        recyclerView.setRefreshListener(this);
        // Tapping a row opens the detail dialog for that member. Any exception from the lookup or
        // from building the dialog is swallowed.
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int p) {
                try {
                    UserTeamNew.DataBean data = adapter.getItem(p);
                    showInvite(mContext, data);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Reads page, type, num, fillter and jointime at call time, so callers set those fields first.
     * Example: after one tap on the num header, num is 1 and jointime 0; the refresh sends p=1 and
     * the next load-more sends p=2 with the same num and jointime.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.USER_TEAM_NEW;
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", userInfo.getUid());
        map.put("tokenTime", tokenTime);
        map.put("p", page + "");
        map.put("type", type);
        map.put("num", num + "");
        map.put("fillter", fillter);
        map.put("jointime", jointime + "");
        return new OkObject(map, url);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible, the stored bottom text is sent to the host again. Nothing is sent
        // while no host is attached.
        if (isVisibleToUser) {
            if (mListener != null) {
                mListener.onFragmentInteraction(bottomBtn);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1, so this response replaces the list rather than appending to it.
        page = 1;
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtil.LogShitou("我的订单", result);
                try {
                    page++;
                    UserTeamNew orderAll = GsonUtils.parseJSON(result, UserTeamNew.class);
                    if (orderAll.getStatus() == 1) {
                        List<UserTeamNew.DataBean> goods = orderAll.getData();
                        adapter.clear();
                        adapter.addAll(goods);
                        // Filter options and the popup come only from the first successful
                        // response. Later refreshes, including those started by choosing a filter,
                        // keep them.
                        if (fillterBeans == null) {
                            fillterBeans = orderAll.getFillter();
                            if (fillterBeans.size() > 0) {
                                // Only the values of the first filter group become popup entries.
                                showCateWindow(fillterBeans.get(0).getValue());
                            }
                        }
                        if (orderAll.getType_des() != null) {
                            textTips.setText(orderAll.getType_des());
                        }
                        // For type "0" the url text is stored and pushed to the host at once.
                        // Other types store buttom_des, which reaches the host when the fragment
                        // becomes visible.
                        if ("0".equals(type)) {
                            bottomBtn = orderAll.getUrl_des();
                        } else {
                            bottomBtn = orderAll.getButtom_des();
                        }
                        if ("0".equals(type)) {
                            mListener.onFragmentInteraction(bottomBtn);
                        }
                    } else if (orderAll.getStatus() == 3) {
                        MyDialog.showReLoginDialog(getActivity(), orderAll.getInfo());
                    } else {
                        showError(orderAll.getInfo());
                    }
                } catch (Exception e) {
                    showError("数据出错");
                }
            }

            @Override
            public void onError(Response response) {
                showError("网络出错");
            }

            // Replaces the list with an error view that shows msg and a reload button, posted
            // through handler onto the main thread. Reload shows progress and calls initData,
            // which refreshes from page 1.
            public void showError(final String msg) {
                try {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                View error = LayoutInflater.from(getActivity()).inflate(R.layout.view_loaderror, null);
                                TextView textMsg = (TextView) (error).findViewById(R.id.textMsg);
                                textMsg.setText(msg);
                                (error).findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        recyclerView.showProgress();
                                        initData();
                                    }
                                });
                                recyclerView.setErrorView(error);
                                recyclerView.showError();
                            } catch (Exception e1) {
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreateView.
        unbinder.unbind();
    }

    /**
     * Each sort header cycles 0 → 1 → 2 → 1 → 2. The first tap picks direction 1 and later taps
     * toggle between 1 and 2, each followed by a refresh from page 1 using the new value.
     */
    @OnClick({R.id.viewNum, R.id.viewAddTime, R.id.viewShaiXuan, R.id.textTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.viewNum:
                // Sorting by num clears jointime, so only one of the two sorts is active, and both
                // indicator sets are redrawn.
                jointime = 0;
                if (num == 0) {
                    num = 1;
                    onRefresh();
                } else if (num == 1) {
                    num = 2;
                    onRefresh();
                } else if (num == 2) {
                    num = 1;
                    onRefresh();
                }
                setTime(jointime);
                setNum(num);
                break;
            case R.id.textTime:
                // Mirrors viewNum: it clears num and cycles jointime.
                num = 0;
                if (jointime == 0) {
                    jointime = 1;
                    onRefresh();
                } else if (jointime == 1) {
                    jointime = 2;
                    onRefresh();
                } else if (jointime == 2) {
                    jointime = 1;
                    onRefresh();
                }
                setTime(jointime);
                setNum(num);
                break;
            // Cycles the same jointime field but leaves num as it is and redraws only the add-time
            // indicators. Example: with num 1, one tap sends num=1 and jointime=1.
            case R.id.viewAddTime:
                if (jointime == 0) {
                    jointime = 1;
                    onRefresh();
                } else if (jointime == 1) {
                    jointime = 2;
                    onRefresh();
                } else if (jointime == 2) {
                    jointime = 1;
                    onRefresh();
                }
                setAddTime(jointime);
                break;
            case R.id.viewShaiXuan:
                // Toggles the filter popup below view01, aligned to its end edge. Before the popup
                // exists, the tap has no effect.
                if (catePopupWindow != null) {
                    if (catePopupWindow.isShowing()) {
                        catePopupWindow.dismiss();
                    } else {
                        PopupWindowCompat.showAsDropDown(catePopupWindow, view01, 0, 0, Gravity.END);
                    }
                }
                break;
        }
    }

    /**
     * State 1 gives red text with a red up arrow, and 2 gives red text with a red down arrow. Any
     * other value gives the neutral text colour with both arrows gray. setNum and setAddTime apply
     * the same mapping to their own header.
     */
    private void setTime(int i) {
        if (i == 1) {
            textTime.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            imageTimeUp.setImageResource(R.mipmap.icon_red_up);
            imageTimeDown.setImageResource(R.mipmap.icon_gray_down);
        } else if (i == 2) {
            textTime.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            imageTimeUp.setImageResource(R.mipmap.icon_gray_up);
            imageTimeDown.setImageResource(R.mipmap.icon_red_down);
        } else {
            textTime.setTextColor(ContextCompat.getColor(mContext, R.color.textNew));
            imageTimeUp.setImageResource(R.mipmap.icon_gray_up);
            imageTimeDown.setImageResource(R.mipmap.icon_gray_down);
        }
    }

    private void setNum(int i) {
        if (i == 1) {
            textNum.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            imageNumUp.setImageResource(R.mipmap.icon_red_up);
            imageNumDown.setImageResource(R.mipmap.icon_gray_down);
        } else if (i == 2) {
            textNum.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            imageNumUp.setImageResource(R.mipmap.icon_gray_up);
            imageNumDown.setImageResource(R.mipmap.icon_red_down);
        } else {
            textNum.setTextColor(ContextCompat.getColor(mContext, R.color.textNew));
            imageNumUp.setImageResource(R.mipmap.icon_gray_up);
            imageNumDown.setImageResource(R.mipmap.icon_gray_down);
        }
    }

    private void setAddTime(int i) {
        if (i == 1) {
            textAddTime.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            imageAddTimeUp.setImageResource(R.mipmap.icon_red_up);
            imageAddTimeDown.setImageResource(R.mipmap.icon_gray_down);
        } else if (i == 2) {
            textAddTime.setTextColor(ContextCompat.getColor(mContext, R.color.red));
            imageAddTimeUp.setImageResource(R.mipmap.icon_gray_up);
            imageAddTimeDown.setImageResource(R.mipmap.icon_red_down);
        } else {
            textAddTime.setTextColor(ContextCompat.getColor(mContext, R.color.textNew));
            imageAddTimeDown.setImageResource(R.mipmap.icon_gray_down);
            imageAddTimeUp.setImageResource(R.mipmap.icon_gray_up);
        }
    }

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Builds the popup: 90 dp wide, focusable and dismissed by an outside touch, with one row per
     * value name. The parameter shadows the field of the same name, so a tap indexes into this
     * value list. The tap stores the value in fillter and refreshes from page 1.
     */
    private void showCateWindow(final List<UserTeamNew.FillterBean.ValueBean> fillterBeans) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_fillter, null);
        catePopupWindow = new PopupWindow(contentView);
        catePopupWindow.setWidth((int) DpUtils.convertDpToPixel(90, mContext));
        catePopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        catePopupWindow.setFocusable(true);
        catePopupWindow.setOutsideTouchable(true);
        catePopupWindow.setOutsideTouchable(true);
        ListView listView = contentView.findViewById(R.id.listView);
        listView.setAdapter(new CommonAdapter<UserTeamNew.FillterBean.ValueBean>(mContext, R.layout.item_fensi_fillter, fillterBeans) {
            @Override
            protected void convert(ViewHolder holder, UserTeamNew.FillterBean.ValueBean item, int position) {
                holder.setText(R.id.textTitle, item.getName());
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                catePopupWindow.dismiss();
                fillter = fillterBeans.get(i).getValue();
                onRefresh();
            }
        });
    }

    /**
     * Shows a centred dialog with the member's name, invite code, WeChat id, registration time,
     * avatar and tab values, sized after show.
     */
    private void showInvite(Context mContext, UserTeamNew.DataBean data) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_fensi_xq, null);
        AlertDialog dialog = new AlertDialog.Builder(mContext, R.style.dialog)
                .setView(view)
                .create();
        dialog.show();
        TextView textNickName = view.findViewById(R.id.textNickName);
        TextView textDesc = view.findViewById(R.id.textDes);
        ImageView imageHeader = view.findViewById(R.id.imageHeader);
        TextView textYaoQM = view.findViewById(R.id.textYaoQM);
        TextView textWeiXin = view.findViewById(R.id.textWeiXin);
        GridView gridView = view.findViewById(R.id.gridView);
        TextView textRegTime = view.findViewById(R.id.textRegTime);
        textNickName.setText(data.getNickName());
        textYaoQM.setText(data.getInviter_code());
        textWeiXin.setText(data.getWx());
        // Only one or two description entries are displayed, each on its own line. Zero, or three
        // or more, leave the text empty.
        if (data.getDes().size() == 1) {
            SpanUtils.with(textDesc)
                    .appendLine(data.getDes().get(0))
                    .create();
        } else if (data.getDes().size() == 2) {
            SpanUtils.with(textDesc)
                    .appendLine(data.getDes().get(0))
                    .appendLine(data.getDes().get(1))
                    .create();
        } else {
            textDesc.setText("");
        }
        textRegTime.setText(data.getRegTime());
        GlideUtils.asBitMapcenterCrop(mContext, data.getHeadImg(), R.mipmap.ic_empty, imageHeader);
        // Grid of the member's tab entries. Each entry shows its title, then its value after a
        // currency sign drawn at 12 sp against 20 sp for the value, since true makes the sizes sp.
        CommonAdapter<UserTeamNew.DataBean.TabBean> adapter = new CommonAdapter<UserTeamNew.DataBean.TabBean>(mContext, R.layout.item_fensi_xq, data.getTab()) {

            @Override
            protected void convert(ViewHolder holder, UserTeamNew.DataBean.TabBean item, int position) {
                holder.setText(R.id.textTitle, item.getN());
                SpanUtils.with(holder.getView(R.id.textPrice))
                        .append("¥")
                        .setFontSize(12, true)
                        .append(item.getV())
                        .setFontSize(20, true)
                        .create();
            }
        };
        gridView.setAdapter(adapter);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The dialog is 80% of the screen width; for example, a 1080 px wide screen gives 864 px.
        lp.width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Receives the bottom text chosen from the response. The hosting activity must implement it.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(String bottomBtn);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the listener, otherwise attaching fails with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
}
