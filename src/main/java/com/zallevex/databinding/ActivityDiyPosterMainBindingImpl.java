/*
 * Connects the activity_diy_poster_main views to the fields of its parent binding. A static table
 * maps each view id to a slot, mapBindings fills a 15-slot array from the root tree, and the
 * private constructor casts each slot to its field; slot 0 is the root LinearLayout. There are no
 * variables or expressions, so invalidateAll only sets the dirty flag and executeBindings only
 * clears it.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallevex.R;

public class ActivityDiyPosterMainBindingImpl extends ActivityDiyPosterMainBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1, 2 and 3 become viewBar, rootPosterLL and bottomLL through the casts in the
        // constructor below.
        sViewsWithIds.put(R.id.viewBar, 1);
        sViewsWithIds.put(R.id.rootPosterLL, 2);
        sViewsWithIds.put(R.id.bottomLL, 3);
        sViewsWithIds.put(R.id.headIv, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.company_name, 6);
        sViewsWithIds.put(R.id.posterIvLL, 7);
        sViewsWithIds.put(R.id.posterIv, 8);
        sViewsWithIds.put(R.id.cenEmptyIvLL, 9);
        sViewsWithIds.put(R.id.codeIv, 10);
        sViewsWithIds.put(R.id.headIIv, 11);
        sViewsWithIds.put(R.id.changeLL, 12);
        sViewsWithIds.put(R.id.adcodeTv, 13);
        sViewsWithIds.put(R.id.buildPosterBt, 14);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityDiyPosterMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the highest slot, 14, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDiyPosterMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 13 goes
        // first as adcodeTv. A slot whose view is not of the cast type throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[14]
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[10]
            , (TextView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will call executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting value of -1, counts as pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
