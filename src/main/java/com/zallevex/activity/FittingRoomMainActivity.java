/*
 * Loads the user's fitting cart from the server and shows it as a vertical list of groups, each
 * holding its own nested list of items, above a two-column grid of further products. In the cart
 * the user can check items, change quantities, delete items, re-pick an item's spec, and finally
 * send the IDs of the checked items to the confirm screen. The parsed cart in `response` is the
 * shared model: every listener changes it in place, and `updteChooseGoodsNumberTv` recomputes the
 * total and `curNumber` from it. The submit check reads `curNumber`. Nothing that reads `response`
 * works until `net()` has succeeded once. A successful spec change calls `net()` again, which
 * rebuilds both adapters from fresh server data.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.RoundCheckBox;
import com.zallevex.dialog.FittingRoomMainBottomShowDialog;
import com.zallevex.model.CartUpdatecart;
import com.zallevex.model.FittingCartResponse;
import com.zallevex.model.FittingDelCartResponse;
import com.zallevex.model.FittingUpdateCartResponse;
import com.zallevex.model.FittinggetskuResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DoubleUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.VersionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * Of the hook overrides below, only `initViews` and `initData` do any work; the others are left
 * empty.
 */
public class FittingRoomMainActivity extends ZjbBaseActivity {
    @BindView(R.id.more_title)
    TextView more_title;
    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewRight)
    TextView textViewRight;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.EasyRecyclerView2)
    EasyRecyclerView EasyRecyclerView2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_shichuan)
    TextView tv_shichuan;
    @BindView(R.id.choose_number_desc_tv)
    TextView choose_number_desc_tv;
    @BindView(R.id.choose_number_tv)
    TextView choose_number_tv;
    @BindView(R.id.allmoney)
    TextView allmoney;

    /**
     * Outer adapter whose rows are cart groups. `net()` builds a new one on every successful load.
     * The item and group checkbox listeners call `notifyDataSetChanged` on it, so every group row
     * is rebound from the check flags in the model.
     */
    BaseQuickAdapter<FittingCartResponse.CartBean, BaseViewHolder> adapter;
    /**
     * Last parsed cart. It stays null until the first successful load, which is why the web-page
     * branch of `onclick` checks it. Its group list is the same data the outer adapter shows, so a
     * group index `i` here matches outer adapter position `i`.
     */
    FittingCartResponse response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fitting_room_main);
        // Binding must come after `setContentView` so the `@BindView` fields resolve, and before
        // `init` so the hooks can touch those views.
        ButterKnife.bind(this);
        init(FittingRoomMainActivity.class);
    }


    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams viewBarLayoutParams = viewBar.getLayoutParams();
        // Bar height is the title-bar dimension plus the status-bar height, so the bar also covers
        // the status-bar area; for example, 144 px plus 72 px gives 216 px.
        viewBarLayoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(viewBarLayoutParams);

        textViewRight.setText("试衣须知");
        textViewTitle.setText("试衣间");

    }

    @Override
    protected void initData() {
        // Starts the cart request; every list, adapter and label value is set up later in its
        // success callback.
        net();
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initIntent() {

    }

    /**
     * Takes the clicked view and branches on its id. Ids not listed below are ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            // The description text and the right title text fall through to one shared block that
            // opens the notice page, using the title and URL taken from the loaded cart.
            case R.id.choose_number_desc_tv:
            case R.id.textViewRight: {
                if (response == null) {
                    ToastUtils.showShort("数据错误");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(mContext, WebActivity.class);
                intent.putExtra("title", response.getUrl_title());
                intent.putExtra("URL", response.getUrl());
                startActivity(intent);
            }
            break;
            case R.id.textViewLeft:
                finish();
                break;
            // Submit: collects the cart ids of items that are checked and have a quantity above
            // zero.
            case R.id.tv_shichuan: {
                ArrayList<String> strings = new ArrayList<>();
                List<FittingCartResponse.CartBean> cart = response.getCart();
                for (int i = 0; i < cart.size(); i++) {
                    for (int j = 0; j < cart.get(i).getList().size(); j++) {
                        if (cart.get(i).getList().get(j).isCheck() && cart.get(i).getList().get(j).getNum() > 0) {
                            strings.add(cart.get(i).getList().get(j).getId());
                        }
                    }
                }
                // The limit checks use `curNumber`, the summed quantity of checked items, not the
                // size of `strings`. For example, two checked items with quantities 3 and 2 give
                // 5; with a max of "4", submit is refused.
                if (curNumber <= 0) {
                    ToastUtils.showShort("请至少选择一个商品");
                    return;
                } else if (curNumber > Integer.parseInt(response.getMaxnum())) {
                    ToastUtils.showShort("商品数量不能超过" + response.getMaxnum() + "件");
                    return;
                }

                // The first argument is always an empty string here; the second is the list of
                // checked cart ids.
                FittingConfirmActivity.startFittingConfirmActivity(this, "", strings);
            }

            break;
        }
    }

    /**
     * Total quantity of checked items as of the last `updteChooseGoodsNumberTv` run. It starts at
     * 0, so submit is refused until something has been checked.
     */
    int curNumber = 0;

    /**
     * Walks every group and item in `response` and adds up quantity and quantity × price for
     * checked items only. For example, checked items (2 × "19.90") and (1 × "5") give a count of 3
     * and money of 44.8. `DoubleUtils.printNumberFormat` is called with 2 as its second argument.
     */
    void updteChooseGoodsNumberTv() {
        List<FittingCartResponse.CartBean> cart = response.getCart();
        // A local total that shadows the field; the field is assigned only after the full pass
        // finishes.
        int curNumber = 0;
        double curMoney = 0;
        for (int i = 0; i < cart.size(); i++) {
            for (int j = 0; j < cart.get(i).getList().size(); j++) {
                if (cart.get(i).getList().get(j).isCheck()) {
                    int num = response.getCart().get(i).getList().get(j).getNum();
                    curNumber += num;
                    // Each checked item's price is parsed from its string with
                    // `Double.parseDouble`; there is no catch here.
                    double price = Double.parseDouble(response.getCart().get(i).getList().get(j).getGoods_price());
                    curMoney += num * price;
                }
            }
        }
        this.curNumber = curNumber;
        // Only the money label is refreshed here; `choose_number_tv` keeps the server-given sum
        // set in `net()`.
        allmoney.setText("￥" + DoubleUtils.printNumberFormat(curMoney, 2));
    }

    /**
     * Cart-list request; the only parameter is the user id.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.Fitting_cart;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        return new OkObject(params, url);
    }

    /**
     * Grid adapter for the product cards below the cart; its rows are built from the cart
     * response's data list.
     */
    RecyclerArrayAdapter<FittingCartResponse.DataBean> adapter2;

    /**
     * Shows the loading dialog, then posts the cart request. If the status is not "1", the
     * activity shows the server message and closes. An exception anywhere in parsing or view
     * setup, or a network error, shows a data-error toast and closes. The screen stays open only
     * after a full, successful load.
     */
    void net() {
        showLoadingDialog();
        ApiClient.post(mContext, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtils.e(TAG + result);
                try {
                    response = GsonUtils.parseJSON(result, FittingCartResponse.class);
                    // A null status throws here and is handled by the catch below, which closes
                    // the activity.
                    if (!response.getStatus().equals("1"))  {
                        ToastUtils.showShort(StringUtil.printNoNullStr(response.getInfo()));
                        finish();
                    } else {
                        more_title.setText(StringUtil.printNoNullStr(response.getMore_title()) + "");
                        tv_shichuan.setText(StringUtil.printNoNullStr(response.getBtn_txt()) + "");
                        choose_number_desc_tv.setText(StringUtil.printNoNullStr(response.getSumDes()));
                        choose_number_tv.setText(StringUtil.printNoNullStr(response.getSum()));
                        // The money label starts blank; it gets a value only once a check change
                        // calls `updteChooseGoodsNumberTv`.
                        allmoney.setText("");
                        FittingRoomMainActivity.this.curNumber = 0;
                        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                        // A new outer adapter is made on every load, so a reload after a spec
                        // change shows the check flags exactly as the server returned them.
                        recyclerview.setAdapter(adapter = new BaseQuickAdapter<FittingCartResponse.CartBean, BaseViewHolder>(R.layout.item_activity_fitting_room_details_cate_item, new ArrayList()) {
                            @Override
                            protected void convert(final BaseViewHolder carthelper, final FittingCartResponse.CartBean data) {
                                final RoundCheckBox checkBox = (RoundCheckBox) carthelper.getView(R.id.checkBox);
                                RecyclerView EasyRecyclerView = (RecyclerView) carthelper.getView(R.id.EasyRecyclerView);
                                checkBox.setText(StringUtil.printNoNullStr(data.getName()) + "");
                                checkBox.setChecked(data.isCheck());
                                EasyRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                                // Item adapter for a single group. Its listeners capture this
                                // group's `data` and `carthelper`, which the checkbox logic needs
                                // to know which group the item belongs to.
                                final BaseQuickAdapter<FittingCartResponse.CartBean.ListBean, BaseViewHolder> listAdapter = new BaseQuickAdapter<FittingCartResponse.CartBean.ListBean, BaseViewHolder>(R.layout.item_activity_fitting_room_details_list_item_goods) {
                                    @Override
                                    protected void convert(final BaseViewHolder listhelper, final FittingCartResponse.CartBean.ListBean listData) {
                                        // Tapping the spec text opens the spec re-pick dialog for
                                        // this item.
                                        listhelper.setOnClickListener(R.id.desc, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                showReChooseDialog(listData);
                                            }
                                        });
                                        ImageView image = listhelper.getView(R.id.image);
                                        Glide.with(mContext).load(listData.getGoods_img()).apply(new RequestOptions().placeholderOf(R.mipmap.ic_empty).centerCrop()).into(image);
                                        TextView name = listhelper.getView(R.id.name);
                                        TextView desc = listhelper.getView(R.id.desc);
                                        TextView textNew = listhelper.getView(R.id.textNew);
                                        final TextView less = listhelper.getView(R.id.less);
                                        final TextView number = listhelper.getView(R.id.number);
                                        TextView add = listhelper.getView(R.id.add);
                                        final RoundCheckBox checkBox = listhelper.getView(R.id.checkBox);
                                        ImageView del_bt = listhelper.getView(R.id.del_bt);

                                        name.setText(StringUtil.printNoNullStr(listData.getGoods_title()) + "");
                                        desc.setText(StringUtil.printNoNullStr(listData.getSpe_name()) + "");
                                        textNew.setText("￥" + StringUtil.printNoNullStr(listData.getGoods_price()) + "");
                                        number.setText(StringUtil.printNoNullStr(listData.getNum()));
                                        less.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Decrement reads the count from the `TextView`
                                                // rather than from `listData` and clamps it at 0.
                                                // Reaching 0 asks to delete the item instead of
                                                // sending a quantity of 0.
                                                int cur = Integer.parseInt(number.getText().toString());
                                                cur -= 1;
                                                if (cur < 0) {
                                                    cur = 0;
                                                }
                                                // Returning here leaves the shown count unchanged,
                                                // so if the user cancels or the delete fails, the
                                                // item stays at its old quantity.
                                                if (cur == 0) {
                                                    new MaterialDialog.Builder(mContext)
                                                            .title("提示")
                                                            .content("确定要移除改商品？")
                                                            .positiveText("确定")
                                                            .negativeText("取消")
                                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                                @Override
                                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                    deldelCart(listData.getId(), new IsSuccessBack() {
                                                                        @Override
                                                                        public void isSuccess(boolean isSuccess) {
                                                                            if (isSuccess) {
                                                                                // The row is removed from this group's item adapter
                                                                                // only after the server confirms the delete; the
                                                                                // position is read at that moment.
                                                                                remove(listhelper.getAdapterPosition());
                                                                                updteChooseGoodsNumberTv();
                                                                            }
                                                                        }
                                                                    });
                                                                }
                                                            }).show();
                                                    return;
                                                }
                                                // Optimistic change: the text, the model and the
                                                // totals are updated first, then the server is
                                                // asked. On failure the change is undone.
                                                final int sent = cur;
                                                number.setText(cur + "");
                                                listData.setNum(Integer.parseInt(number.getText().toString()));
                                                updteChooseGoodsNumberTv();
                                                updateCart(listData.getId(), number.getText().toString(), new IsSuccessBack() {
                                                    @Override
                                                    public void isSuccess(boolean isSuccess) {
                                                        if (!isSuccess) {
                                                            // The rollback restores the value from before this
                                                            // request; for example, after 3 → 2 a
                                                            // failed reply brings it back to 3. The totals are
                                                            // recomputed either way.
                                                            number.setText((sent + 1) + "");
                                                            listData.setNum(Integer.parseInt(number.getText().toString()));
                                                        }
                                                        updteChooseGoodsNumberTv();
                                                    }
                                                });
                                            }
                                        });
                                        add.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Increment uses the same optimistic pattern with no
                                                // upper bound here; the only cap is the `maxnum`
                                                // check when submitting.
                                                number.setText((Integer.parseInt(number.getText().toString()) + 1) + "");
                                                listData.setNum(Integer.parseInt(number.getText().toString()));
                                                updteChooseGoodsNumberTv();
                                                updateCart(listData.getId(), number.getText().toString(), new IsSuccessBack() {
                                                    @Override
                                                    public void isSuccess(boolean isSuccess) {
                                                        if (!isSuccess) {
                                                            // Rollback for a failed increment: subtracts 1 from
                                                            // the current text and syncs the model.
                                                            number.setText((Integer.parseInt(number.getText().toString()) - 1) + "");
                                                            listData.setNum(Integer.parseInt(number.getText().toString()));
                                                        }
                                                        updteChooseGoodsNumberTv();
                                                    }
                                                });
                                            }
                                        });

                                        // The delete icon uses the same confirm-then-delete flow
                                        // as decrementing to zero.
                                        del_bt.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new MaterialDialog.Builder(mContext)
                                                        .title("提示")
                                                        .content("确定要移除改商品？")
                                                        .positiveText("确定")
                                                        .negativeText("取消")
                                                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                            @Override
                                                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                                                deldelCart(listData.getId(), new IsSuccessBack() {
                                                                    @Override
                                                                    public void isSuccess(boolean isSuccess) {
                                                                        if (isSuccess) {
                                                                            remove(listhelper.getAdapterPosition());
                                                                            updteChooseGoodsNumberTv();
                                                                        }
                                                                    }
                                                                });
                                                            }
                                                        }).show();
                                            }
                                        });

                                        // The item checkbox shows the model flag; the outer
                                        // `notifyDataSetChanged` relies on this to redraw check
                                        // states.
                                        checkBox.setChecked(listData.isCheck());
                                        checkBox.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Checking an item clears the checks of every other
                                                // group and all of its items, but keeps other
                                                // checked items in this group. Checked items can
                                                // therefore come from only one group at a time. For
                                                // example, if an item in group 0 is checked and you
                                                // then tap an item in group 1, group 0 is cleared.
                                                boolean isCheck = checkBox.isChecked();
                                                for (int i = 0; i < response.getCart().size(); i++) {
                                                    FittingCartResponse.CartBean bean = response.getCart().get(i);
                                                    // Compares the outer row's adapter position with the
                                                    // index into `response.getCart()`; this works
                                                    // because the outer adapter was loaded from that
                                                    // same list.
                                                    if (carthelper.getAdapterPosition() != i) {
                                                        bean.setCheck(false);
                                                        for (int j = 0; j < bean.getList().size(); j++) {
                                                            bean.getList().get(j).setCheck(false);
                                                        }
                                                    }
                                                }
                                                // Only the item flag is set here; the group's own
                                                // flag stays as it was.
                                                listData.setCheck(isCheck);
                                                updteChooseGoodsNumberTv();
                                                adapter.notifyDataSetChanged();
                                            }
                                        });


                                    }
                                };

                                listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
                                                switch (data.getType()) {
                                                    case "1": {
                                                        Intent intent = new Intent();
                                                        intent.putExtra("id", data.getId());
                                                        intent.setClass(mContext, ChanPinXQActivity.class);
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                                        startActivity(intent);
                                                    }
                                                    break;
                                                    case "5":
                                                    case "6":
                                                    case "7": {
                                                        FittingRoomDetailsActivity.startFittingRoomDetailsActivity(FittingRoomMainActivity.this, listAdapter.getItem(position).getGoods_id(), "");
                                                    }
                                                    break;
                                                }
                                            }
                                });
                                // Attaches this group's item adapter, then loads it with the
                                // group's item list.
                                EasyRecyclerView.setAdapter(listAdapter);
                                listAdapter.getData().clear();
                                listAdapter.setNewData(data.getList());

                                // The group checkbox first clears every group and item in the
                                // cart, then sets this group and all its items to the new state.
                                // Checking selects the whole group; unchecking leaves nothing
                                // checked anywhere.
                                checkBox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        boolean isCheck = checkBox.isChecked();
                                        for (int i = 0; i < response.getCart().size(); i++) {
                                            FittingCartResponse.CartBean bean = response.getCart().get(i);
                                            bean.setCheck(false);
                                            for (int j = 0; j < bean.getList().size(); j++) {
                                                bean.getList().get(j).setCheck(false);
                                            }
                                        }

                                        data.setCheck(isCheck);
                                        for (int i = 0; i < listAdapter.getData().size(); i++) {
                                            listAdapter.getData().get(i).setCheck(isCheck);
                                        }

                                        updteChooseGoodsNumberTv();
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        // Loads the groups in server order; that order defines the positions
                        // compared in the item checkbox listener.
                        adapter.getData().clear();
                        adapter.setNewData(response.getCart());

                        // Product cards are laid out two per row.
                        EasyRecyclerView2.setLayoutManager(new GridLayoutManager(mContext, 2));
                        EasyRecyclerView2.setAdapterWithProgress(adapter2 = new RecyclerArrayAdapter<FittingCartResponse.DataBean>(mContext) {
                            @Override
                            public com.jude.easyrecyclerview.adapter.BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                                final View view = LayoutInflater.from(getContext()).inflate(R.layout.item_activity_fitting_room_details_data_item, null);
                                return new com.jude.easyrecyclerview.adapter.BaseViewHolder<FittingCartResponse.DataBean>(view) {
                                    @Override
                                    public void setData(final FittingCartResponse.DataBean data) {
                                        super.setData(data);
                                        ImageView iv = $(R.id.item_fitting_index_iv);
                                        Glide.with(FittingRoomMainActivity.this.mContext).load(data.getImg()).apply(new RequestOptions().placeholderOf(R.mipmap.ic_empty).centerCrop()).into(iv);
                                        TextView item_fitting_index_tag = $(R.id.item_fitting_index_tag);
                                        TextView item_fitting_index_title = $(R.id.item_fitting_index_title);
                                        TextView item_fitting_index_price = $(R.id.item_fitting_index_price);
                                        TextView item_fitting_index_old_price = $(R.id.item_fitting_index_old_price);
                                        TextView item_fitting_index_vip_price = $(R.id.item_fitting_index_vip_price);
                                        TextView item_fitting_index_vip_price_tag = $(R.id.item_fitting_index_vip_price_tag);

                                        item_fitting_index_title.setText("" + StringUtil.printNoNullStr(data.getTitle()));
                                        item_fitting_index_price.setText("￥" + StringUtil.printNoNullStr(data.getPrice()));
                                        item_fitting_index_old_price.setText("" + StringUtil.printNoNullStr(data.getOld_price()));
                                        item_fitting_index_old_price.getPaint().setFlags(item_fitting_index_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
                                        item_fitting_index_vip_price.setText("" + StringUtil.printNoNullStr(data.getVip_price_str()));
                                        // With no VIP colour the tag is hidden. Otherwise it gets
                                        // a rounded background, filled and stroked in that colour,
                                        // with white text.
                                        if (StringUtil.isEmpty(data.getVip_color())) {
                                            item_fitting_index_vip_price_tag.setVisibility(View.GONE);
                                        } else {
                                            item_fitting_index_vip_price_tag.setVisibility(View.VISIBLE);
                                            try {
                                                GradientDrawable gradientDrawable = new GradientDrawable();
                                                gradientDrawable.setCornerRadius(15);
                                                // The colour must be a hex value without the leading
                                                // "#", e.g. "FF6600" becomes "#FF6600".
                                                // `Color.parseColor` throws on a bad value; the
                                                // empty catch then leaves the tag's look unchanged.
                                                gradientDrawable.setStroke(1, Color.parseColor("#" + data.getVip_color()));
                                                gradientDrawable.setColor(Color.parseColor("#" + data.getVip_color()));
                                                item_fitting_index_vip_price_tag.setBackgroundDrawable(gradientDrawable);
                                                item_fitting_index_vip_price_tag.setTextColor(Color.WHITE);
                                            } catch (Exception e) {

                                            }
                                        }

                                    }
                                };
                            }
                        });
                        // Clears the old cards before adding this response's products.
                        adapter2.clear();
                        adapter2.addAll(response.getData());
                        // Routes a card tap by goods type. Type "1" opens the product page in
                        // single-top mode. Type "2" opens the other product page with the id, an
                        // empty `group_id` and the `num_iid`. Types "5"–"7" open the fitting
                        // details page. Any other type does nothing.
                        adapter2.setOnItemClickListener(new RecyclerArrayAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                FittingCartResponse.DataBean dataBean = adapter2.getItem(position);
                                switch (dataBean.getGoods_type()) {
                                    case "1": {
                                        Intent intent = new Intent();
                                        intent.putExtra("id", dataBean.getId());
                                        intent.setClass(mContext, ChanPinXQActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                        startActivity(intent);
                                    }
                                    break;
                                    case "2": {
                                        Intent intent = new Intent();
                                        intent.putExtra("id", dataBean.getId());
                                        intent.putExtra("group_id", "");
                                        intent.putExtra("num_iid", dataBean.getNum_iid());
                                        intent.setClass(mContext, ChanPinXQXActivity.class);
                                        startActivity(intent);
                                    }
                                    break;
                                    case "5":
                                    case "6":
                                    case "7": {
                                        FittingRoomDetailsActivity.startFittingRoomDetailsActivity(FittingRoomMainActivity.this, dataBean.getId(), "");
                                    }
                                    break;
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("数据错误");
                    finish();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据错误");
                finish();
            }
        });
    }

    //------------------------- 删除购物车
    private OkObject getFitting_delCartOkObject(String cartId) {
        String url = Constant.HOST + Constant.Url.Fitting_delCart;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("cartId", cartId);
        return new OkObject(params, url);
    }

    /**
     * Shows the server message, then reports true only when the status is "1". A different status
     * or a parse exception reports false, and so does a network error. Each reply triggers exactly
     * one callback call.
     */
    void deldelCart(String cartId, final IsSuccessBack isSuccessBack) {
        ApiClient.post(mContext, getFitting_delCartOkObject(cartId), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG + "deldelCart：" + result);
                try {
                    FittingDelCartResponse response = GsonUtils.parseJSON(result, FittingDelCartResponse.class);
                    // The message toast appears before the status check, so the user sees it on
                    // success and on refusal alike.
                    ToastUtils.showShort(response.getInfo());
                    if ("1".equals(response.getStatus())) {
                        isSuccessBack.isSuccess(true);
                        return;
                    }

                } catch (Exception e) {
                }
                isSuccessBack.isSuccess(false);
            }

            @Override
            public void onError(Response response) {
                LogUtils.e(TAG + "err response：" + response.message());
                isSuccessBack.isSuccess(false);
            }
        });
    }


    //------------------------- 购物车数量变更
    private OkObject getFitting_updateCartOkObject(String cartId, String num) {
        // Quantity-change request as form fields: user id, cart id and the new quantity as a
        // string.
        String url = Constant.HOST + Constant.Url.Fitting_updateCart;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("cartId", cartId);
        params.put("num", num);
        return new OkObject(params, url);
    }


    /**
     * Same success/failure reporting as `deldelCart`. The quantity listeners use the boolean to
     * keep or roll back their optimistic change.
     */
    void updateCart(String cartId, String num, final IsSuccessBack isSuccessBack) {
        ApiClient.post(mContext, getFitting_updateCartOkObject(cartId, num), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                LogUtils.e(TAG + "deldelCart：" + result);
                try {
                    FittingUpdateCartResponse response = GsonUtils.parseJSON(result, FittingUpdateCartResponse.class);
                    ToastUtils.showShort(response.getInfo());
                    if ("1".equals(response.getStatus())) {
                        isSuccessBack.isSuccess(true);
                        return;
                    }

                } catch (Exception e) {
                }
                isSuccessBack.isSuccess(false);
            }

            @Override
            public void onError(Response response) {
                LogUtils.e(TAG + "err response：" + response.message());
                isSuccessBack.isSuccess(false);
            }
        });
    }


    /**
     * One-shot yes/no result used by the delete and quantity requests, so the caller can commit or
     * undo its UI change.
     */
    interface IsSuccessBack {
        void isSuccess(boolean isSuccess);
    }



    //----- 专门自己的跳转
    public static void startFittingRoomMainActivity(Context context) {
        // `FLAG_ACTIVITY_CLEAR_TOP` means that if this activity is already in the task, the
        // activities above it are closed instead of a second copy being stacked.
        Intent intent = new Intent(context, FittingRoomMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    //------------------------  更换规格


    private void showReChooseDialog(final FittingCartResponse.CartBean.ListBean data) {
        // Splits the item's comma-separated spec text into a list, e.g. "Red,M" becomes ["Red",
        // "M"]. It posts that list as JSON with the goods id, user id, the inherited `tokenTime`
        // and the platform. If the status is "1", the spec dialog opens with the current choice
        // filled in; otherwise a data-error toast is shown.
        String goods_id = data.getGoods_id();
        final List<String> sku = Arrays.asList(data.getSpe_name().split(","));
        String url = Constant.HOST + Constant.Url.Fittinggetsku;
        final HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("id", goods_id);
        params.put("sku", sku);
        params.put("tokenTime", tokenTime + "");
        params.put("platform", "android");
        showLoadingDialog();
        ApiClient.postJson(mContext, url, GsonUtils.parseObject(params), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtils.e("sku：" + result);
                try {
                    final FittinggetskuResponse skuResponse = GsonUtils.parseJSON(result, FittinggetskuResponse.class);
                    if ("1".equals(skuResponse.getStatus())) {

                        // Copies the specs into a new `ArrayList`, which, unlike the fixed-size
                        // list from `Arrays.asList`, can grow and shrink.
                        skuResponse.addChooseValues = new ArrayList<>();
                        for (int i = 0; i < sku.size(); i++) {
                            skuResponse.addChooseValues.add(sku.get(i) + "");
                        }
                        // The dialog starts with the item's current quantity and spec text.
                        skuResponse.setNumber(data.getNum());
                        skuResponse.setRealy_choose_Content(data.getSpe_name());
                        FittingRoomMainBottomShowDialog dialog = new FittingRoomMainBottomShowDialog();
                        dialog.setResponse(skuResponse);
                        dialog.setChooseEndCallBack(new FittingRoomMainBottomShowDialog.ChooseEndCallBack() {
                            @Override
                            public void chooseEndCallBack() {

                            }

                            @Override
                            public void choosePost() {
                                // On confirm, sends the item's cart id with the quantity and spec
                                // values held in `skuResponse`.
                                upCart(data.getId(), skuResponse.getNumber(), skuResponse.getAddChooseValues());
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "DF");
                        // Returning skips the toast below; only a status other than "1" or a
                        // caught exception reaches it.
                        return;
                    }
                } catch (Exception e) {
                }
                ToastUtils.showShort("数据错误");
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据错误");
            }
        });
    }

    /**
     * Posts to the same update URL as `updateCart`, but as JSON that also carries the spec list,
     * the app version, `tokenTime` and the platform. Here the status is compared as a number. On
     * success the whole cart is reloaded through `net()`, so the change from the dialog shows in
     * rebuilt lists.
     */
    private void upCart(String cartId, int num, List<String> spe_name) {
        String url = Constant.HOST + Constant.Url.Fitting_updateCart;
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", userInfo.getUid());
        params.put("cartId", cartId);
        params.put("num", num + "");
        params.put("spe_name", spe_name);
        params.put("version", VersionUtils.getCurrVersionName(this));
        params.put("tokenTime", tokenTime + "");
        params.put("platform", "android");
        showLoadingDialog();
        ApiClient.postJson(mContext, url, GsonUtils.parseObject(params), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogUtils.e("更新购物车:" + result);
                try {
                    CartUpdatecart response = GsonUtils.parseJSON(result, CartUpdatecart.class);
                    if (response.getStatus() == 1) {
                        ToastUtils.showShort(response.getInfo());
                        // Reloading rebuilds both adapters from the server response.
                        net();
                    } else {
                        ToastUtils.showShort("更新购物车失败");
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("更新购物车失败");
                }
            }


            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("更新购物车失败");
            }
        });
    }
}
