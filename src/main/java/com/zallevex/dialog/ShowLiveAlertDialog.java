/*
 * Shows a modal alert whose title, description and button text come from an AlertBean, and tells
 * the caller whether it was confirmed or closed some other way.
 */
package com.zallevex.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zallevex.R;
import com.zallevex.model.LivestartLiveBeforeResponse;
import com.zallevex.util.StringUtil;

public class ShowLiveAlertDialog {
    /**
     * Set when the button is tapped and never cleared, so after one confirm a later show() on the
     * same instance never calls diss().
     */
    boolean isSureRet = false ;
    public void show(final Context mContext, LivestartLiveBeforeResponse.AlertBean bean , final ShowLiveAlertDialogCallBack callBack){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_live_alert, null);
        // Every close passes through this listener, including the one triggered by the button, so
        // the flag is what separates the two outcomes.
        final android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(mContext,R.style.dialog).setView(view).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!isSureRet){
                    callBack.diss();
                }
            }
        }).create() ;

        TextView titleTv = view.findViewById(com.tencent.qcloud.xiaozhibo.R.id.titleTv) ;
        TextView desTv = view.findViewById(R.id.desTv) ;
        TextView sureBt = view.findViewById(R.id.sureBt) ;
        titleTv.setText(StringUtil.printNoNullStr(bean.getTitle()));
        desTv.setText(StringUtil.printNoNullStr(bean.getDes()));
        sureBt.setText(StringUtil.printNoNullStr(bean.getBtntxt()));
        sureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag must be set before dismiss(), because dismissing calls the dismiss
                // listener, which would otherwise also call diss().
                isSureRet = true ;
                callBack.sureBt();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    public interface ShowLiveAlertDialogCallBack{
        void sureBt() ;
        void diss() ;
    }
}
