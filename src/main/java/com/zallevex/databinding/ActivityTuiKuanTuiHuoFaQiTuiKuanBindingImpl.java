/*
 * Concrete binding for activity_tui_kuan_tui_huo_fa_qi_tui_kuan: mapBindings fills a 5-slot array holding the root and the
 * views with ids, and the private constructor casts each slot into the superclass fields. With no
 * variables, the dirty-flag cycle only sets bit 0x1 on invalidate and clears it in executeBindings.
 */
package com.zallevex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import com.zallevex.R;

public class ActivityTuiKuanTuiHuoFaQiTuiKuanBindingImpl extends ActivityTuiKuanTuiHuoFaQiTuiKuanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 4 go to the mapped views; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id realMTv fills bindings[1] and is cast to TextView in the
        // constructor, while querenjinerEt fills bindings[2] as an EditText.
        sViewsWithIds.put(R.id.realMTv, 1);
        sViewsWithIds.put(R.id.querenjinerEt, 2);
        sViewsWithIds.put(R.id.changeResTv, 3);
        sViewsWithIds.put(R.id.faqiFuKuanBt, 4);
    }
    /**
     * All bits set before the constructor's invalidateAll leaves only 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTuiKuanTuiHuoFaQiTuiKuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTuiKuanTuiHuoFaQiTuiKuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot order in sViewsWithIds; mixing up slots 1 and 2 would
        // throw, because slot 2 is cast to EditText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so it can be found from the view.
        setRootTag(root);
        // Marks the binding dirty and asks for the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; only the pending state is cleared.
            mDirtyFlags = 0;
        }
    }
}
