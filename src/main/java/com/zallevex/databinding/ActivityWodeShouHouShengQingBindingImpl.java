/*
 * Binds the after-sales request screen. The constructor maps the layout's views into a 19-slot
 * array, hands them to the base class, and then tracks one bound variable, num, which is shown as
 * text in numberCountTv. setNum stores the value, sets a dirty bit and asks for a rebind. Later
 * the data binding runtime calls executeBindings, which reads and clears the bits under the object
 * lock and writes the text only when a bit is set. invalidateAll marks everything dirty, so the
 * first pass always writes the text.
 */
package com.zallevex.databinding;

import android.view.View;

import com.zallevex.R;

public class ActivityWodeShouHouShengQingBindingImpl extends ActivityWodeShouHouShengQingBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root, and slot 1
        // (numberCountTv) is absent here because it is located through its binding tag rather than
        // its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageIv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.descTv, 4);
        sViewsWithIds.put(R.id.priceTv, 5);
        sViewsWithIds.put(R.id.numberTv, 6);
        sViewsWithIds.put(R.id.rb1, 7);
        sViewsWithIds.put(R.id.rb2, 8);
        sViewsWithIds.put(R.id.lessCountTv, 9);
        sViewsWithIds.put(R.id.addCountTv, 10);
        sViewsWithIds.put(R.id.chooseLL, 11);
        sViewsWithIds.put(R.id.return_reasonTv, 12);
        sViewsWithIds.put(R.id.topLL, 13);
        sViewsWithIds.put(R.id.amountTv, 14);
        sViewsWithIds.put(R.id.curMoneyTv, 15);
        sViewsWithIds.put(R.id.return_desTv, 16);
        sViewsWithIds.put(R.id.gridView, 17);
        sViewsWithIds.put(R.id.btnTiJiao, 18);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityWodeShouHouShengQingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the array size, one past the highest slot used, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityWodeShouHouShengQingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so every index
        // must stay paired with its field; a wrong pairing binds the wrong view or fails at the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (com.zallevex.customview.GridView4ScrollView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[7]
            , (android.support.v7.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags only served to locate the views while mapping, so they are cleared once the
        // views are found.
        this.mboundView0.setTag(null);
        this.numberCountTv.setTag(null);
        setRootTag(root);
        // Runs last so the first requested rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means a full refresh; it falls inside the 0x3 mask that executeBindings
                // tests, so the text is rewritten even when num was never set.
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
        // Only id 2 is recognised; any other id returns false so the caller knows it was ignored,
        // and a non-Integer value throws ClassCastException at the cast.
        if (com.zallevex.BR.num == variableId) {
            setNum((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNum(java.lang.Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear property 2 first, then executeBindings is scheduled rather than the view
        // being written here.
        notifyPropertyChanged(com.zallevex.BR.num);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a setNum arriving mid-pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jsonstringNum = null;
        java.lang.Integer Num = mNum;

         if ((dirtyFlags & 0x3L) != 0) {
            // A null num leaves the text null; otherwise an Integer of 3, for example, becomes
            // "3".
            if (Num != null) {
                // read num
                jsonstringNum = Num.toString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.numberCountTv, jsonstringNum);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always reports that nothing changed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): num
        flag 1 (0x2L): null
    flag mapping end*/
}
