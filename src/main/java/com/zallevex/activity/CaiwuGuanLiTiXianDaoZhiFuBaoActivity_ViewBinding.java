/*
 * ButterKnife binding for the withdrawal screen. It looks up shezhimimaBt, ketixianjineTv and
 * memoyEt by ID under the source view, casting each to its declared type and failing with an
 * exception if one is missing. The one-argument constructor uses the window's decor view as that
 * source. unbind nulls the three fields and the stored target, so those views must not be used
 * afterwards, and a second unbind throws.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CaiwuGuanLiTiXianDaoZhiFuBaoActivity_ViewBinding implements Unbinder {
    private CaiwuGuanLiTiXianDaoZhiFuBaoActivity target;

    public CaiwuGuanLiTiXianDaoZhiFuBaoActivity_ViewBinding(CaiwuGuanLiTiXianDaoZhiFuBaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaiwuGuanLiTiXianDaoZhiFuBaoActivity_ViewBinding(CaiwuGuanLiTiXianDaoZhiFuBaoActivity target, View source) {
        this.target = target;

        target.shezhimimaBt = Utils.findRequiredViewAsType(source, R.id.shezhimimaBt, "field 'shezhimimaBt'", TextView.class);
        target.ketixianjineTv = Utils.findRequiredViewAsType(source, R.id.ketixianjineTv, "field 'ketixianjineTv'", TextView.class);
        target.memoyEt = Utils.findRequiredViewAsType(source, R.id.memoyEt, "field 'memoyEt'", EditText.class);
    }

    @Override
    public void unbind() {
        CaiwuGuanLiTiXianDaoZhiFuBaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shezhimimaBt = null;
        target.ketixianjineTv = null;
        target.memoyEt = null;
    }
}
