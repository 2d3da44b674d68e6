/*
 * Data that DiscountFragment, DiscountFragmentB and DiscountFragmentC hand around: index.
 */
package com.zallevex.model;

public class FragmentEventbus {
    private String index;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
