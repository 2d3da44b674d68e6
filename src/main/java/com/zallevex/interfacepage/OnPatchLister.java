/*
 * Single callback contract with a no-argument patchSuccess method that returns nothing.
 */
package com.zallevex.interfacepage;

public interface OnPatchLister {
    void patchSuccess();
}
