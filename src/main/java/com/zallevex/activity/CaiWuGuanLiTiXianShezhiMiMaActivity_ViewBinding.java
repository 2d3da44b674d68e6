/*
 * ButterKnife binding for the password-setting screen. The constructor finds both password
 * EditTexts by ID in the source view and assigns them to the activity's package-private fields,
 * failing with an exception if either is absent or is not an EditText. unbind nulls those fields
 * and the stored target, so calling it twice throws.
 */
package com.zallevex.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zallevex.R;

public class CaiWuGuanLiTiXianShezhiMiMaActivity_ViewBinding implements Unbinder {
    private CaiWuGuanLiTiXianShezhiMiMaActivity target;

    public CaiWuGuanLiTiXianShezhiMiMaActivity_ViewBinding(CaiWuGuanLiTiXianShezhiMiMaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CaiWuGuanLiTiXianShezhiMiMaActivity_ViewBinding(CaiWuGuanLiTiXianShezhiMiMaActivity target, View source) {
        this.target = target;

        target.mimaEt = Utils.findRequiredViewAsType(source, R.id.mimaEt, "field 'mimaEt'", EditText.class);
        target.mimaEeEt = Utils.findRequiredViewAsType(source, R.id.mimaEeEt, "field 'mimaEeEt'", EditText.class);
    }

    @Override
    public void unbind() {
        CaiWuGuanLiTiXianShezhiMiMaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mimaEt = null;
        target.mimaEeEt = null;
    }
}
