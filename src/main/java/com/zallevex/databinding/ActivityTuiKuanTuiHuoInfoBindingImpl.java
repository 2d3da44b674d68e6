/*
 * Concrete binding for activity_tui_kuan_tui_huo_info. The public constructor has
 * ViewDataBinding.mapBindings walk the view tree into a 15-slot array, and the private constructor
 * casts each slot into the field the superclass expects. The layout has no variables, so the
 * dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears
 * one bit and never writes to a view.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zallevex.R;

public class ActivityTuiKuanTuiHuoInfoBindingImpl extends ActivityTuiKuanTuiHuoInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; each slot must be below the count
        // of 15 given to mapBindings and must match the index the private constructor reads for
        // that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topDescTv, 2);
        sViewsWithIds.put(R.id.tongguoBt, 3);
        sViewsWithIds.put(R.id.jujueBt, 4);
        sViewsWithIds.put(R.id.tuikuanBt, 5);
        sViewsWithIds.put(R.id.examineKeyTv, 6);
        sViewsWithIds.put(R.id.examineValueTv, 7);
        sViewsWithIds.put(R.id.typeTv, 8);
        sViewsWithIds.put(R.id.numTv, 9);
        sViewsWithIds.put(R.id.return_reasonTv, 10);
        sViewsWithIds.put(R.id.amountTv, 11);
        sViewsWithIds.put(R.id.return_desTv, 12);
        sViewsWithIds.put(R.id.create_timeTv, 13);
        sViewsWithIds.put(R.id.rv, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTuiKuanTuiHuoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 for the root LinearLayout, 1 for topLL, and 2 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTuiKuanTuiHuoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, e.g. amountTv is read from slot 11 because R.id.amountTv
        // maps to 11; topLL comes from slot 1, which is not in the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topLL.setTag(null);
        // setRootTag records this binding on the root view so it can be found from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the same monitor that executeBindings and hasPendingBindings use.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since there is no expression to apply to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
