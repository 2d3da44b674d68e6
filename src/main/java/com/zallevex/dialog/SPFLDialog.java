/*
 * Shows a two-level category picker in an AlertDialog. Each top-level entry shows a name and an
 * expandable nested list of sub-entries with round checkboxes. The selection is stored in the
 * caller's own list, through each sub-entry's act flag (1 means checked). Checking one sub-entry
 * clears all the others, so at most one stays selected. The confirm button calls chooseEnd(true)
 * and closes the dialog, and the caller reads the choice from the list it passed in.
 */
package com.zallevex.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zallevex.R;
import com.zallevex.customview.RoundCheckBox;
import com.zallevex.model.StoreGoodsaddBeforeResponse;
import com.zallevex.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SPFLDialog {
    public void show(Context mContext, List<StoreGoodsaddBeforeResponse.DataBean> dataBeanList, SPFLDialogCallBack callBack) {
        AlertDialog alertDialog;
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_spfl, null);

        alertDialog = new AlertDialog.Builder(mContext, R.style.dialog).setView(inflate).create();
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        TextView sureBt = (TextView) inflate.findViewById(R.id.sureBt);


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The outer adapter works directly on dataBeanList, so changes to act and more flags are
        // visible to the caller.
        recyclerView.setAdapter(new BaseQuickAdapter<StoreGoodsaddBeforeResponse.DataBean, BaseViewHolder>(R.layout.item_dialog_layout_spfl, dataBeanList) {
            BaseQuickAdapter baseQuickAdapter;

            @Override
            protected void convert(BaseViewHolder holder, StoreGoodsaddBeforeResponse.DataBean dataBean) {
                // Stores the outer adapter so the nested checkbox listeners can refresh every
                // group.
                baseQuickAdapter = this;
                holder.setText(R.id.titleTv, StringUtil.printNoNullStr(dataBean.getName()));
                RecyclerView itemRecyclerView = (RecyclerView) holder.getView(R.id.itemRecyclerView);
                itemRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                // A new list is built for each bind. addAll sits inside try because a null subdata
                // would throw there, and that case should leave the nested list empty.
                List<StoreGoodsaddBeforeResponse.DataBean.SubdataBean> sublist = new ArrayList<>();
                // Expansion is read from the bean's more flag, so it stays the same when a row is
                // bound again.
                itemRecyclerView.setVisibility(dataBean.isMore() ? View.VISIBLE : View.GONE);
                try {
                    sublist.addAll(dataBean.getSubdata());
                } catch (Exception e) {

                }
                itemRecyclerView.setAdapter(new BaseQuickAdapter<StoreGoodsaddBeforeResponse.DataBean.SubdataBean, BaseViewHolder>(R.layout.item_item_dialog_layout_spfl, sublist) {


                    @Override
                    protected void convert(BaseViewHolder holder, StoreGoodsaddBeforeResponse.DataBean.SubdataBean subdataBean) {
                        holder.setText(R.id.titleTv, StringUtil.printNoNullStr(subdataBean.getName()));
                        RoundCheckBox checkbox = (RoundCheckBox) holder.getView(R.id.checkbox);
                        // The checkbox state comes only from act, so after a refresh each box
                        // shows the flag stored in the data.
                        if (subdataBean.getAct() == 1) {
                            checkbox.setChecked(true);
                        } else {
                            checkbox.setChecked(false);
                        }
                        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // First clears act on every sub-entry of every group, then sets
                                // the toggled one. For example, with a1 checked in group A,
                                // checking b1 in group B gives a1=0 and b1=1. Unchecking b1 leaves
                                // everything at 0.
                                for (int i = 0; i < dataBeanList.size(); i++) {
                                    StoreGoodsaddBeforeResponse.DataBean dataBean1 = dataBeanList.get(i);
                                    if (dataBean1.getSubdata() == null) {
                                        continue;
                                    }
                                    for (int j = 0; j < dataBean1.getSubdata().size(); j++) {
                                        StoreGoodsaddBeforeResponse.DataBean.SubdataBean subdataBean1 = dataBean1.getSubdata().get(j);
                                        subdataBean1.setAct(0);
                                    }
                                }
                                subdataBean.setAct(b ? 1 : 0);
                                // Binds every outer row again, which rebuilds each nested adapter
                                // with the new check states.
                                baseQuickAdapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
                holder.setOnClickListener(R.id.moreLL, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The toggle is saved on the bean first, so a later bind of this row keeps
                        // the same expanded or collapsed state.
                        dataBean.setMore(!dataBean.isMore());
                        itemRecyclerView.setVisibility(dataBean.isMore() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        });


        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception thrown by the callback is ignored, so the dialog is always
                // dismissed.
                try {
                    callBack.chooseEnd(true);
                } catch (Exception e) {

                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();


    }


    /**
     * Called when the user confirms. The selection itself stays in the act flags of the list
     * passed to show.
     */
    public interface SPFLDialogCallBack {


        void chooseEnd(boolean b);
    }
}
