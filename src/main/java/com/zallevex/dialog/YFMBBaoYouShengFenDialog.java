/*
 * Shows a modal dialog listing ProBean entries in a four-column grid, where tapping an entry flips
 * its act value between "1" (green, selected) and "0" (gray). The flips are written into the
 * caller's bean objects themselves, so the caller sees every change after the dialog closes. An
 * "all" icon reflects whether any bean is "0", and tapping it forces every bean to one state. The
 * item handler, the opening check and the icon handler all share the instance field isAllCheck.
 * The save button only reports true to the callback and dismisses.
 */
package com.zallevex.dialog;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.bean.ProBean;

import java.util.List;

//包邮省份
public class YFMBBaoYouShengFenDialog {

    public void show(Context mContext, List<ProBean> proBeans, final DialogCallBack callBack) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_yfmb, null);
        MaterialDialog materialDialog = new MaterialDialog.Builder(mContext).customView(rootView, false).build();

        ImageView allChooseIv = rootView.findViewById(R.id.allChooseIv);
        TextView saveBt = rootView.findViewById(R.id.saveBt);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setHasFixedSize(true);
        BaseQuickAdapter<ProBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<ProBean, BaseViewHolder>(R.layout.dialog_yfmb_item) {
            @Override
            protected void convert(BaseViewHolder holder, ProBean bean) {
                // Only the exact string "1" counts as selected; any other value, including null,
                // gets the gray style.
                if ("1".equals(bean.getAct())) {
                    holder.setTextColor(R.id.title, Color.parseColor("#17B356"));
                    holder.setBackgroundRes(R.id.title, R.drawable.shape_basic_color_stoke_white_4dp);
                } else {
                    holder.setTextColor(R.id.title, Color.parseColor("#ff999999"));
                    holder.setBackgroundRes(R.id.title, R.drawable.shape_gray_stoke_4dp);
                }

                holder.setText(R.id.title, bean.getName());
            }
        };
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                final ProBean bean = (ProBean) baseQuickAdapter.getData().get(position);
                if ("1".equals(bean.getAct())) {
                    bean.setAct("0");
                } else {
                    bean.setAct("1");
                }

                // Rescans the whole list, and only an explicit "0" clears the flag: acts ["1","2"]
                // still show the all-selected icon.
                isAllCheck = true;
                for (int i = 0; i < proBeans.size(); i++) {
                    final ProBean bean1 = proBeans.get(i);
                    if ("0".equals(bean1.getAct())) {
                        isAllCheck = false;
                        break;
                    }
                }
                if (isAllCheck) {
                    allChooseIv.setImageResource(R.mipmap.wanchengzhifuewm);
                } else {
                    allChooseIv.setImageResource(R.mipmap.ceshi_weixz);
                }
                // Only the tapped row is rebound; the icon was already set directly above.
                baseQuickAdapter.notifyItemChanged(position);
            }
        });
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(proBeans);

        saveBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.doalogDis(true);
                materialDialog.dismiss();
            }
        });

        // Same scan at open so the icon matches the incoming data; an empty list leaves isAllCheck
        // true and shows the all-selected icon.
        isAllCheck = true;
        for (int i = 0; i < proBeans.size(); i++) {
            final ProBean bean1 = proBeans.get(i);
            if ("0".equals(bean1.getAct())) {
                isAllCheck = false;
                break;
            }
        }
        if (isAllCheck) {
            allChooseIv.setImageResource(R.mipmap.wanchengzhifuewm);
        } else {
            allChooseIv.setImageResource(R.mipmap.ceshi_weixz);
        }
        allChooseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the last known flag instead of rescanning, then overwrites every bean:
                // with one of four beans at "0" the flag is false, so a tap sets all four to "1".
                isAllCheck = !isAllCheck;
                if (isAllCheck) {
                    allChooseIv.setImageResource(R.mipmap.wanchengzhifuewm);
                } else {
                    allChooseIv.setImageResource(R.mipmap.ceshi_weixz);
                }

                for (int i = 0; i < proBeans.size(); i++) {
                    final ProBean bean1 = proBeans.get(i);
                    if (isAllCheck) {
                        bean1.setAct("1");
                    } else {
                        bean1.setAct("0");
                    }
                }
                // Full refresh because every row may have changed.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });


        materialDialog.show();
    }

    /**
     * Lives on the instance rather than inside show, so the three handlers can read and write the
     * same value.
     */
    boolean isAllCheck = true;

    /**
     * Called only from the save button, always with true.
     */
    public interface DialogCallBack {
        public void doalogDis(boolean isTijiao);
    }
}
