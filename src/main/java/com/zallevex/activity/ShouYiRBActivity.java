/*
 * Shows a report for one day: initData posts the uid, tokenTime and the chosen timestr, then fills
 * the title, a headline figure, a grid and a list of coloured text lines from the AmountDaydata
 * response. Picking a date through imageTime writes timestr and reloads through initData, so every
 * later load uses whatever date was picked last. The picker opens at the date stored in initViews.
 */
package com.zallevex.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.blankj.utilcode.util.TimeUtils;
import com.zallevex.R;
import com.zallevex.base.MyDialog;
import com.zallevex.base.ZjbBaseActivity;
import com.zallevex.constant.Constant;
import com.zallevex.customview.GridView4ScrollView;
import com.zallevex.customview.ListView4ScrollView;
import com.zallevex.model.AmountDaydata;
import com.zallevex.model.OkObject;
import com.zallevex.model.TimeBean;
import com.zallevex.util.ApiClient;
import com.zallevex.util.GsonUtils;
import com.zallevex.util.LogUtil;
import com.zallevex.util.ScreenUtils;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

public class ShouYiRBActivity extends ZjbBaseActivity {

    TextView textViewTitle;
    LinearLayout viewBar;
    TextView textShouYiTitle;
    TextView textShouYi;
    GridView4ScrollView gridView;
    TextView textTitle;
    ListView4ScrollView listDes;
    /**
     * Holds the data items from index 1 onward for the grid; cleared and refilled on each
     * successful load, so two days are never mixed.
     */
    private List<TimeBean> shouYiIndices = new ArrayList<>();
    /**
     * Date sent as timestr; any load before a date is picked puts null into the request map.
     */
    private String timestr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shou_yi_rb);
        ButterKnife.bind(this);
        init(ShouYiRBActivity.class);
    }

    @Override
    protected void findID() {

    }

    @Override
    protected void initIntent() {

    }

    @Override
    protected void initViews() {
        ViewGroup.LayoutParams layoutParams = viewBar.getLayoutParams();
        layoutParams.height = (int) (getResources().getDimension(R.dimen.titleHeight) + ScreenUtils.getStatusBarHeight(this));

        viewBar.setLayoutParams(layoutParams);
        textViewTitle.setText("日报数据");
        Calendar c = Calendar.getInstance();
       // Today's date as the picker's starting point; these are set only here, so the picker
       // reopens at today rather than at the last pick.
       mYear = c.get(Calendar.YEAR);
       mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);

    }

    @Override
    protected void initSP() {

    }

    @Override
    protected void initData() {

        // Both callbacks close this dialog first, so it goes away on success, failure and parse
        // errors alike.
        showLoadingDialog();
        ApiClient.post(this, getOkObject(), new ApiClient.CallBack() {
            @Override
            public void onSuccess(String data) {
                cancelLoadingDialog();

                LogUtil.LogShitou("ShouYiRBActivity--", "" + data);

                try {
                    AmountDaydata daydata = GsonUtils.parseJSON(data, AmountDaydata.class);
                    if (daydata.getStatus() == 1) {
                        textTitle.setText(daydata.getTitle());

                        // Item 0 is the headline; an empty data list throws here and ends in the
                        // catch toast.
                        textShouYiTitle.setText(daydata.getData().get(0).getN());
                        textShouYi.setText(daydata.getData().get(0).getV());


                        shouYiIndices.clear();
                        // Starts at 1 to skip the headline, e.g. five items give one headline and
                        // four grid cells.
                        for (int i = 1; i < daydata.getData().size(); i++) {
                            shouYiIndices.add(daydata.getData().get(i));
                        }
                        gridView.setAdapter(new CommonAdapter<TimeBean>(ShouYiRBActivity.this, R.layout.item_shouyi, shouYiIndices) {
                            @Override
                            protected void convert(ViewHolder holder, TimeBean timeBean, int position) {
                                holder.setText(R.id.textTitle, timeBean.getN());
                                holder.setText(R.id.textDes, timeBean.getV());
                            }
                        });

                        // getDes() feeds the list directly; each row's colour and alignment come
                        // from its DesBean.
                        listDes.setAdapter(new CommonAdapter<AmountDaydata.DesBean>(ShouYiRBActivity.this, R.layout.item_text_des, daydata.getDes()) {
                            @Override
                            protected void convert(ViewHolder holder, AmountDaydata.DesBean o, int position) {
                                AmountDaydata.DesBean indexDesBean = o;
                                TextView textView = (TextView) holder.getView(R.id.textDes);
                                textView.setText(indexDesBean.getValue());

                                // fromHtml with a mode flag exists from API 24; older versions use
                                // the one-argument form.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    // getColor is placed after a '#', so it must be hex digits
                                    // without the hash; the value is inserted as markup, and this
                                    // HTML replaces the plain text set just above.
                                    Spanned spanned = Html.fromHtml("<font color=#" + indexDesBean.getColor() + ">" + indexDesBean.getValue() + "</font>", Html.FROM_HTML_MODE_LEGACY);
                                    textView.setText(spanned);
                                } else {
                                    Spanned spanned = Html.fromHtml("<font color=#" + indexDesBean.getColor() + ">" + indexDesBean.getValue() + "</font>");
                                    textView.setText(spanned);
                                }

                                // Only center and left change alignment; any other value leaves
                                // the gravity the row view already has.
                                if ("center".equals(indexDesBean.getTxtalgin())) {
                                    textView.setGravity(Gravity.CENTER);
                                } else if ("left".equals(indexDesBean.getTxtalgin())) {
                                    textView.setGravity(Gravity.START);
                                }
                            }
                        });


                    } else if (daydata.getStatus() == 3) {
                        // Status 3 asks for a new login with the server's info text; other
                        // statuses show that text as a toast.
                        MyDialog.showReLoginDialog(ShouYiRBActivity.this, daydata.getInfo());
                    } else {
                        Toast.makeText(ShouYiRBActivity.this, daydata.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(ShouYiRBActivity.this, "数据出错", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response response) {
                cancelLoadingDialog();
                Toast.makeText(ShouYiRBActivity.this, "请求失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * uid and tokenTime come from the base activity and are sent only when userInfo is set.
     */
    private OkObject getOkObject() {
        String url = Constant.HOST + Constant.Url.AMOUNT_DAYDATA;
        HashMap<String, String> map = new HashMap<>();
        if (userInfo != null) {
            map.put("uid", userInfo.getUid());
            map.put("tokenTime", tokenTime);
        }
        map.put("timestr", timestr);
        return new OkObject(map, url);
    }

    @Override
    protected void setListeners() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backView:
                finish();
                break;
            case R.id.imageTime:

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months start at 0, hence month + 1; parts are not
                        // zero-padded, so single-digit months and days stay one character.
                        timestr = (year + "-" + (month + 1) + "-" + dayOfMonth);
                        // Reloads at once with the new date.
                        initData();
                    }
                }, mYear, mMonth, mDay);
                // no date after now can be picked
                datePickerDialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());

                datePickerDialog.show();
                break;
        }
    }

    private int mYear;
    private int mMonth;
    private int mDay;

    /**
     * Opens the screen with no extras; the date comes only from the picker.
     */
    public static void startShouYiRBActivity(Context context) {
        context.startActivity(new Intent(context, ShouYiRBActivity.class));
    }
}
