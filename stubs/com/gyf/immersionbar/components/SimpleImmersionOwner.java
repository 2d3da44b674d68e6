// Stand-in for ImmersionBar's SimpleImmersionOwner: a fragment that sets up the bars itself when shown.
package com.gyf.immersionbar.components;

public interface SimpleImmersionOwner {
    void initImmersionBar();

    boolean immersionBarEnabled();
}
