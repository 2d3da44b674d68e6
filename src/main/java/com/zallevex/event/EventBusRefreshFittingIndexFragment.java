/*
 * Holds a list of string ids that starts as an empty list, so the getter returns null only after
 * the setter is given null.
 */
package com.zallevex.event;

import java.util.ArrayList;
import java.util.List;

public class EventBusRefreshFittingIndexFragment {
    List<String> fillterIds = new ArrayList<>();

    public List<String> getFillterIds() {
        return fillterIds;
    }

    public void setFillterIds(List<String> fillterIds) {
        this.fillterIds = fillterIds;
    }
}
