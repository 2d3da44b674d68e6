/*
 * Shows a paged two-column grid of goods for one category and keyword. The list is loaded from a
 * server endpoint, and the filter ids arrive through an EventBus event. onRefresh() resets the
 * page counter and replaces the list, while the adapter's load-more hook appends the next page.
 * Both go through getOkObject(), which reads the shared page counter, the stored user, the
 * category, the keywords and the current filter ids. A successful refresh also passes the parsed
 * response to the host activity, and tapping an item opens a detail screen chosen by the item's
 * goods type.
 */
package com.zallevex.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.activity.ChanPinXQActivity;
import com.zallevex.activity.ChanPinXQXActivity;
import com.zallevex.activity.FittingIndexActivity;
import com.zallevex.activity.FittingRoomDetailsActivity;
import com.zallevex.base.MyDialog;
import com.zallevex.constant.Constant;
import com.zallevex.event.EventBusRefreshFittingIndexFragment;
import com.zallevex.model.FittingIndexResponse;
import com.zallevex.model.OkObject;
import com.zallevex.model.UserInfo;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GlideUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.MySPUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FittingIndexFragment extends ABaseLazyFragment implements SwipeRefreshLayout.OnRefreshListener {
    private static final String CATE_ID = "CATE_ID";
    private static final String KEYWORDS = "keywords";
    EasyRecyclerView recyclerView;
    String cate_id;
    private RecyclerArrayAdapter<FittingIndexResponse.DataBean> adapter;
    /**
     * The next page to request. Set to 1 before a refresh and incremented after each successful
     * response, so after a refresh the first load-more asks for page 2.
     */
    private int page = 1;
    public UserInfo userInfo;
    String keywords = "";
    /**
     * Starts empty and is replaced whenever a filter event arrives. Its entries are joined into
     * the fillter request parameter.
     */
    List<String> sendServerfillterIds = new ArrayList<>();
    /**
     * Stays null when the host is not that activity type. Its only use, after a refresh, sits
     * inside a try block that ignores the resulting exception.
     */
    private FittingIndexActivity mFittingIndexActivity;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A failed cast is swallowed here, so attaching to some other activity does not stop the
        // fragment.
        try {
            mFittingIndexActivity = (FittingIndexActivity)activity;
        }catch (Exception e){

        }
    }

    /**
     * Passes the category and keywords through the argument bundle, so onCreate can read them back
     * when the system recreates the fragment.
     */
    public static FittingIndexFragment newInstance(String cate_id, String keywords) {
        FittingIndexFragment fragment = new FittingIndexFragment();
        Bundle args = new Bundle();
        args.putString(CATE_ID, cate_id);
        args.putString(KEYWORDS, keywords);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, cate_id stays null and keywords keeps its empty default.
        if (getArguments() != null) {
            cate_id = getArguments().getString(CATE_ID);
            keywords = getArguments().getString(KEYWORDS);
        }
    }

    @Override
    int layoutId() {
        return R.layout.fragment_fitting_index;
    }

    @Override
    void initUiAndListener() {
        // The id is read from the picture library's resource class, not from this app's R.
        recyclerView = rootView.findViewById(com.luck.picture.lib.R.id.recyclerView);
        initRecycle();
    }

    @Override
    void net() {
        // The first load is a full refresh, so it always starts from page 1 and clears the
        // adapter.
        onRefresh();
    }

    private void initRecycle() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new com.lzy.imagepicker.view.GridSpacingItemDecoration(2, com.lzy.imagepicker.util.Utils.dp2px(mContext, 10), false));

        recyclerView.setRefreshingColorResources(R.color.basic_color);
        // Removes any scroll listeners already on the list before the adapter and its load-more
        // footer are installed.
        recyclerView.removeAllOnScrollListeners();
        adapter = new RecyclerArrayAdapter<FittingIndexResponse.DataBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_fitting_index, null);
                return new BaseViewHolder<FittingIndexResponse.DataBean>(view) {
                    @Override
                    public void setData(FittingIndexResponse.DataBean dataBean) {
                        super.setData(dataBean);
                        ImageView imageView = $(R.id.item_fitting_index_iv);
                        ImageView ic_shandian = $(R.id.ic_shandian);
                        new GlideUtils.GlideUtilsBuilder()
                                .with(mContext)
                                .asBitmap()
                                .load(dataBean.getImg())
                                .centerCrop()
                                .placeholder(R.mipmap.ic_empty)
                                .into(imageView);

                        TextView desView = $(R.id.item_fitting_index_des);
                        TextView type = $(R.id.item_fitting_index_tag);
                        TextView title = $(R.id.item_fitting_index_title);
                        TextView price = $(R.id.item_fitting_index_price);
                        TextView old_price = $(R.id.item_fitting_index_old_price);
                        // vip 价
                        TextView vip_price = $(R.id.item_fitting_index_vip_price);
                        TextView vip_price_tag = $(R.id.item_fitting_index_vip_price_tag);

                        // 带icon 的描述文字
                        TextView iv_desc1 = $(R.id.iv_desc1);
                        LinearLayout iv_descLL = $(R.id.iv_descLL);

                        // Row views are recycled, so every optional view sets its visibility
                        // explicitly in both branches. This keeps an earlier item's state from
                        // showing on the current row.
                        if (StringUtil.isEmpty(dataBean.getType())) {
                            type.setVisibility(View.GONE);
                        } else {
                            type.setVisibility(View.VISIBLE);
                            type.setText(dataBean.getType() + "");
                        }
                        if (StringUtil.isEmpty(dataBean.getDes())) {
                            desView.setVisibility(View.GONE);
                        } else {
                            desView.setVisibility(View.VISIBLE);

                            if (!StringUtil.isEmpty(dataBean.getDes_txt())) {
                                // Finds where des_txt starts inside des. The result is -1 when it
                                // is absent and 0 when des starts with it.
                                int index = dataBean.getDes().indexOf(dataBean.getDes_txt());
                                // Not found or found at the very start both give plain text. Only
                                // a match after the first character is colored.
                                if (index <= 0) {
                                    desView.setText(dataBean.getDes() + "");
                                } else {
                                    // The colored range runs from one character before the match
                                    // up to the end of des. For des "abc123" and des_txt "123",
                                    // index is 3, so the call gets start 2 and end 6.
                                    desView.setText(TextUtils.changeTextColor(dataBean.getDes(), (index - 1), dataBean.getDes().length(), Color.RED));
                                }
                            } else {
                                desView.setText(dataBean.getDes() + "");
                            }
                        }
                        // The icon description shows only when the flag is exactly "1" and the
                        // text is non-empty.
                        if ("1".equals(dataBean.getIs_imgDes()) && !StringUtil.isEmpty(dataBean.getImgDes())) {
                            iv_descLL.setVisibility(View.VISIBLE);
                            iv_desc1.setText(StringUtil.printNoNullStr(dataBean.getImgDes()));
                        } else {
                            iv_descLL.setVisibility(View.GONE);
                        }

                        if ("1".equals(dataBean.getIs_sd())) {
                            ic_shandian.setVisibility(View.VISIBLE);
                        } else {
                            ic_shandian.setVisibility(View.GONE);
                        }

                        title.setText(dataBean.getTitle() + "");
                        // The currency sign is added here, so the server's price is expected
                        // without one.
                        price.setText("￥" + dataBean.getPrice());
                        old_price.setText(dataBean.getOld_price() + "");
                        old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // vip_color holds a hex value without the leading '#', which is added
                        // before parsing.
                        if (StringUtil.isEmpty(dataBean.getVip_color())) {
                            vip_price_tag.setVisibility(View.GONE);
                        } else {
                            // An unparsable color throws inside Color.parseColor and is ignored,
                            // so the tag keeps whatever background it had before.
                            try {
                                // 设置vip 颜色 标签颜色
                                GradientDrawable drawable = new GradientDrawable();
                                //设置四个角的弧度
                                drawable.setCornerRadius(15);
                                // 给你的背景设置一个边框
                                drawable.setStroke(1, Color.parseColor("#" + dataBean.getVip_color()));
                                // 提供要在视图背景中绘制的实心颜色
                                drawable.setColor(Color.parseColor("#" + dataBean.getVip_color()));
                                vip_price_tag.setBackgroundDrawable(drawable);
                                // 设置 文字颜色
                                vip_price_tag.setTextColor(Color.WHITE);
                            } catch (Exception e) {
                            }
                        }
                        if (StringUtil.isEmpty(dataBean.getVip_price_str())) {
                            vip_price.setVisibility(View.GONE);
                        } else {
                            vip_price.setVisibility(View.VISIBLE);
                            vip_price.setText(dataBean.getVip_price_str() + "");
                        }
                        // This check runs last, so it decides the tag's final visibility. For
                        // example, an empty vip_color with a non-empty vip_price_text still ends
                        // with the tag visible, just without the colored background.
                        if (StringUtil.isEmpty(dataBean.getVip_price_text())) {
                            vip_price_tag.setVisibility(View.GONE);
                        } else {
                            vip_price_tag.setText(dataBean.getVip_price_text());
                            vip_price_tag.setVisibility(View.VISIBLE);
                        }

                    }
                };
            }
        };
        // Shows the adapter's progress view until data first arrives.
        recyclerView.setAdapterWithProgress(adapter);
        adapter.setMore(R.layout.view_more, new RecyclerArrayAdapter.OnMoreListener() {
            @Override
            public void onMoreShow() {
                // Requests the page currently in page, with the same category, keywords and
                // filters as the refresh.
                ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            // The counter moves on only once a page has been appended.
                            FittingIndexResponse data1 = GsonUtils.parseJSON(body, FittingIndexResponse.class);
                            int status = Integer.parseInt(data1.getStatus());
                            // Status 1 appends the page, 3 opens the re-login dialog, and any
                            // other value pauses loading more. A parse or number-format failure
                            // also pauses it.
                            if (status == 1) {
                                List<FittingIndexResponse.DataBean> data = data1.getData();

                                adapter.addAll(data);
                                page++;
                            } else if (status == 3) {
                                MyDialog.showReLoginDialog(getActivity(), data1.getInfo());
                            } else {
                                adapter.pauseMore();
                            }
                        } catch (Exception e) {
                            adapter.pauseMore();
                        }
                    }

                    @Override
                    public void onError(Response response) {
                        // Pausing lets the adapter show its error footer instead of trying again
                        // on its own.
                        adapter.pauseMore();
                        LogUtils.e("" + response.message());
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
                // Resuming when the error footer appears or is tapped lets the next footer display
                // request the same page again.
                adapter.resumeMore();
            }

            @Override
            public void onErrorClick() {
                adapter.resumeMore();
            }
        });
        adapter.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FittingIndexResponse.DataBean dataBean = adapter.getItem(position);
                // Items with types 5, 6 and 7 share one detail screen, while 1 and 2 each open
                // their own product screen. Any other value ignores the tap.
                switch (dataBean.getGoods_type()) {
                    case "5":
                    case "6":
                    case "7":
                        FittingRoomDetailsActivity.startFittingRoomDetailsActivity(getActivity(), dataBean.getId(), "");
                        break;
                    case "1":
                        Intent intent = new Intent();
                        intent.putExtra("id", adapter.getItem(position).getId());
                        intent.setClass(mContext, ChanPinXQActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case "2":
                        // Type 2 sends an empty id and passes the item id as group_id along with
                        // num_iid.
                        intent = new Intent();
                        intent.putExtra("id", "");
                        intent.putExtra("group_id", adapter.getItem(position).getId());
                        intent.putExtra("num_iid", adapter.getItem(position).getNum_iid());
                        intent.setClass(mContext, ChanPinXQXActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
        recyclerView.setRefreshListener(this);
    }


    private OkObject getOkObject() {
        // The stored user is read again on every request, so a change in stored login shows up on
        // the next page load.
        userInfo = (UserInfo) MySPUtils.getBean(getActivity(), "userInfo");
        String url = Constant.HOST + Constant.Url.Fitting_index;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("cate_id", cate_id);
        params.put("keywords", keywords);
        params.put("p", page + "");

        StringBuffer stringBuffer = new StringBuffer();
        //装配服务器的 提交
        for (int i = 0; i < sendServerfillterIds.size(); i++) {
            stringBuffer.append(sendServerfillterIds.get(i) + "");
            stringBuffer.append(",");
        }
        params.put("fillter", stringBuffer.toString());

        LogUtils.e("当前得到的cate_id：" + cate_id);
        return new OkObject(params, url);
    }

    @Override
    public void onRefresh() {
        // Reset before building the request, so a refresh always asks for page 1.
        page = 1;
        showLoadingDialog();
        ApiClient.post(getActivity(), getOkObject(), new ApiClient.CallBack() {

            @Override
            public void onSuccess(String body) {
                FittingIndexResponse data = null;
                try {
                    cancelLoadingDialog();
                    LogUtils.e("快速变美：" + body);
                    // After a refresh page becomes 2, which the first load-more then requests.
                    page++;
                    data = GsonUtils.parseJSON(body, FittingIndexResponse.class);
                    int status = Integer.parseInt(data.getStatus());
                    if (status == 1) {
                        List<FittingIndexResponse.DataBean> data1 = data.getData();
                        // Clearing just before adding replaces the list only when the status is 1.
                        // Other outcomes leave the old rows until showError swaps in the error
                        // view.
                        adapter.clear();
                        adapter.addAll(data1);
                    } else if (status == 3) {
                        MyDialog.showReLoginDialog(getActivity(), data.getInfo());
                        // Returning here and in the branches below keeps the host activity's
                        // update to successful refreshes only.
                        return;
                    } else {
                        showError(data.getInfo());
                        return;
                    }
                } catch (Exception e) {
                    showError("数据出错");
                    return;
                }
                // Errors from the activity update, including a null activity reference, are caught
                // and ignored.
                try {
                    mFittingIndexActivity.updateFittView(data);
                }catch (Exception e){
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                LogUtils.e("快速变美 错误：" + response.message());
                showError("网络出错");
            }

            public void showError(String msg) {
                LogUtils.e("快速变美 错误：" + msg);
                // Builds a new error view on each call, carrying the server message or a fixed
                // text.
                View errorView = LayoutInflater.from(getActivity()).inflate(R.layout.view_loaderror, null);
                TextView textMsg = errorView.findViewById(R.id.textMsg);
                textMsg.setText(msg);
                errorView.findViewById(R.id.buttonReLoad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The reload button switches the list back to its progress view and
                        // starts a new refresh.
                        recyclerView.showProgress();
                        onRefresh();
                    }
                });
                recyclerView.setErrorView(errorView);
                recyclerView.showError();
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered with the view and unregistered in onDestroyView. Filter events are therefore
        // handled only while the view exists, so the refresh always has a list to fill.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void receiveEventBus(EventBusRefreshFittingIndexFragment event) {
        if (null == event) {
            return;
        }
        // The event's list replaces the current filters and a full refresh follows, so results
        // restart from page 1 with the new fillter value.
        sendServerfillterIds = event.getFillterIds();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
