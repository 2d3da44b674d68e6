/*
 * Concrete binding for the same layout, with no bound variables. The constructor collects eight
 * views by id, passes them to the base class and clears the root's tag. Since nothing is bound,
 * executeBindings only resets the dirty bits. The rebind requested in the constructor therefore
 * does no view work, and after it hasPendingBindings reports false until invalidateAll runs again.
 */
package com.zallevex.databinding;

import android.view.View;

import com.zallevex.R;

public class ActivityWodeShouHouSqtkhBindingImpl extends ActivityWodeShouHouSqtkhBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are all located by view id, and slot 0 is the root, which is why
        // mapBindings receives a size of 9.
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.descTv, 2);
        sViewsWithIds.put(R.id.goodsIv, 3);
        sViewsWithIds.put(R.id.nameTv, 4);
        sViewsWithIds.put(R.id.goodsdescTv, 5);
        sViewsWithIds.put(R.id.goodsPriceTv, 6);
        sViewsWithIds.put(R.id.numberTv, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityWodeShouHouSqtkhBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityWodeShouHouSqtkhBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor's parameters, so slots 6, 5 and 4 reach goodsPriceTv,
        // goodsdescTv and nameTv in that order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, and it means a full refresh.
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
        // No variable is held here; the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the bits under the lock is all that makes
        // hasPendingBindings turn false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
