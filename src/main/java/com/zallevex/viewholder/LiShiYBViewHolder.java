/*
 * Renders one Monthdata.ListBean: the first entry of its data list becomes the headline label and
 * value, and the remaining entries fill a grid. When type is "1", a calendar icon is shown.
 * Tapping it opens a date picker capped at the present, and the chosen year and month are
 * broadcast under action and extra "timestr". type comes from the constructor and can be replaced
 * by setImage, which takes effect at the next bind.
 */
package com.zallevex.viewholder;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.model.Monthdata;
import com.zallevex.model.TimeBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LiShiYBViewHolder  extends BaseViewHolder<Monthdata.ListBean>   {

    private final TextView textTitle;
    private final ImageView imageTime;
    private final TextView textShouYiTitle;
    private final TextView textShouYi;
    private final GridView gridView;
    /**
     * One list reused across binds; it is cleared and refilled each time, then handed to a new
     * grid adapter.
     */
    private List<TimeBean> shouYiIndices = new ArrayList<>();
    private String type;
    /**
     * The picker's starting date, read from the device calendar once at construction; a picked
     * date does not update them, so the dialog always opens on the construction day.
     */
    private int mYear, mMonth, mDay;
    private String timestr;

    public LiShiYBViewHolder(ViewGroup itemView, int resId,String type) {
        super(itemView, resId);
        this.type =type;
        final Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH);
        mDay = c.get(Calendar.DAY_OF_MONTH);
        textTitle = $(R.id.textTitle);
        imageTime = $(R.id.imageTime);
        textShouYiTitle = $(R.id.textShouYiTitle);
        textShouYi = $(R.id.textShouYi);
        gridView = $(R.id.gridView);
        imageTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(getContext(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                // DatePicker months are zero-based, hence the +1: month index 2
                                // gives the year followed by "-3", with no zero padding, so "-3"
                                // rather than "-03".
                                timestr = i + "-" + (i1+1);
                                Intent intent = new Intent("timestr");
                                intent.putExtra("timestr", timestr);
                                getContext().sendBroadcast(intent);
                            }
                        }, mYear, mMonth, mDay);
                // Caps selection at the current time from TimeUtils.getNowMills, so no future date
                // can be chosen.
                dialog.getDatePicker().setMaxDate(TimeUtils.getNowMills());
                dialog.show();
            }
        });
    }

    public void setImage(String type) {
        this.type = type;
    }

    @Override
    public void setData(Monthdata.ListBean data) {
        super.setData(data);
        // Only the exact string "1" shows the icon; otherwise INVISIBLE hides it but keeps its
        // space so the title does not move.
        if ("1".equals(type)){
            imageTime.setVisibility(View.VISIBLE);
        }else {
            imageTime.setVisibility(View.INVISIBLE);
        }
        textTitle.setText(data.getTitle());
        // Index 0 is the headline, so the data list must hold at least one element; an empty list
        // throws IndexOutOfBoundsException here.
        textShouYiTitle.setText(data.getData().get(0).getN());
        textShouYi.setText(data.getData().get(0).getV());
        shouYiIndices.clear();
        // Starts at 1 to skip the headline, e.g. a list of four entries yields three grid cells.
        for (int i = 1; i < data.getData().size(); i++) {
            shouYiIndices.add(data.getData().get(i));
        }

        // Each bind creates a new adapter over the shared list; convert writes an entry's n to
        // textTitle and its v to textDes in item_shouyi.
        gridView.setAdapter(new CommonAdapter<TimeBean>(getContext(), R.layout.item_shouyi,shouYiIndices ) {
            @Override
            protected void convert(ViewHolder holder, TimeBean item, int position) {
                holder.setText(R.id.textTitle,item.getN());
                holder.setText(R.id.textDes,item.getV());
            }
        });

    }




}
