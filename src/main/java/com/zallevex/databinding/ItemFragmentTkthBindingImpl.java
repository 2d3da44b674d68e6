/*
 * Binds a list row whose root holds an included item_goods_item layout alongside five text views.
 * The row does not show its one variable, goods, itself. Instead, executeBindings forwards it to
 * the included binding and then runs that binding's pending work in the same pass, so the goods
 * block updates together with the row. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included binding, so it is refreshed, checked and given an owner along with this
 * one.
 */
package com.zallevex.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.view.View;

import com.zallevex.R;

public class ItemFragmentTkthBindingImpl extends ItemFragmentTkthBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots in all. The include inside root view 0 is the item_goods_item
        // layout and lands in slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] { "item_goods_item"},
            new int[] { 1},
            new int[] { com.zallevex.R.layout.item_goods_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.snTv, 3);
        sViewsWithIds.put(R.id.statusTv, 4);
        sViewsWithIds.put(R.id.timeTv, 5);
        sViewsWithIds.put(R.id.otherTv, 6);
    }

    private final android.widget.LinearLayout mboundView0;
    private final com.zallevex.databinding.ItemGoodsItemBinding mboundView01;

    public ItemFragmentTkthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFragmentTkthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the included layout's binding object rather than a View, because it was
        // registered in sIncludes.
        this.mboundView01 = (com.zallevex.databinding.ItemGoodsItemBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the goods block.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included block counts as pending for the whole row.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is goods; other ids return false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (com.zallevex.BR.goods == variableId) {
            setGoods((com.zallevex.bean.ItemGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(com.zallevex.bean.ItemGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zallevex.BR.goods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both follow one lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallevex.bean.ItemGoodsBean Goods = mGoods;
        // Either a new bean (0x1) or a full refresh (0x2) hands the bean to the child, even when
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView01.setGoods(Goods);
        }
        // Must follow setGoods so the child binds, in this same pass, the bean just passed to it.
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Goods
        flag 1 (0x2L): null
    flag mapping end*/
}
