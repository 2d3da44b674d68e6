/*
 * Shows a dialog with a logo loaded from a URL and a close button that dismisses it.
 */
package com.zallevex.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zallevex.R;
import com.zallevex.util.GlideUtils;

public class ShowVideoRoleDialog {
    public void show(final Context mContext, String logoUrl){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout_video_role, null);
        final android.support.v7.app.AlertDialog alertDialog = new android.support.v7.app.AlertDialog.Builder(mContext,R.style.dialog).setView(view).create() ;
        ImageView closeBt = view.findViewById(R.id.closeBt) ;
        ImageView logoIv = view.findViewById(R.id.logoIv) ;
        GlideUtils.asBitMapcenterCrop(mContext, logoUrl,R.mipmap.ic_empty,logoIv);
        // The dialog is captured as a final local so the close button can dismiss it; show() keeps
        // no other reference to it.
        closeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
}
