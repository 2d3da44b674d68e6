/*
 * Runs an order form for one ticket SKU, whose id arrives in the "cid" extra. netData loads the
 * SKU from the server; its callback fills the date-price strip, the passenger rows, the email
 * section and UnitQuantity. The plus and minus buttons change count by UnitQuantity and add or
 * remove passenger rows, and allPrice reprices after every change. Ctrip_newOrder checks the form,
 * posts it as JSON and opens the payment screen. A later payment-success event closes this screen
 * and opens the trip order list.
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.databinding.ActivityJingLingChuXingDingDanBinding;
import com.zallevex.event.EventBusZhiFuEvent;
import com.zallevex.model.Ctrip_newOrderResponse;
import com.zallevex.model.Ctrip_orderPageResponse;
import com.zallevex.model.OkObject;
import com.zallevex.util.ApiClient;
import com.zallevex.util.DoubleUtils;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.KeyBoardUtil;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The shared state is response, count, UnitQuantity, sku_id and the two adapters. Nearly every
 * handler reads response, and it is null until netData succeeds.
 */
public class JingLingChuXingDingDanActivity extends ZjbBaseActivity {

    /**
     * Created in onCreate, then used by initData and all the callbacks for every view lookup and
     * for the visitorCount binding variable.
     */
    ActivityJingLingChuXingDingDanBinding dataBind;

    /**
     * The SKU id travels under the extra key "cid"; onCreate reads the same key into sku_id.
     */
    public static void startJingLingChuXingDingDanActivity(Context context,String cid){
        Intent intent = new Intent(context, JingLingChuXingDingDanActivity.class);
        intent.putExtra("cid",cid);
        context.startActivity(intent);
    }

    /**
     * Holds one PerInfo per passenger. The plus and minus handlers resize it and Ctrip_newOrder
     * turns it into the Passenger array.
     */
    PerAdapter perAdapter;
    /**
     * The parsed order-page reply. It stays null until netData's success callback assigns it.
     */
    Ctrip_orderPageResponse response;
    /**
     * Sent to the order-page request as "sku_id". If the extra is missing, "" + sku_id sends the
     * literal text "null".
     */
    String sku_id;
    /**
     * Each item's ischoose flag marks the selected date. The click listener keeps at most one flag
     * set at a time.
     */
    DateAdapter dateAdapter;
    /**
     * Number of tickets. It starts at 1, the minus handler never lets it stay below 1, and it goes
     * to the server as Quantity.
     */
    Integer count = 1;
    /**
     * Step used by the plus and minus buttons, and divisor in allPrice. netData replaces a parsed
     * 0 with 1, so the division in allPrice cannot throw.
     */
    int UnitQuantity=1;

    /**
     * init runs after sku_id is read, so netData, which initData calls, sends the id it needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jing_ling_chu_xing_ding_dan);
        dataBind = DataBindingUtil.setContentView(this,R.layout.activity_jing_ling_chu_xing_ding_dan);
        sku_id = getIntent().getStringExtra("cid");
        init(JingLingChuXingDingDanActivity.class);
        // Registration lets receiveEventBusZhiFuEvent get payment results. onDestroy unregisters,
        // so a closed screen gets no more events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a successful payment acts: this form closes and the trip order list opens. A failed
     * payment leaves the form open so the user can try again.
     */
    @Subscribe
    public void receiveEventBusZhiFuEvent(EventBusZhiFuEvent eventBusZhiFuEvent){
        if(eventBusZhiFuEvent.isPaySuccess()){
            finish();
            JingLingChuXingTripOrderActivity.startJingLingChuXingTripOrderActivity(mContext);
        }
    }


    @Override
    protected void initIntent() {

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initViews() {

    }

    /**
     * Wires the title bar, counters, date strip and pay button, then calls netData last. Every
     * listener is in place before the server data arrives.
     */
    @Override
    protected void initData() {

        {
            // The bar height is the titleHeight dimension plus the status bar height, so the black
            // bar reaches under the status bar. For example, 48dp plus a 24dp status bar gives
            // 72dp.
            View TitleView = dataBind.getRoot().findViewById(R.id.root);
            ViewGroup.LayoutParams layoutParams =TitleView.getLayoutParams();
            layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight)+ScreenUtils.getStatusBarHeight(this));
            TitleView.setLayoutParams(layoutParams);
            TitleView.setBackgroundColor(Color.BLACK);
            findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            ((TextView)dataBind.getRoot().findViewById(R.id.titleText)).setText("提交订单");
        }


