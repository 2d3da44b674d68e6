// Stand-in for MPAndroidChart's ILineDataSet: a data set drawn as a line through its points.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IDataSet<Entry> {
    boolean isCubic();

    boolean isDrawFilledEnabled();

    int getCircleColor();

    boolean isDrawCircleHoleEnabled();
}
