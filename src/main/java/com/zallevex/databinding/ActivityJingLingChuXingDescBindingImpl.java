/*
 * Wires the activity_jing_ling_chu_xing_desc views into their parent fields. The id table gives
 * each view a slot from 1 to 9, and mapBindings fills a 10-slot array with the root FrameLayout at
 * slot 0. The constructor casts each slot to its field, then tags the root and requests the first
 * pass. With no variables, a pass only resets the dirty flag.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zallevex.R;

public class ActivityJingLingChuXingDescBindingImpl extends ActivityJingLingChuXingDescBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        // Slot 2 is cast to TextView and becomes adressTv in the constructor.
        sViewsWithIds.put(R.id.adressTv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.startTv, 4);
        sViewsWithIds.put(R.id.labelRv, 5);
        sViewsWithIds.put(R.id.timeTv, 6);
        sViewsWithIds.put(R.id.adressDescTv, 7);
        sViewsWithIds.put(R.id.piaoInfoRv, 8);
        sViewsWithIds.put(R.id.leftTv, 9);
    }
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityJingLingChuXingDescBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityJingLingChuXingDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, so slot 7 comes first as adressDescTv
        // and slot 1 third as banner. A wrong pairing throws ClassCastException or fills the wrong
        // field.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (ConvenientBanner) bindings[1]
            , (RecyclerView) bindings[5]
            , (ImageView) bindings[9]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit, 0x1, and replaces whatever was pending.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing happens under the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
