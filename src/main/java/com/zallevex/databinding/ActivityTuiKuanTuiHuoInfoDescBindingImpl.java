/*
 * Concrete binding for activity_tui_kuan_tui_huo_info_desc that also owns the binding of an
 * included item_goods_item layout and passes goods down to it. mapBindings fills a 14-slot array
 * from the include table and the id map, and the private constructor casts the slots into the
 * superclass fields and keeps the root, the include's parent LinearLayout and the included
 * binding. setGoods sets bit 0x1, invalidateAll sets 0x2, and executeBindings copies mGoods into
 * the included binding when either bit is set, then runs that binding's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the included binding to
 * keep the two in step.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.zallevex.R;

public class ActivityTuiKuanTuiHuoInfoDescBindingImpl extends ActivityTuiKuanTuiHuoInfoDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 2 holds one include of item_goods_item, and its binding is
        // placed in slot 3, so slot 3 holds a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"item_goods_item"},
            new int[] {3},
            new int[] {R.layout.item_goods_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 4);
        sViewsWithIds.put(R.id.state_DesTv, 5);
        sViewsWithIds.put(R.id.consigneeTv, 6);
        sViewsWithIds.put(R.id.phoneTv, 7);
        sViewsWithIds.put(R.id.adressTv, 8);
        sViewsWithIds.put(R.id.orderAmountTv, 9);
        sViewsWithIds.put(R.id.express_payTv, 10);
        sViewsWithIds.put(R.id.amountTv, 11);
        sViewsWithIds.put(R.id.tuikuanBt, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.zallevex.databinding.ItemGoodsItemBinding mboundView21;

    public ActivityTuiKuanTuiHuoInfoDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 root, 1 topLL, 2 the include's parent, 3 the included binding, and 4 to 13
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTuiKuanTuiHuoInfoDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // setContainedBinding registers this binding as the container of the included one, so the
        // two are linked for rebinding.
        this.mboundView21 = (com.zallevex.databinding.ItemGoodsItemBinding) bindings[3];
        setContainedBinding(this.mboundView21);
        this.topLL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; 0x1 is kept for goods, so the 0x3 mask in
                // executeBindings catches either.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so it refreshes even when goods has not
        // changed.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included binding counts as pending here as well.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the goods id, the same one setGoods passes to notifyPropertyChanged; a non-null
        // value of another type throws ClassCastException at the cast.
        if (com.zallevex.BR.goods == variableId) {
            setGoods((com.zallevex.bean.ItemGoodsBean) variable);
        }
        else {
            // Unknown ids return false and leave the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoods(@Nullable com.zallevex.bean.ItemGoodsBean Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Sets only the goods bit, so the next executeBindings knows goods must be pushed to
            // the included binding.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that goods changed, then schedules executeBindings.
        notifyPropertyChanged(com.zallevex.BR.goods);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe under one lifecycle.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setGoods arriving during the
        // update sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallevex.bean.ItemGoodsBean goods = mGoods;
        // After setGoods the flags are 0x1 and after invalidateAll 0x2; both pass this mask, and a
        // null goods is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView21.setGoods(goods);
        }
        // Runs the included binding's pending work now, so it is updated in the same pass as this
        // one.
        executeBindingsOn(mboundView21);
    }
}
