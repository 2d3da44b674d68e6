/*
 * Shows a server-computed summary for one order id and lets the user mark each listed item with
 * one of two buttons, reloading the summary after every change, then submits the choice. The order
 * id comes in through startWodekuaisbianmeiShouHouActivity under OIDKEY and is read in initIntent;
 * initData then calls getData with no ids and is_click "0". Each button tap runs updesTextView,
 * which recounts quantities, sets is_click to "1" and calls getData with the marked item ids,
 * while the coupon picker calls getData with the same ids plus a coupon_id. The fields response,
 * ids, coupon_id and is_click carry state between these calls, and tijiaoBt sends the final choice
 * through getpaytryordersubmit, whose goPay value picks the next screen.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.model.FittingpaytryorderResponse;
import com.zallevex.model.FittingpaytryordersubmitResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;
import com.zallevex.util.VersionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class WodekuaisbianmeiShouHouActivity extends ZjbBaseActivity {

    /**
     * Extra key shared by the static starter and initIntent, so both must keep using this same
     * field.
     */
    private static String OIDKEY = "OIDKEY";
    /**
     * Order id sent with every request; the payment branch parses it with Integer.parseInt, so it
     * must hold digits there.
     */
    String oid = "";

    @BindView(R.id.intro)
    TextView intro;
    @BindView(R.id.timeDes)
    TextView timeDes;
    @BindView(R.id.tipsamount)
    TextView tipsamount;
    @BindView(R.id.tipsdes)
    TextView tipsdes;
    @BindView(R.id.tipsname)
    TextView tipsname;
    @BindView(R.id.tipsLL)
    ConstraintLayout tipsLL;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sumDes)
    TextView sumDes;
    @BindView(R.id.des)
    TextView des;
    @BindView(R.id.depay_msgs)
    EditText depay_msgs;
    /**
     * Latest parsed reply from getData, null until the first reply arrives; the coupon picker, the
     * tips dialog and updesTextView all read it.
     */
    FittingpaytryorderResponse response;
    WodeKuaiSbianmeiAdapter adapter;

    /**
     * "0" for the first load and "1" once a row button has been tapped; sent to the server as
     * is_click.
     */
    String is_click = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wodekuaisbianmei_shou_hou);
        ButterKnife.bind(this);
        init(WodekuaisbianmeiShouHouActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {
        // getStringExtra returns null when the extra is absent, so opening this screen without the
        // static starter leaves oid null.
        oid = getIntent().getStringExtra(OIDKEY);
        LogUtils.e("WodekuaisbianmeiShouHouActivity   oid:" + oid);

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {
        //根据判断的状态栏高度来修改bar的高度
        ViewGroup.LayoutParams params1 = viewBar.getLayoutParams();
        // Bar height is the title height plus the status bar height, e.g. a 144px title and a 72px
        // status bar give 216px.
        params1.height = (int) (getResources().getDimension(R.dimen.titleHeight)
                + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(params1);
        textViewTitle.setText("售后");

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts empty and is filled only by the first successful getData (see the
        // check in the reply handler).
        adapter = new WodeKuaiSbianmeiAdapter(R.layout.item_wodekuaisbianmei, new ArrayList<>());
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData() {
        // First load: no item ids and no coupon.
        is_click = "0";
        getData("");

    }

    @BindView(R.id.viewBar)
    View viewBar;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.textKeDiKouJF)
    TextView textKeDiKouJF;
    @BindView(R.id.youhuiquanLL)
    RelativeLayout youhuiquanLL;
    /**
     * Coupon chosen in the picker; it is sent with only the next getData and is cleared after
     * every successful reply and before every button-driven reload.
     */
    String coupon_id = "";

    /**
     * Dispatches clicks by view id to submit, the tips dialog, the coupon picker or closing the
     * screen.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tijiaoBt:
                getpaytryordersubmit();
                break;
            case R.id.ic_question:
                // Title and body come from the tips block of the last reply, so response must
                // already be loaded.
                new MaterialDialog.Builder(mContext).title(response.getTips().getAlert_title()).content(response.getTips().getAlert_content())
                        .positiveText("知道了").show();
                break;
            case R.id.youhuiquanLL:
                List<String> list = new ArrayList<>();
                try {
                    // Picker labels keep the order of response.getCoupon(), so the picker index
                    // options1 points at the same coupon in that list.
                    for (int i = 0 ; i < response.getCoupon().size() ;i++){
                        list.add(response.getCoupon().get(i).getName());
                    }

                    if (list.size() == 0){
                        ToastUtils.showShort("暂无优惠券");
                        return;
                    }

                    // On selection every coupon's isChoose flag is cleared first and then only the
                    // picked one is set, keeping a single choice.
                    OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            LogE("options1:" + options1);

                            for (int i = 0 ;i < response.getCoupon().size() ;i++){
                                response.getCoupon().get(i).isChoose = false;
                            }

                            response.getCoupon().get(options1).isChoose = true;

                            coupon_id = response.getCoupon().get(options1).getId();
                            // Reuses the last ids string so the item choices stay the same while
                            // only the coupon changes.
                            getData(ids);

                        }
                    })
                            .setTitleText("优惠券选择")
                            .setDividerColor(Color.BLACK)
                            .setTextColorCenter(Color.BLACK)
                            .setContentTextSize(20)
                            .build();
                    pvOptions.setPicker(list);
                    pvOptions.show();
                }catch (Exception e){
                    ToastUtils.showShort("暂无优惠券");
                }
                break;
            case R.id.back_img:
                finish();
                break;
        }

    }

    /**
     * Last ids string sent by getData; the coupon picker sends it again.
     */
    String ids = "";

    /**
     * Posts uid, oid, ids, is_click and coupon_id as JSON; a status of "1" fills the views, any
     * other status shows the reply's info text.
     */
    private void getData(String ids) {
        showLoadingDialog();
        // Stored before the request so a later coupon pick can repeat the same item selection.
        this.ids = ids;
        String url = Constant.HOST + Constant.Url.Fittingpaytryorder;
        HashMap map = new HashMap();
        map.put("uid", userInfo.getUid());
        map.put("oid", oid);
        map.put("ids", this.ids);
        map.put("is_click", is_click.toString());
        map.put("coupon_id", coupon_id);

        ApiClient.postJson(mContext, url, GsonUtils.parseObject(map), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtils.e("Fittingpaytryorder： " + response);
                try {
                    // The field is replaced before the status check, so a reply with another
                    // status still becomes the current response.
                    WodekuaisbianmeiShouHouActivity.this.response = GsonUtils.parseJSON(response, FittingpaytryorderResponse.class);

                    if (WodekuaisbianmeiShouHouActivity.this.response != null && "1".equals(WodekuaisbianmeiShouHouActivity.this.response.getStatus())){

                        // Tips row is shown only when is_tips is "1"; its amount below is set in
                        // both cases.
                        if ("1".equals(WodekuaisbianmeiShouHouActivity.this.response.getIs_tips())){
                            tipsLL.setVisibility(View.VISIBLE);
                            tipsname.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getTips().getName()));
                            tipsdes.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getTips().getDes()));
                        }else {
                            tipsLL.setVisibility(View.GONE);
                        }

                        intro.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getIntro()));
                        timeDes.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getTimeDes()));
                        // getTips() is read without a null check; if it returns null the exception
                        // lands in the catch and the data-error toast appears.
                        tipsamount.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getTips().getAmount()));

                        // Label and sum are joined into one text, e.g. label "合计：" and sum "99"
                        // show "合计：99".
                        sumDes.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getSumDes() + WodekuaisbianmeiShouHouActivity.this.response.getSum()));
                        des.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getDes()));

                        // Rows are set only while the adapter is empty, so later reloads keep the
                        // existing row objects and their setLiuXia flags, while response.getData()
                        // now holds new objects from the new reply.
                        if (adapter.getData() == null || adapter.getData().size() <=0){
                            adapter.setNewData(WodekuaisbianmeiShouHouActivity.this.response.getData());
                        }

                        if ("1".equals(WodekuaisbianmeiShouHouActivity.this.response.getIs_coupon())){
                            youhuiquanLL.setVisibility(View.VISIBLE);
                        }else {
                            youhuiquanLL.setVisibility(View.GONE);
                        }
                        // Clearing the coupon here means later reloads do not resend it unless it
                        // is picked again.
                        coupon_id = "";

                        textKeDiKouJF.setText(StringUtil.printNoNullStr(WodekuaisbianmeiShouHouActivity.this.response.getCoupon_des()));

                    }else {
                        // If parsing returned null, getInfo throws and the catch shows the
                        // data-error toast.
                        ToastUtils.showShort(WodekuaisbianmeiShouHouActivity.this.response.getInfo());
                    }
                }catch (Exception e){
                    ToastUtils.showShort("数据错误");
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据错误");
            }
        });

    }

    /**
     * Binds one DataBean per row: image, name, description, prices, quantity, a coloured tag and
     * two buttons that mark the item.
     */
    class WodeKuaiSbianmeiAdapter extends BaseQuickAdapter<FittingpaytryorderResponse.DataBean, BaseViewHolder>{

        public WodeKuaiSbianmeiAdapter(int layoutResId, List<FittingpaytryorderResponse.DataBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FittingpaytryorderResponse.DataBean item) {
            ImageView imageView = helper.getView(R.id.image);
            TextView liuxia_bt = helper.getView(R.id.liuxia_bt);
            TextView tuihuo_bt = helper.getView(R.id.tuihuo_bt);

            // Each listener captures this row's item and both buttons; tapping styles the tapped
            // button as selected and the other as unselected, sets the item's flag, then
            // updesTextView recounts and reloads.
            helper.setOnClickListener(R.id.liuxia_bt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    liuxia_bt.setTextColor(Color.WHITE);
                    liuxia_bt.setBackgroundResource(R.drawable.shape_basic_90dp);
                    tuihuo_bt.setTextColor(Color.BLACK);
                    tuihuo_bt.setBackgroundResource(R.drawable.shape_light_black_stock_90);
                    item.setLiuXia(true);
                    updesTextView();
                }
            });

            helper.setOnClickListener(R.id.tuihuo_bt, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tuihuo_bt.setTextColor(Color.WHITE);
                    tuihuo_bt.setBackgroundResource(R.drawable.shape_basic_90dp);
                    liuxia_bt.setTextColor(Color.BLACK);
                    liuxia_bt.setBackgroundResource(R.drawable.shape_light_black_stock_90);
                    item.setLiuXia(false);
                    updesTextView();
                }
            });

            TextView vip_price_tag = helper.getView(R.id.vip_price_tag);

            Glide.with(mContext).load(item.getGoods_img()).into(imageView);
            // Price gets a "￥" prefix and quantity an "x" prefix, e.g. quantity "3" shows "x3".
            helper.setText(R.id.name, StringUtil.printNoNullStr(item.getGoods_name()))
                    .setText(R.id.desc, StringUtil.printNoNullStr(item.getDes()))
                    .setText(R.id.price, StringUtil.printNoNullStr("￥" + item.getPrice()))
                    .setText(R.id.vip_price, StringUtil.printNoNullStr(item.getVip_price()))
                    .setText(R.id.number, StringUtil.printNoNullStr("x" + item.getQuantity()));

            // Tag is hidden when there is no colour; otherwise its background is filled and
            // stroked in that colour with a 15px corner radius.
            if (StringUtil.isEmpty(item.getVip_color())){
                vip_price_tag.setVisibility(View.GONE);
            }else {
                try {
                    GradientDrawable gd = new GradientDrawable();//创建drawable
                    gd.setCornerRadius(15);
                    // The colour is stored without "#", e.g. "FF5722" becomes "#FF5722"; an
                    // unparsable value throws IllegalArgumentException, which is caught and leaves
                    // the tag's default look.
                    gd.setStroke(1, Color.parseColor("#" + item.getVip_color()));
                    gd.setColor(Color.parseColor("#" + item.getVip_color()));
                    vip_price_tag.setBackgroundDrawable(gd);
                    vip_price_tag.setTextColor(Color.WHITE);
                }catch (Exception e){

                }
            }
        }
    }

    /**
     * Recounts kept and refunded quantities from the adapter's rows, then builds the ids string
     * from the adapter's rows and reloads with it.
     */
    public void updesTextView(){

        try {
            int keepCount = 0;
            int refundCount = 0;
            // Example: items with quantity "2" (flag set) and "3" (flag not set) show "2件留下，3件退款";
            // a quantity that is not a number counts as 0.
            for (int i = 0; i < adapter.getData().size(); i++) {
                FittingpaytryorderResponse.DataBean dataBean = adapter.getData().get(i);
                if (dataBean.getLiuXia()) {
                    int in_quantity = 0;
                    try {
                        in_quantity = Integer.parseInt(dataBean.getQuantity());
                    } catch (Exception e) {

                    }
                    keepCount += in_quantity;
                } else {
                    int tu_quantity = 0;
                    try {
                        tu_quantity = Integer.parseInt(dataBean.getQuantity());
                    } catch (Exception e) {

                    }
                    refundCount += tu_quantity;
                }
            }

            des.setText(keepCount + "件留下，" + refundCount + "件退款");
        }catch (Exception e){

        }

        // Marks that the user has changed a choice, so the next request sends is_click "1".
        is_click = "1";
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            FittingpaytryorderResponse.DataBean dataBean = adapter.getData().get(i);
            if (dataBean.getLiuXia()) {
                list.add(dataBean.getId());
            }
        }

        // Ids are joined with a trailing comma, e.g. "12,15,"; nothing marked gives an empty
        // string.
        StringBuffer stringBuffer = new StringBuffer();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                stringBuffer.append(list.get(i));
                stringBuffer.append(",");
            }
        }
        // Drops any picked coupon so the reload uses only the new item selection.
        coupon_id = "";
        getData(stringBuffer.toString());
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode:" + requestCode);
        LogUtils.e("resultCode:" + resultCode);
        // Request code 1 is the payment screen started on goPay "1"; a result code of 0, equal to
        // Activity.RESULT_CANCELED, closes this screen too.
        switch (requestCode) {
            case 1:
                switch (resultCode) {
                    case 0:
                        finish();
                        break;
                }
                break;
        }
    }

    /**
     * Sends the final choice: the same comma-joined ids as updesTextView plus uid, oid, app
     * version, tokenTime, platform and the typed message.
     */
    public void getpaytryordersubmit(){
        if (adapter.getData() == null && adapter.getData() == null){
            ToastUtils.showShort("数据错误");
            return;
        }

        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            FittingpaytryorderResponse.DataBean dataBean = adapter.getData().get(i);
            if (dataBean.getLiuXia()) {
                list.add(dataBean.getId());
            }
        }

        StringBuffer stringBuffer = new StringBuffer();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                stringBuffer.append(list.get(i));
                stringBuffer.append(",");
            }
        }

        String url = Constant.HOST + Constant.Url.Fittingpaytryordersubmit;
        HashMap map = new HashMap();
        map.put("uid", userInfo.getUid());
        map.put("ids", stringBuffer.toString());
        map.put("oid", oid);
        map.put("version", VersionUtils.getCurrVersionName(this));
        map.put("tokenTime", "" + tokenTime);
        map.put("platform", "android");
        // The message field's text goes out as pay_msg, passed through printNoNullStr.
        map.put("pay_msg", StringUtil.printNoNullStr(depay_msgs.getText().toString()));

        showLoadingDialog();
        ApiClient.postJson(mContext, url, GsonUtils.parseObject(map), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String response) {
                cancelLoadingDialog();
                LogUtils.e("response:" + response);
                try {
                    FittingpaytryordersubmitResponse fittingpaytryordersubmitResponse = GsonUtils.parseJSON(response, FittingpaytryordersubmitResponse.class);

                    // goPay picks the next step: "1" opens ZhiFuXActivity for a result, "2" closes
                    // this screen, "3" opens WodeKuaiShiBianMeiShiYongHuoKuanActivity and closes
                    // this screen.
                    if (fittingpaytryordersubmitResponse != null && "1".equals(fittingpaytryordersubmitResponse.getStatus())){

                        if (!StringUtil.isEmpty(fittingpaytryordersubmitResponse.getMsg())){

                            // When the reply has a message, navigation waits until the dialog is
                            // dismissed, whether by the button or otherwise.
                            new MaterialDialog.Builder(mContext).content(StringUtil.printNoNullStr(fittingpaytryordersubmitResponse.getMsg())).positiveText("确定")
                                    .dismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialogInterface) {
                                            switch (fittingpaytryordersubmitResponse.getGoPay()){
                                                case "1":
                                                    Intent intent = new Intent();
                                                    intent.setClass(mContext, ZhiFuXActivity.class);
                                                    // The payment screen gets the order id as an int and
                                                    // type 0.
                                                    intent.putExtra("id", Integer.parseInt(oid));
                                                    intent.putExtra("type", 0);
                                                    startActivityForResult(intent, 1);
                                                    break;

                                                case "2":
                                                    finish();
                                                    break;

                                                case "3":
                                                    Intent intent2 = new Intent();
                                                    intent2.setClass(mContext, WodeKuaiShiBianMeiShiYongHuoKuanActivity.class);
                                                    startActivity(intent2);
                                                    finish();
                                                    break;
                                                case "4":
                                                    // Only reachable when a message was shown;
                                                    // FLAG_ACTIVITY_CLEAR_TOP finishes every activity
                                                    // above an existing WodeKuaiSuBianMeiDingDanActivity
                                                    // in the task, this one included.
                                                    Intent intent3 = new Intent(mContext, WodeKuaiSuBianMeiDingDanActivity.class);
                                                    intent3.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                                    startActivity(intent3);
                                                    break;
                                            }
                                        }
                                    })
                                    .show();
                        }else {
                            // No "4" case here, so goPay "4" without a message leaves the user on
                            // this screen.
                            switch (fittingpaytryordersubmitResponse.getGoPay()){
                                case "1":
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, ZhiFuXActivity.class);
                                    intent.putExtra("id", Integer.parseInt(oid));
                                    intent.putExtra("type", 0);
                                    startActivityForResult(intent, 1);
                                    break;

                                case "2":
                                    finish();
                                    break;

                                case "3":
                                    Intent intent2 = new Intent();
                                    intent2.setClass(mContext, WodeKuaiShiBianMeiShiYongHuoKuanActivity.class);
                                    startActivity(intent2);
                                    finish();
                                    break;
                            }
                        }

                    }else {
                        // Shows the server's info text when the status is not "1".
                        ToastUtils.showShort("" + fittingpaytryordersubmitResponse.getInfo());
                    }
                }catch (Exception e){
                    ToastUtils.showShort("数据错误");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("数据错误");
            }
        });
    }

    /**
     * Starts this screen with the order id stored under OIDKEY, which initIntent reads back.
     */
    public static void startWodekuaisbianmeiShouHouActivity(Context context, String oid){
        Intent intent = new Intent(context, WodekuaisbianmeiShouHouActivity.class);
        intent.putExtra(OIDKEY, oid);
        context.startActivity(intent);
    }
}
