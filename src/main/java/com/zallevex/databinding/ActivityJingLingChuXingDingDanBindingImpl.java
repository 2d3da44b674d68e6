/*
 * Binds activity_jing_ling_chu_xing_ding_dan and keeps the text of numberTv in step with the
 * visitorCount variable. setVisitorCount marks bit 0x1 and invalidateAll marks bit 0x2, and each
 * schedules a pass. executeBindings takes and clears the flags under a lock, and if either bit is
 * set it writes visitorCount as text into numberTv.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.xiaozhibo.R;

public class ActivityJingLingChuXingDingDanBindingImpl extends ActivityJingLingChuXingDingDanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table. numberTv, which carries an expression, is found by
        // its binding tag instead.
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(com.zallevex.R.id.dateRecyclerView, 3);
        sViewsWithIds.put(com.zallevex.R.id.lessCountTv, 4);
        sViewsWithIds.put(com.zallevex.R.id.addCountTv, 5);
        sViewsWithIds.put(com.zallevex.R.id.youkeLL, 6);
        sViewsWithIds.put(com.zallevex.R.id.verCountDesc, 7);
        sViewsWithIds.put(com.zallevex.R.id.perRv, 8);
        sViewsWithIds.put(com.zallevex.R.id.ContactNameEt, 9);
        sViewsWithIds.put(com.zallevex.R.id.ContactPhoneEt, 10);
        sViewsWithIds.put(com.zallevex.R.id.emailLL, 11);
        sViewsWithIds.put(com.zallevex.R.id.ContactEmailEt, 12);
        sViewsWithIds.put(com.zallevex.R.id.allPriceTv, 13);
        sViewsWithIds.put(com.zallevex.R.id.payBt, 14);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityJingLingChuXingDingDanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityJingLingChuXingDingDanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (EditText) bindings[9]
            , (EditText) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // numberTv is the only child whose tag is cleared, because it alone was found by tag
        // rather than by id.
        this.numberTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, the full-refresh flag, so the next pass writes numberTv even when
                // visitorCount has not changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of visitorCount
        if (com.zallevex.BR.visitorCount == variableId) {
            // A value of any other type fails this cast with ClassCastException.
            setVisitorCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorCount(java.lang.Integer VisitorCount) {
        this.mVisitorCount = VisitorCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that id 3 changed.
        notifyPropertyChanged(com.zallevex.BR.visitorCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock keeps any flags raised during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer visitorCount = mVisitorCount;
        java.lang.String visitorCountInt = null;

        // The mask 0x3 covers both the variable bit and the full-refresh bit. After
        // setVisitorCount(7) the flags are 0x1, 0x1 & 0x3 is nonzero, and the text becomes "7".
        if ((dirtyFlags & 0x3L) != 0) {

                // A null count leaves the string null, and that null is passed to setText as it
                // is.
                if (visitorCount != null) {
                    // read visitorCount.toString()
                    visitorCountInt = visitorCount.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.numberTv, visitorCountInt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): visitorCount
        flag 1 (0x2L): null
    flag mapping end*/
}