        // Shows the starting count of 1 before any server data is loaded.
        dataBind.setVisitorCount(count);
        // Starts empty; netData's success callback puts in the first passenger row.
        perAdapter = new PerAdapter(R.layout.item_activity_jing_ling_chu_xing_ding_dan_per_info,new ArrayList<PerInfo>());
        dataBind.perRv.setLayoutManager(new LinearLayoutManager(mContext));
        dataBind.perRv.setAdapter(perAdapter);

        dataBind.lessCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap first shows the enabled style. The checks below switch back to the
                // greyed style when the count has reached its floor.
                dataBind.lessCountTv.setBackgroundResource(R.drawable.shape_jinglingchuxing_count_bt_bg);
                dataBind.lessCountTv.setTextColor(Color.WHITE);
                // Example with UnitQuantity 2: count 3 becomes 1, the button greys out, and two
                // passenger rows are removed. With count 1 it becomes -1, is reset to 1 with a
                // toast, and the method returns before any row is removed.
                count -= UnitQuantity;
                dataBind.setVisitorCount(count);
                if(count<=1){
                    dataBind.setVisitorCount(count);
                    dataBind.lessCountTv.setBackgroundResource(R.drawable.shape_jinglingchuxing_count_no_bt_bg);
                    dataBind.lessCountTv.setTextColor(Color.parseColor("#D8D8D8"));
                }
                if(count<=0){
                    count=1;
                    dataBind.setVisitorCount(count);
                    dataBind.lessCountTv.setBackgroundResource(R.drawable.shape_jinglingchuxing_count_no_bt_bg);
                    dataBind.lessCountTv.setTextColor(Color.parseColor("#D8D8D8"));
                    ToastUtils.showShort("至少一张票");
                    allPrice();
                    return;
                }
                // For FillInNumberLimit "O" the list keeps its single passenger row no matter the
                // count. For other types, one row is dropped per unit removed.
                if(response!=null && response.getData()!=null && !response.getData().getFillInNumberLimit().equals("O")){
                    for(int i=0;i<UnitQuantity;i++){
                        try {
                            // Removing from an empty list throws, and that is ignored, so extra
                            // removals do nothing.
                            perAdapter.remove(perAdapter.getData().size()-1);
                        } catch (Exception ignored) {
                        }
                    }
                    perAdapter.notifyDataSetChanged();
                }
                allPrice();
                // The label shows the number of passenger rows, which can differ from count when
                // the type is "O".
                dataBind.verCountDesc.setText("" + perAdapter.getData().size());
            }
        });


        dataBind.addCountTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no upper limit. Each tap adds one full unit, then reprices.
                count+=UnitQuantity;
                dataBind.setVisitorCount(count);
                dataBind.lessCountTv.setBackgroundResource(R.drawable.shape_jinglingchuxing_count_bt_bg);
                dataBind.lessCountTv.setTextColor(Color.WHITE);
                allPrice();

                // Mirrors the minus handler: outside type "O", each new unit appends one passenger
                // row built from the server's customer model.
                if(response!=null && response.getData()!=null && !response.getData().getFillInNumberLimit().equals("O")){
                    for(int i=0;i<UnitQuantity;i++){
                        perAdapter.addData(new PerInfo(copyCustomerModel()));
                    }
                }
                dataBind.verCountDesc.setText("" + perAdapter.getData().size());
            }
        });

        dateAdapter = new DateAdapter(R.layout.item_activity_jing_ling_chu_xing_ding_dan_date, new ArrayList<Ctrip_orderPageResponse.DataBean.DataPriceBean>());
        dataBind.dateRecyclerView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));

        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the tapped one, so allPrice and Ctrip_newOrder
                // see a single chosen date.
                for(int i=0;i<dateAdapter.getData().size();i++){
                    dateAdapter.getData().get(i).ischoose=false;
                }
                dateAdapter.getData().get(position).ischoose=true;
                dateAdapter.notifyDataSetChanged();
                allPrice();
            }
        });
        dataBind.dateRecyclerView.setAdapter(dateAdapter);

        // The pay button does all checking inside Ctrip_newOrder. Nothing is sent until every
        // check passes.
        dataBind.payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Ctrip_newOrder();
            }
        });



        netData();
    }

    /**
     * Takes the price of the chosen date, or 0 when none is chosen, and multiplies it by the
     * number of units. Example: price 50, count 4, UnitQuantity 2 gives 50 × 2 = 100.00. Until a
     * date is tapped, the total shows 0.
     */
    void allPrice(){
        double price=0;
        for(int i=0;i<dateAdapter.getData().size();i++){
            Ctrip_orderPageResponse.DataBean.DataPriceBean dataPriceBean = dateAdapter.getData().get(i);
            if(dataPriceBean.ischoose){
                price=dataPriceBean.getPrice();
            }
        }
        // count/UnitQuantity is rounded up, so a partial unit counts as a whole unit.
        price = price * ((count + UnitQuantity - 1)/UnitQuantity);
        dataBind.allPriceTv.setText(""+DoubleUtils.printNumberFormat(price,2));
    }

    private List<Ctrip_orderPageResponse.DataBean.CustomerModelBean> copyCustomerModel(){
        return JSONArray.parseArray(JSONArray.toJSONString(response.getData().getCustomerModel()),
                Ctrip_orderPageResponse.DataBean.CustomerModelBean.class);
    }

    /**
     * Builds the order request in a fixed order. Passenger fields are checked first, then contact
     * name, phone, email when required, and date. The first missing value shows a toast and stops
     * the method before the loading dialog opens.
     */
    private void Ctrip_newOrder() {

        // Guards against a tap before netData has succeeded, or after it returned no data.
        if (response == null || response.getData() == null) {
            ToastUtils.showShort("数据请求失败");
            return;
        }

        String url = Constant.HOST+ Constant.Url.Ctrip_newOrder;

        String ScenicSpotID = "" + response.getData().getScenicSpotID();

        String ScenicSkuID = "" + response.getData().getScenicSkuID();

        String ContactName = "" + dataBind.ContactNameEt.getText().toString();
        String ContactPhone = "" + dataBind.ContactPhoneEt.getText().toString();
        String ContactEmail = "" + dataBind.ContactEmailEt.getText().toString();
        String Quantity = "" + count;
        // Stays empty unless a date item is chosen; the empty check further down rejects it.
        String UseDate = "";
        for(int i=0;i<dateAdapter.getData().size();i++){
            Ctrip_orderPageResponse.DataBean.DataPriceBean dataPriceBean = dateAdapter.getData().get(i);
            if(dataPriceBean.ischoose){
                UseDate=dataPriceBean.getDate();
            }
        }
        JSONArray D_Passenger = new JSONArray();

        // Builds one JSON object per passenger row, keyed by each field's name. IdCardType sends
        // the code picked from the list (getValue); every other field sends the typed text
        // (descInfo).
        for(int i=0;i<perAdapter.getData().size();i++){
            PerInfo perInfo =perAdapter.getData().get(i);
            JSONObject jsonObject=new JSONObject();
            for(int a=0 ; a<perInfo.customerModelBeans.size(); a++){
                Ctrip_orderPageResponse.DataBean.CustomerModelBean customerModelBean= perInfo.customerModelBeans.get(a);
                if(customerModelBean.getField().equals("IdCardType")){
                    jsonObject.put(customerModelBean.getField(),customerModelBean.getValue());
                    if(StringUtils.isEmpty(customerModelBean.getValue())){
                        ToastUtils.showShort("请完善游客信息");
                        return;
                    }
                }else{
                    jsonObject.put(customerModelBean.getField(),customerModelBean.descInfo);
                    if(StringUtils.isEmpty(customerModelBean.descInfo)){
                        ToastUtils.showShort("请完善游客信息");
                        return;
                    }
                }
            }
            // Each passenger also carries the SKU id as ResourceID.
            jsonObject.put("ResourceID",response.getData().getScenicSkuID());
            D_Passenger.add(jsonObject);
        }

        if(StringUtils.isEmpty(ContactName)){
            ToastUtils.showShort("请输入联系人姓名");
            return;
        }
        if(StringUtils.isEmpty(ContactPhone)){
            ToastUtils.showShort("请输入联系人电话");
            return;
        }
        // Email is required only when the server sets IsNeedEmail to "1", which matches the
        // section netData shows.
        if(StringUtils.isEmpty(ContactEmail)&&"1".equals(response.getData().getIsNeedEmail())){
            ToastUtils.showShort("请输入联系人邮箱");
            return;
        }
        if(StringUtils.isEmpty(UseDate)){
            ToastUtils.showShort("请选择时间");
            return;
        }

        // Every path after this line closes the loading dialog, in either onSuccess or onError.
        showLoadingDialog();
        JSONObject mapObject = new JSONObject();
        mapObject.put("ScenicSpotID", ScenicSpotID);
        mapObject.put("ScenicSkuID", ScenicSkuID);
        mapObject.put("ContactName", ContactName);
        mapObject.put("ContactPhone", ContactPhone);
        mapObject.put("ContactEmail", ContactEmail);
        mapObject.put("Quantity", Quantity);
        mapObject.put("UseDate", UseDate);
        mapObject.put("Passenger", D_Passenger);
        // uid is added only for a known user; any failure reading it is ignored and the order is
        // sent without uid.
        try {
            if (userInfo != null) {
                mapObject.put("uid", userInfo.getUid());
            }
        } catch (Exception e) {
        }

        ApiClient.postJson(mContext,url,mapObject.toJSONString(),new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("Ctrip_newOrder:    " + result);
                try {
                    Ctrip_newOrderResponse res = GsonUtils.parseJSON(result,Ctrip_newOrderResponse.class);
                    // Payment starts only when both Status and GoPay are "1". The order id is
                    // passed as an int, so a non-numeric Oid falls into the catch and shows the
                    // generic error.
                    if("1".equals(res.getStatus())&&"1".equals(res.getGoPay())){
                        Intent intent = new Intent(mContext, ZhiFuXActivity.class);
                        intent.putExtra("id", Integer.parseInt(res.getOid()));
                        mContext.startActivity(intent);
                    }else{
                        ToastUtils.showShort(StringUtil.printNoNullStr("错误"));
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("请求错误");
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误：" + response.message());
            }
        });
    }


    /**
     * Requests the order-page data with uid, when known, and sku_id. On success it stores response
     * and resets every part of the form that depends on it, which a second call would also do.
     */
    public void netData() {
        showLoadingDialog();
        String url = Constant.HOST + Constant.Url.Ctrip_orderPage;

        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("sku_id", ""+sku_id);

        OkObject okObject = new OkObject(params, url);

        ApiClient.post2(mContext, okObject, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("Ctrip_scenicDetail:    " + result);
                // Assigned before the try below, so response is set even when reading the unit
                // quantity fails.
                response = GsonUtils.parseJSON(result, Ctrip_orderPageResponse.class);
                try{
                    // A missing or non-numeric UnitQuantity keeps the current value, which is 1 on
                    // first load. Zero becomes 1.
                    UnitQuantity=Integer.parseInt(response.getData().getUnitQuantity());
                    if(UnitQuantity==0){
                        UnitQuantity=1;
                    }
                }catch (Exception ignored){}
                dataBind.titleTv.setText(StringUtil.printNoNullStr(response.getData().getName()));
                String type = response.getData().getFillInNumberLimit();

                // Clears any earlier rows and leaves exactly one passenger row, whatever the type.
                perAdapter.setNewData(new ArrayList<PerInfo>());
                dataBind.youkeLL.setVisibility(View.VISIBLE);

                perAdapter.addData(new PerInfo(copyCustomerModel()));

                // Type "A" and "O" keep the passenger section visible. "N" hides it, but the row
                // stays in the list, so Ctrip_newOrder still checks and sends it.
                if(type.equals("A")){

                }else if(type.equals("O")){

                }else if(type.equals("N")){
                    dataBind.youkeLL.setVisibility(View.GONE);
                }


                if("1".equals(response.getData().getIsNeedEmail())){
                    dataBind.emailLL.setVisibility(View.VISIBLE);
                }else{
                    dataBind.emailLL.setVisibility(View.GONE);
                }

                // No date arrives chosen, so the user must tap one before the total and UseDate
                // are filled in.
                dateAdapter.setNewData(response.getData().getDataPrice());
            }

            @Override
            public void onError(String error) {
                cancelLoadingDialog();
                ToastUtils.showShort("请求错误：" + error);
            }
        });
    }


    /**
     * One passenger's form, held as the list of field beans the dialog edits in place. index is
     * not set in this class.
     */
    class PerInfo{
        List<Ctrip_orderPageResponse.DataBean.CustomerModelBean> customerModelBeans;
        int index;


        public PerInfo(List<Ctrip_orderPageResponse.DataBean.CustomerModelBean> customerModelBeans) {
            this.customerModelBeans = customerModelBeans;
        }
    }

    class PerAdapter extends BaseQuickAdapter<PerInfo,BaseViewHolder>{

        public PerAdapter(int layoutResId, List<PerInfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PerInfo item) {
            // A tap on a row opens a dialog that lists that passenger's fields. Its adapter is
            // built on item.customerModelBeans itself, so edits go straight into the row's beans.
            helper.setOnClickListener(R.id.rootll, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    View finalView = LayoutInflater.from(mContext).inflate(R.layout.dialog_jinglingchuxing_input_per_info, null);
                    MaterialDialog alertDialog = new MaterialDialog.Builder(activity)
                            .customView(finalView,false)
                            .build();
                    RecyclerView recyclerView = (RecyclerView) finalView.findViewById(R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                    BaseQuickAdapter<Ctrip_orderPageResponse.DataBean.CustomerModelBean,BaseViewHolder> baseQuickAdapter =
                            new BaseQuickAdapter<Ctrip_orderPageResponse.DataBean.CustomerModelBean,BaseViewHolder>(R.layout.item_dialog_jinglingchuxing_input_per_info,item.customerModelBeans) {
                        @Override
                        protected void convert(final BaseViewHolder holder, final Ctrip_orderPageResponse.DataBean.CustomerModelBean bean) {

                            holder.setText(R.id.titleTv, StringUtil.printNoNullStr(bean.getTitle()));
                            EditText editText = holder.getView(R.id.edt);
                            TextView descTv = holder.getView(R.id.descTTv);

                            // Fills the hint and text from the bean, so reopening the dialog shows
                            // what was entered before.
                            editText.setHint(StringUtil.printNoNullStr(""+bean.getTip()));
                            editText.setText(StringUtil.printNoNullStr(bean.descInfo));
                            descTv.setText(StringUtil.printNoNullStr(bean.descInfo));
                            editText.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    // Writes through on every keystroke, so text typed before
                                    // Cancel stays in the bean.
                                    bean.descInfo=s.toString();
                                }
                            });
                            editText.setHint(bean.getTip());

                            // Server keyboard type 1 and 3 give text, 2 gives phone, and 4 gives
                            // the email-address variation. Any other value keeps the layout's
                            // input type.
                            if(bean.getKeyboardType()==1){
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            }else if(bean.getKeyboardType()==2){
                                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                            }else if(bean.getKeyboardType()==3){
                                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                            }else if(bean.getKeyboardType()==4){
                                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS);
                            }

                            // setGone shows the first view when the flag is true. The picker text
                            // appears only for IdCardType, and the EditText only for other fields.
                            holder.setGone(R.id.descTTv,bean.getField().equals("IdCardType"));

                            holder.setGone(R.id.edt,!bean.getField().equals("IdCardType"));
                            if(bean.getField().equals("IdCardType")){
                                final List<String> titles = new ArrayList<>();
                                // Picker rows follow the order of bean.getList(), so the chosen
                                // index maps straight back to the same entry.
                                for(int i=0;i<bean.getList().size();i++){
                                    titles.add(bean.getList().get(i).getTitle());
                                }
                                descTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //条件选择器
                                        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                                            @Override
                                            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                                                // Saves both the code (value) that the order sends
                                                // and the title (descInfo) that the row summary
                                                // shows.
                                                bean.setValue(""+bean.getList().get(options1).getValue());
                                                descTv.setText(bean.getList().get(options1).getTitle());
                                                bean.descInfo=bean.getList().get(options1).getTitle();
                                            }
                                        }).setTitleText("选择")
                                                .isDialog(true)
                                                .setContentTextSize(20)//设置滚轮文字大小
                                                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                                                .setSelectOptions(0, 0, 0)//默认选中项
                                                .setBgColor(getResources().getColor(R.color.background))
                                                .setTitleBgColor(getResources().getColor(R.color.white))
                                                .setTitleColor(getResources().getColor(R.color.light_black))
                                                .setCancelColor(getResources().getColor(R.color.text_gray))
                                                .setSubmitColor(getResources().getColor(R.color.basic_color))
                                                .setTextColorCenter(getResources().getColor(R.color.basic_color))
                                                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                                                .setBackgroundId(0x66000000) //设置外部遮罩颜色
                                                .build();
                                        pvNoLinkOptions.setNPicker(titles, null, null);
                                        pvNoLinkOptions.show();
                                    }
                                });
                            }

                        }
                    };
                    recyclerView.setAdapter(baseQuickAdapter);

                    //取消按钮
                    finalView.findViewById(R.id.quxiaoBt).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alertDialog.dismiss();
                        }
                    });

                    //确认按钮
                    finalView.findViewById(R.id.cuccessBt).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            KeyBoardUtil.hideInputKeyboard(v);
                            StringBuffer stringBuffer = new StringBuffer();
                            // Stops at the first empty field and shows its tip. For IdCardType it
                            // checks the picked value; for other fields, the typed text.
                            for(int i=0;i<item.customerModelBeans.size();i++){
                                Ctrip_orderPageResponse.DataBean.CustomerModelBean customerModelBean = item.customerModelBeans.get(i);
                                if(!customerModelBean.getField().equals("IdCardType")){
                                    if(StringUtils.isEmpty(customerModelBean.descInfo)){
                                        ToastUtils.showShort(""+customerModelBean.getTip());
                                        return;
                                    }
                                }else{
                                    if(StringUtils.isEmpty(customerModelBean.getValue())){
                                        ToastUtils.showShort(""+customerModelBean.getTip());
                                        return;
                                    }
                                }
                                stringBuffer.append(customerModelBean.descInfo);
                                stringBuffer.append(" ");
                            }
                            // The row shows the fields joined by spaces, for example "Name 1380000
                            // ID card ", and the dialog closes only when all fields are filled.
                            helper.setText(R.id.titleTv, StringUtil.printNoNullStr(stringBuffer.toString()));
                            alertDialog.dismiss();
                        }
                    });
                    // Starts with the keyboard hidden and lets the dialog resize when the keyboard
                    // opens.
                    alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                    alertDialog.show();
                    alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            // Hides the keyboard after closing. A failure, such as having no
                            // focused view, is ignored.
                            try {
                                InputMethodManager imm =
                                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                // Hide the soft keyboard window
                                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                            }catch (Exception ignored){}
                        }
                    });

                }
            });
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void findID() {

    }


    /**
     * Draws each date with its price. The chosen item gets dark date text, red price text, the
     * selected background and the check icon; the others get light grey text and the plain
     * background.
     */
    class DateAdapter extends BaseQuickAdapter<Ctrip_orderPageResponse.DataBean.DataPriceBean,BaseViewHolder>{
        public DateAdapter(int layoutResId, @Nullable List<Ctrip_orderPageResponse.DataBean.DataPriceBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Ctrip_orderPageResponse.DataBean.DataPriceBean item) {
            helper.setText(R.id.timeTv,StringUtil.printNoNullStr(item.getDate()));
            // The price is shown as a yuan sign followed by the number as it is, without the
            // two-decimal format allPrice uses.
            helper.setText(R.id.priceTv,StringUtil.printNoNullStr("￥"+item.getPrice()));

            LinearLayout rootLL = helper.getView(R.id.rootLL);

            if(item.ischoose){
                helper.setTextColor(R.id.timeTv,Color.parseColor("#0B0D0F"));
                helper.setTextColor(R.id.priceTv,Color.parseColor("#C22629"));
                rootLL.setBackgroundResource(R.drawable.shape_jinglingchuxing_date_select);
                helper.setVisible(R.id.chooseIv, true);

            }else{
                helper.setTextColor(R.id.timeTv,Color.parseColor("#E5EAF0"));
                helper.setTextColor(R.id.priceTv,Color.parseColor("#E5EAF0"));
                rootLL.setBackgroundResource(R.drawable.shape_jinglingchuxing_date_no_select);
                helper.setVisible(R.id.chooseIv, false);
            }

        }
    }
}
