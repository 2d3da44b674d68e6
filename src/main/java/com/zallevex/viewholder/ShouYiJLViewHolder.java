/*
 * Binds one report row of the earnings screen (a ShouYiIndex): its title, its "more" link, the
 * headline figure (the first TimeBean) and the other figures in a grid. The link opens the daily
 * report for the first row and the monthly history for the other.
 */
package com.zallevex.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.activity.LiShiYBActivity;
import com.zallevex.activity.ShouYiRBActivity;
import com.zallevex.model.ShouYiIndex;
import com.zallevex.model.TimeBean;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the plain rows, this holder owns a list for its inner grid and refills it on every bind.
 */
public class ShouYiJLViewHolder extends BaseViewHolder<ShouYiIndex> {
    private final TextView textTitle;
    private final TextView textMore;
    private final TextView textShouYiTitle;
    private final TextView textShouYi;
    private final GridView gridView;
    /**
     * Backing list of the grid: every figure after the first. It is reused across binds of this
     * holder, so it is cleared before each fill.
     */
    private final List<TimeBean> timeBeans = new ArrayList<>();

    public ShouYiJLViewHolder(ViewGroup parent, int res) {
        super(parent, res);
        textTitle = $(R.id.textTitle);
        textMore = $(R.id.textMore);
        textShouYiTitle = $(R.id.textShouYiTitle);
        textShouYi = $(R.id.textShouYi);
        gridView = $(R.id.gridView);
    }

    @Override
    public void setData(ShouYiIndex data) {
        super.setData(data);
        textTitle.setText(data.getTitle());
        textMore.setText(data.getMore());
        // The listener is replaced on each bind, and the target is chosen at tap time from
        // getDataPosition, so whichever row is at position 0 then opens the daily report.
        textMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDataPosition() == 0) {
                    ShouYiRBActivity.startShouYiRBActivity(getContext());
                } else {
                    LiShiYBActivity.startLiShiYBActivity(getContext());
                }
            }
        });
        // Cleared first so a row with no figures gets an empty grid rather than the figures of the
        // row this holder showed before; the two headline texts are not set in that case.
        timeBeans.clear();
        if (data.getData() != null && data.getData().size() > 0) {
            textShouYiTitle.setText(data.getData().get(0).getN());
            textShouYi.setText(data.getData().get(0).getV());
            // subList(1, size) takes every figure but the first: with four figures the grid gets
            // three, and with one figure it gets none. addAll copies them into timeBeans.
            timeBeans.addAll(data.getData().subList(1, data.getData().size()));
        }
        // A new adapter is set on every bind; each cell of item_shouyi shows one TimeBean, its n
        // as title and its v as description.
        gridView.setAdapter(new CommonAdapter<TimeBean>(getContext(), R.layout.item_shouyi, timeBeans) {
            @Override
            protected void convert(ViewHolder holder, TimeBean item, int position) {
                holder.setText(R.id.textTitle, item.getN());
                holder.setText(R.id.textDes, item.getV());
            }
        });
    }
}
