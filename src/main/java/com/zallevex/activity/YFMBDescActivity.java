/*
 * Lets the user create or edit a template made of a title, a flag, a top-level selection of
 * ProBean entries, and a list of rows, each with amount, amount1, num and its own ProBean
 * selection. The activity is opened through startYFMBDescActivity with an id and a mode. In create
 * mode, ShipmbaddBefore loads the ProBean list. In edit mode, editBefore loads the stored template
 * and fills the rows. Both paths fill the shared baoyouProBeans list and build a
 * YFMBTemplateAdapter. The save button then runs addSubmit or ShipmbeditSubmit, which read the row
 * EditTexts, check them, and post the template as JSON. Selections throughout are ProBean objects
 * whose act value equals "1".
 */
package com.zallevex.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.zallevex.R;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.bean.ProBean;
import com.zallevex.constant.Constant;
import com.zallevex.dialog.YFMBBaoYouShengFenDialog;
import com.zallevex.model.OkObject;
import com.zallevex.model.ShipmbaddBeforeResponse;
import com.zallevex.model.ShipmbaddSubmitRequest;
import com.zallevex.model.ShipmbaddSubmitResponse;
import com.zallevex.model.ShipmbeditBeforeResponse;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.ScreenUtils;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Screen state lives in these fields and is shared by the network callbacks, the adapter and the
 * dialogs, all of which run on the activity's thread.
 */
public class YFMBDescActivity extends ZjbBaseActivity {

    /**
     * Mode values carried in the "TYPE" extra; initData treats any value other than TYPE_XINJIAN
     * as edit mode.
     */
    public static int TYPE_XINJIAN = 1;
    public static int TYPE_BIANJI = 2;


    View viewBar;
    TextView titleTv;
    TextView textViewTitle;
    TextView textViewRight;

    LinearLayout baoyouLL;
    LinearLayout addTemplateLL;
    RecyclerView recyclerView;
    CheckBox jssfCheckBox;
    TextView bysfTitleTv;


    /**
     * Set only by ShipmbaddBefore; editBefore parses into a local variable of another type and
     * leaves this field untouched.
     */
    ShipmbaddBeforeResponse response;
    YFMBTemplateAdapter yfmbTemplateAdapter;

    /**
     * Defaults apply until initIntent reads the extras; in create mode id is never sent, so its
     * value does not matter there.
     */
    int type = TYPE_XINJIAN;
    String id = "";

    /**
     * Master list for the top-level selection, kept as clones of the server objects. Its act flags
     * are also the source that new rows copy from, so a new row starts with whatever is selected
     * here at the moment it is added.
     */
    List<ProBean> baoyouProBeans = new ArrayList<>();


