// Stand-in for SmartRefreshLayout 1.x RefreshFooter: a view shown below the content when pulled up.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}
