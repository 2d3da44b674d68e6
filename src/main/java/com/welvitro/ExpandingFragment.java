/*
 * A page of the expanding poster pager: it can be opened to show more and closed again, and the
 * screen that holds the pager hears of clicks on it (OnExpandingClickListener).
 */
package com.welvitro;

import android.support.v4.app.Fragment;
import android.view.View;

public abstract class ExpandingFragment extends Fragment {

    private boolean opened = false;

    public boolean isOpenend() {
        return opened;
    }

    public void open() {
        opened = true;
    }

    public void close() {
        opened = false;
    }

    public interface OnExpandingClickListener {
        void onExpandingClick(View v);
    }
}