    /**
     * The extra keys "cid" and "TYPE" must match the ones read in initIntent; changing one side
     * alone silently drops the value.
     */
    static void startYFMBDescActivity(Context context, String ID, int TYPE) {
        Intent intent = new Intent(context, YFMBDescActivity.class);
        intent.putExtra("cid", ID);
        intent.putExtra("TYPE", TYPE);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yfmbdesc);
        ButterKnife.bind(this);
        init(YFMBDescActivity.class);
    }

    @Override
    protected void initIntent() {
        // If the "cid" extra is absent, id becomes null, and editBefore, Shipmbdel and
        // ShipmbeditSubmit would send that null. A missing "TYPE" extra falls back to create mode.
        id = getIntent().getStringExtra("cid");
        type = getIntent().getIntExtra("TYPE", TYPE_XINJIAN);

    }


    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        // The bar height is the title height plus the status bar height. For example, a title
        // dimension of 144 px and a status bar of 72 px give a 216 px bar.
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));
        viewBar.setLayoutParams(layoutParams);
        viewBar.setBackgroundColor(Color.BLACK);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YFMBDescActivity.this.finish();
            }
        });
        // Needs type from initIntent. Create mode sets only the title, while edit mode also turns
        // the right-hand text into a delete action.
        if (type == TYPE_XINJIAN) {
            textViewTitle.setText("新建模板");
            ShipmbaddBefore();
        } else {
            // editBefore is asynchronous, so calling it before the title texts are set does not
            // delay them.
            editBefore();
            textViewTitle.setText("编辑模板");
            textViewRight.setText("删除模板");
            textViewRight.setTextColor(getResources().getColor(R.color.basic_color));
            textViewRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Shipmbdel();
                }
            });
        }


        baoyouLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog gets the master list itself, not a copy, and the callback rebuilds
                // the label from that same list. Selections made in the dialog therefore reach the
                // label and later submits only through these shared objects.
                new YFMBBaoYouShengFenDialog().show(mContext, baoyouProBeans, new YFMBBaoYouShengFenDialog.DialogCallBack() {
                    @Override
                    public void doalogDis(boolean isChange) {
                        // Joins the names of the selected entries, each followed by a comma. Names
                        // A and B give "A,B,", and no selection shows the placeholder text
                        // instead.
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < baoyouProBeans.size(); i++) {
                            ProBean proBean = baoyouProBeans.get(i);
                            if ("1".equals(proBean.getAct())) {
                                sb.append(proBean.getName());
                                sb.append(",");
                            }
                        }
                        if (sb.length() == 0) {
                            sb.append("请选择");
                        }

                        bysfTitleTv.setText(sb.toString());
                    }
                });
            }
        });

    }


    /**
     * Gives each row its own copy of the master list, so checking an entry in one row's picker
     * does not change other rows or the master. If a clone throws partway through, the exception
     * is swallowed and the copies made so far are returned.
     */
    List<ProBean> cloneProBeanList() {
        List<ProBean> baoyouProBeans2 = new ArrayList<>();
        try {
            for (int i = 0; i < baoyouProBeans.size(); i++) {
                baoyouProBeans2.add(baoyouProBeans.get(i).clone());
            }
        } catch (Exception e) {

        }

        return baoyouProBeans2;
    }

    private String selectedIds(List<ProBean> proBeans) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; proBeans != null && i < proBeans.size(); i++) {
            if ("1".equals(proBeans.get(i).getAct())) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(proBeans.get(i).getId());
            }
        }
        return sb.toString();
    }

    /**
     * Left empty; listeners are attached in initData and in the load callbacks instead.
     */
    @Override
    protected void setListeners() {

    }

    /**
     * Create-mode load. It fetches the ProBean list, fills the master list, and starts the row
     * list with a single row.
     */
    public void ShipmbaddBefore() {
        String url = Constant.HOST + Constant.Url.ShipmbaddBefore;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            // The uid parameter is added only when userInfo is present; otherwise the request goes
            // out without it.
            params.put("uid", userInfo.getUid());
        }
        OkObject ok = new OkObject(params, url);

        ApiClient.post2(mContext, ok, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                LogE("ShipmbaddBefore:    " + result);
                // parseJSON's behaviour on bad input is not handled here, and the loop below calls
                // getPro() on the result directly.
                response = GsonUtils.parseJSON(result, ShipmbaddBeforeResponse.class);

                // Clearing first keeps a repeated load from appending duplicates. Cloning keeps
                // the master list separate from the response objects held in the response field.
                baoyouProBeans.clear();
                for (int i = 0; i < response.getPro().size(); i++) {
                    ProBean proBean = response.getPro().get(i);
                    ProBean clone = proBean.clone();
                    baoyouProBeans.add(clone);
                }


                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                // The adapter is built only after the response arrives, so it stays null until the
                // first successful load.
                yfmbTemplateAdapter = new YFMBTemplateAdapter(R.layout.item_activity_yfmbdesc, new ArrayList<YFMBTemplateBean>());
                yfmbTemplateAdapter.addData(new YFMBTemplateBean(cloneProBeanList()));

                recyclerView.setAdapter(yfmbTemplateAdapter);
                // The add-row button is wired only after the load succeeds. Before that, clicks do
                // nothing.
                addTemplateLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yfmbTemplateAdapter.addData(new YFMBTemplateBean(cloneProBeanList()));

                    }
                });
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showShort("请求错误");
            }

        });

        // Save is wired at once, before the response arrives. addSubmit reads yfmbTemplateAdapter
        // inside its try, so a press before the load finishes ends in that method's catch.
        findViewById(R.id.saveTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addSubmit();
            }

        });

    }


    /**
     * Edit-mode load. It fetches the stored template by id, fills the title, the checkbox, the
     * master list and one row per stored entry, and only then wires the add-row and save buttons.
     */
    public void editBefore() {
        String url = Constant.HOST + Constant.Url.ShipmbeditBefore;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("id", id);
        showLoadingDialog();
        OkObject ok = new OkObject(params, url);

        ApiClient.post2(mContext, ok, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("ShipmbeditBefore : " + result);
                ShipmbeditBeforeResponse response = GsonUtils.parseJSON(result, ShipmbeditBeforeResponse.class);
                titleTv.setText(StringUtil.printNoNullStr(response.getAd().getTitle()));

                // The box is checked only for an exact "1"; any other value, including null,
                // leaves it unchecked.
                jssfCheckBox.setChecked("1".equals(response.getAd().getIs_amount()));

                baoyouProBeans.clear();

                // Unlike the dialog callback, this label keeps its trailing comma and shows no
                // placeholder. Selected names A and B give "A,B,", and no selection gives an empty
                // label.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < response.getProvince().size(); i++) {
                    ProBean proBean = response.getProvince().get(i);
                    ProBean clone = proBean.clone();
                    baoyouProBeans.add(clone);
                    if ("1".equals(proBean.getAct())) {
                        sb.append(proBean.getName());
                        sb.append(",");
                    }
                }
                bysfTitleTv.setText(sb.toString());

                recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

                yfmbTemplateAdapter = new YFMBTemplateAdapter(R.layout.item_activity_yfmbdesc, new ArrayList<YFMBTemplateBean>());
                recyclerView.setAdapter(yfmbTemplateAdapter);

                try {
                    for (int i = 0; i < response.getShipmb_div().size(); i++) {
                        ShipmbeditBeforeResponse.ShipmbDivBean shipmbDivBean = response.getShipmb_div().get(i);
                        // Each row takes the server's own ProBean list, not a clone, so that row's
                        // picker edits these objects directly.
                        YFMBTemplateBean templateBean = new YFMBTemplateBean(shipmbDivBean.getProvince());
                        templateBean.setAmount(shipmbDivBean.getAmount());
                        templateBean.setAmount1(shipmbDivBean.getAmount1());
                        templateBean.setNum(shipmbDivBean.getNum());
                        List<ProBean> proBeans = shipmbDivBean.getProvince();
                        // Builds the comma-joined ids of the selected entries and drops the last
                        // comma. Ids 3 and 7 give "3,7", and no selection gives "".
                        StringBuffer sb1 = new StringBuffer();
                        for (int j = 0; j < proBeans.size(); j++) {
                            ProBean proBean = proBeans.get(j);
                            if ("1".equals(proBean.getAct())) {
                                sb1.append(proBean.getId());
                                sb1.append(",");
                            }
                        }
                        if (sb1.length() != 0) {
                            sb1.deleteCharAt(sb1.length() - 1);
                        }
                        templateBean.setProvinceID(sb1.toString());
                        templateBean.setProBeans(shipmbDivBean.getProvince());

                        yfmbTemplateAdapter.addData(templateBean);
                    }
                } catch (Exception e) {

                }
                // New rows copy the master list as it stands now, including the selection loaded
                // above.
                addTemplateLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        yfmbTemplateAdapter.addData(new YFMBTemplateBean(cloneProBeanList()));

                    }
                });


                // Save is wired only after a successful load, so in edit mode a press before then
                // does nothing.
                findViewById(R.id.saveTv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShipmbeditSubmit();
                    }

                });

            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }

        });

    }


    /**
     * Row adapter. Each YFMBTemplateBean holds the row's values and its own ProBean list, and
     * convert binds them to the item layout each time a row is shown.
     */
    class YFMBTemplateAdapter extends BaseQuickAdapter<YFMBTemplateBean, BaseViewHolder> {

        public YFMBTemplateAdapter(int layoutResId, List<YFMBTemplateBean> data) {
            super(layoutResId, data);
        }

        private void bindRowField(BaseViewHolder helper, final int viewId, final YFMBTemplateBean item, String value) {
            EditText editText = helper.getView(viewId);
            if (editText.getTag() instanceof TextWatcher) {
                editText.removeTextChangedListener((TextWatcher) editText.getTag());
            }
            editText.setText(value);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (viewId == R.id.amountET) {
                        item.amount = s.toString();
                    } else if (viewId == R.id.amount1Et) {
                        item.amount1 = s.toString();
                    } else {
                        item.num = s.toString();
                    }
                }
            };
            editText.addTextChangedListener(watcher);
            editText.setTag(watcher);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final YFMBTemplateBean item) {
            // The try covers a row whose proBeans is null; such a row shows an empty label instead
            // of failing the bind.
            StringBuffer sb = new StringBuffer();
            try {
                for (int i = 0; i < item.proBeans.size(); i++) {
                    if ("1".equals(item.proBeans.get(i).getAct())) {
                        sb.append(item.proBeans.get(i).getName());
                        sb.append(",");
                    }
                }
            } catch (Exception e) {

            }
            // This bind label keeps the trailing comma, while the picker callback below strips it.
            // The same selection can therefore read "A,B," after a rebind and "A,B" after the
            // dialog closes.
            helper.setText(R.id.fysfTitleTv, sb.toString());
            bindRowField(helper, R.id.amountET, item, StringUtil.printNoNullStr(item.amount));
            bindRowField(helper, R.id.amount1Et, item, StringUtil.printNoNullStr(item.amount1));
            bindRowField(helper, R.id.numEt, item, StringUtil.printNoNullStr(item.num));
            LinearLayout deleteLL = helper.getView(R.id.deleteLL);
            deleteLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so earlier removals do
                    // not make this remove the wrong row.
                    yfmbTemplateAdapter.remove(helper.getAdapterPosition());

                }
            });

            helper.setOnClickListener(R.id.fufeiLL, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the picker on this row's own list; the callback then reads the act
                    // flags from those same objects.
                    new YFMBBaoYouShengFenDialog().show(mContext, item.proBeans, new YFMBBaoYouShengFenDialog.DialogCallBack() {
                        @Override
                        public void doalogDis(boolean isChange) {
                            // sb collects names for the label and sb1 collects ids for provinceID,
                            // both with a comma after each entry.
                            StringBuffer sb = new StringBuffer();
                            StringBuffer sb1 = new StringBuffer();
                            for (int i = 0; i < item.proBeans.size(); i++) {
                                ProBean proBean = item.proBeans.get(i);
                                if ("1".equals(proBean.getAct())) {
                                    sb.append(proBean.getName());
                                    sb.append(",");
                                    sb1.append(proBean.getId());
                                    sb1.append(",");
                                }
                            }
                            // When nothing is selected, provinceID is cleared and the label shows
                            // the placeholder.
                            if (sb.length() == 0) {
                                sb.append("请选择");
                                item.provinceID = "";
                            } else {
                                // Removes the trailing comma from each buffer. Ids 3 and 7 with
                                // names A and B give the label "A,B" and provinceID "3,7".
                                sb.deleteCharAt(sb.length() - 1);
                                sb1.deleteCharAt(sb1.length() - 1);
                                item.provinceID = sb1.toString();
                            }

                            helper.setText(R.id.fysfTitleTv, sb.toString());

                        }
                    });
                }
            });

        }
    }


    /**
     * Deletes the template with the id from the intent. There is no confirmation step, and any
     * success callback finishes the activity without reading the result body.
     */
    public void Shipmbdel() {
        String url = Constant.HOST + Constant.Url.Shipmbdel;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        params.put("id", id);
        showLoadingDialog();
        OkObject ok = new OkObject(params, url);

        ApiClient.post2(mContext, ok, new ApiClient.CallBack2() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                LogE("Shipmbdel:" + result);
                ToastUtils.showShort("删除成功");
                YFMBDescActivity.this.finish();
            }

            @Override
            public void onError(String msg) {
                cancelLoadingDialog();
                ToastUtils.showShort(msg);
            }

        });

    }


    public class YFMBTemplateBean {
        @Expose
        public String amount;//初始金额
        @Expose
        public String amount1;//超出金额
        @Expose
        public String num;
        @Expose
        public String province;
        @Expose(serialize = false, deserialize = false)
        public String provinceID;
        @Expose(serialize = false, deserialize = false)
        public List<ProBean> proBeans = new ArrayList<>();

        /**
         * Keeps the given list by reference. Callers pass either a fresh clone from
         * cloneProBeanList or the server's list in edit mode.
         */
        public YFMBTemplateBean(List<ProBean> proBeans) {
            this.proBeans = proBeans;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceID() {
            return provinceID;
        }

        public void setProvinceID(String provinceID) {
            this.provinceID = provinceID;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getAmount1() {
            return amount1;
        }

        public void setAmount1(String amount1) {
            this.amount1 = amount1;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public List<ProBean> getProBeans() {
            return proBeans;
        }

        public void setProBeans(List<ProBean> proBeans) {
            this.proBeans = proBeans;
        }
    }


    /**
     * Create-mode submit. It checks the title, collects the top-level ids and the checkbox, reads
     * every row from its EditTexts, and posts the whole template as JSON. Any failed check shows a
     * toast and returns before a request is made.
     */
    public void addSubmit() {
        String url = Constant.HOST + Constant.Url.ShipmbaddSubmit;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        String title = "" + titleTv.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入模板名称");
            return;
        }

        // The top-level ids are sent without the trailing comma. Selected ids 3 and 7 give
        // "3,7", and no selection gives "".
        StringBuffer baoyouSF = new StringBuffer();
        for (int i = 0; i < baoyouProBeans.size(); i++) {
            ProBean proBean = baoyouProBeans.get(i);
            if ("1".equals(proBean.getAct())) {
                baoyouSF.append(proBean.getId());
                baoyouSF.append(",");
            }
        }
        String bySFID = baoyouSF.toString();
        if (!StringUtils.isEmpty(bySFID)) {
            bySFID = bySFID.substring(0, bySFID.length() - 1);
        }
        // "1" when the checkbox is checked and "0" otherwise.
        String isAmount = "1";
        if (!jssfCheckBox.isChecked()) {
            //不满金额满件收费
            isAmount = "0";
        }
        List<YFMBTemplateBean> divs = new ArrayList<>();
        try {
            // Values are read from the bean, which the row's text watchers keep up to date. Any
            // exception in this loop, such as a missing adapter, falls through to the generic
            // toast below.
            for (int i = 0; i < yfmbTemplateAdapter.getData().size(); i++) {
                YFMBTemplateBean item = yfmbTemplateAdapter.getData().get(i);
                // The first empty field in any row stops the whole submit with a toast naming that
                // field.
                if (StringUtils.isEmpty(item.amount)) {
                    ToastUtils.showShort("请输入单件商品费用");
                    return;
                }
                if (StringUtils.isEmpty(item.amount1)) {
                    ToastUtils.showShort("请输入超出单件费用");
                    return;
                }
                if (StringUtils.isEmpty(item.num)) {
                    ToastUtils.showShort("请输入免费条件");
                    return;
                }

                // provinceID is set by editBefore or by the row's picker. A row that has had
                // neither takes the ids selected in its own list.
                if (item.getProvinceID() == null) {
                    item.setProvinceID(selectedIds(item.getProBeans()));
                }
                if (item.getProvinceID().endsWith(",")) {
                    item.setProvinceID(item.getProvinceID().substring(0, item.getProvinceID().length() - 1));
                }
                // province is the field that gets serialized, so it takes the cleaned id list. Ids
                // "3,7," become "3,7".
                item.setProvince(item.getProvinceID());
                divs.add(item);
            }
        } catch (Exception e) {
            ToastUtils.showShort("设置参数不正确");
            return;
        }

        // The Gson that writes the request body skips every field without @Expose.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String div = gson.toJson(divs);
        // Gson renders an empty list as "[]", so in practice this check fails only when there are
        // no rows.
        if (StringUtils.isEmpty(div) || divs.size() == 0) {
            ToastUtils.showShort("请设置模板");
            return;
        }
        params.put("title", title);
        params.put("province", bySFID);
        params.put("is_amount", isAmount);
        params.put("div", div);

        showLoadingDialog();
        // The request object carries the uid, flag, title, top-level ids and rows. It is
        // serialized with the same Expose-only Gson and sent as the body.
        ShipmbaddSubmitRequest shipmbaddSubmitRequest = new ShipmbaddSubmitRequest();
        shipmbaddSubmitRequest.setUid(userInfo.getUid());
        shipmbaddSubmitRequest.setIs_amount(isAmount);
        shipmbaddSubmitRequest.setTitle(title);
        shipmbaddSubmitRequest.setProvince(bySFID);
        shipmbaddSubmitRequest.setDiv(divs);

        ApiClient.postJson(mContext, url, gson.toJson(shipmbaddSubmitRequest), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                try {
                    ShipmbaddSubmitResponse response = GsonUtils.parseJSON(result, ShipmbaddSubmitResponse.class);
                    // Success is a status of exactly "1". Any other status shows the server's info
                    // text, and a parse failure falls back to the plain failure toast.
                    if ("1".equals(response.getStatus())) {
                        ToastUtils.showShort("添加模板成功");
                        YFMBDescActivity.this.finish();

                    } else {
                        ToastUtils.showShort("添加模板失败:" + response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("添加模板失败");
                }

            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("添加模板失败：" + response.message());
            }

        });


    }


    /**
     * Edit-mode submit, following the same checks and collection steps as addSubmit. It differs in
     * the endpoint, in setting the template id on the request, and in its success and failure
     * texts.
     */
    public void ShipmbeditSubmit() {
        String url = Constant.HOST + Constant.Url.ShipmbeditSubmit;
        Map<String, String> params = new HashMap<>();
        if (userInfo != null) {
            params.put("uid", userInfo.getUid());
        }
        // An empty title stops the save before any row is read.
        String title = "" + titleTv.getText().toString();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入模板名称");
            return;
        }

        // As in addSubmit, the sent ids drop their trailing comma, so ids 3 and 7 give "3,7".
        StringBuffer baoyouSF = new StringBuffer();
        for (int i = 0; i < baoyouProBeans.size(); i++) {
            ProBean proBean = baoyouProBeans.get(i);
            if ("1".equals(proBean.getAct())) {
                baoyouSF.append(proBean.getId());
                baoyouSF.append(",");
            }
        }
        String bySFID = baoyouSF.toString();
        if (!StringUtils.isEmpty(bySFID)) {
            bySFID = bySFID.substring(0, bySFID.length() - 1);
        }
        String isAmount = "1";
        if (!jssfCheckBox.isChecked()) {
            //不满金额满件收费
            isAmount = "0";
        }
        List<YFMBTemplateBean> divs = new ArrayList<>();
        try {
            // Rows are read in adapter order from the bean, which the row's text watchers keep up
            // to date. A missing adapter throws and ends in the generic toast below.
            for (int i = 0; i < yfmbTemplateAdapter.getData().size(); i++) {
                YFMBTemplateBean item = yfmbTemplateAdapter.getData().get(i);
                if (StringUtils.isEmpty(item.amount)) {
                    ToastUtils.showShort("请输入单件商品费用");
                    return;
                }
                if (StringUtils.isEmpty(item.amount1)) {
                    ToastUtils.showShort("请输入超出单件费用");
                    return;
                }
                if (StringUtils.isEmpty(item.num)) {
                    ToastUtils.showShort("请输入免费条件");
                    return;
                }
                // A row whose picker was never opened takes the ids selected in its own list.
                if (item.getProvinceID() == null) {
                    item.setProvinceID(selectedIds(item.getProBeans()));
                }
                // Strips at most one trailing comma, so "3,7," becomes "3,7" before it is copied
                // into province.
                if (item.getProvinceID().endsWith(",")) {
                    item.setProvinceID(item.getProvinceID().substring(0, item.getProvinceID().length() - 1));
                }
                item.setProvince(item.getProvinceID());
                divs.add(item);
            }
        } catch (Exception e) {
            ToastUtils.showShort("设置参数不正确");
            return;
        }

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String div = gson.toJson(divs);
        if (StringUtils.isEmpty(div) || divs.size() == 0) {
            ToastUtils.showShort("请设置模板");
            return;
        }
        showLoadingDialog();
        ShipmbaddSubmitRequest shipmbaddSubmitRequest = new ShipmbaddSubmitRequest();
        shipmbaddSubmitRequest.setUid(userInfo.getUid());
        shipmbaddSubmitRequest.setIs_amount(isAmount);
        shipmbaddSubmitRequest.setTitle(title);
        shipmbaddSubmitRequest.setProvince(bySFID);
        // The id comes from the intent and tells the server which stored template to overwrite.
        shipmbaddSubmitRequest.setId(id);
        shipmbaddSubmitRequest.setDiv(divs);
        ApiClient.postJson(mContext, url, gson.toJson(shipmbaddSubmitRequest), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String result) {
                cancelLoadingDialog();
                try {
                    ShipmbaddSubmitResponse response = GsonUtils.parseJSON(result, ShipmbaddSubmitResponse.class);
                    // Only a status of exactly "1" closes the screen; other statuses leave the
                    // user's edits in place with the server's info shown.
                    if ("1".equals(response.getStatus())) {
                        ToastUtils.showShort("保存模板成功");
                        YFMBDescActivity.this.finish();

                    } else {
                        ToastUtils.showShort("保存模板失败:" + response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showShort("保存模板失败");
                }


            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                ToastUtils.showShort("添加模板失败：" + response.message());
            }

        });
    }


    @Override
    protected void initSP() {

    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initViews() {

    }
}
