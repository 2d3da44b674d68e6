/*
 * Binds views to fields for ButterKnife. Construction looks up the EditText yanzmEt and the
 * TextView getYanzhenmaTv by ID inside the given root view and stores them on the target
 * activity's package-private fields. unbind later clears both fields. ButterKnife.bind on the
 * activity finds this class by its name, so the name and package must match.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CaiWuGuanLiTiXianMiMaActivity_ViewBinding implements Unbinder {
    private CaiWuGuanLiTiXianMiMaActivity target;

    public CaiWuGuanLiTiXianMiMaActivity_ViewBinding(CaiWuGuanLiTiXianMiMaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaiWuGuanLiTiXianMiMaActivity_ViewBinding(CaiWuGuanLiTiXianMiMaActivity target, View source) {
        this.target = target;

        target.yanzmEt = Utils.findRequiredViewAsType(source, R.id.yanzmEt, "field 'yanzmEt'", EditText.class);
        target.getYanzhenmaTv = Utils.findRequiredViewAsType(source, R.id.getYanzhenmaTv, "field 'getYanzhenmaTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CaiWuGuanLiTiXianMiMaActivity target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yanzmEt = null;
        target.getYanzhenmaTv = null;
    }
}
