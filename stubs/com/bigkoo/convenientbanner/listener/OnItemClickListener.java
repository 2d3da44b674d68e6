// Stand-in for ConvenientBanner's OnItemClickListener: told which page was tapped.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {
    void onItemClick(int position);
}
