/*
 * Shows a bottom sheet with three choices and a cancel. Each choice reports its index to the
 * caller's callback and then closes the sheet, while cancel closes it without calling back.
 */
package com.welvitro;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.zallevex.R;

public class CjDtManageClearShowDialog {
    public static void show(Activity context, final DisDialogCallBack disDialogCallBack) {
        View dialog_shengji = LayoutInflater.from(context).inflate(R.layout.dialog_cjdt_manage_clear_show, null);
        // The anonymous BottomDialog returns the view inflated above, so the listeners set below
        // act on the views that are shown.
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

        dialog_shengji.findViewById(R.id.clearTxlTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback runs before the sheet closes. The indexes are 0 for clearTxlTv, 1
                // for clearListlTv and 2 for clearAllTv, and callers branch on these numbers.
                disDialogCallBack.disDialog(0);
                mBottomDialog.disDialog();
            }
        });

        dialog_shengji.findViewById(R.id.clearListlTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disDialogCallBack.disDialog(1);
                mBottomDialog.disDialog();
            }
        });

        dialog_shengji.findViewById(R.id.clearAllTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disDialogCallBack.disDialog(2);
                mBottomDialog.disDialog();
            }
        });

        mBottomDialog.bottomDialogShow();
    }

    /**
     * Receives only the chosen index. A null callback is not checked in show and fails on the
     * first choice.
     */
    public interface DisDialogCallBack {
        void disDialog(int i);
    }
}
