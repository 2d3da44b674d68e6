/*
 * Shows a bottom sheet with two choices. bt1Bt reports 0 and bt2Bt reports 1 to the callback
 * before the sheet closes, and cancelTv only closes it.
 */
package com.welvitro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zallevex.R;

public class CjDtManageImportTablesDialog {
    public static void show(Activity context, final DisDialogCallBack disDialogCallBack) {
        View dialog_shengji = LayoutInflater.from(context).inflate(R.layout.dialog_cjdt_manage_import_tables_show, null);
        // Returns the same inflated view whose buttons are wired below, so the listeners belong to
        // the shown sheet.
        final BottomDialog mBottomDialog = new BottomDialog(context, 0) {
            @Override
            public View buildView() {
                return dialog_shengji;
            }
        };

        dialog_shengji.findViewById(R.id.cancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomDialog.disDialog();
            }
        });

        dialog_shengji.findViewById(R.id.bt1Bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disDialogCallBack.disDialog(0);
                mBottomDialog.disDialog();
            }
        });

        dialog_shengji.findViewById(R.id.bt2Bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disDialogCallBack.disDialog(1);
                mBottomDialog.disDialog();
            }
        });

        mBottomDialog.bottomDialogShow();
    }

    /**
     * Separate from CjDtManageClearShowDialog.DisDialogCallBack despite having the same shape, so
     * callers must implement this one to use this dialog.
     */
    public interface DisDialogCallBack {
        void disDialog(int i);
    }
}
