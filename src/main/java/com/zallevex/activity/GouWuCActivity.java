/*
 * Shows the user's shopping cart as an outer list of groups, each row holding a nested list of
 * items. On start and on pull-to-refresh, onRefresh posts uid and tokenTime to the cart index
 * endpoint, stores the parsed CartIndex, marks every group and item as selected and hands the cart
 * list to the outer adapter. Quantity buttons and the delete dialog call the update and delete
 * endpoints, and each calls onRefresh on success, so local state is always rebuilt from the server
 * reply. Checkbox clicks flip check flags on the shared model objects, and
 * updteChooseGoodsNumberTv recomputes the selected total and the group flags. Checkout sends the
 * whole cartIndex to QueRenDDActivity, and a "zhiFuGuanBi" broadcast closes the screen.
 */
package com.zallevex.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.easyrecyclerview.decoration.DividerDecoration;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.RoundCheckBox;
import com.zallevex.model.CartIndex;
import com.zallevex.model.CartUpdatecart;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DoubleUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class GouWuCActivity extends ZjbBaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View viewBar;
    private ImageView imageQuanXuan;
    private TextView textSum;
    /**
     * Last parsed cart reply, null until the first successful load. updteChooseGoodsNumberTv and
     * checkout read it, so they depend on a load having succeeded first.
     */
    CartIndex cartIndex;
    private View viewQuJieSuan;
    /**
     * Select-all state flipped by imageQuanXuan. Each load sets it back to true because a load
     * marks every item as selected.
     */
    private boolean isQuanXuan = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gou_wu_c);
        init(GouWuCActivity.class);
    }


    @Override
    protected void findID() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        viewBar = findViewById(R.id.viewBar);
        imageQuanXuan = (ImageView) findViewById(R.id.imageQuanXuan);
        textSum = (TextView) findViewById(R.id.textSum);
        viewQuJieSuan = findViewById(R.id.viewQuJieSuan);
    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.textTitle)).setText("购物车");
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar is the title height plus the status bar height, so it reaches under the status
        // bar. For example, a 144 px title and a 72 px status bar give 216 px.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        initRecycler();
        imageQuanXuan.setImageResource(R.mipmap.xuanzhong);
        viewQuJieSuan.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void setListeners() {
        findViewById(R.id.imageBack).setOnClickListener(this);
        findViewById(R.id.buttonJieSuan).setOnClickListener(this);
        findViewById(R.id.imageQuanXuan).setOnClickListener(this);
    }


    @Override
    protected void initData() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // Loads the cart at once. The same method is also the pull-to-refresh callback.
        onRefresh();
    }

    /**
     * Outer adapter with one row per CartBean group. Each bind builds a new inner adapter over
     * that group's item list. Both levels work on the same model objects, so check flags survive
     * rebinding.
     */
    BaseQuickAdapter<CartIndex.CartBean, BaseViewHolder> adapter = new BaseQuickAdapter<CartIndex.CartBean, BaseViewHolder>(R.layout.item_gouwuc_activity) {
        @Override
        protected void convert(BaseViewHolder holder, CartIndex.CartBean data) {
            RoundCheckBox checkBox = holder.getView(R.id.checkBox);
            RecyclerView goodsRv = holder.getView(R.id.EasyRecyclerView);
            checkBox.setText("" + StringUtil.printNoNullStr(data.getName()));
            checkBox.setChecked(data.isCheck());
            // Ticking a group applies its new state to every item in it. The rebind and the total
            // recalculation then derive the group flag again from its items.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < data.getList().size(); i++) {
                        data.getList().get(i).setCheck(checkBox.isChecked());
                    }
                    // This call runs inside the outer adapter's scope, so it rebinds every group
                    // row, not just this one.
                    notifyDataSetChanged();
                    updteChooseGoodsNumberTv();
                }
            });

            // Inner adapter for one group's items. It is recreated on every outer bind, which also
            // resets its click listeners.
            BaseQuickAdapter listAdapter = new BaseQuickAdapter<CartIndex.CartBean.ListBean, BaseViewHolder>(R.layout.item_car_new) {
                @Override
                protected void convert(BaseViewHolder holder, CartIndex.CartBean.ListBean listData) {
                    ImageView view = holder.getView(R.id.image);
                    Glide.with(mContext).load(listData.getGoods_img()).apply(RequestOptions.placeholderOf(R.mipmap.ic_empty).centerCrop()).into(view);
                    TextView nameTv = holder.getView(R.id.name);
                    TextView descTv = holder.getView(R.id.desc);
                    TextView oldPriceTv = holder.getView(R.id.old_priceTv);
                    TextView newPriceTv = holder.getView(R.id.textNew);
                    TextView lessTv = holder.getView(R.id.less);
                    TextView number = holder.getView(R.id.number);
                    TextView addTv = holder.getView(R.id.add);
                    RoundCheckBox itemCheckBox = holder.getView(R.id.checkBox);
                    // goods_price, shown here, is the value the total is computed from.
                    // goods_money, shown in textNew, is not used in any sum.
                    holder.setText(R.id.priceTv, StringUtil.printNoNullStr(listData.getGoods_price()));
                    holder.setText(R.id.old_priceTv, StringUtil.printNoNullStr(listData.getOld_price()));
                    // setFlags adds strike-through to the paint's existing flags, so the old
                    // price is drawn crossed out.
                    oldPriceTv.getPaint().setFlags(oldPriceTv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    nameTv.setText("" + StringUtil.printNoNullStr(listData.getGoods_title()));
                    descTv.setText("" + StringUtil.printNoNullStr(listData.getSpe_name(), "默认规格"));
                    newPriceTv.setText(StringUtil.printNoNullStr(listData.getGoods_money()));
                    number.setText(StringUtil.printNoNullStr(listData.getNum()));
                    lessTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The new count comes from the displayed text, not from the model, and
                            // is clamped at 0. For example, "3" becomes 2 and is sent to the
                            // server. "1" becomes 0, which opens a removal dialog and leaves the
                            // count unchanged; the item is deleted only on confirm.
                            int c = Integer.parseInt(number.getText().toString()) - 1;
                            if (c < 0) {
                                c = 0;
                            }
                            if (c == 0) {
                                new MaterialDialog.Builder(mContext).title("提示").content("确定要移除改商品？").positiveText("确定").negativeText("取消").onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        delete(listData.getId());
                                    }
                                }).show();
                                return;
                            }
                            // The text, the model and the server are all updated. A successful
                            // update calls onRefresh, which reloads the cart and marks every item
                            // selected again.
                            number.setText(c + "");
                            listData.setNum(Integer.parseInt(number.getText().toString()));
                            changeNumber(listData.getId(), number.getText().toString());
                        }
                    });

                    addTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Nothing here sets an upper bound: any count is sent, and the
                            // server's reply decides whether the cart reloads or a message is
                            // shown.
                            int c = Integer.parseInt(number.getText().toString()) + 1;
                            number.setText("" + c);
                            listData.setNum(Integer.parseInt(number.getText().toString()));
                            changeNumber(listData.getId(), number.getText().toString());

                        }
                    });
                    // Ticking an item changes only its own flag. The recalculation then derives
                    // its group's flag and the total.
                    itemCheckBox.setChecked(listData.isCheck());
                    itemCheckBox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isCh = itemCheckBox.isChecked();
                            listData.setCheck(isCh);
                            updteChooseGoodsNumberTv();
                        }
                    });

                }


            };
            // Opens the product page using goods_id, not the cart row id. SINGLE_TOP reuses an
            // existing instance if one is at the top.
            listAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("id", ((CartIndex.CartBean.ListBean) listAdapter.getData().get(position)).getGoods_id());
                    intent.setClass(mContext, ChanPinXQActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    mContext.startActivity(intent);
                }
            });
            goodsRv.setLayoutManager(new LinearLayoutManager(mContext));
            goodsRv.setAdapter(listAdapter);
            listAdapter.setNewData(data.getList());
        }

        // Lives in the adapter, so it reaches the activity's userInfo and tokenTime through
        // mContext cast to GouWuCActivity. Status 1 reloads the cart, status 3 shows the re-login
        // dialog, any other status shows the server's info, and an unparsable reply shows "数据出错".
        void changeNumber(String cartId, String num) {
            String url = Constant.HOST + Constant.Url.CART_UPDATECART;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("uid", ((GouWuCActivity) mContext).userInfo.getUid());
            hashMap.put("tokenTime", ((GouWuCActivity) mContext).tokenTime);
            hashMap.put("cartId", cartId);
            hashMap.put("num", num);
            OkObject okObject = new OkObject(hashMap, url);
            ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
                @Override
                public void onSuccess(String s) {
                    cancelLoadingDialog();
                    LogUtil.LogShitou("GouWuCViewHolder--购物车更新", s + "");
                    try {
                        CartUpdatecart baseInfo = GsonUtils.parseJSON(s, CartUpdatecart.class);
                        if (baseInfo.getStatus() == 1) {
                            onRefresh();
                        } else if (baseInfo.getStatus() == 3) {
                            MyDialog.showReLoginDialog(mContext, baseInfo.getInfo());
                        } else {
                            Toast.makeText(mContext, baseInfo.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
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
    };


    /**
     * Sums goods_price × num over the checked items; a price that fails to parse counts as 0. A
     * group is marked checked only if all its items are, so an empty group counts as checked. For
     * example, a checked item at "12.5" with num 2 plus an unchecked item gives a total of 25.00,
     * and the group is unchecked.
     */
    void updteChooseGoodsNumberTv() {
        double sum = 0;
        for (int i = 0; i < cartIndex.getCart().size(); i++) {
            CartIndex.CartBean good = cartIndex.getCart().get(i);
            boolean isChooseAll = true;
            for (int j = 0; j < good.getList().size(); j++) {
                if (good.getList().get(j).isCheck()) {
                    double price = 0;
                    try {
                        price = Double.parseDouble(good.getList().get(j).getGoods_price());
                    } catch (Exception e) {
                    }
                    double number1 = good.getList().get(j).getNum();
                    sum += price * number1;
                } else {
                    isChooseAll = false;
                }
            }
            good.setCheck(isChooseAll);
        }
        imageQuanXuan.setImageResource(R.mipmap.xuanzhong);
        // The locally computed total replaces the server's sum shown after a load and is written
        // with the same "¥" prefix.
        textSum.setText("¥" + DoubleUtils.printNumberFormat(sum, 2));
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A transparent divider one line_width tall serves as spacing between groups. No divider
        // is drawn after the last group.
        DividerDecoration div = new DividerDecoration(Color.TRANSPARENT, (int) getResources().getDimension(R.dimen.line_width), 0, 0);
        div.setDrawLastItem(false);
        recyclerView.addItemDecoration(div);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.imageBack:
                finish();
                break;
            case R.id.buttonJieSuan:
                // Checkout goes ahead only if at least one item is checked. An exception while
                // scanning, for example from a null item list, leaves isChoose false, so the
                // "购物车为空" toast is shown.
                boolean isChoose = false;
                try {
                    List<CartIndex.CartBean> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        CartIndex.CartBean good = data.get(i);
                        for (int j = 0; j < good.getList().size(); j++) {
                            if (good.getList().get(j).isCheck()) {
                                isChoose = true;
                            }
                        }
                    }
                } catch (Exception e) {
                }
                if(!isChoose){
                    Toast.makeText(this, "购物车为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                intent.setClass(this, QueRenDDActivity.class);
                // Sends the whole cartIndex, including unchecked items with their check flags.
                // putExtra accepts it only because CartIndex is Serializable or Parcelable.
                intent.putExtra("value",cartIndex);
                startActivity(intent);
                break;
            case R.id.imageQuanXuan:
                // Flips every group and item flag to the new state, then recomputes the total.
                isQuanXuan = !isQuanXuan;
                for (int i = 0; i < adapter.getData().size(); i++) {
                    CartIndex.CartBean cartBean = adapter.getData().get(i);
                    cartBean.setCheck(isQuanXuan);
                    for (int j = 0; j < cartBean.getList().size(); j++) {
                        cartBean.getList().get(j).setCheck(isQuanXuan);
                    }
                }
                if (cartIndex != null && cartIndex.getCart() != null) {
                    updteChooseGoodsNumberTv();
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * Body for the cart index request, built from the base class's userInfo uid and tokenTime.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.CART_INDEX;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", userInfo.getUid());
        hashMap.put("tokenTime", tokenTime);
        return new OkObject(hashMap, url);
    }

    /**
     * Installs an empty view with the "购物车暂无数据" title and clears the list so that view is shown.
     */
    void noDataShow() {
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_nomore_n, null);
        TextView title = (TextView) emptyView.findViewById(R.id.nomore_title_tv);
        title.setText("购物车暂无数据");
        adapter.setEmptyView(emptyView);
        adapter.setNewData(new ArrayList<CartIndex.CartBean>());
    }

    @Override
    public void onRefresh() {
        // Here the status is compared as the string "1", while the update and delete replies
        // compare an int. Any other status shows the server's info; a failed request shows its
        // message and the empty view.
        showLoadingDialog();
        ApiClient.post2(this, getOkObject(), new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String s) {
                swipeRefreshLayout.setRefreshing(false);
                cancelLoadingDialog();
                LogUtil.LogShitou("购物车：", s);
                try {
                    cartIndex = GsonUtils.parseJSON(s, CartIndex.class);
                    if ("1".equals(cartIndex.getStatus())) {
                        List<CartIndex.CartBean> data = new ArrayList<>();
                        // With no cart, data stays an empty list. The loop then does nothing, and
                        // setNewData below keeps the empty view showing.
                        if (cartIndex.getCart() == null) {
                            noDataShow();
                        } else {
                            data = cartIndex.getCart();
                        }
                        //默认全部选择
                        for (int i = 0; i < data.size(); i++) {
                            CartIndex.CartBean cartBean = data.get(i);
                            cartBean.setCheck(true);
                            for (int j = 0; j < cartBean.getList().size(); j++) {
                                cartBean.getList().get(j).setCheck(true);
                            }
                        }
                        // Shows the server's sum as sent. It is replaced by a locally computed
                        // value the next time a checkbox changes.
                        if (cartIndex.getSum() == null) {
                            textSum.setText("¥0.00");
                        } else {
                            textSum.setText("¥" + cartIndex.getSum());
                        }
                        isQuanXuan = true;
                        imageQuanXuan.setImageResource(R.mipmap.xuanzhong);
                        // The adapter gets the same list object as cartIndex.getCart(). Flags
                        // changed through the rows are therefore visible in the cartIndex sent at
                        // checkout.
                        adapter.setNewData(data);
                        viewQuJieSuan.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtils.showShort(cartIndex.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据出错");
                }
            }

            @Override
            public void onError(String s) {
                swipeRefreshLayout.setRefreshing(false);
                cancelLoadingDialog();
                ToastUtils.showShort(s);
                noDataShow();
            }
        });
    }

    /**
     * Public helper that shows a sum with the "¥" prefix that onRefresh also uses.
     */
    public void setSum(String sum) {
        textSum.setText("¥" + sum);
    }

    /**
     * Removes one group row by adapter position. The model's own cart list is not touched here.
     */
    public void remove(int position) {
        adapter.remove(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listens for the "zhiFuGuanBi" action, so another screen can close this one by sending
        // that broadcast.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zhiFuGuanBi");
        registerReceiver(reciver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(reciver);
    }

    private BroadcastReceiver reciver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "zhiFuGuanBi":
                    finish();
                    break;
            }
        }
    };

    /**
     * Posts the cart row id to the delete endpoint. Replies are handled the same way as in
     * changeNumber, and success reloads the whole cart. The loading dialog shown here is dismissed
     * in both callbacks.
     */
    private void delete(String cartId) {
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.CART_DELCART;
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("uid", ((GouWuCActivity) mContext).userInfo.getUid());
        hashMap.put("tokenTime", ((GouWuCActivity) mContext).tokenTime);
        hashMap.put("cartId", cartId);
        OkObject okObject = new OkObject(hashMap, url);
        ApiClient.post(mContext, okObject, new ApiClient.CallBack() {
            @Override
            public void onSuccess(String s) {
                ((GouWuCActivity) mContext).cancelLoadingDialog();
                LogUtil.LogShitou("GouWuCViewHolder--删除购物车", s + "");
                try {
                    CartUpdatecart baseInfo = GsonUtils.parseJSON(s, CartUpdatecart.class);
                    if (baseInfo.getStatus() == 1) {
                        onRefresh();
                    } else if (baseInfo.getStatus() == 3) {
                        MyDialog.showReLoginDialog(mContext, baseInfo.getInfo());
                    } else {
                        Toast.makeText(mContext, baseInfo.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(mContext, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                ((GouWuCActivity) mContext).cancelLoadingDialog();
                Toast.makeText(mContext, "请求失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
